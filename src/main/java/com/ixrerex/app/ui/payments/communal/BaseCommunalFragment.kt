/*
 * Gives communal fragments a router that casts the hosting activity to CommunalHost on every
 * access, throwing IllegalArgumentException when the activity is absent or of another type.
 */
package com.ixrerex.app.ui.payments.communal

import com.ixrerex.app.core.BaseFragment

open abstract class BaseCommunalFragment : BaseFragment() {
    protected fun getRouter11(): CommunalHost {
        if (activity !is CommunalHost) {
            throw IllegalArgumentException("Activity must implements CommunalRouterKt")
        }

        return activity as CommunalHost
    }

    protected val router: CommunalHost
        get() = getRouter11()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
