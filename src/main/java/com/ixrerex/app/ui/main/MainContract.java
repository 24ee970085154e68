/*
 * Contract between the main screen and its presenter. View2 adds screen actions to the account
 * view: closing, the banner, the regulations dialog, the rate screen, BankID, card order from the
 * Diia flow, the start-currency message and requisites. Presenter adds lifecycle hooks, card-order
 * feature flags and ways to start intents. MainActivity implements View2 and creates MainPresenter
 * as the Presenter. It calls create and onViewReady from initLayout, onResumed from onResume and
 * destroy from onDestroy.
 */
package com.ixrerex.app.ui.main;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.StringRes;

import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.RequisitesPaymentHistoryItem;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.main.base.AccountContract;

public interface MainContract {

    interface View2 extends AccountContract.View2 {

        void closeActivity();

        @Override
        void setUser(User user);

        void showBanner();

        @Override
        void setTabVisible(@StringRes int newTabId, boolean visible);

        void showReglament(ReglamentItem reglament);

        void openRate();

        void startActivityWithResult(Intent intent);

        void openCardOrderFromDiia();

        void openBankId();

        @Override
        void setWallet(Wallet wallet);

        void showStartCurrency(String currencyStr, String request);

        void openRequisites(RequisitesPaymentHistoryItem paymentHistoryItem);

    }

    interface Presenter extends AccountContract.Presenter<View2> {

        void onResumed();

        void onStopped();

        void openProfile(Context context);

        void clearSession();

        @Override
        void create();

        void refreshData();

        @Override
        void destroy();

        void onViewReady();

        /**
         * These two flags are boxed Booleans that MainActivity stores directly as Serializable
         * extras, so null passes through unchanged.
         */
        Boolean isCreditCardOrderEnabled();

        Boolean isDiiaCardOrderEnabled();

        boolean isBannerShown();

        void startWithPermissions(Intent intent, String... permissions);

        void startScreen(Intent intent);

        /**
         * MainActivity calls this before adding its own extras, and adds them only when the intent
         * already has extras.
         */
        void addCardOrderTypes(Intent cardIntent, String... cardTypes);

        void startWithAnalytics(Intent intent, String event);

    }

}
