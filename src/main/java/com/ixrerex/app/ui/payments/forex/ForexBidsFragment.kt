/*
 * Base for forex bid fragments. Each read of router looks up the hosting activity again, so the
 * fragment must be attached to an activity of that type.
 */
package com.ixrerex.app.ui.payments.forex

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class ForexBidsFragment : BaseFragment(), ViewInflater {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The hosting activity is expected to implement ForexBidsRouterKt.
    protected val router: ForexBidsRouterKt
        get() {
            // A detached fragment has a null activity, which also fails this check and throws.
            if (activity !is ForexBidsRouterKt) {
                throw IllegalArgumentException("Activity must implements ForexBidsRouterKt")
            }
            return activity as ForexBidsRouterKt
        }
}
