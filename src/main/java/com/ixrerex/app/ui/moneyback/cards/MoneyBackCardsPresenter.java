/*
 * Supplies the wallet to the money-back cards screen. attach registers this presenter with the
 * card repository as its wallet listener. onWalletLoaded passes each loaded wallet to the view
 * only while the view is active. destroy hands the listener back to the repository and disposes
 * the shared subscriptions.
 */
package com.ixrerex.app.ui.moneyback.cards;

import android.content.Context;

import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.communal.listener.WalletErrorListener;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CardRepository;

import javax.inject.Inject;

public class MoneyBackCardsPresenter extends BasePresenter<MoneyBackCardsContract.View> implements MoneyBackCardsContract.Presenter, WalletErrorListener {

    @Inject
    CardRepository walletService;

    @Inject
    ErrorHandler errorHandler;

    @Override
    public void onWalletLoaded (Wallet wallet) {
        // Drops wallets that arrive after the view has gone inactive, so showCards never runs on a
        // detached view.
        if (isViewActive()) {
            getView().showCards (wallet);
        }
    }

    @Override
    public void onWalletError(Throwable error) {

    }

    @Override
    protected void injectDependencies(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void destroy() {
        walletService.saveCard(this);
        compositeDisposable.dispose();
    }

    @Override
    public void attach(Context context) {
        walletService.updateCard(this);
    }
}
