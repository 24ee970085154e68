/*
 * Contract for the person-to-person transfer screen. The presenter takes form values through its
 * setters, submits the payment, loads history and saves templates. It answers through View2:
 * confirmation or completion after a payment, a history list, the wallet, loading and progress
 * states, and success, error or blocked-user notices.
 */
package com.ixrerex.app.ui.transfer.p2p;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.main.base.VisibilityListener;
import com.ixrerex.app.ui.transfer.payment.history.TransferHistoryItem;

import java.util.List;

interface TransferContract {

    interface View2 extends ErrorView, LoadableView {
        void showConfirmation(PaymentInfo info);

        void showPaymentCompleted(PaymentInfo info);

        void showError();

        void showSuccess();

        void showWallet(Wallet wallet);

        void showHistory(List<TransferHistoryItem> items);

        void setLoading(boolean b);

        void setProgressVisible(boolean show);

        void showUserBlocked();
    }

    interface Presenter extends MvpPresenter<View2>, VisibilityListener {
        void setReceiverCardNumber(String number);

        void submitPayment();

        void setAmount(String amount);

        void setReceiverCardUid(String uid);

        void setCardId(String cardId);

        void loadHistory(int howMuch);

        void setTransferType(String type);

        /**
         * TransferPresenter returns "own" when no type was set, but its submitPayment still throws
         * unless setTransferType was called first.
         */
        String getTransferType();

        void saveTemplate(PaymentTemplate template);

        String getReceiverCardUid();

        void setComment(String comment);
        float convertToUah(float value, String curCode);

        void create();

        void destroy();

    }
}
