/*
 * Declares a callback that receives a measured view with its width and height.
 */
package com.welravel.app.ui.base.utills.ext

import android.view.View

// Receives a view's size once it has been measured (see View?.doOnMeasured).
interface ViewSizeCallback {
    fun onMeasured(view: View, width: Int, height: Int)
}
