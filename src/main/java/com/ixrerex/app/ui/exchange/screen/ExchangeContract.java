/*
 * Defines both sides of the exchange screen's MVP pair. The view side shows rates, the wallet,
 * converted amounts and the submit state. The presenter side takes the user's card, currency and
 * amount choices and runs the exchange.
 */
package com.ixrerex.app.ui.exchange.screen;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.CurrencyRateUGB;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.main.base.VisibilityListener;

import java.util.List;

interface ExchangeContract {

    interface ExchangeView extends ErrorView, LoadableView {

        void showContent();

        void showRates(List<CurrencyRateUGB> rates);

        void showPaymentInfo(PaymentInfo paymentInfo);

        void setSubmitEnabled(boolean status);

        void showWallet(Wallet wallet);

        void showAmount(float value, String currency);

        /**
         * The presenter passes the raw rate together with version, which is its scale for the
         * pair, and the two currency codes; either code may be null before both cards are chosen.
         */
        void showRate(boolean isCrossCurrency, float rate, int version, String baseCurrency, String quoteCurrency);

    }


    interface ExchangePresenter extends MvpPresenter<ExchangeView>, VisibilityListener {

        void create();

        void destroy();
        void submit();

        float getRate();

        boolean isAmountValid(float value);

        void setToCurrency(String currency);

        void setAmount(String amount);

        void setFromCardId(String fromCard);

        void setFromCurrency(String fromCurrency);

        void setToCardId(String toCard);

        void onRateChanged(String rate);

    }

}
