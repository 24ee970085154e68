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

   /**
    * Private, so code outside AuthResponse2 cannot call getToken on the object getResponse
    * returns.
    */
   private class TokenBody {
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
