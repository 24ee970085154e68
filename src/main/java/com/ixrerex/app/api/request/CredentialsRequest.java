/*
 * Pairs a password with a one-time code under the JSON keys password and otp.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class CredentialsRequest {

    @SerializedName("password")
    String password;

    @SerializedName("otp")
    String otp;

    public CredentialsRequest() {}

    public String getOtp() {
        return otp;
    }

    public String getPassword() {
        return password;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Password comes first, otp second; both are Strings, so the compiler cannot catch a swap.
     */
    public CredentialsRequest(String password, String otp) {
        this.password = password;
        this.otp = otp;
    }

}
