/*
 * Declares the two roles of the exchange confirmation screen. The view hands currencies and the
 * payment to the presenter, and the presenter answers with rate updates, result messages or a
 * finish request.
 */
package com.ixrerex.app.ui.exchange.confirm;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentInfo;

public interface ConfirmExchangeContract {
    interface Presenter extends MvpPresenter<View2> {

        void setCurrencyTo(String currencyTo);

        void setCurrencyFrom(String currencyFrom);

        void destroy();

        void start();

        void confirmExchange(PaymentInfo paymentInfo);
    }

    interface View2 extends LoadableView {

        void finishWithResult();

        void showRate(boolean rateChanged, float rate, int units, String currencyFrom, String currencyTo);
    }
}
