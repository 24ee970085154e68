/*
 * Contract for withdrawing from a moneybox to a card: the view supplies the currency and shows
 * cards and the submit state, and the presenter reacts to card and amount changes.
 */
package com.ixrerex.app.ui.payments.deposits.amount.card

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.UserCard

/**
 * Withdrawing from a moneybox to a card: DepositAmountPresenter implements Presenter.
 */
interface DepositAmountContract {

    interface Presenter : MvpPresenter<View> {
        /**
         * The submitted amount is a Long, while onAmountChanged takes a Double, so the view
         * converts the typed value differently for each call.
         */
        fun submitDeposit(amount: Long)
        fun onCardSelected(card: UserCard?)
        fun onAmountChanged(amount: Double)
        fun destroy()
    }

    interface View : ErrorView, LoadableView {
        fun getCurrency(): String?
        fun setCards(cards: List<UserCard>)
        fun setSubmitEnabled(enabled: Boolean)
    }
}
