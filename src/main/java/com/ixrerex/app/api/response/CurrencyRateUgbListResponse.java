/*
 * Same currencyRates mapping as the plain UGB reply, but the list starts as an empty ArrayList, so
 * a reply without the key yields an empty list instead of null.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.CurrencyRateUGB;

import java.util.ArrayList;
import java.util.List;

public class CurrencyRateUgbListResponse extends BaseResponse{
    @SerializedName("currencyRates")
    @Expose
    private List<CurrencyRateUGB> currencyRates = new ArrayList<>();

    /**
     * @return
     * The currencyRates
     */
    public List<CurrencyRateUGB> getCurrencyRates() {
        return currencyRates;
    }
}
