/*
 * Declares the contract for the payment history page. The presenter loads pages of payments and
 * sends one payment's invoice by e-mail. The view shows the list, the loading state, the loaded
 * user and the e-mail result.
 */
package com.ixrerex.app.ui.payments.communal.history

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.User
import com.ixrerex.app.model.history.UtilityPayHistory

/**
 * The utility payment history page: its pages of payments, and an invoice of one payment sent by
 * e-mail.
 */
interface HistoryListContract {
    interface HistoryListView : LoadableView {
        fun showHistory(utilityPayHistories: List<UtilityPayHistory>?)
        fun setLoading(isShowing: Boolean)
        fun onUserLoaded(user: User?)
        fun sendReceipt(mobBankId: String, historyId: Long?)
        /**
         * The result comes as string resources plus the address, and the view builds the text from
         * them; isSuccess picks the success or the failure look.
         */
        fun showInvoiceEmailResult(titleRes: Int, subtitleRes: Int, email: String, isSuccess: Boolean)
    }

    interface HistoryListPresenter : MvpPresenter<HistoryListView> {
        fun create()
        fun refresh()
        /**
         * page is nullable, and the meaning of null is left to the implementation.
         */
        fun loadHistory(page: Int?)
        fun sendInvoiceEmail(email: String, clientId: String?, historyId: Long?)
    }
}
