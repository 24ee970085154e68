/*
 * Drives the password screen. Checks of the typed password turn the controls on or off, and
 * onSubmit signs in, after which onCheckResponse routes by the answer's message type or the user's
 * status. An active user may first be offered to keep the password in SecureAuthStore. Every path
 * that completes the login goes through openHomeOrOrder, which shows a card order under review or
 * goes home. onCancel logs in with the stored password and skips the status routing.
 */
package com.ixrerex.app.ui.login.auth.password

import com.ixrerex.app.BuildConfig
import com.ixrerex.app.R
import com.ixrerex.app.UApp
import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.api.response.CardOrderGetResponse
import com.ixrerex.app.api.response.CardOrderGetResponseKt
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.currency.rates.BasePresenter
import com.ixrerex.app.storage.SecureAuthStore
import com.ixrerex.app.utils.NumberUtils
import com.ixrerex.app.utils.rx.RxUtils
import com.ixrerex.app.view.CustomDialog

/**
 * Log in with the password (LoginServiceKt.signIn), or again with the stored one after a
 * fingerprint; the answer's message or the user's status decides what follows.
 */
class PasswordPresenterImpl : BasePresenter<InputPasswordContract.View2>(), InputPasswordContract.PasswordPresenter {

    /**
     * Looked up again on every access rather than held.
     */
    private val secureStore: SecureAuthStore
        get() = SecureAuthStore.getInstance(UApp.getInstance())

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun checkPassword(password: String) {
        // Submit follows NumberUtils.hasMinLength6 on each check.
        view()?.setSubmitEnabled(NumberUtils.hasMinLength6(password))
    }

    override fun onViewAttached() {
        // A re-login with a stored password may use the fingerprint instead of typing.
        if (view()?.isPasswordEntered() == true && !secureStore.password.isNullOrEmpty()) {
            view()?.hideKeyboard()
        }
    }

    override fun onSubmit() {
        // Read once, before the request; a null view gives an empty string.
        val password = view()?.getPassword().orEmpty()
        // Input stays off while signIn runs and is turned back on in both outcomes.
        view()?.setInputEnabled(false)
        addSubscription(
            loginRepository.signIn(password)
                .compose(RxUtils.applySingleProgress<AuthResponse>(view()))
                .subscribe({ response ->
                    view()?.setInputEnabled(true)
                    // Kept only after a successful signIn; offerFingerprint offers to store this
                    // value.
                    enteredPassword = password
                    // Debug builds let the tester override the answer's status, device and message.
                    if (BuildConfig.DEBUG) view()?.showPasswordCheckResult(response) else onCheckResponse(response)
                }, { error ->
                    view()?.setInputEnabled(true)
                    handleErrorDialog(error, R.string.change_password_old_pass_error, R.string.invalid_password)
                })
        )
    }

    /**
     * Null until the first successful signIn.
     */
    private var enteredPassword: String? = null

    /**
     * Fingerprint accepted: log in again with the stored password.
     */
    override fun onCancel() {
        // Goes straight to openHomeOrOrder, without the message and status checks of
        // onCheckResponse and without the fingerprint offer.
        addSubscription(
            authRepository.reloginStoredPassword()
                .compose(RxUtils.applyCompletableProgress<Any>(view()))
                .subscribe({ openHomeOrOrder() }, { error ->
                    handleErrorDialog(error, R.string.change_password_old_pass_error, R.string.invalid_password)
                })
        )
    }

    /**
     * The screen calls this on every change of the typed password: next is offered once it is long
     * enough.
     */
    override fun onForgotPassword() {
        // Input follows hasMinLength6 of the current text; a null view passes null.
        view()?.setInputEnabled(NumberUtils.hasMinLength6(view()?.getPassword()))
    }

    override fun onCheckResponse(response: AuthResponse?) {
        val message = response?.message
        // A message of type 1, 2 or 3 is shown and ends the handling; the status is then not
        // looked at. Any other type, or no message, falls through to the status.
        when (message?.type) {
            1 -> {
                view()?.showMessage(message.title, message.subtitle)
                return
            }
            2 -> {
                // Type 2 adds the mobile support phone to the title and subtitle.
                view()?.showAccountDetails(message.title, message.subtitle,
                    UApp.getInstance().getString(R.string.support_phone_mobile))
                return
            }
            3 -> {
                view()?.showContactInfo(message.title, message.subtitle)
                return
            }
        }
        // For example, status ACTIVE with a newly typed password and nothing stored opens the
        // fingerprint offer; an unknown or null status shows the no-message error.
        when (response?.user?.status) {
            "ACTIVE", "REGISTERED", "HAVE_NO_CARDS" -> offerFingerprint()
            // blocked after wrong passwords: the screen's blocked-user dialog (clearInput)
            "BLOCKED_BY_PWD" -> view()?.clearInput()
            "BLOCKED", "BLOCKED_BY_PIN", "BLOCKED_BY_OPR" -> showErrorRes(
                R.string.authorization_blocked_title, R.string.authorization_blocked_subtitle)
            "REGISTER" -> view()?.goBack()
            else -> showErrorRes(R.string.authorization_no_message_title, R.string.authorization_no_message_subtitle)
        }
    }

    /**
     * Without a stored password the user may keep this one for fingerprint log-in; either way the
     * login then goes on.
     */
    private fun offerFingerprint() {
        val password = enteredPassword
        // No dialog when no password was entered here or one is already stored; the login goes on
        // at once.
        if (password.isNullOrEmpty() || !secureStore.password.isNullOrEmpty()) {
            openHomeOrOrder()
            return
        }
        view()?.showConfirmDialog(
            object : CustomDialog.ActionListener {
                override fun onAction() {
                    // Yes stores the typed password, confirms it to the user, and goes on.
                    secureStore.password = password
                    view()?.showSuccess()
                    openHomeOrOrder()
                }
            },
            object : CustomDialog.ActionListener {
                override fun onAction() = openHomeOrOrder()
            },
            object : CustomDialog.DismissListener {
                // Dismissing without a button does nothing, so the user stays on this screen.
                override fun onDismiss() = Unit
            })
    }

    private fun openHomeOrOrder() {
        addSubscription(
            walletRepository.getCardOrders2()
                .compose(RxUtils.applySingleProgress<CardOrderGetResponse>(view()))
                .subscribe({ order ->
                    if (order?.detail?.status == CardOrderGetResponseKt.CardOrderStatus.REVIEW) view()?.showOrder(order)
                    else view()?.navigateToHome()
                }, {
                    it.printStackTrace()
                    // A failed order lookup never blocks the login: the user still goes home.
                    view()?.navigateToHome()
                })
        )
    }
}
