/*
 * Gson fills data and its token from the answer's data object. b().a() reads the token but fails
 * with a NullPointerException when data is absent, so b() needs a null check.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * The token that the payments engine starts with. The short accessor names are the ones its
 * callers use.
 */
public class FlutterResponse extends BaseResponse {

    @SerializedName("data")
    private Data data;

    public Data b() {
        return data;
    }

    public static class Data {
        @SerializedName("token")
        private String token;

        public String a() {
            return token;
        }
    }
}
