/*
 * Lets deposit fragments navigate between products, moneyboxes, history, settings, rules and
 * replenishing without knowing their host. Each call carries only what the next screen needs, such
 * as a bare id for the history or a possibly null deposit for settings and replenishing.
 */
package com.ixrerex.app.ui.payments.deposits

import androidx.fragment.app.Fragment
import com.ixrerex.app.api.response.DepositResponse
import com.ixrerex.app.model.CardDepositProductKt
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositProductKt

/**
 * What the deposit fragments reach through DepositsBaseFragment.router; DepositsActivityKt
 * implements it.
 */
interface DepositsRouterKt {
    fun openDepositProduct(item: DepositProductKt)
    /**
     * position is the row index that CardProductsAdapter reports with a tapped card product.
     */
    fun openCardDepositProduct(item: CardDepositProductKt, position: Int)
    fun openMoneyboxDeposit(item: DepositKt)

    /**
     * Shows the details of a deposit the list has fetched.
     */
    fun handleDepositResponse(response: DepositResponse)
    /**
     * Takes only the id, so the caller needs no deposit object to open the history.
     */
    fun openDepositHistory(depositId: Long)
    fun openDepositSettings(deposit: DepositKt?)

    /** The form of a new moneybox rule; it hands the rule to the target (the settings screen). */
    fun openMoneyBoxRule(target: Fragment, deposit: DepositKt?, everyTransaction: DepositEveryTransactionKt?)
    /**
     * deposit is nullable here, so the replenish screen must handle a null deposit.
     */
    fun openReplenish(deposit: DepositKt?)
    fun onBackPressed()
}
