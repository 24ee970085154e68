/*
 * Validates and verifies the old password for the change-password flow. Text edits go through
 * validatePassword, which toggles the view's submit button. Submission calls verifyPassword on the
 * injected LoginRepository. On success the view is told to navigate, and on failure it shows a
 * password error. Fields are filled by injectDependencies through the AppComponent.
 */
package com.ixrerex.app.ui.change_password.d;

import com.ixrerex.app.api.response.AuthResponse;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.NumberUtils;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class OldPasswordPresenter extends BasePresenter<OldPasswordContract.OldPasswordViewContract> implements OldPasswordContract.OldPasswordPresenterContract {

    @Inject
    PaymentsAndCardsRepository userRepository;
    @Inject
    LoginRepository accountRepository;
    @Inject
    ErrorHandler errorHandler;

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * The request is bound to the view with RxUtils.bindView and kept with addSubscription. The
     * AuthResponse body is never read: only success or failure decides what happens next.
     */
    @Override
    public void verifyOldPassword(String password) {
        addSubscription(accountRepository.verifyPassword(password)
                .compose(RxUtils.bindView(getView()))
                .subscribe(this::onPasswordVerified,
                        this::onVerifyError));
    }

    private void onPasswordVerified(AuthResponse response) throws Exception {
        if (getView() != null) {
            getView().navigateToNewPassword();
        }
    }

    /**
     * Every failure, whatever its kind, is shown as the same password error.
     */
    private void onVerifyError(Throwable throwable) throws Exception {
        getView().showPasswordError();
    }

    /**
     * Submit is enabled exactly when NumberUtils.hasMinLength6 accepts the current text.
     */
    @Override
    public void validatePassword(String password) {
        getView().setSubmitEnabled(NumberUtils.hasMinLength6(password));
    }

}
