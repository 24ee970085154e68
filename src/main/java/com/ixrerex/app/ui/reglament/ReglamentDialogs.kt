/*
 * Builds the dialog but does not show it; the caller calls show, as
 * TransferActivity.showReglamentDialog does.
 */
package com.ixrerex.app.ui.reglament

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ixrerex.app.R
import com.ixrerex.app.model.ReglamentItem

/**
 * The maintenance notice of one section shown as a dialog over the screen that wanted it.
 */
object ReglamentDialogs {

    @JvmStatic
    fun create(item: ReglamentItem?, context: Context): AlertDialog {
        val message = item?.message ?: context.getString(R.string.reglament_subtitle)
        val date = item?.date
        // Example: message "M" with date "D" shows "M" and "D" on two lines, while a null or empty
        // date leaves "M" alone; OK only dismisses.
        return AlertDialog.Builder(context)
            .setTitle(R.string.reglament_title)
            .setMessage(if (date.isNullOrEmpty()) message else "$message\n$date")
            .setPositiveButton(R.string.reglament_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
