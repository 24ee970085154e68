/*
 * Contract for moving money from a moneybox to a card: the view supplies the currency and amount
 * text and shows cards, field errors and the pay button state, while the presenter validates and
 * submits.
 */
package com.ixrerex.app.ui.payments.deposits.injectc

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.UserCard

/**
 * Moving money out of a moneybox to a card: DepositReplenishPresenter implements Presenter.
 */
interface DepositReplenishContract {

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()
        fun selectCard(srcCard: UserCard?)
        /**
         * Takes the moneybox id; the amount and card come from the view and selectCard.
         */
        fun submitReplenish(id: Long)
        fun validateForm()
    }

    interface View : ErrorView, LoadableView {
        fun getCurrency(): String?
        fun getAmount(): String?
        fun showCards(cards: List<UserCard>)
        /**
         * Takes a string resource id, or null when there is no card error.
         */
        fun setCardErrorRes(cardErrorRes: Int?)
        fun setAmountError(amountError: String?)
        fun setEnablePay(isEnablePay: Boolean)
    }
}
