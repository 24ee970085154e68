/*
 * Contract for the deposit order form: the view builds a DepositOrder from its inputs and shows
 * per-field errors, card lists, the order button state and a result dialog, while the presenter
 * validates the form and submits the order.
 */
package com.ixrerex.app.ui.payments.deposits.form

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.UserCard

/**
 * The deposit order form: DepositPresenter implements DepositActions, DepositProductFragment
 * implements DepositView.
 */
interface DepositProductContract {

    interface DepositActions : MvpPresenter<DepositView> {
        fun create()
        fun destroy()
        /**
         * currency is a string code for the chosen currency; the duration and amount checks depend
         * on it.
         */
        fun onCurrencyChanged(currency: String)

        /**
         * Checks the term against the chosen currency's shortest and longest terms; true when valid.
         */
        fun validateDuration(): Boolean

        /**
         * Checks the amount against the currency's limits and the recharge card's balance.
         */
        fun validateAmount()
        fun updateCardValidity()
        fun updatePaymentValidity()
        /**
         * Takes the order the view produced through buildPaymentOrder.
         */
        fun submitDeposit(orderContainer: DepositOrder)
    }

    interface DepositView : ErrorView, LoadableView {
        /**
         * The presenter reads the form through the DepositOrder this call returns.
         */
        fun buildPaymentOrder(): DepositOrder
        fun setOrderEnabled(isEnable: Boolean)
        /**
         * The error setters take message text, or null when there is no error.
         */
        fun showDurationError(error: String?)
        fun showAmountError(error: String?)
        fun showPercentCardError(error: String?)
        fun showRechargeCardError(error: String?)
        fun showPercentCards(cards: List<UserCard>)
        fun showRechargeCards(cards: List<UserCard>)
        /**
         * titleRes is a string resource id; success tells the dialog which outcome it shows.
         */
        fun showResultDialog(titleRes: Int, success: Boolean)
    }
}
