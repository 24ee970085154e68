/*
 * Base for fragments hosted by OvdpListHostActivity: getRouter returns that host activity, and
 * throws IllegalArgumentException if the fragment sits in any other activity.
 */
package com.ixrerex.app.ui.payments.ovdp

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class OvdpBaseFragment : BaseFragment(), ViewInflater {

    protected fun getRouter(): OvdpListHostActivity {
        val activity = requireActivity()
        if (activity is OvdpListHostActivity) {
            return activity
        }
        throw IllegalArgumentException("Activity must implements OvdpRouterKt")
    }

}
