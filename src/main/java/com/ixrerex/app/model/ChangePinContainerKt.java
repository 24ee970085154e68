/*
 * Carries the PIN change state between screens as one Serializable object. The card and the
 * current PIN are fixed when it is built. Only the new PIN can be changed, through setNewPin, so a
 * later step can fill it in.
 */
package com.ixrerex.app.model;

import java.io.Serializable;

/**
 * What the PIN change screens collect, step by step: the card, its current PIN, then the new PIN.
 */
public class ChangePinContainerKt implements Serializable {
    private final UserCard card;
    private final String oldPin;
    private String newPin;

    public ChangePinContainerKt(UserCard card, String oldPin, String newPin) {
        this.card = card;
        this.oldPin = oldPin;
        this.newPin = newPin;
    }

    public UserCard getCard() {
        return card;
    }

    public String getOldPin() {
        return oldPin;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }
}
