/*
 * Contract between the wallet money-back screen and its presenter: the presenter loads data and is
 * attached and destroyed along with the view, while the view shows cashback state and wallet
 * amounts as well as errors and loading.
 */
package com.ixrerex.app.ui.moneyback.wallet;

import android.content.Context;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.Wallet;

interface WalletMoneyBackContract {

    interface Presenter extends MvpPresenter<View> {
        void loadWallet();

        void destroy();

        void attach(Context context);
    }

    interface View extends ErrorView, LoadableView {
        void setCashbackAvailable(boolean allowed);

        void showCashbackActivated(boolean allowed);

        void showWallet(Wallet wallet);
    }
}
