/*
 * Declares the contracts for the code-entry step. The presenter validates the typed code, requests
 * or resends one, and submits the new password with it. The view toggles submit and shows a code
 * error.
 */
package com.ixrerex.app.ui.change_password.e;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;

interface OtpPasswordContract {
    interface OtpPasswordViewContract extends ErrorView, LoadableView {

        void setSubmitEnabled(boolean isLoginEnabled);

        void showAuthorizationError();
    }

    interface OtpPasswordPresenterContract extends MvpPresenter<OtpPasswordViewContract> {

        void changePassword(String password, String otp);

        void validateNewPassword(String otpPass);

        void resendOtp();
    }

}
