/*
 * Contract of the set-password step of sign-up. The view supplies the two password fields and
 * shows validation errors, account-created dialogs and status dialogs. The presenter checks the
 * fields as they change and submits them. It shares its name with
 * com.ixrerex.app.currency.rates.ResultDialogContract, which is imported as RatesContract so both
 * can be referred to here.
 */
package com.ixrerex.app.ui.login.auth.password_set

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.api.response.CardOrderGetResponse
import com.ixrerex.app.view.CustomDialog
import com.ixrerex.app.currency.rates.ResultDialogContract as RatesContract

/**
 * Set password (sign-up): the password twice, then the account-created dialogs and the next step.
 */
interface ResultDialogContract {

    interface View2 : RatesContract.View2 {
        fun goBack()

        fun onSubmit()

        fun showResponse(r: CardOrderGetResponse?)

        fun showAccountCreatedNextDialog(
            doneListener: CustomDialog.ActionListener,
            dismissListener: CustomDialog.DismissListener
        )

        fun showAccountCreatedDialog(
            doneListener: CustomDialog.ActionListener,
            cancelListener: CustomDialog.ActionListener,
            dismissListener: CustomDialog.DismissListener
        )

        fun showStatusDialog(b: AuthResponse?)

        fun getPasswordText(): String

        fun getConfirmPassword(): String

        fun showSmsFailedDialog()

        fun showPasswordError()

        fun showPatternError(show: Boolean)

        /** show is true when the two passwords match (the error shows when they don't). */
        fun showPasswordMismatch(show: Boolean)

        fun setNextEnabled(state: Boolean)
    }

    interface Presenter : RatesContract.Presenter<View2> {
        fun checkPassword(password: String)

        /**
         * Takes both fields, so the confirmation can be compared with the first password.
         */
        fun checkConfirmPassword(password: String, confirmPassword: String)

        fun submit(password: String, confirmPassword: String)

        fun updateMessageType(response: AuthResponse?)
    }
}
