/*
 * Loads cashback state for the wallet money-back view and relays wallet data to it. loadWallet
 * subscribes to walletManager.disableCashback with the view's loading indicator. The returned
 * User's isCashbackOn flag is inverted and mapped to showCashbackActivated or
 * setCashbackAvailable, and any error maps to setCashbackAvailable(false). As a
 * WalletErrorListener it passes itself to userManager.updateCard on attach and to saveCard on
 * destroy, and onWalletLoaded forwards the wallet to showWallet. Calls reach the view only while
 * isViewActive.
 */
package com.ixrerex.app.ui.moneyback.wallet;

import android.content.Context;

import com.ixrerex.app.communal.listener.WalletErrorListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class WalletMoneyBackPresenter extends BasePresenter<WalletMoneyBackContract.View>
        implements WalletMoneyBackContract.Presenter, WalletErrorListener {

    @Inject
    UserRepository walletManager;

    @Inject
    CardRepository userManager;

    @Inject
    ErrorHandler errorHandler;

    private void onUserLoaded(User result) throws Exception {

        User user = result;
        // XOR with true negates: cashback on gives false, cashback off gives true.
        applyCashbackState(user.isCashbackOn() ^ true);
    }

    private void onUserLoadError(Throwable t) throws Exception {

        updateCashbackState(false);
    }

    private void updateCashbackState(boolean available) {

        if (isViewActive()) {
            getView().setCashbackAvailable(available);
        }
    }

    private void applyCashbackState(boolean activated) {

        // true shows the activated state; false, which comes from cashback already being on, marks
        // cashback unavailable instead.
        if (isViewActive()) {
            if (activated) {
                getView().showCashbackActivated(activated);
            } else {
                getView().setCashbackAvailable(false);
            }
        }
    }

    @Override
    public void loadWallet() {

        // The subscription goes into BasePresenter's composite so that destroy can dispose it.
        addSubscription(walletManager.disableCashback()
                .compose(RxUtils.applyLoading(getView()))
                .subscribe(login -> {
                    onUserLoaded(login);
                }, throwable -> {
                    onUserLoadError(throwable);
                }));
    }

    @Override
    public void onWalletError(Throwable t) {

    }

    @Override
    public void onWalletLoaded(Wallet wallet) {

        if (isViewActive()) {
            getView().showWallet(wallet);
        }
    }

    @Override
    protected void injectDependencies(AppComponent component) {

        component.inject(this);
    }

    @Override
    public void destroy() {

        userManager.saveCard(this);
        // saveCard runs first with this presenter; then every subscription, including a pending
        // loadWallet, is disposed.
        compositeDisposable.dispose();
    }

    @Override
    public void attach(Context context) {

        userManager.updateCard(this);
    }
}
