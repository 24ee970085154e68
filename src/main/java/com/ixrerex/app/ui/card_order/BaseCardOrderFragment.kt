/*
 * Gives card-order fragments a router taken from the hosting activity, resolved anew on each
 * access.
 */
package com.ixrerex.app.ui.card_order

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class BaseCardOrderFragment : BaseFragment(),
    ViewInflater {
    protected val router: CardOrderRouterKt
        get() {
            // Throws when detached too, because a null activity fails the type check.
            if (activity !is CardOrderActivityKt) throw IllegalArgumentException(
                "Activity must implements CardOrderRouterKt"
            )
            return activity as CardOrderRouterKt
        }
}
