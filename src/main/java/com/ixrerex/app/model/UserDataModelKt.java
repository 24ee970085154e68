/*
 * A mutable holder that the registration steps fill in one setter at a time; every field starts
 * null and stays null until its setter runs, and nothing here checks the values.
 */
package com.ixrerex.app.model;

import java.io.Serializable;

/**
 * What the registration screens collect: the phone, the card number (pan) and the new password.
 */
public class UserDataModelKt implements Serializable {
    private String phone;
    private String pan;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
