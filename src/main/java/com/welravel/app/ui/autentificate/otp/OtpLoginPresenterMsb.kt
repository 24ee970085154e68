/*
 * Drives the SMS-code step. onAttach sends the trimmed code from the view through confirmOtp, and
 * onSubmit requests a new code. Each runs as one request with the view's loading shown, and errors
 * go to handleError.
 */
package com.welravel.app.ui.autentificate.otp

import com.ixrerex.app.ui.login.auth.confirm.MsbAuthContract
import com.welravel.app.ui.autentificate.profile.BasePresenter
import com.welravel.app.ui.base.rx.applyProgressSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.AuthInteractor
import app.auth.service.PaymentApi

/**
 * The SMS-code step of the business login: the entered code is confirmed (then the main screen
 * opens), and a new code can be requested.
 */
class OtpLoginPresenterMsb : BasePresenter<MsbAuthContract.View2>(), MsbAuthContract.Presenter {

    @Inject
    protected lateinit var authInteractor: AuthInteractor

    @Inject
    protected lateinit var customerInteractor: PaymentApi

    override fun setComponent(component: AuthComponent?) {
        // Both requests need a non-null component to have arrived here first: with null nothing is
        // injected, and reading the lateinit interactors throws.
        component?.inject(this)
    }

    // The next button: confirms the code typed in the view.
    override fun onAttach() {
        // Stops before any request when there is no view or no code; " 1234 " is sent as "1234".
        val code = view()?.getOtpCode()?.trim() ?: return
        // view() is read again inside the callbacks, so a view that detached before the reply is
        // skipped rather than called.
        addDisposable(authInteractor.confirmOtp(code)
            .compose(applyProgressSchedulers(view()))
            .subscribeBy(onError = { handleError(it) }, onSuccess = { view()?.navigateHome() }))
    }

    // The resend link: asks for a new code and empties the field.
    override fun onSubmit() {
        addDisposable(authInteractor.requestOtp()
            .compose(applyProgressSchedulers(view()))
            .subscribeBy(onError = { handleError(it) }, onSuccess = { view()?.clearInput() }))
    }
}
