/*
 * Base for deposit fragments that reach their router through the hosting activity, so every
 * subclass must live in an activity implementing DepositsRouterKt.
 */
package com.ixrerex.app.ui.payments.deposits

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class DepositsBaseFragment : BaseFragment(), ViewInflater {

    protected val router: DepositsRouterKt
        get() {
            if (activity is DepositsRouterKt) {
                return activity as DepositsRouterKt
            } else {
                throw IllegalArgumentException("Activity must implements CreditRouterKt")
            }
        }
}
