/*
 * Declares the login host's view, which is told either to show the login step or the customer
 * info, and its presenter, whose create starts that choice and which also reads and resets a
 * setting.
 */
package com.welravel.app.ui.autentificate

import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

/**
 * The business login host: with a live session the customer info loads and the main screen
 * opens; otherwise the login steps are shown.
 */
interface AuthContract {

    interface AuthView : BaseView {
        fun navigateToLogin()
        fun showCustomerInfo()
    }

    interface LoginPresenter : Presenter<AuthView> {
        fun create()
        fun isSettingEnabled(): Boolean
        fun resetSettings()
    }
}
