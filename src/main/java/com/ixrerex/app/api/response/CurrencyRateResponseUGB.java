/*
 * Base reply plus a list of CurrencyRateUGB rates from the currencyRates key, with a setter to
 * replace it. The list is null when the key is absent.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.CurrencyRateUGB;

import java.util.List;

public class CurrencyRateResponseUGB extends BaseResponse{
    @SerializedName("currencyRates")
    private List<CurrencyRateUGB> currencyRates;

    public List<CurrencyRateUGB> getCurrencyRates() {
        return currencyRates;
    }

    public void setCurrencyRates(List<CurrencyRateUGB> currencyRates) {
        this.currencyRates = currencyRates;
    }
}
