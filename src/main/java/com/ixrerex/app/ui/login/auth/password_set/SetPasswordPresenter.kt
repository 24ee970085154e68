/*
 * Drives the sign-up password screen. checkPassword and checkConfirmPassword run as the user
 * edits, and keep next enabled only while the password is strong and both fields agree. submit
 * repeats both checks before it sends the sign-up request. updateMessageType lets a server message
 * win over the user status. An accepted status opens a dialog whose action loads the card orders,
 * and both requests show progress on the view while they run.
 */
package com.ixrerex.app.ui.login.auth.password_set

import com.ixrerex.app.BuildConfig
import com.ixrerex.app.R
import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.api.response.CardOrderGetResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.currency.rates.BasePresenter
import com.ixrerex.app.utils.NumberUtils
import com.ixrerex.app.utils.rx.RxUtils
import com.ixrerex.app.view.CustomDialog

/**
 * Set password (sign-up): checks the password and its repeat, creates the account
 * (LoginServiceKt.signUp), then shows what the server answers: its message, the account-created
 * dialog, and the card order if there is one, else the next step.
 */
class SetPasswordPresenter : BasePresenter<ResultDialogContract.View2>(), ResultDialogContract.Presenter {

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun checkPassword(password: String) {
        // Strength comes from NumberUtils.isStrongPassword, and the confirm text is read back from
        // the view, so an edit to the first field alone can enable or disable next.
        val strong = NumberUtils.isStrongPassword(password)
        view()?.showPatternError(!strong)
        view()?.setNextEnabled(strong && password == view()?.getConfirmPassword())
    }

    override fun checkConfirmPassword(password: String, confirmPassword: String) {
        val matches = password == confirmPassword
        view()?.showPasswordMismatch(matches)
        view()?.setNextEnabled(matches && NumberUtils.isStrongPassword(password))
    }

    /**
     * The checks run in this order, so a weak password reports only the pattern error even when
     * the two fields also differ; in both cases nothing is sent.
     */
    override fun submit(password: String, confirmPassword: String) {
        if (!NumberUtils.isStrongPassword(password)) {
            view()?.showPatternError(true)
            return
        }
        if (password != confirmPassword) {
            view()?.showPasswordMismatch(false)
            return
        }
        addSubscription(
            loginRepository.signUp(password)
                .compose(RxUtils.applySingleProgress<AuthResponse>(view()))
                .subscribe({ response ->
                    // Debug builds let the tester override the answer's status, device and message.
                    if (BuildConfig.DEBUG) view()?.showStatusDialog(response) else updateMessageType(response)
                }, { error ->
                    handleErrorDialog(error, R.string.authorization_send_sms_failed_title, R.string.result_try_later)
                })
        )
    }

    /**
     * A null response, or a message of any other type, falls through to the status check; types 1
     * and 3 show the server's title and subtitle, with a missing part shown as empty text.
     */
    override fun updateMessageType(response: AuthResponse?) {
        val message = response?.message
        when (message?.type) {
            1, 3 -> {
                view()?.showDialogResultText(message.title.orEmpty(), message.subtitle.orEmpty())
                return
            }
            2 -> {
                view()?.showSmsFailedDialog()
                return
            }
        }
        // Any status outside both lists, null included, ends in the generic no-message error.
        when (response?.user?.status) {
            "ACTIVE", "REGISTERED", "HAVE_NO_CARDS" -> view()?.showAccountCreatedNextDialog(
                object : CustomDialog.ActionListener {
                    override fun onAction() = openCardOrderOrNext()
                },
                object : CustomDialog.DismissListener {
                    override fun onDismiss() = Unit
                })
            "BLOCKED", "BLOCKED_BY_PIN", "BLOCKED_BY_PWD", "BLOCKED_BY_OPR" -> view()?.showSmsFailedDialog()
            else -> showErrorRes(R.string.authorization_no_message_title, R.string.authorization_no_message_subtitle)
        }
    }

    /**
     * A pending card order is shown first; without one the user goes on to log in.
     */
    private fun openCardOrderOrNext() {
        // A failed request also moves on to the next step, so a card-order error never keeps the
        // user on this screen.
        addSubscription(
            walletRepository.getCardOrders2()
                .compose(RxUtils.applySingleProgress<CardOrderGetResponse>(view()))
                .subscribe({ order ->
                    if (order?.detail != null) view()?.showResponse(order) else view()?.onSubmit()
                }, {
                    it.printStackTrace()
                    view()?.onSubmit()
                })
        )
    }
}
