/*
 * Sets window flags on an activity: flags are added before clearFlags are cleared, so a flag named
 * in both ends up cleared; clearFlags 0 skips clearing, and setFullScreen is the same call.
 */
package com.welravel.app.ui.base.utills

import android.app.Activity

object WindowUtils {

    // Adds the given window flags and clears the others named, e.g. (FLAG_FULLSCREEN, 0).
    fun setWindowFlags(activity: Activity, flags: Int, clearFlags: Int) {
        activity.window?.let {
            it.addFlags(flags)
            if (clearFlags != 0) it.clearFlags(clearFlags)
        }
    }

    fun setFullScreen(activity: Activity, flags: Int, clearFlags: Int) = setWindowFlags(activity, flags, clearFlags)
}
