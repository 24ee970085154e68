/*
 * Gson fills the inherited transfer fields and the nested executeResult from the same JSON object,
 * so one reply carries both the saved transfer and the outcome of saving it.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.RegularTransferModel;

/**
 * A regular (scheduled) card transfer as the server saved it, with the outcome of the save: a
 * code other than "200" comes with the message to show.
 */
public class RegularTransferTemplateResponse extends RegularTransferModel {

    @SerializedName("executeResult")
    private ExecuteResult executeResult;

    /**
     * Null when the reply has no executeResult object, so callers check it before reading code or
     * message.
     */
    public ExecuteResult getExecuteResult() {
        return executeResult;
    }

    public static class ExecuteResult {
        @SerializedName("code")
        public String code;
        @SerializedName("message")
        public String message;
    }
}
