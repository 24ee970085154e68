/*
 * Declares the Google Pay wallet operations the app relies on: connecting to the wallet from a
 * FragmentActivity, starting and stopping it, and provisioning a card by id or with an activation
 * token. It also covers listing tokens, storing the address used for provisioning, and registering
 * listeners for wallet state, wallet id and action callbacks. Server-backed data, such as
 * app-to-app authorization, push provisioning data and the token list, comes back as RxJava Single
 * values.
 */
package com.ixrerex.app.repository;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ixrerex.app.api.response.ActivationResponse;
import com.ixrerex.app.api.response.DeviceTokenResponse;
import com.ixrerex.app.communal.listener.ActionListener;
import com.ixrerex.app.communal.listener.PayWalletListener;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.UserAddressGPay;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.utils.CardBrand;

import io.reactivex.Single;

import java.util.List;

public interface GooglePayController {

    void ensureConnected(FragmentActivity activity);

    void initialize(FragmentActivity activity);

    void activateTapAndPay(UserCard card, TokenData tokenResp, GooglePayWalletPresenter.WalletIdListener listener);

    void clearGooglePay();

    void startGooglePay();

    void stopGooglePay();

    void addListener(PayWalletListener listener);

    void removeStateListener(PayWalletListener listener);

    /**
     * Wallet id listeners are added two at a time, and the remove method takes the same
     * two-listener shape.
     */
    void addWalletIdListeners(GooglePayWalletPresenter.WalletIdListener firstListener,
                              GooglePayWalletPresenter.WalletIdListener secondListener);

    void removeWalletIdListeners(GooglePayWalletPresenter.WalletIdListener firstListener,
                                 GooglePayWalletPresenter.WalletIdListener secondListener);

    void setCallback(ActionListener listener);

    void removeCallback(ActionListener listener);

    boolean isGooglePayReady();

    boolean isGooglePayEnabled();

    Single<ActivationResponse> fetchAppToAppAuthData(String walletId, String paymentNetwork);

    Single<DeviceTokenResponse> pushProvisioning(String cardId);

    Single<List<TokenData>> getTokens();

    UserAddressGPay saveUserAddress(UserAddressGPay address);

    UserAddressGPay getUserAddress();

    void connectWallet(FragmentActivity activity);

    void startProvisioning(Activity activity, String cardId, String cardName, String last4Digits, CardBrand brand);
}
