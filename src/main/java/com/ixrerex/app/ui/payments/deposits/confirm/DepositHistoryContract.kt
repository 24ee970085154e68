/*
 * Contract for a deposit's history screen: the presenter loads the operations and e-mails
 * receipts, and the view shows the list, the user and a result dialog.
 */
package com.ixrerex.app.ui.payments.deposits.confirm

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.DepositHistoryKt
import com.ixrerex.app.model.User

/**
 * A deposit's operation history with receipts by e-mail: DepositReceiptPresenter implements
 * DepositHistoryPresenter, DepositHistoryFragment implements DepositHistoryView.
 */
interface DepositHistoryContract {

    interface DepositHistoryPresenter : MvpPresenter<DepositHistoryView> {
        fun loadDepositHistory(id: Long, scroogeId: String?)
        /**
         * Takes the target e-mail address and the same optional scroogeId as the history load.
         */
        fun sendReceiptEmail(id: Long, email: String, scroogeId: String?)
    }

    interface DepositHistoryView : ErrorView, LoadableView {
        /**
         * A null list means the history could not be loaded.
         */
        fun showHistory(depositHistoryList: List<DepositHistoryKt>?)
        fun setUser(user: User?)
        /**
         * title and subtitle are string resource ids; email is the address the receipt was sent
         * to.
         */
        fun showResultDialog(title: Int, subtitle: Int, email: String, success: Boolean)
    }
}
