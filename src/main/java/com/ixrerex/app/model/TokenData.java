/*
 * Plain holder for a card's token record, with a card id, a token reference id, a one-letter
 * status and an optional tap-and-pay flag. The status letters are kept as String constants.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public class TokenData {
    @SerializedName("tokenStatus")
    private String tokenStatus;

    /**
     * The status codes are Strings, so comparing them to tokenStatus needs equals, not ==.
     */
    public static String DEACTIVATED = "D";
    public static String SUSPENDED = "S";
    public static String ACTIVE = "A";
    public static String UNKNOWN = "U";
    public static String INACTIVE = "I";

    @SerializedName("tokenReferenceId")
    private String tokenReferenceId;
    @SerializedName("cardId")
    private String cardId;

    /**
     * This field has no SerializedName, so Gson maps it under its own field name. Being a Boolean,
     * it stays null until it is set.
     */
    private Boolean tokenTapAndPayStatus;

    public TokenData() {
    }

    public String getCardId() {
        return cardId;
    }

    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public Boolean getTokenTapAndPayStatus() {
        return tokenTapAndPayStatus;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setTokenReferenceId(String tokenReferenceId) {
        this.tokenReferenceId = tokenReferenceId;
    }

    public void setTokenStatus(String tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public void setTokenTapAndPayStatus(Boolean tokenTapAndPayStatus) {
        this.tokenTapAndPayStatus = tokenTapAndPayStatus;
    }

    /**
     * This constructor leaves tokenTapAndPayStatus null.
     */
    public TokenData(String cardId, String tokenReferenceId, String tokenStatus) {
        this.cardId = cardId;
        this.tokenReferenceId = tokenReferenceId;
        this.tokenStatus = tokenStatus;
    }

}
