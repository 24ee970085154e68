/*
 * Contract for opening a moneybox: the view supplies the typed amount and currency as text and
 * shows cards, field errors, the pay button state and the outcome, while the presenter checks the
 * form and submits it.
 */
package com.ixrerex.app.ui.payments.deposits.amount

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.UserCard

/**
 * Opening a moneybox (the eco-wallet) with a first source card and amount: DepositAmountPresenter
 * implements Presenter.
 */
interface DepositContract {

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()
        fun updateSubmitState()
        fun submit()
        fun onSrcCardSelected(srcCard: UserCard?)
    }

    interface View : ErrorView, LoadableView {
        /**
         * amount is raw text, possibly null, so the presenter must parse it before checking
         * limits.
         */
        val amount: String?
        val currency: String?
        fun setCards(cards: List<UserCard>)
        /**
         * Takes a string resource id, or null when there is no card error to show.
         */
        fun showCardError(cardErrorRes: Int?)
        fun showAmountError(amountError: String?)
        fun setPayEnabled(isEnablePay: Boolean)
        fun showOperationResult(view: View?, title: String, description: String, isSuccess: Boolean)
    }
}
