/*
 * Provides a stateless singleton CustomDialog.TextChangeListener whose callback receives the
 * current text, a button and a text view.
 */
package com.ixrerex.app.ui.payments.deposits.cancel

import android.widget.Button
import android.widget.TextView
import com.ixrerex.app.view.CustomDialog

object EmailInputCallback : CustomDialog.TextChangeListener {
    override fun onTextChanged(s: CharSequence?, btn: Button?, view: TextView?) {
        if (!s.isNullOrEmpty()) {
        }
    }
}
