package com.ixrerex.app.core.cache;

import com.ixrerex.app.api.response.CurrencyRateResponse;

import io.rx_cache2.LifeCache;
import io.rx_cache2.p_2;

import j.b.b0;

import java.util.concurrent.TimeUnit;

public interface CurrencyRateProvider {

    /**
     * Stored rates expire one day after caching; after that the supplied observable provides fresh
     * rates.
     */
    @p_2("currency-rate")
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    b0<CurrencyRateResponse> fetchCurrencyRates(b0<CurrencyRateResponse> actualCurrencyRate);
}
