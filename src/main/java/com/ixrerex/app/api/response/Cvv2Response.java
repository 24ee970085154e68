/*
 * Reads a nested object {cvv2: {value: ...}} through the static nested Cvv2Value. getCvv2()
 * returns null when the key is missing.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public class Cvv2Response extends BaseResponse {
    @SerializedName("cvv2")
    private Cvv2Value cvv2;

    public Cvv2Value getCvv2() {
        return cvv2;
    }

    public static class Cvv2Value {
        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }
}
