/*
 * Gson reads the three string fields from the reason object, and the getters only return them.
 * Because every field is a String, Java serialization can write the whole object as it is.
 */
package com.ixrerex.app.api.response.error;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Why a transfer was refused: the processing reason code and its text for the user.
 */
public class ErrorReasonDescription implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
