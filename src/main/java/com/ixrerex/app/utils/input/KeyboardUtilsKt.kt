/*
 * Converts dp to pixels and guesses whether the soft keyboard is visible. It compares the content
 * view's height with the visible window frame, and hideKeyboard only asks InputMethodManager to
 * hide the keyboard when that check says it is open.
 */
package com.ixrerex.app.utils.input

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.math.roundToInt

fun Context.convertDpToPx(dp: Float): Float{
    val resources: Resources = this.resources
    val metrics: DisplayMetrics = resources.displayMetrics
    val px: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    return px;
}

/**
 * returns the current's root [View] of an activity
 */
fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)!!
}

/**
 * returns whether the keyboard is visible
 */
fun Activity.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    this.getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    // The keyboard shrinks the visible frame, so the difference roughly equals its height.
    val heightDiff: Int = this.getRootView().height - visibleBounds.height()
    // A 50dp margin absorbs system bars; at density 3 the threshold is 150px.
    val marginOfError: Int = this.convertDpToPx(50F).roundToInt()
    return heightDiff > marginOfError
}

/**
 * returns whether the keyboard is hidden
 */
fun Activity.isKeyboardClosed(): Boolean {
    return !this.isKeyboardOpen()
}

/**
 * hides the keyboard if its visible
 */
fun Activity?.hideKeyboard(clearFocus: Boolean = true) {
    this?.apply {
        val view = this.window.decorView
        view.rootView?.apply {
            // Clearing focus first keeps a focused field from requesting the keyboard again.
            if (clearFocus) clearFocus()
        }
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (isKeyboardOpen()) inputMethodManager?.hideSoftInputFromWindow(
            view.rootView.windowToken,
            0)
    }
}
