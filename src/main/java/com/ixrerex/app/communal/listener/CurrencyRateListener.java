/*
 * Callback that receives the currency rates once they have loaded.
 */
package com.ixrerex.app.communal.listener;

import com.ixrerex.app.model.CurrencyRateUGB;

import java.util.List;

public interface CurrencyRateListener {

    void onCurrencyRatesLoaded(List<CurrencyRateUGB> currencyRates);
}
