/*
 * Declares the login step's view and presenter. The presenter gets the entered number through
 * submitPhone and drives the view's button state, password error, back navigation and opening of
 * the password step. Implementers may leave onInputChanged out.
 */
package com.welravel.app.ui.autentificate.phone

import com.welravel.app.ui.autentificate.profile.ProfileContract

/**
 * The login (phone) step: the entered login is sent for its salt, then the password step opens.
 */
interface PhoneLoginContract {

    interface View : ProfileContract.ProfileView {

        fun getPhoneNumber(): String

        fun setButtonEnabled(enabled: Boolean)

        fun showPasswordError()

        fun clearError()

        fun goBack()

        fun openPasswordScreen()
    }

    interface Presenter : ProfileContract.ProfilePresenter<View> {

        fun submitPhone(phone: String)

        fun onStart()

        // Called on every edit of the login field; nothing to do by default.
        fun onInputChanged() {}
    }
}
