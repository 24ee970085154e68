/*
 * Declares the view and presenter roles for the mobile top-up form as a package-private contract.
 * The presenter is created, initialised with a Context and destroyed. It takes a selected template
 * or list index and submits a payment for a card, phone and amount. The view shows templates or an
 * empty state, progress, errors and the wallet, and a confirmation carrying card, phone, amount,
 * fee and operator name.
 */
package com.ixrerex.app.ui.mobile.payment;

import android.content.Context;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.main.base.VisibilityListener;
import com.ixrerex.app.ui.mobile.history.HistoryItem;

import java.util.List;

interface MobileTopUpContract {
    interface MobileTopUpView extends ErrorView, LoadableView {
        void showProgress();

        void hideProgress();

        void showError(String message);

        void setLoading(boolean isLoading);

        void showTemplates(List<HistoryItem> items);

        void showEmpty();

        void showTemplateSaveError();

        void showConfirmation(UserCard card, String phone, String amount,
                              Integer fee, String nameOperator);

        void showWallet(Wallet wallet);
    }

    interface MobileTopUpPresenter extends MvpPresenter<MobileTopUpView>, VisibilityListener {
        void create();

        void destroy();

        void init(Context context);

        void selectTemplate(PaymentTemplate template);
        void selectItem(int i);

        void submitPayment(UserCard card, String phone, String amount);
    }
}
