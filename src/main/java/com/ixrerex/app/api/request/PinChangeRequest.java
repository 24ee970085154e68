/*
 * Immutable Gson body: the three strings are serialised under their own names, and the getters
 * only read them back. Nothing is checked, and with Gson's defaults a null field is left out of
 * the JSON.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Changes the PIN of a card, given the current one.
 */
public class PinChangeRequest {
    @SerializedName("cardUid")
    private final String cardUid;
    @SerializedName("oldPin")
    private final String oldPin;
    @SerializedName("newPin")
    private final String newPin;

    public PinChangeRequest(String cardUid, String oldPin, String newPin) {
        this.cardUid = cardUid;
        this.oldPin = oldPin;
        this.newPin = newPin;
    }

    public String getCardUid() {
        return cardUid;
    }

    public String getOldPin() {
        return oldPin;
    }

    public String getNewPin() {
        return newPin;
    }
}
