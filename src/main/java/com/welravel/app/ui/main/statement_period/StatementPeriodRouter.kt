/*
 * Navigation for the statement period flow, called by its fragments. The params built on the
 * accounts step travel on to the period step, then back to the caller.
 */
package com.welravel.app.ui.main.statement_period

import app.account.params.AccountHistoryParamsModel

/** The steps of the statement period screen (StatementPeriodActivityMsb) its fragments ask for. */
interface StatementPeriodRouter {
    fun showDefaultFragment()

    fun closeScreen()

    /** The accounts are chosen: on to the period. */
    fun showPeriodResult(params: AccountHistoryParamsModel)

    fun goBack()

    /** The period is chosen: the params go back to the caller. */
    fun onPeriodConfirmed(params: AccountHistoryParamsModel)
}
