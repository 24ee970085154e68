/*
 * Read-only view of a payment card as deserialized by Gson. Every field is filled from its JSON
 * key and exposed only through getters, because the class declares no setters or constructors. The
 * IBAN field is read from the key "amountIBAN". cardState is a plain int whose values this class
 * does not interpret.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Card implements Serializable {

    @SerializedName("cardState")
    private int cardState;
    @SerializedName("ccy")
    private String ccy;

    @SerializedName("amountIBAN")
    private String IBAN;
    @SerializedName("mask")
    private String mask;
    @SerializedName("name")
    private String name;
    @SerializedName("pan")
    private String pan;
    /**
     * Defaults to false when the key is absent from the JSON.
     */
    @SerializedName("blocked")
    private boolean blocked;

    @SerializedName("cvv")
    private String cvv;
    @SerializedName("expire")
    private String expire;
    @SerializedName("product")
    private String product;
    @SerializedName("uid")
    private String uid;

    public int getCardState() {
        return cardState;
    }

    public String getCcy() {
        return ccy;
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpire() {
        return expire;
    }

    public String getIBAN() {
        return IBAN;
    }

    public String getMask() {
        return mask;
    }

    public String getName() {
        return name;
    }

    public String getPan() {
        return pan;
    }

    public String getProduct() {
        return product;
    }

    public String getUid() {
        return uid;
    }

    public boolean isBlocked() {
        return blocked;
    }

}
