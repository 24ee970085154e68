/*
 * Keeps one accepted-click time per view; the weak keys let views that are no longer referenced
 * drop out of the map.
 */
package com.ixrerex.app.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Lets a view's click through only when the view's last accepted click is at least lockTimeMs
 * old, so a double tap runs its action once. Each view keeps its own time.
 */
object MultiClickFilter {
    private const val DEFAULT_LOCK_TIME_MS = 1000

    private val lastClickTimes = WeakHashMap<View, Long>()

    @JvmStatic
    @JvmOverloads
    fun isAllowed(view: View, lockTimeMs: Int = DEFAULT_LOCK_TIME_MS): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[view]
        // Uses elapsedRealtime, so wall-clock changes do not matter, and refused clicks leave the
        // stored time as it is. Example with 1000 ms: clicks at 0 and 600 give true and false, and
        // a click at 1000 gives true.
        if (last != null && now - last < lockTimeMs) {
            return false
        }
        lastClickTimes[view] = now
        return true
    }
}
