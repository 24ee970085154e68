/*
 * Defines the two sides of deposit closing: the presenter takes card choice, invoice and close
 * requests, and the view shows the user, cards, errors and loading.
 */
package com.ixrerex.app.ui.payments.deposits.closing

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.User
import com.ixrerex.app.model.UserCard

interface DepositCloseContract {

    interface ClosePresenter : MvpPresenter<CloseView> {

        fun selectDstCard(userCard: UserCard?)

        fun sendDepositInvoice(id: Long, deposit: DepositKt)

        fun closeDeposit(id:Long, userRequestClosing: Boolean, paymentCardUid: String?)
    }

    interface CloseView : ErrorView, LoadableView {

        fun showUser(user: User?)

        fun showCards(cards: List<UserCard>)

        /**
         * The presenter keeps only cards whose currency equals this value, a null value included.
         */
        fun getCurrency(): String?
    }
}
