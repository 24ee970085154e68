/*
 * Read-only mapping of an error body: timestamp, status, error, message and trace. The class is
 * final and has no setters.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public final class ErrorResponse {
	
	/**
	 * The primitive timestamp and status fall back to 0 when absent, while the string fields fall
	 * back to null.
	 */
	@SerializedName("timestamp")
	private long timestamp;
	
	@SerializedName("status")
	private int status;
	
	@SerializedName("error")
	private String error;
	
	@SerializedName("message")
	private String message;
	
	@SerializedName("trace")
	private String trace;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTrace() {
        return trace;
    }
}
