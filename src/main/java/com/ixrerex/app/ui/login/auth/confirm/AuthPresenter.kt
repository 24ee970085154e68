/*
 * Drives an OTP confirmation screen by reading the phone number and code from the attached view,
 * asking loginRepository to send or confirm the OTP, and passing the resulting AuthResponse back
 * to the view according to the user's status. Each request runs through an RxUtils progress
 * transformer bound to the view and is registered with addSubscription. A successful confirmation
 * stores the user's phone as the registration token and clears the start type before
 * handleResponse runs. Send and confirm failures get their own error titles.
 */
package com.ixrerex.app.ui.login.auth.confirm

import com.ixrerex.app.R
import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.currency.rates.BasePresenter
import com.ixrerex.app.model.CurrencyRateUGB
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.utils.NumberUtils
import com.ixrerex.app.utils.rx.RxUtils
import javax.inject.Inject

class AuthPresenter : BasePresenter<AuthContract.View2>(), AuthContract.Presenter {

    @Inject
    lateinit var repository: PaymentsAndCardsRepository

    /**
     * Read from the view on every access, so it is an empty string when no view is attached or the
     * view returns null.
     */
    private val password
        get() = view()?.getOtpCode().orEmpty()

    private val login
        get() = view()?.getPhoneNumber().orEmpty()

    /**
     * Either branch builds a new AuthResponse holding only the user, so any other fields of the
     * server response are not passed on.
     */
    private fun routeUser(user: User?) {
        when {
            user?.isClient == true -> view()?.showResponse(AuthResponse(user = user))
            else -> view()?.showResponse(AuthResponse(user = user))
        }
    }

    private fun showConfirmSmsError(throwable: Throwable) {
        showError(
            throwable,
            titleResId = R.string.authorization_confirm_sms_failed_title,
            subTitleResId = R.string.authorization_confirm_sms_failed_subtitle
        )
    }

    private fun showResendSmsError(throwable: Throwable) {
        showError(
            throwable,
            titleResId = R.string.authorization_resend_sms_failed_title,
            subTitleResId = R.string.authorization_resend_sms_failed_subtitle
        )
    }

    override fun onCurrencyRatesLoaded(notificationsList: List<CurrencyRateUGB>) {
        view()?.showNotifications(notificationsList)
    }

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
        userRepository.setCacheEnabled(false)
    }

    /**
     * Asks for a new OTP for the current login; a failure shows the resend error, and success
     * needs no handling.
     */
    override fun onSubmit() {
        loginRepository
            .sendOtp(login)
            .compose(RxUtils.applyCompletableProgress<Any>(view()))
            .subscribe({}, ::showResendSmsError)
            .also { addSubscription(it) }
    }

    override fun onCancel() {
        // The code is trimmed, then passed through NumberUtils.normalize, before being handed back
        // to the view.
        view()?.showOtp(NumberUtils.normalize(password.trim()))
    }

    override fun onAttach() {
        loginRepository
            .confirmOtp(login, password.trim())
            .compose(RxUtils.applySingleProgress(view()))
            .subscribe({
                // These run before handleResponse, so they take effect even when the status is
                // unknown and an error is shown instead.
                loginRepository.setRegistrationToken(it.user?.phone)
                repository.clearStartType()
                handleResponse(it)
            }, ::showConfirmSmsError)
            .also { addSubscription(it) }
    }

    /**
     * Statuses match as exact strings: "ACTIVE" goes to the view, while a null response, a null
     * user or a status such as "active" falls to the no-message error.
     */
    override fun handleResponse(response: AuthResponse?) {
        // Only a fresh registration is routed by user type; other known statuses continue the flow
        when (response?.user?.status) {
            "REGISTERED" -> view()?.showResponse(response)
            "REGISTER" -> routeUser(response?.user)
            "ACTIVE" -> view()?.showResponse(response)
            "BLOCKED" -> view()?.showResponse(response)
            "BLOCKED_BY_PIN" -> view()?.showResponse(response)
            "BLOCKED_BY_PWD" -> view()?.showResponse(response)
            "BLOCKED_BY_OPR" -> view()?.showResponse(response)
            "HAVE_NO_CARDS" -> view()?.showResponse(response)
            else -> showErrorRes(
                titleResId = R.string.authorization_no_message_title,
                subTitleResId = R.string.authorization_no_message_subtitle
            )
        }
    }


}
