/*
 * Runs the PIN step: checkPin gates next on the PIN length, submit sends the card number and PIN
 * with progress on the view, and onCheckResponse turns the answer into a dialog or the move to the
 * password screen.
 */
package com.ixrerex.app.ui.login.auth.pinverification

import com.ixrerex.app.R
import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.currency.rates.BasePresenter
import com.ixrerex.app.utils.rx.RxUtils

/**
 * Checks the card number and PIN at the bank (LoginRepository.verifyCard): the bank's message is
 * shown, a blocked client told so, and only a client it identified (REGISTERED) goes on.
 */
class PinVerificationLoginPresenter : BasePresenter<PinVerificationLoginContract.View>(),
    PinVerificationLoginContract.Presenter {

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun checkPin(pin: String) {
        // Only the length is checked: with PIN_LENGTH 4, "123" keeps next disabled and "1234"
        // enables it.
        view()?.setNextEnabled(pin.length == PIN_LENGTH)
    }

    override fun submit(pan: String?, pin: String) {
        addSubscription(
            loginRepository.verifyCard(pan.orEmpty(), pin)
                .compose(RxUtils.applySingleProgress<AuthResponse>(view()))
                .subscribe({ onCheckResponse(it) }, { error ->
                    handleErrorDialog(error, R.string.result_error, R.string.result_try_later)
                })
        )
    }

    override fun onCheckResponse(response: AuthResponse?) {
        val message = response?.message
        // A message of type 1, 2 or 3 is shown as it is and ends the handling, so the status is
        // read only when no such message came.
        when (message?.type) {
            1, 2, 3 -> {
                view()?.showDialogResultText(message.title.orEmpty(), message.subtitle.orEmpty())
                return
            }
        }
        when (response?.user?.status) {
            "REGISTERED" -> view()?.openSetPassword()
            "BLOCKED", "BLOCKED_BY_PIN", "BLOCKED_BY_PWD", "BLOCKED_BY_OPR" -> showErrorRes(
                R.string.authorization_blocked_title, R.string.authorization_blocked_subtitle)
            else -> showErrorRes(R.string.authorization_no_message_title, R.string.authorization_no_message_subtitle)
        }
    }

    private companion object {
        const val PIN_LENGTH = 4
    }
}
