/*
 * Splits the card PIN step of sign-up into a view and a presenter. The view reports the PIN and
 * switches the next button. The presenter validates the input, sends the number and PIN, and
 * routes the answer.
 */
package com.ixrerex.app.ui.login.auth.pinverification

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.currency.rates.ResultDialogContract

/**
 * Sign-up by card: the PIN of the card whose number the client gave, checked by the bank with the
 * number before the password is set.
 */
interface PinVerificationLoginContract {

    interface View : ResultDialogContract.View2 {
        fun getPin(): String

        fun setNextEnabled(enabled: Boolean)

        /** The bank accepted the card and PIN: set the password of the new account. */
        fun openSetPassword()
    }

    interface Presenter : ResultDialogContract.Presenter<View> {
        fun checkPin(pin: String)

        fun submit(pan: String?, pin: String)

        fun onCheckResponse(response: AuthResponse?)
    }
}
