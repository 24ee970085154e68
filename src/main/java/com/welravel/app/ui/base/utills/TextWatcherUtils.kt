/*
 * Routes every editor action of a field to TextActionListener; returning true marks the action
 * handled, so the keyboard's default handling is skipped, and a null field gets no listener.
 */
package com.welravel.app.ui.base.utills

import android.widget.TextView

object TextWatcherUtils {

    interface TextActionListener {
        fun onTextAction(et: TextView)
    }

    // The keyboard's action key (done, go, send, ...) on the field is handed to the listener.
    fun setTextActionListener(textView: TextView?, listener: TextActionListener) {
        textView?.setOnEditorActionListener { view, _, _ ->
            listener.onTextAction(view)
            true
        }
    }
}
