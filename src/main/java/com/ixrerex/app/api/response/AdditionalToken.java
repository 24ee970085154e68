/*
 * Gson fills data and its token from the answer's data object, and the two accessor pairs read the
 * same fields. Either path yields null when data or additionalToken is absent, so getData() or a()
 * must be checked before the token is read.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * A further token for a partner page (OVDP bonds, the "bab" page). a() is getData() and Data.a()
 * is getAdditionalToken(), under the short names some callers use.
 */
public class AdditionalToken extends BaseResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public Data a() {
        return data;
    }

    public static class Data {
        @SerializedName("additionalToken")
        private String additionalToken;

        public String getAdditionalToken() {
            return additionalToken;
        }

        public String a() {
            return additionalToken;
        }
    }
}
