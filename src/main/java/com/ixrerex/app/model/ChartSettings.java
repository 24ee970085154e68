/*
 * Holds an enabled flag and a link for each of three services, Facebook, Viber and Telegram, as
 * read by Gson. Every field carries @Expose, so the mapping still works when Gson is set to skip
 * fields without it. The JSON keys end in Enable while the fields end in Visible. The Booleans are
 * boxed and stay null when a key is absent, so callers that unbox them need a null check.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChartSettings implements Serializable {
    @SerializedName("facebookEnable")
    @Expose
    private Boolean facebookVisible;
    @SerializedName("facebookLink")
    @Expose
    private String facebookLink;
    @SerializedName("viberEnable")
    @Expose
    private Boolean viberVisible;
    @SerializedName("viberLink")
    @Expose
    private String viberLink;
    @SerializedName("telegramEnable")
    @Expose
    private Boolean telegramVisible;
    @SerializedName("telegramLink")
    @Expose
    private String telegramLink;

    public String getFacebookLink() {
        return facebookLink;
    }

    public Boolean getFacebookVisible() {
        return facebookVisible;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public Boolean getTelegramVisible() {
        return telegramVisible;
    }

    public String getViberLink() {
        return viberLink;
    }

    public Boolean getViberVisible() {
        return viberVisible;
    }

    public void setFacebookLink(String facebookLink) {
        this.facebookLink = facebookLink;
    }

    public void setFacebookVisible(Boolean facebookVisible) {
        this.facebookVisible = facebookVisible;
    }

    public void setTelegramLink(String telegramLink) {
        this.telegramLink = telegramLink;
    }

    public void setTelegramVisible(Boolean telegramVisible) {
        this.telegramVisible = telegramVisible;
    }

    public void setViberLink(String viberLink) {
        this.viberLink = viberLink;
    }

    public void setViberVisible(Boolean viberVisible) {
        this.viberVisible = viberVisible;
    }
}
