/*
 * Declares the model-view-presenter contract for the password-entry screen. View2 covers reading
 * the typed password, toggling input and submit state, showing dialogs and results, and
 * navigating. PasswordPresenter receives the screen's actions: check, submit, cancel, forgot
 * password and the auth response.
 */
package com.ixrerex.app.ui.login.auth.password

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.api.response.CardOrderGetResponse
import com.ixrerex.app.currency.rates.ResultDialogContract
import com.ixrerex.app.view.CustomDialog

interface InputPasswordContract {

    /**
     * Extends ResultDialogContract.View2, so an implementer must also provide every member that
     * contract declares.
     */
    interface View2 : ResultDialogContract.View2 {

        fun getPassword(): String
        fun isPasswordEntered(): Boolean

        fun navigateToHome()

        fun clearInput()
        fun hideKeyboard()
        fun setInputEnabled(enabled: Boolean)

        fun setSubmitEnabled(isEnabled: Boolean)

        fun showForgotPassword()
        fun showContactInfo(title: String?, subtitle: String?)

        fun showAccountDetails(title: String?, subtitle: String?, phone: String?)
        fun showPasswordCheckResult(response: AuthResponse?)

        fun showOrder(order: CardOrderGetResponse?)
        fun showMessage(title: String?, subtitle: String?)
        /**
         * The presenter supplies all three callbacks, so it alone decides what confirming,
         * cancelling or dismissing the dialog does.
         */
        fun showConfirmDialog(
            doneListener: CustomDialog.ActionListener,
            cancelListener: CustomDialog.ActionListener,
            dismissListener: CustomDialog.DismissListener
        )

        fun showSuccess()
        fun showFailure()
        fun showLoading6()

        fun goBack()
    }

    /**
     * Binds the generic view type of ResultDialogContract.Presenter to View2, so the presenter can
     * call the screen methods above.
     */
    interface PasswordPresenter : ResultDialogContract.Presenter<InputPasswordContract.View2> {
        fun checkPassword(password: String)
        fun onCancel()
        fun onForgotPassword()
        fun onCheckResponse(response: AuthResponse?)
        fun onSubmit()
        fun onViewAttached()
    }

}
