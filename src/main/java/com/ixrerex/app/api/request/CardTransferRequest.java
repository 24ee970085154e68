/*
 * Describes moving an amount in a given currency from one card to another, sent as JSON with
 * snake_case keys.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class CardTransferRequest {

    @SerializedName("currency")
    private String currency;

    /**
     * Boxed Integer, so the amount can be null; Gson leaves null fields out by default, so a null
     * amount sends no currency_amount key.
     */
    @SerializedName("currency_amount")
    private Integer currencyAmount;

    @SerializedName("src_card_id")
    private String srcCardId;

    @SerializedName("dst_card_id")
    private String dstCardId;


    /**
     * Arguments are curr, amount, src, dst in that order; src and dst are both Strings, so
     * swapping them compiles but reverses the transfer.
     */
    public CardTransferRequest(String curr, Integer amount, String src, String dst){
        this.currency = curr;
        this.currencyAmount = amount;
        this.srcCardId = src;
        this.dstCardId = dst;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getCurrencyAmount() {
        return currencyAmount;
    }

    public String getDstCardId() {
        return dstCardId;
    }

    public String getSrcCardId() {
        return srcCardId;
    }


    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyAmount(Integer currencyAmount) {
        this.currencyAmount = currencyAmount;
    }

    public void setDstCardId(String dstCardId) {
        this.dstCardId = dstCardId;
    }

    public void setSrcCardId(String srcCardId) {
        this.srcCardId = srcCardId;
    }
}
