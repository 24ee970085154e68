/*
 * Declares the view and presenter pair for confirming a prepared payment: the presenter takes the
 * payment and an OTP, and the view finishes, shows a result or reopens editing.
 */
package com.ixrerex.app.ui.transfer.v;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.view.dialog.Message2;

public interface ConfirmContract {

    interface ConfirmView extends LoadableView {
        void onFinish();
        void submitPayment(Message2 summary, String key, Long ttl);

        void onEditRequested();
    }

    interface ConfirmPresenter extends MvpPresenter<ConfirmView> {
        void confirmPayment(PaymentInfo paymentInfo, String otp);
    }
}
