/*
 * Hides an error line and clears its text; a null view is ignored.
 */
package com.welravel.app.ui.base.utills

import android.view.View
import android.widget.TextView

object TextViewUtils {

    // Empties the error line and takes it out of the layout.
    fun clearError(errorView: TextView?) {
        errorView?.let {
            it.text = null
            it.visibility = View.GONE
        }
    }
}
