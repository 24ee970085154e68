/*
 * Declares the deposit receipt screen. The presenter loads a deposit and its transactions by id
 * and sends a receipt to an e-mail address. The view shows the deposit, its transactions (a
 * nullable list), the user, and the result of the e-mail as title and subtitle resources with a
 * success flag.
 */
package com.ixrerex.app.ui.payments.deposits.receipt

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositTransactionsKt
import com.ixrerex.app.model.User

/**
 * A deposit with its statement and receipts by e-mail: DepositReceiptPresenter implements
 * DepositCallbacks.
 */
interface DepositReceiptContract {

    interface DepositCallbacks : MvpPresenter<DepositView> {
        fun create()
        fun destroy()
        fun loadDeposits(depositId: Long)
        fun loadDepositById(depositId: Long)
        fun sendReceiptEmail(depositId: Long, email: String)
    }

    interface DepositView : ErrorView, LoadableView {
        fun showDeposit(deposit: DepositKt)
        fun showTransactions(transactions: List<DepositTransactionsKt>?)
        fun showUser(user: User?)
        fun showReceiptEmailResult(titleRes: Int, subtitleRes: Int, email: String, isSuccess: Boolean)
    }
}
