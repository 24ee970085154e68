/*
 * Every method has a default, so each implementer overrides only its own side. Fragment-side calls
 * forward to the activity-side ones, which do nothing by themselves. A view overriding neither
 * side therefore shows nothing, and the forwarding never loops back.
 */
package com.welravel.app.ui.base

import androidx.annotation.StringRes

/**
 * What every business screen shows: progress, and success or error messages. Activities show the
 * dialogs themselves (showProgress, showErrorDialog, ...); fragments pass them to their activity
 * (showLoading, showError, ...). Each side's methods default to the other's.
 */
interface BaseView {

    fun showLoading() {
        showProgress()
    }

    fun hideLoading() {
        dismissProgress()
    }

    fun showProgress() {}

    fun dismissProgress() {}

    fun showError(
        title: String?,
        subtitle: String?,
        @StringRes titleRes: Int? = null,
        @StringRes subtitleRes: Int? = null
    ) {
        // Arguments pass through unchanged, so showError(null, "Try again") reaches
        // showErrorDialog(null, "Try again", null, null).
        showErrorDialog(title, subtitle, titleRes, subtitleRes)
    }

    fun showSuccess(
        title: String?,
        subtitle: String?,
        @StringRes titleRes: Int? = null,
        @StringRes subtitleRes: Int? = null
    ) {
        showSuccessDialog(title, subtitle, titleRes, subtitleRes)
    }

    fun showErrorDialog(customTitle: String?, customMessage: String?, titleResource: Int?, messageResource: Int?) {}

    fun showSuccessDialog(customTitle: String?, customMessage: String?, titleResource: Int?, messageResource: Int?) {}
}
