/*
 * Provides Context extensions that show short, long, centered or custom-layout toasts and convert
 * between dp, px and sp, plus a ToastHelper object that accepts nullable contexts. ToastHelper's
 * short-toast entry points all pass through show, which reaches Context.toast, while showError
 * builds its own long toast.
 */
package com.welravel.app.ui.base.crypto

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.config.LayoutIds
import app.config.ResourceIds
import app.crypto.inflateView

fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.toastDArray(vararg text: CharSequence) {


}

fun Context.dpToPx(value: Int): Int {
    // Scales by densityDpi over the 160 baseline and truncates toward zero; at 480 dpi, 10 dp
    // becomes 30 px.
    return (value * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}

fun Context.pxToDp(px: Int): Int {
    // Inverse of dpToPx, also truncated: at 480 dpi, 31 px gives 10 dp.
    return (px / (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}

fun Context.spToPx(sp: Float): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    sp, this.resources.displayMetrics
).toInt()


// Shows the green custom toast at the top of the screen, shifted down by yOffsetDp.
fun Context?.showCustomToast(root: ViewGroup?, yOffsetDp: Int = 0) {
    if (this != null && root != null) {
            val layout = root.inflateView(
                null,
                LayoutIds.msb_custom_toast_green,
                attachToRoot = false
            )
            val textView = layout.findViewById<TextView>(ResourceIds.toast_message)
            val toast = Toast(this)
            // The offset is converted from dp, so the toast sits the same visual distance below
            // the top on any density.
            toast.setGravity(Gravity.TOP, 0, this.dpToPx(yOffsetDp))
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()

    }
}
fun Context.toastCenter(text: Int) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).apply {
        // Shifts the centered toast 40 dp downward.
        setGravity(Gravity.CENTER, 0, dpToPx(40))
    }.show()
}

fun Context?.doNothing(message: CharSequence?) {

}

object ToastHelper {

    // A null context (a fragment already detached) or message shows nothing.
    fun show(context: Context?, message: CharSequence?) {
        if (message != null) context?.toast(message)
    }

    fun showToast(context: Context?, message: CharSequence) = show(context, message)

    fun showError(context: Context?, message: CharSequence) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    fun toast(context: Context, message: CharSequence) = show(context, message)
}
