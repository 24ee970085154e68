/*
 * Keeps two exchange-rate caches up to date from InfoService. refreshCurrencyRates requests
 * today's rates for a fixed code list from the nbu source, converts each CurrencyRate into the
 * CurrencyRateUGB shape and stores them in ratesCache. refreshUgbRates fetches rates already in
 * that shape into ugbRatesCache. Both run on the io scheduler, deliver on the main thread and only
 * print errors. Reads and listener calls go straight to the caches.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.CurrencyRateResponse;
import com.ixrerex.app.api.response.CurrencyRateResponseUGB;
import com.ixrerex.app.api.services.InfoService;
import com.ixrerex.app.communal.CurrencyRateManager;
import com.ixrerex.app.communal.listener.CurrencyRateListener;
import com.ixrerex.app.model.CurrencyData;
import com.ixrerex.app.model.CurrencyRate;
import com.ixrerex.app.model.CurrencyRateUGB;
import com.ixrerex.app.utils.CurrencyFormatter;
import com.ixrerex.app.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CurrencyRepositoryImpl extends BaseService implements CurrencyRepository {

    private static final String UAH_CODE = "980";
    /**
     * Passed to the API unchanged, as a single string.
     */
    private static final String CURRENCY_CODES = "840978643";
    private static final String SOURCE_NBU = "nbu";

    private final CurrencyRateManager ratesCache;
    private final CurrencyRateManager ugbRatesCache;
    private CompositeDisposable disposables = new CompositeDisposable();

    public CurrencyRepositoryImpl(CurrencyRateManager ratesCache, CurrencyRateManager ugbRatesCache) {
        this.ratesCache = ratesCache;
        this.ugbRatesCache = ugbRatesCache;
    }

    @Override
    public void refreshCurrencyRates() {
        // The date is today formatted with DOT_DATE_PATTERN, so each call asks for the current
        // day's rates; the flatMap conversion sits above subscribeOn, so it runs on the io thread
        // along with the request.
        disposables.add(appDependencies
                .getApiService(InfoService.class)
                .getCurrencyRate(
                        UAH_CODE,
                        CURRENCY_CODES,
                        DateUtils.formatDate(new Date(), DateUtils.DOT_DATE_PATTERN),
                        SOURCE_NBU)
                .flatMap(this::mapRateResponse)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::storeRates, Throwable::printStackTrace));
    }

    /**
     * Store the currency rate data.
     *
     * @param response The currency rate response.
     */
    private void storeRates(CurrencyRateResponseUGB response) throws Exception {
        ratesCache.setRates(response.getCurrencyRates());
    }

    /**
     * Store the currency rate data.
     *
     * @param response The currency rate response.
     */
    private void storeUgbRates(CurrencyRateResponseUGB response) throws Exception {
       ugbRatesCache.setRates(response.getCurrencyRates());
    }

    /**
     * Convert the currency rate response to the required format.
     *
     * @param response The currency rate response.
     * @return The converted rate response data.
     */
    private ObservableSource<CurrencyRateResponseUGB> mapRateResponse(CurrencyRateResponse response) throws Exception {
        return Observable.just(convertRates(response));
    }

    /**
     * Builds one CurrencyRateUGB per incoming rate, in order: currB becomes both the rate id and
     * the CurrencyData id, and its numeric value is mapped to an alphabetic code by
     * CurrencyFormatter. Example: currB "123" with rate 27.5 yields id "123", numericCod 123, and
     * purchase and selling rates of 27.5.
     */
    private CurrencyRateResponseUGB convertRates(CurrencyRateResponse response) {
        List<CurrencyRateUGB> rateUGB = new ArrayList<>();
        CurrencyRateResponseUGB currencyRateResponse = new CurrencyRateResponseUGB();
        // The list is attached before it is filled, so the returned response holds every rate
        // added below.
        currencyRateResponse.setCurrencyRates(rateUGB);
        for (CurrencyRate rate : response.getRates()) {
            CurrencyRateUGB currencyRate = new CurrencyRateUGB();
            currencyRate.setId(rate.getCurrB());
            currencyRate.setDate(rate.getDate());
            // Only one rate value is read, so purchase and selling rates are set to the same
            // number.
            currencyRate.setPurchaseRate(rate.getRate());
            currencyRate.setSellingRate(rate.getRate());
            CurrencyData data = new CurrencyData();
            // A non-numeric currB throws NumberFormatException, which fails the whole refresh and
            // reaches the printStackTrace handler, leaving ratesCache unchanged.
            int code = Integer.parseInt(rate.getCurrB());
            String alpha = CurrencyFormatter.codeToAlpha(code);
            data.setId(rate.getCurrB());
            data.setNumericCod(code);
            data.setCurrency(alpha);
            currencyRate.setCurrencyData(data);
            rateUGB.add(currencyRate);
        }

        return currencyRateResponse;
    }

    @Override
    public float getRate(String num, String name) {
        // Reads only ugbRatesCache; rates loaded by refreshCurrencyRates are not consulted.
        return ugbRatesCache.getRate(num, name);
    }

    @Override
    public int getRateVersion(String rateId) {
        // Returns the cache's unit value for the id.
        return ugbRatesCache.getUnit(rateId);
    }

    @Override
    public void refreshUgbRates() {
        // Errors go through the inherited toSingleError before reaching the subscriber, so what
        // gets printed is whatever that mapping returns.
        disposables.add(appDependencies
                .getApiService(InfoService.class)
                .getCurrencyRateUGB()
                .onErrorResumeNext(this::toSingleError)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::storeUgbRates, Throwable::printStackTrace));
    }

    /**
     * Add a listener to the UGB rates cache.
     *
     * @param listener The currency rate listener.
     */
    @Override
    public void saveSpecialRate(CurrencyRateListener listener) {
        ugbRatesCache.addListener(listener);
    }

    /**
     * Add a listener to the regular rates cache.
     *
     * @param listener The currency rate listener.
     */
    @Override
    public void saveRate(CurrencyRateListener listener) {
        ratesCache.addListener(listener);
    }

    /**
     * Remove a listener from the UGB rates cache.
     *
     * @param listener The currency rate listener.
     */
    @Override
    public void saveUgbRate(CurrencyRateListener listener) {
        ugbRatesCache.removeListener(listener);
    }

    /**
     * Remove a listener from the regular rates cache.
     *
     * @param listener The currency rate listener.
     */
    @Override
    public void saveBaseRate(CurrencyRateListener listener) {
        ratesCache.removeListener(listener);
    }

}
