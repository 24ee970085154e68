/*
 * Lists the ways the app can be opened, and turns a stored name back into a constant, falling back
 * to keyboard.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public enum StartType {

    @SerializedName("keyboard")
    keyboard,
    @SerializedName("fingerprint")
    fingerprint,
    @SerializedName("face")
    face;

    /**
     * valueOf matches case-sensitively. It throws for null or for any name not listed, and both
     * cases end in keyboard.
     */
    public static StartType toStartType(String type) {
        try {
            return StartType.valueOf(type);
        } catch (Exception ignore) {
            return keyboard;
        }
    }
}
