/*
 * Holds host, token, theme mode and language settings, which Gson maps to JSON under the keys
 * host, token, themeMode and lang, with plain getters and setters.
 */
package com.ixrerex.app.ui.payments.payment2;

import com.google.gson.annotations.SerializedName;

public class PaymentSettings {

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getThemeMode() {
        return themeMode;
    }

    public void setThemeMode(String themeMode) {
        this.themeMode = themeMode;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    @SerializedName("host")
    private String host = "";

    /**
     * This is the only field with no default, so it stays null until a setter or JSON supplies it.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("themeMode")
    private String themeMode = "";

    @SerializedName("lang")
    private String lang = "";

    /**
     * Replaces the empty-string initializers with defaults. Gson uses this no-argument
     * constructor, so a JSON object without lang, for example, leaves lang as "uk".
     */
    public PaymentSettings(){
        this.host = "https://ibgate.example";
        this.themeMode = "light";
        this.lang = "uk";
    }
}
