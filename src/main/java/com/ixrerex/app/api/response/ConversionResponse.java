/*
 * Reply to a currency conversion between two cards: the sum to pay, the source and destination
 * card ids, the currency, its price in UAH and the currency amount.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public class ConversionResponse extends BaseResponse {

    /**
     * Float fields stay 0 when the reply omits them, so a zero sum cannot be told apart from a
     * missing one.
     */
    @SerializedName("sum_to_pay")
    private float sumToPay;
    @SerializedName("src_card_id")
    private String srcCardId;
    @SerializedName("dst_card_id")
    private String dstCardId;
    @SerializedName("currency")
    private String currency;
    @SerializedName("currency_price_in_uah")
    private float currencyPriceInUah;
    @SerializedName("currency_amount")
    private float currencyAmount;

    public float getCurrencyAmount() {
        return currencyAmount;
    }

    public float getCurrencyPriceInUah() {
        return currencyPriceInUah;
    }

    public String getDstCardId() {
        return dstCardId;
    }

    public String getSrcCardId() {
        return srcCardId;
    }

    public float getSumToPay() {
        return sumToPay;
    }

    public String getCurrency() {
        return currency;
    }
}
