/*
 * Request body with one password string sent under the key password; the field is package-private
 * and has a getter and setter.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class PasswordRequest {
    @SerializedName("password") String password;

    public PasswordRequest(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
