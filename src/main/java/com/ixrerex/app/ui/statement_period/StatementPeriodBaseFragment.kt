/*
 * Base for the fragments of the statement-period flow, giving them a router that is their host
 * activity; the getter throws unless that host is StatementPeriodActivityKt.
 */
package com.ixrerex.app.ui.statement_period

import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.ViewInflater

abstract class StatementPeriodBaseFragment : BaseFragment(), ViewInflater {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected val router: StatementPeriodNavigator
        get() =
            if (activity is StatementPeriodActivityKt) activity as StatementPeriodNavigator
            else throw IllegalArgumentException("Activity must implements StatementPeriodRouterKt")
}
