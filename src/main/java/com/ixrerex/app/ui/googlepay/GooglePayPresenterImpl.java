/*
 * Drives the Google Pay screen between GooglePayActivity and the injected GooglePayController.
 * attachView registers this presenter as a listener with the user repository and the controller,
 * and destroy undoes those registrations and disposes subscriptions. An add request opens the
 * wallet app, asks the controller for push-provisioning data and passes opc and device token to
 * the view, or asks the view to connect first. Wallet loads and link results reach the view only
 * while isViewActive is true.
 */
package com.ixrerex.app.ui.googlepay;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ixrerex.app.UApp;
import com.ixrerex.app.api.response.DeviceTokenResponse;
import com.ixrerex.app.communal.listener.PayWalletListener;
import com.ixrerex.app.communal.listener.UserListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.update.UpdatePresenter;
import com.ixrerex.app.model.PayWallet;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserAddressGPay;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.repository.GooglePayController;
import com.ixrerex.app.repository.GooglePayWalletPresenter;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.utils.CardBrand;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class GooglePayPresenterImpl extends UpdatePresenter<GooglePayContract.View>
        implements GooglePayContract.Presenter, PayWalletListener, UserListener {
    @Inject
    UserRepository walletManager;
    @Inject
    GooglePayController service;

    /**
     * The listeners are kept in fields so destroy removes the same objects that attachView added;
     * a fresh method reference would be a different object.
     */
    private GooglePayWalletPresenter.WalletIdListener infoListener = this::notifyInfo;
    private GooglePayWalletPresenter.WalletIdListener errorListener = this::notifyError;

    @Override
    protected void injectDependencies(AppComponent component) {
        component.inject(this);
    }

    private void notifyError(String error) {
        if (isViewActive()) {
            getView().showErrorMessage(error);
        }
    }

    @Override
    public void startGooglePay(FragmentActivity activity) {
        service.ensureConnected(activity);
    }

    private void onTokenLoaded(DeviceTokenResponse response) throws Exception {
        if (isViewActive()) {
            getView().onTokenAdded(response.getOpc(), response.getDeviceToken());
        }
    }

    /**
     * The error message is logged even when no view is attached.
     */
    private void onLoadFailure(Throwable error) throws Exception {
        if (isViewActive()) {
            getView().showServiceError();
        }
        UApp.log(error.getMessage());
    }

    public void loadToken(String id) {
        addSubscription(service
                .pushProvisioning(id)
                .compose(RxUtils.applySchedulers())
                .subscribe(this::onTokenLoaded, this::onLoadFailure)
        );
    }

    /**
     * added is true only for a non-null true status; null and false both give false.
     */
    private void onTokenStatus(TokenData token, String id) {
        if (isViewActive()) {
            boolean added = token.getTokenTapAndPayStatus() != null && token.getTokenTapAndPayStatus();
            getView().setAdded(added);
        }
    }

    @Override
    public void addCardToWallet(Activity activity, String opc, UserCard userCard) {
        service.startProvisioning(activity,
                opc,
                userCard.getName(),
                CardUtils.getLastFour(userCard),
                CardBrand.fromCard(userCard));
    }

    @Override
    public void deleteToken(String tokenRef, String id) {
        addSubscription(service
                .fetchAppToAppAuthData(tokenRef, id)
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> UApp.log(result.toString()), error -> UApp.log(error.getMessage()))
        );
    }

    /**
     * Each registration here has a counterpart in destroy: registerListener with
     * unregisterListener, addListener with removeStateListener, and addWalletIdListeners with
     * removeWalletIdListeners. stopGooglePay runs last, after the listeners are in place.
     */
    @Override
    public void attachView(FragmentActivity context) {
        walletManager.registerListener(this);
        service.initialize(context);
        service.addListener(this);
        service.addWalletIdListeners(infoListener, errorListener);
        service.stopGooglePay();
    }

    @Override
    public void linkToken(UserCard card, TokenData token) {
        service.activateTapAndPay(card, token, status -> this.onTokenStatus(token, status));
    }

    @Override
    public void destroy() {
        walletManager.unregisterListener(this);
        service.removeStateListener(this);
        service.removeWalletIdListeners(infoListener, errorListener);
        // A disposed CompositeDisposable disposes anything added later at once, so this presenter
        // should not start new loads after destroy.
        compositeDisposable.dispose();
    }

    private void notifyInfo(String info) {
        if (isViewActive()) {
            getView().showInfoMessage(info);
        }
    }

    /**
     * Called through the UserListener registration in attachView; an address built from the user
     * is stored with the controller.
     */
    @Override
    public void onUserLoaded(User user) {
        service.saveUserAddress(new UserAddressGPay(user));
    }

    /**
     * When connected is true, the view is asked to open the wallet app. Otherwise the dialog is
     * dismissed; if Google Pay is enabled, provisioning data for id is loaded, and if not, the
     * view is asked to connect, which leads to startGooglePay.
     */
    @Override
    public void onAddToWalletResult(boolean connected, String id) {
        if (connected) {
            if (isViewActive()) {
                getView().openGooglePayApp();
            }
        } else {
            if (isViewActive()) {
                getView().dismissDialog();
            }
            if (service.isGooglePayEnabled()) {
                loadToken(id);
            } else {
                if (isViewActive()) {
                    getView().onOpenGooglePay();
                }
            }
        }
    }

    @Override
    public void onPayWalletLoaded(PayWallet payWallet) {
        if (isViewActive()) {
            getView().onWalletLoaded(payWallet);
        }
    }

    @Override
    public void cancelPending() {
        service.stopGooglePay();
    }
}
