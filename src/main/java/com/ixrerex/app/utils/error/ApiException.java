/*
 * Carries an API failure as a checked exception with a numeric code, an error label and a message.
 * It is built either from an ErrorResponse or from a bare code and text. A status or code of 0 is
 * stored as -1, so getCode never returns 0.
 */
package com.ixrerex.app.utils.error;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.api.response.ErrorResponse;

public final class ApiException extends Exception {

    @SerializedName("code")
    private final int code;
    @SerializedName("error")
    private final String error;
    @SerializedName("message")
    private final String message;

    public ApiException(ErrorResponse errorResponse, Throwable cause) {
        super(cause);
        this.code = errorResponse.getStatus() == 0 ? -1 : errorResponse.getStatus();
        this.error = errorResponse.getError();
        this.message = errorResponse.getMessage();
    }

    public ApiException(int code, String error, Throwable cause) {
        super(cause);
        this.code = code == 0 ? -1 : code;
        // The code-and-text form has no error label, so error is empty and the given text becomes
        // the message returned by getErrorMessage.
        this.error = "";
        this.message = error;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public String getError() {
        return error;
    }
}
