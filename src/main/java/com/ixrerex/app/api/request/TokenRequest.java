/*
 * Immutable body carrying one token string under the key token, with only a getter.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class TokenRequest {
    @SerializedName("token") private final String token;

    public TokenRequest(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
