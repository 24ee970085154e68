/*
 * Common parent of most replies here: holds the message and info objects that Gson fills from the
 * keys of the same names.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.MessageKt;

public class BaseResponse {
    @SerializedName("message")
    MessageKt message;
    @SerializedName("info")
    MessageKt info;

    /**
     * Both getters return null when the reply lacked the key, so callers must check.
     */
    @javax.annotation.Nullable
    public MessageKt getInfo() {
        return info;
    }

    @javax.annotation.Nullable
    public MessageKt getMessage() {
        return message;
    }
}
