/*
 * Carries bank currency rates: the JSON key bankCurrencyRate maps to the rates list, which is null
 * if the key is absent.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.CurrencyRate;

import java.util.List;

public class CurrencyRateResponse extends BaseResponse {

    @SerializedName("bankCurrencyRate")
    private List<CurrencyRate> rates;

    public List<CurrencyRate> getRates() {
        return rates;
    }
}
