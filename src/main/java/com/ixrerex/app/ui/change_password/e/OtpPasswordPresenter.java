/*
 * Drives the final change-password step through the injected AuthRepository. resendOtp asks for a
 * confirmation code, validateNewPassword toggles the view's submit button from the typed code, and
 * changePassword sends the new password with the code. A success ends in onChangeSuccess, which
 * shows a result dialog. A failure goes to ErrorHandler with a callback that turns a 400 into an
 * inline code error and other server codes into a snackbar.
 */
package com.ixrerex.app.ui.change_password.e;

import com.ixrerex.app.view.dialog.Message2;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ixrerex.app.R;
import com.ixrerex.app.UApp;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.errors.RetryCallback;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.NumberUtils;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class OtpPasswordPresenter extends BasePresenter<OtpPasswordContract.OtpPasswordViewContract> implements OtpPasswordContract.OtpPasswordPresenterContract {

    @Inject
    PaymentsAndCardsRepository userRepository;
    @Inject
    AuthRepository sessionStore;
    @Inject
    ErrorHandler errorHandler;

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Success needs no view update, and a failure is only printed as a stack trace, so the screen
     * shows nothing for a failed request.
     */
    @Override
    public void resendOtp() {
        sessionStore.requestConfirmationOtp2()
                .compose(RxUtils.bindViewCompletable(getView()))
                .subscribe(() -> {

                }, Throwable::printStackTrace);
    }

    /**
     * The subscribe result is not kept, which is what the CheckResult suppression covers; the
     * lambda captures newPassword so onChangeSuccess can use it after completion.
     */
    @SuppressLint("CheckResult")
    @Override
    public void changePassword(String newPassword, String otp) {

        sessionStore.changePassword(newPassword, otp)
                .compose(RxUtils.bindViewCompletable(getView()))
                .subscribe(() -> onChangeSuccess(newPassword),
                        this::onChangeError);
    }

    @Override
    public void validateNewPassword(String otpPass) {
        // Enablement depends only on the code text: the six characters of the SMS code.
        getView().setSubmitEnabled(NumberUtils.hasMinLength6(otpPass));
    }

    private void onChangeSuccess(String newPassword) throws Exception {
        if (sessionStore.getPassword() != null && !TextUtils.isEmpty(sessionStore.getPassword())) {
            sessionStore.setAccessToken(newPassword);
        }
        // Success is reported through showErrorDialog with a Message2 whose last argument is true,
        // while the failure snackbar passes false; on OtpPasswordFragment either call also
        // finishes the activity.
        if (getView() != null) {
            getView().showErrorDialog(
                    new Message2(
                            UApp.getInstance().getString(R.string.result_success),
                            UApp.getInstance().getString(R.string.change_password_success),
                            UApp.getInstance().getString(R.string.p2p_result_home),
                            true
                    )
            );
        }
    }

    /**
     * Each RetryCallback method returns a boolean to the handler, and only code 400 returns true.
     */
    private void onChangeError(Throwable throwable) throws Exception {
        errorHandler.handleWithViews(getView(), new RetryCallback() {
            @Override
            public boolean onServerError(int code, String message) {
                // A 400 is treated as a wrong code: onServerError(400, msg) shows the inline error
                // through showAuthorizationError and returns true even when no view is attached.
                if (code == 400) {
                    if (getView() != null) {
                        getView().showAuthorizationError();
                    }
                    return true;
                } else {
                    if (getView() != null) {
                        getView().showErrorSnackbar(
                                new Message2(
                                        UApp.getInstance().getString(R.string.change_password_false_title),
                                        UApp.getInstance().getString(R.string.change_password_false),
                                        UApp.getInstance().getString(R.string.p2p_result_home),
                                        false
                                )
                        );
                        return false;
                    }
                }
                return false;
            }

            // Network failures return false without touching the view.
            @Override
            public boolean onNetworkError() {

                return false;
            }
        }, throwable);
    }

}
