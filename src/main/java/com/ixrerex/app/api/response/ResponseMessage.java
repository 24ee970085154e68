/*
 * Serializable message and responseCode string pair, used either as public fields or through
 * accessors. The no-argument constructor leaves both null, while the two-argument one builds a
 * filled instance in code.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseMessage implements Serializable{

    @SerializedName("message")
    public String message;
    @SerializedName("responseCode")
    public String responseCode;

    public ResponseMessage(){

    }

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public ResponseMessage(String message, String responseCode) {
        this.message = message;
        this.responseCode = responseCode;
    }
}
