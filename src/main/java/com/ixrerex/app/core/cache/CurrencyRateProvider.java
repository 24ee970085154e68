/*
 * Declares an RxCache provider that caches the currency rates emitted by the given observable
 * under key "currency-rate" and reuses them for one day before querying the source again.
 */
package com.ixrerex.app.core.cache;

import com.ixrerex.app.api.response.CurrencyRateResponse;

import io.rx_cache2.LifeCache;
import io.rx_cache2.ProviderKey;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public interface CurrencyRateProvider {

    @ProviderKey("currency-rate")
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<CurrencyRateResponse> fetchCurrencyRates(Observable<CurrencyRateResponse> actualCurrencyRate);
}
