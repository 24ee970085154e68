package com.ixrerex.app.ui.payments.swift_transfer

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

/**
 * Base fragment that gives access to the SWIFT transfer router of its activity
 */

abstract class BaseSwiftTransferFragment : BaseFragment(), ViewInflater {
    /**
     * Looked up on each access from the current host; throws IllegalArgumentException when that
     * host is not a SwiftTransferNavigator.
     */
    protected val router: SwiftTransferNavigator
        get() {
            if (activity is SwiftTransferNavigator) {
                return activity as SwiftTransferNavigator
            } else {
                throw IllegalArgumentException("Activity must implements SwiftTransferRouterKt")
            }
        }
}
