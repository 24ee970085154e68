/*
 * Runs the password login flow. Each input change toggles the submit button by validating the
 * trimmed password. Submit logs in through the injected auth interactor, then requests an OTP. The
 * OTP request starts only after login succeeds; both calls are tracked with addDisposable and show
 * progress on the current view.
 */
package com.welravel.app.ui.autentificate.login

import com.welravel.app.ui.autentificate.profile.BasePresenter
import com.welravel.app.ui.autentificate.login.LoginContract.LoginPresenter
import com.welravel.app.ui.autentificate.login.LoginContract.LoginView
import com.welravel.app.ui.base.rx.applyProgressSchedulers
import com.welravel.app.ui.base.utills.StringUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.AuthInteractor

class LoginPresenterImpl : BasePresenter<LoginView>(), LoginPresenter {

    companion object {
        const val NO_PASSWORD = " "
    }

    @Inject
    protected lateinit var authInteractor: AuthInteractor

    override fun setComponent(component: AuthComponent?) {
        // A null component leaves the lateinit interactor unset, so setComponent must inject
        // before any login call.
        component?.inject(this)
    }

    override fun onPasswordChanged() {
        view()?.let {
            // Runs on each password edit; with no view attached nothing happens.
            it.setSubmitEnabled(StringUtils.isValidPassword(getTrimmedPassword()))
        }
    }

    override fun logIn(password: String) {
        addDisposable(authInteractor.logIn(password)
                .compose(applyProgressSchedulers(view()))
                .subscribeBy(onError = { handleError(it) }, onSuccess = { callRequestOtp() }))
    }

    override fun onCancel() {

    }

    override fun onClear() {

    }

    override fun onSubmit() {
        logIn(getTrimmedPassword())
    }

    // Trims every character up to and including the space, like Java's String.trim()
    private fun getTrimmedPassword(): String =
            view()?.password?.trim { it <= ' ' } ?: ""

    /**
     * Errors go to handleError; only a successful OTP request opens the OTP screen.
     */
    private fun callRequestOtp() {
        addDisposable(authInteractor.requestOtp()
            .compose(applyProgressSchedulers(view()))
            .subscribeBy(onError = { handleError(it) }, onSuccess = { view()?.showOtpScreen() }))
    }
}
