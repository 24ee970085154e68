/*
 * Card kinds as named in JSON, with a lenient converter from a name string.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public enum CardType {
    @SerializedName("debet")
    debet,
    @SerializedName("credit")
    credit;

    /**
     * Returns debet when valueOf throws, that is on null or any name that is not exactly "debet"
     * or "credit".
     */
    public static CardType toCardType(String val){
        CardType result = CardType.debet;
        try {
            result = CardType.valueOf(val);
        } catch (Exception e){
        }
        return result;
    }
}
