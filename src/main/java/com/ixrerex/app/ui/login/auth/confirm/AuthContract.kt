/*
 * Declares the view and presenter sides of a code-confirmation screen. Presenter is bound to this
 * View2 through ResultDialogContract's type parameter, so it works only with this view.
 */
package com.ixrerex.app.ui.login.auth.confirm

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.currency.rates.ResultDialogContract

interface AuthContract {
    interface View2 : ResultDialogContract.View2 {
        override fun showLoading()
        fun hideLoading()
        fun goBack()
        fun showTimer()
        fun showResponse(response: AuthResponse?)
        fun setResendEnabled(enabled: Boolean)
        fun clearInput()
        fun showOtp(otp: String)
        fun getPhoneNumber(): String
        fun getOtpCode(): String

    }
    interface Presenter : ResultDialogContract.Presenter<View2> {
        fun onAttach()
        /**
         * onSubmit takes no arguments, so the entered code and phone number are read back through
         * getOtpCode and getPhoneNumber.
         */
        fun onSubmit()
        fun handleResponse(response: AuthResponse?)
        fun onCancel()
    }
}
