/*
 * Keeps an in-memory list of currency rates, answers rate and unit lookups by currency code, and
 * pushes the list to registered listeners. Each lookup scans the list in order with a
 * case-insensitive code match and takes the first hit. When nothing matches, rates fall back to 0
 * and the unit to 1. setRates replaces the whole list and notifies every listener, and a listener
 * added later gets the current list at once, which is empty until the first setRates.
 */
package com.ixrerex.app.communal;

import com.ixrerex.app.communal.listener.CurrencyRateListener;
import com.ixrerex.app.model.CurrencyRateModel;
import com.ixrerex.app.model.CurrencyRateRealm;
import com.ixrerex.app.model.CurrencyRateUGB;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CurrencyRateManager {

    private List<CurrencyRateUGB> rates;
    private Set<CurrencyRateListener> listeners;

    public CurrencyRateManager() {
        listeners = new HashSet<>();
        rates = new ArrayList<>();
    }

    private CurrencyRateModel toModel(CurrencyRateRealm mobileTemplate) {
        return null;
    }

    private CurrencyRateRealm toRealm(CurrencyRateModel mobileTemplate) {
        return null;
    }

    /**
     * Returns 0 when no entry matches, so callers cannot tell a missing currency from a zero rate.
     */
    private float findPurchaseRate(String currencyA) {
        float result = 0;
        for (CurrencyRateUGB currencyRate : rates)
            if (currencyRate.getCurrencyData().getCurrency().equalsIgnoreCase(currencyA)) {
                result = currencyRate.getPurchaseRate();
                break;
            }
        return result;
    }

    /**
     * Same scan as findPurchaseRate but takes the selling rate; 0 when no entry matches.
     */
    private float findSellingRate(String currencyA) {
        float result = 0;
        for (CurrencyRateUGB currencyRate : rates)
            if (currencyRate.getCurrencyData().getCurrency().equalsIgnoreCase(currencyA)) {
                result = currencyRate.getSellingRate();
                break;
            }
        return result;
    }

    /**
     * Example: getRate("USD", "UAH") returns the purchase rate of USD, while getRate("USD", "EUR")
     * returns the selling rate of EUR and never looks at USD. Either argument null gives 0.
     */
    public float getRate(String currencyA, String currencyB) {
        float result = 0;
        if (currencyA != null && currencyB != null) {
            // Converting into UAH uses the purchase rate of the source currency, otherwise the selling rate of the target one
            if (currencyB != null && currencyB.equalsIgnoreCase("UAH")) result = findPurchaseRate(currencyA);
            else result = findSellingRate(currencyB);
        }
        return result;
    }

    public List<CurrencyRateUGB> getRates() {
        return rates;
    }

    /**
     * Defaults to 1, not 0, when no entry matches the code.
     */
    public int getUnit(String currencyA) {
        int result = 1;
        for (CurrencyRateUGB currencyRate : rates)
            if (currencyRate.getCurrencyData().getCurrency().equalsIgnoreCase(currencyA)) {
                result = currencyRate.getUnit();
                break;
            }
        return result;
    }

    /**
     * A null list is ignored and notifies nobody; otherwise the caller's list is kept by
     * reference, not copied.
     */
    public void setRates(List<CurrencyRateUGB> rates) {
        if (rates != null) {
            this.rates = rates;
            notifyListeners();
        }
    }

    public void addListener(CurrencyRateListener listener) {
        // Set.add returns false for a listener already registered, so adding it again neither
        // duplicates it nor replays the list.
        if (listener != null && listeners.add(listener)) {
            listener.onCurrencyRatesLoaded(rates);
        }
    }

    public void removeListener(CurrencyRateListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void notifyListeners() {
        // Iterates a copy so a listener may add or remove listeners from inside its callback.
        for (CurrencyRateListener listener : new HashSet<>(listeners)) {
            listener.onCurrencyRatesLoaded(rates);
        }
    }

}
