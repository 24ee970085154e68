/*
 * Carries a dialog description parsed by Gson: a type code choosing one of three dialog kinds,
 * plus an optional phone number, title and subtitle.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public class Message {

    public static final int DIALOG_ERROR = 1;
    public static final int DIALOG_CALL = 2;
    public static final int DIALOG_DEPARTMENT = 3;


    /**
     * Starts as DIALOG_ERROR, so a payload without a "type" key still gives an error dialog when
     * Gson builds the object through the no-arg constructor.
     */
    @SerializedName("type")
    private int type = DIALOG_ERROR;
    @SerializedName("callPhone")
    private String callPhone;
    @SerializedName("title")
    private String title;
    /**
     * The JSON key is "subTitle" with a capital T, unlike the field name.
     */
    @SerializedName("subTitle")
    private String subtitle;

    public Message() {
    }

    public String getCallPhone() {
        return callPhone;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
