/*
 * Adds destination phone, fee, mobBankId, payment system and source currency to BaseHistory. It
 * has getters only, so these values come only through Gson deserialization.
 */
package com.ixrerex.app.model.history;

import com.google.gson.annotations.SerializedName;

public class TopUpHistory extends BaseHistory {
    /**
     * Stored next to the inherited destination card fields. Nothing here requires either side to
     * be filled.
     */
    @SerializedName("dstPhone")
    private String dstPhone;
    @SerializedName("fee")
    private Float fee;
    @SerializedName("mobBankId")
    private String mobBankId;
    @SerializedName("paymentSystem")
    private String paymentSystem;
    @SerializedName("srcCurrency")
    private String srcCurrency;

    public String getDstPhone() {
        return dstPhone;
    }

    public Float getFee() {
        return fee;
    }

    public String getMobBankId() {
        return mobBankId;
    }

    public String getPaymentSystem() {
        return paymentSystem;
    }

    public String getSrcCurrency() {
        return srcCurrency;
    }
}
