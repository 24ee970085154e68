/*
 * Request body carrying a confirmation token, a message id and a session id, sent by Gson under
 * the snake_case keys confirm_token, message_id and session_id.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class ConfirmationRequest {
    /**
     * Fields are package-private and mutable, so any class in this package can change them
     * directly as well as through the setters.
     */
    @SerializedName("confirm_token")
    String confirmToken;
    @SerializedName("message_id")
    String messageId;
    @SerializedName("session_id")
    String sessionId;

    public ConfirmationRequest(String confirmToken, String messageId, String sessionId) {
        this.confirmToken = confirmToken;
        this.messageId = messageId;
        this.sessionId = sessionId;
    }

    public String getConfirmToken() {
        return confirmToken;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setConfirmToken(String confirmToken) {
        this.confirmToken = confirmToken;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
