/*
 * Contract for the card-order screen: the view submits a card category and an office description,
 * and the presenter answers with a result message or success.
 */
package com.ixrerex.app.ui.exchange.empty;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.view.dialog.Message2;

interface EmptyExchangeContract {

    interface Presenter extends MvpPresenter<View2> {
        void submitCard(String uid, String description);
    }

    interface View2 extends ErrorView, LoadableView {
        void showResult(Message2 message);

        void showSuccess();
    }
}
