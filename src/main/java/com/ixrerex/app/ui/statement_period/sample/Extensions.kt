/*
 * Small stateless helpers used by the calendar views.
 */
package com.ixrerex.app.ui.statement_period.sample

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/**
 * View and calendar helpers of the statement-period calendar (CalendarView day cells, week header
 * and range backgrounds).
 */

/** The seven days of the week, starting with the locale's first day. */
fun getDaysOfWeek(): Array<DayOfWeek> {
    // Example: a locale whose week starts on Monday gives MONDAY to SUNDAY, and one starting on
    // Sunday gives SUNDAY to SATURDAY, since DayOfWeek.plus wraps after SUNDAY.
    val first = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    return Array(7) { first.plus(it.toLong()) }
}

fun getDrawable(context: Context, @DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(context, res)

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    // GONE also frees the view's space in layout, unlike INVISIBLE.
    visibility = View.GONE
}

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

fun GradientDrawable.setRoundedCorners(
    topLeft: Float = 0f, topRight: Float = 0f, bottomRight: Float = 0f, bottomLeft: Float = 0f
) {
    // cornerRadii takes an x and a y radius for each corner, in the order top-left, top-right,
    // bottom-right, bottom-left; repeating each value keeps the corners circular.
    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}
