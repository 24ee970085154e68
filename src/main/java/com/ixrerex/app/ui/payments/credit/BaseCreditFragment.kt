/*
 * Gives credit-flow fragments a router taken from their host activity. Reading it throws
 * IllegalArgumentException when that activity does not implement CreditRouterKt.
 */
package com.ixrerex.app.ui.payments.credit

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class BaseCreditFragment : BaseFragment(), ViewInflater {

    protected val router: CreditRouterKt
        get() {
            return if (activity is CreditRouterKt) {
                activity as CreditRouterKt
            } else {
                throw IllegalArgumentException("Activity must implements CreditRouterKt")
            }
        }
}
