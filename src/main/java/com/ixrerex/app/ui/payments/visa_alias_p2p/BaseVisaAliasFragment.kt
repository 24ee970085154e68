/*
 * Base for the flow's fragments; the router getter hands back the hosting activity as
 * VisaAliasP2PRouterKt, or throws IllegalArgumentException when it isn't one.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class BaseVisaAliasFragment: BaseFragment(), ViewInflater {

    protected val router: VisaAliasP2PRouterKt
        get() {
            // A detached fragment has a null activity, which also fails this check and throws.
            if (activity !is VisaAliasP2PRouterKt) {
                throw IllegalArgumentException("Activity must implements VisaAliasP2PRouterKt")
            }
            return activity as VisaAliasP2PRouterKt
        }
}
