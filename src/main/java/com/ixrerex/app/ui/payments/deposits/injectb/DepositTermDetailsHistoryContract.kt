/*
 * Contract for a term deposit's details and operations: the presenter loads the operations and
 * e-mails a deposit document, and the view shows them, the user and the outcome.
 */
package com.ixrerex.app.ui.payments.deposits.injectb

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.DepositTransactionsKt
import com.ixrerex.app.model.User

/**
 * A term (moneybox) deposit's details and operations: DepositTermDetailsHistoryPresenter
 * implements Presenter, DepositTermDetailsHistoryFragment implements View.
 */
interface DepositTermDetailsHistoryContract {

    interface View : ErrorView, LoadableView {
        /**
         * A null list means the operations could not be loaded.
         */
        fun showHistory(list: List<DepositTransactionsKt>?)
        fun setUser(user: User?)
        /**
         * Both texts are string resource ids; email is the address used, and isSuccess selects the
         * outcome.
         */
        fun showResult(titleRes: Int, subtitleRes: Int, email: String, isSuccess: Boolean)
    }

    interface Presenter : MvpPresenter<View> {
        fun loadHistory(depositId: Long)
        /**
         * Takes only the id and address, with no scroogeId, unlike the deposit history contract.
         */
        fun sendDepositToEmail(depositId: Long, email: String)
    }
}
