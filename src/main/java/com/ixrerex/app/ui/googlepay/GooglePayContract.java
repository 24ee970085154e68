/*
 * Defines both sides of the Google Pay screen. The presenter side connects, provisions, links
 * tokens and handles the add button. The view side holds callbacks for tokens, wallet loads,
 * messages and the added flag. GooglePayPresenterImpl and GooglePayActivity implement them.
 */
package com.ixrerex.app.ui.googlepay;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.PayWallet;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.UserCard;

public interface GooglePayContract {

    interface Presenter extends UpdateView<View> {
        void startGooglePay(FragmentActivity activity);

        /**
         * GooglePayActivity passes the opc string from the provisioning response as the second
         * argument.
         */
        void addCardToWallet(Activity activity, String walletId, UserCard userCard);

        @Deprecated
        void deleteToken(String walletId, String tokenId);

        void attachView(FragmentActivity activity);

        void linkToken(UserCard userCard, TokenData token);

        void destroy();

        void onAddToWalletResult(boolean added, String id);

        void cancelPending();
    }

    interface View extends LoadableView, ErrorView {

        void showServiceError();

        void onTokenAdded(final String opc, TokenData token);

        void showInfoMessage(String note);

        void openGooglePayApp();

        void showErrorMessage(String s);

        void onOpenGooglePay();

        void onWalletLoaded(PayWallet payWallet);

        void setAdded(Boolean added);
    }
}
