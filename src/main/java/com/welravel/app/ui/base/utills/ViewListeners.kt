/*
 * Wraps TextWatcher so callers get only the text after each edit; the other two callbacks are
 * empty, and a null Editable reaches the listener as "".
 */
package com.welravel.app.ui.base.utills

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

object ViewListeners {

    // Calls back with the new text after every edit of the field.
    fun setTextChangedListener(textView: TextView?, listener: (CharSequence) -> Unit) {
        // addTextChangedListener adds a watcher rather than replacing one, so calling this twice
        // on a field calls back twice per edit.
        textView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                listener(s ?: "")
            }
        })
    }
}
