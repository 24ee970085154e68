/*
 * Adapts a certificate-error handler to a dialog action so that tapping the button cancels the
 * page load.
 */
package com.ixrerex.app.ui.payments.swift_transfer.swiftWebView

import android.webkit.SslErrorHandler
import com.ixrerex.app.view.CustomDialog

class CancelCallback(private val handler: SslErrorHandler) : CustomDialog.ActionListener {
    override fun onAction() {
        handler.cancel()
    }
}
