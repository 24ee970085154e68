/*
 * Converts dp to whole pixels using the display density: at density 2.0, 10 dp is 20 px; at 2.625
 * it is 26.25, rounded to 26.
 */
package com.welravel.app.ui.base.utills

import android.content.Context
import android.util.TypedValue

object AndroidUtils {

    // Density-independent pixels to screen pixels, rounded to the nearest pixel.
    fun dpToPx(context: Context, dp: Int): Int = Math.round(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
    )
}
