/*
 * Declares the view and presenter contract for the password login screen. Both extend the profile
 * contract, so they also carry its members.
 */
package com.welravel.app.ui.autentificate.login

import com.welravel.app.ui.autentificate.profile.ProfileContract

interface LoginContract {

    interface LoginView : ProfileContract.ProfileView {

        fun setSubmitEnabled(enabled: Boolean)

        override fun showProgress()

        fun hideProgress()

        /**
         * The presenter reads this on demand and trims it before validating or submitting.
         */
        val password: String

        fun navigateHome()

        fun showPasswordError()

        fun showOtpScreen()
    }

    interface LoginPresenter : ProfileContract.ProfilePresenter<LoginView> {

        fun onPasswordChanged()

        fun onClear()

        fun onCancel()

        fun logIn(password: String)

        fun onSubmit()
    }
}
