/*
 * Connects the money-back cards screen's view, which shows a wallet's cards and also reports
 * errors and loading, with a presenter that the view attaches with a context and later destroys.
 */
package com.ixrerex.app.ui.moneyback.cards;

import android.content.Context;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.Wallet;

interface MoneyBackCardsContract {
    interface View extends ErrorView, LoadableView {
        void showCards(Wallet wallet);
    }

    interface Presenter extends MvpPresenter<View> {
        void attach(Context context);

        void destroy();
    }
}
