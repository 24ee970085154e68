/*
 * Contract for refreshing and reading exchange rates from two sources, with listener registration
 * for each; in the implementation, getRate and getRateVersion read the UGB source.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.communal.listener.CurrencyRateListener;

public interface CurrencyRepository {

    void refreshCurrencyRates();

    void refreshUgbRates();

    float getRate(String num, String name);

    int getRateVersion(String rateId);

    void saveUgbRate(CurrencyRateListener listener);

    void saveRate(CurrencyRateListener listener);

    void saveBaseRate(CurrencyRateListener listener);

    void saveSpecialRate(CurrencyRateListener listener);
}
