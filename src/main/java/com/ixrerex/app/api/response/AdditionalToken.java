package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * A further token for a partner page (OVDP bonds, the "bab" page). The short accessor names are
 * the ones its callers use.
 */
public class AdditionalToken extends BaseResponse {

    @SerializedName("data")
    private Data data;

    public Data a() {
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
