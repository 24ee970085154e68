/*
 * Contract for a moneybox's every-transaction rules: the view shows cards, the current rule set
 * and whether it has changed, while the presenter loads, compares, saves and deletes the rule set.
 */
package com.ixrerex.app.ui.payments.deposits.invoice.settings

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.UserCard

/**
 * A moneybox's standing rules (every-transaction settings): DepositInvoicePresenter implements
 * ErrorDialogs.
 */
interface DepositInvoiceContract {

    interface DepositInvoiceView : ErrorView, LoadableView {
        fun getCurrency(): String?
        fun showCards(cards: List<UserCard>)
        /**
         * A null rule set is allowed; DepositSettingsFragment replaces it with an empty one.
         */
        fun showEveryTransaction(everyTransaction: DepositEveryTransactionKt?)
        fun showEveryTransactionChanged(isChanged: Boolean)
    }

    /**
     * Despite its name, this is the presenter side of the contract; the default method below is
     * its only code.
     */
    interface ErrorDialogs : MvpPresenter<DepositInvoiceView> {
        fun create()
        fun destroy()
        /**
         * DepositSettingsFragment calls this after each added rule, passing the whole updated set.
         */
        fun isEveryTransactionChanged(currentEveryTransaction: DepositEveryTransactionKt): Boolean
        fun saveEveryTransaction(depositId: Long, everyTransaction: DepositEveryTransactionKt)
        fun deleteEveryTransaction(depositId: Long)

        /**
         * Shows the result of a save or delete as a message on the view, if one is attached.
         */
        fun showErrorDialog(view: DepositInvoiceView?, titleRes: Int, messageRes: Int, isSuccess: Boolean) {
            // Shows through the view that is passed in, not necessarily the presenter's own, and
            // does nothing when that view is null.
            view?.showMessageResource(titleRes, messageRes, isSuccess)
        }
    }
}
