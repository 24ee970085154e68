/*
 * Declares the OTP screen's contract: a view that can switch its confirm button, and a presenter
 * that confirms payments and validates typed codes.
 */
package com.ixrerex.app.ui.transfer.otp;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;

public interface OtpContract {

    interface View2 extends LoadableView {
        void setConfirmEnabled(boolean enabled);

        void hideLoading();
    }

    interface Presenter extends MvpPresenter<View2> {
        void confirmPayment(String transactionId, String otp, String dstCardNum);

        void validateInput(String otp);
    }
}
