package com.ixrerex.app.ui.change_password

/**
 * Steps of the change-password host that its fragments ask for.
 */
interface ChangePasswordRouter {
    /** The current password is confirmed: ask for the new one. */
    fun navigateToNewPassword()
}
