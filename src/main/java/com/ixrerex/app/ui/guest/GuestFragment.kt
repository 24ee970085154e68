/*
 * Gives guest-flow fragments typed access to their hosting GuestActivity, throwing when hosted by
 * any other activity.
 */
package com.ixrerex.app.ui.guest

import com.ixrerex.app.core.BaseFragment

abstract class GuestFragment : BaseFragment() {

    protected val router: GuestActivity
        get() {
            if (activity !is GuestActivity) {
                throw IllegalArgumentException("Activity must implements GuestRouter")
            }
            return activity as GuestActivity
        }
}
