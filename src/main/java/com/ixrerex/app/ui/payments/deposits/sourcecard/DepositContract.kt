/*
 * Defines the two sides of the deposit top-up screen: the presenter takes the target deposit, the
 * chosen source card and form events, while the view supplies the entered amount text and currency
 * and shows cards, errors, balances and the payment outcome.
 */
package com.ixrerex.app.ui.payments.deposits.sourcecard

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.core.mvp.ResultDelegate
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositSourceCardKt
import com.ixrerex.app.model.UserCard

interface DepositContract {

    interface Presenter : MvpPresenter<View>, ResultDelegate {
        fun destroy()
        fun setDeposit(deposit: DepositKt?, editSourceCard: DepositSourceCardKt?)
        fun validateForm()
        fun submitPayment()
        fun setSourceCard(selectedCard: UserCard?)
    }

    interface View : ErrorView, LoadableView {
        fun showCards(list: List<UserCard>)
        /**
         * Returns raw text; the presenter parses it as a Double and treats text that cannot be
         * parsed as 0.
         */
        fun getAmountText() : String
        fun getAvailableBalance() : Double
        fun getCurrency() : String
        fun setPayEnabled(enabled: Boolean)
        fun showCardError(errorMessage: String?)
        fun showAmountError(errorMessage: String?)
        fun showPaymentError()
        fun onPaymentSuccess()
        fun showPersonalBalance(personal: Double?)
    }
}
