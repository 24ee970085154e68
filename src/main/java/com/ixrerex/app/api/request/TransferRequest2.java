/*
 * Describes a transfer of an amount in a currency from a source card id to a destination given as
 * a numeric dstCard and a card number string dstCardNum. It has only the implicit no-argument
 * constructor, so every value is supplied through setters.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class TransferRequest2 {


    /**
     * All numeric fields are boxed, so any may stay null; Gson omits null fields by default, so
     * unset values are simply not sent.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("srcCard")
    private Integer srcCard;
    @SerializedName("dstCard")
    private Integer dstCard;
    @SerializedName("dstCardNum")
    private String dstCardNum;
    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDstCard(Integer dstCard) {
        this.dstCard = dstCard;
    }

    public void setDstCardNum(String dstCardNum) {
        this.dstCardNum = dstCardNum;
    }

    public void setSrcCard(Integer srcCard) {
        this.srcCard = srcCard;
    }

    public Integer getDstCard() {
        return dstCard;
    }

    public String getDstCardNum() {
        return dstCardNum;
    }

    public Integer getSrcCard() {
        return srcCard;
    }
}
