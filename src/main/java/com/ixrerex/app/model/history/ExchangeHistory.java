/*
 * Adds destination currency, exchange rate and mobBankId to BaseHistory. It has getters only, so
 * these fields get values only through Gson deserialization.
 */
package com.ixrerex.app.model.history;

import com.google.gson.annotations.SerializedName;

public class ExchangeHistory extends BaseHistory {
    @SerializedName("dstCurrency")
    private String dstCurrency;
    @SerializedName("exchangeRate")
    private Float exchangeRate;
    @SerializedName("mobBankId")
    private String mobBankId;

    public String getDstCurrency() {
        return dstCurrency;
    }

    public Float getExchangeRate() {
        return exchangeRate;
    }

    public String getMobBankId() {
        return mobBankId;
    }
}
