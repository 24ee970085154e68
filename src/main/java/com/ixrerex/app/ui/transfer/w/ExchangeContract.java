/*
 * Package-private contract for the card order screen: the presenter submits an order for a program
 * and place, and the view reports success or shows a result message.
 */
package com.ixrerex.app.ui.transfer.w;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.view.dialog.Message2;

interface ExchangeContract {
    interface ExchangeView extends LoadableView, ErrorView {
        void onExchangeSuccess();

        void showResult(Message2 message2);
    }

    interface ExchangePresenter extends MvpPresenter<ExchangeView> {
        void submitExchange(String paymentId, String placeId);
    }
}
