/*
 * Maps a JSON object shaped as {response: {token: ...}}. Callers reach the token through
 * getResponse().getToken(), and each step yields null when its key is absent.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public class AuthResponse2 {

    @SerializedName("response")
    TokenBody response;

    public TokenBody getResponse() {
        return response;
    }

    public void setResponse(TokenBody response) {
        this.response = response;
    }

   public class TokenBody {
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
