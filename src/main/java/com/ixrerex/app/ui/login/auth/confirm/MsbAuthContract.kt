/*
 * Declares a matching view and presenter pair built on ProfileContract instead, with no
 * phone-number getter and no response handler.
 */
package com.ixrerex.app.ui.login.auth.confirm

import com.welravel.app.ui.autentificate.profile.ProfileContract

interface MsbAuthContract {
    interface View2 : ProfileContract.ProfileView {
        override fun showProgress()
        fun hideProgress()
        fun onRetry()
        fun setResendEnabled(enabled: Boolean)
        fun clearInput()
        fun showOtp(otp: String)
        fun onTimeout()
        fun getOtpCode(): String
        fun navigateHome()

    }
    interface Presenter : ProfileContract.ProfilePresenter<View2> {
        fun onAttach()
        /**
         * onSubmit has no parameters here either, so the code is read through View2.getOtpCode.
         */
        fun onSubmit()
    }
}
