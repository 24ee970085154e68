/*
 * Declares what the old-password step's view and presenter must offer. The presenter checks the
 * typed text and verifies the password. The view enables submit, shows an error or moves to the
 * next step.
 */
package com.ixrerex.app.ui.change_password.d;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;

interface OldPasswordContract {
    interface OldPasswordViewContract extends ErrorView, LoadableView {

        void navigateToNewPassword();

        void showPasswordError();

        void setSubmitEnabled(boolean isLoginEnabled);
    }

    interface OldPasswordPresenterContract extends MvpPresenter<OldPasswordViewContract> {

        void validatePassword(String password);

        void verifyOldPassword(String password);
    }

}
