/*
 * Sets a view's background from a drawable resource; a null view is ignored.
 */
package com.welravel.app.ui.base.utills.view

import android.view.View
import androidx.annotation.DrawableRes

/** The view's background from a drawable resource, in extension form. */
fun View?.setBackgroundRes(@DrawableRes res: Int) {
    this?.setBackgroundResource(res)
}
