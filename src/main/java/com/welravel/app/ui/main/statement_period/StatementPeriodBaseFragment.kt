/*
 * Gives statement-period screens a router taken from their host activity, and throws an exception
 * when the activity does not implement it.
 */
package com.welravel.app.ui.main.statement_period

import com.welravel.app.ui.base.BaseFragment

abstract class StatementPeriodBaseFragment : BaseFragment() {
    protected val router: StatementPeriodRouter
        get() {
            if (activity is StatementPeriodRouter) return activity as StatementPeriodRouter
            else throw IllegalArgumentException("Activity must implements StatementPeriodRouterKt")
        }
}
