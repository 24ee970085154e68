/*
 * Reopens the session without the login screens when a password is kept in SecureAuthStore.
 * initialize either tells the view to cancel at once, or shows loading, runs
 * authRepository.reloginStoredPassword and reports success or error to the view.
 */
package com.ixrerex.app.ui.login.auth

import android.content.Context
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.currency.rates.BasePresenter
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.storage.SecureAuthStore
import com.ixrerex.app.utils.rx.RxUtils
import javax.inject.Inject

/**
 * Silent re-login: with a password kept for fingerprint log-in, the session is opened again
 * (AuthService.login) without the login screens; otherwise the caller is told to ask the user.
 */
class LoginPresenter : BasePresenter<AuthContract.View2>(), AuthContract.Presenter {

    @Inject
    lateinit var cardService: PaymentsAndCardsRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun initialize(activityContext: Context) {
        // A null or empty stored password leaves nothing to log in with: onCancel is called and no
        // request is made.
        if (SecureAuthStore.getInstance(activityContext).password.isNullOrEmpty()) {
            view()?.onCancel()
            return
        }
        view()?.showLoading()
        addSubscription(
            authRepository.reloginStoredPassword()
                .compose(RxUtils.applySchedulers<Any>())
                .subscribe({
                    // The view may be gone or inactive when the answer arrives; a null view fails
                    // the == true test, so nothing is shown.
                    if (view()?.isActive() == true) {
                        view()?.hideLoading()
                        view()?.onSuccess()
                    }
                }, { error ->
                    error.printStackTrace()
                    // When the view is no longer active the error is only printed.
                    if (view()?.isActive() == true) {
                        view()?.hideLoading()
                        view()?.showError()
                    }
                })
        )
    }
}
