/*
 * Gives fines fragments a router taken from their host activity; reading it throws
 * IllegalArgumentException unless the host is FinesSdaActivityKt, then returns that activity as
 * FindsSdaRouterKt.
 */
package com.ixrerex.app.ui.payments.fines

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class BaseFinesFragment : BaseFragment(), ViewInflater {

    protected val router: FindsSdaRouterKt
        get() {
            if (activity !is FinesSdaActivityKt) {
                throw IllegalArgumentException("Activity must implements FindsSdaRouterKt")
            }
            return activity as FindsSdaRouterKt
        }
}
