package com.ixrerex.app.ui.login.auth.pinverification

/**
 * Debug status chooser of the login screens: the presenter its view holds.
 */
interface PinVerificationLoginContract {
    interface Presenter
}
