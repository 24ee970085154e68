/*
 * Adapts the pin field's completion callback to OnPinEnteredListener; the listener gets the field
 * rather than the entered text, and a null field gets no listener.
 */
package com.welravel.app.ui.base.utills

import android.widget.TextView
import com.alimuzaffar.lib.pin.PinEntryEditText

object PinEntryUtils {

    interface OnPinEnteredListener {
        // Called with the field itself once its last digit is typed.
        fun onPinEntered(pinEntry: TextView?)
    }

    fun setOnPinEnteredListener(pinEntry: PinEntryEditText?, listener: OnPinEnteredListener) {
        pinEntry?.setOnPinEnteredListener { listener.onPinEntered(pinEntry) }
    }
}
