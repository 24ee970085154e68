/*
 * Declares the view and presenter contract for the OTP step, where the typed code toggles
 * confirmation and is then checked against a payment.
 */
package com.ixrerex.app.ui.exchange.otp;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;

public interface OtpContract {

    interface OtpView extends LoadableView {
        void setConfirmEnabled(boolean enabled);
    }

    interface OtpPresenter extends MvpPresenter<OtpView> {
        void onOtpChanged(String text);
        void checkOtp(String otp, String paymentId);
    }

}
