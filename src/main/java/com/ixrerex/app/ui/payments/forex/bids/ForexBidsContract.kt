/*
 * Declares the forex bid screen. The presenter loads accounts for an optional scroogeId and the
 * bid history from an optional offset, checks the typed amount against a given limit, and sends a
 * bid. The view supplies the amount text and shows the accounts, the history, progress, amount
 * errors, the state of the send button and a result dialog.
 */
package com.ixrerex.app.ui.payments.forex.bids

import com.ixrerex.app.api.response.ForexAccountsResponse
import com.ixrerex.app.api.response.ForexHistoryResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.view.dialog.Message2

/**
 * Forex withdrawal bids: ForexBidsPresenterImpl implements Presenter, ForexActivityKt implements
 * View.
 */
interface ForexBidsContract {

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()

        /**
         * Sends a bid for the typed amount from the account with this currency and IBAN.
         */
        fun sendForexPayment(amountCode: String, amountIBAN: String)

        /**
         * Enables sending when the typed amount is above zero and at most the available amount.
         */
        fun validateAmount(availableAmount: Double)
        /**
         * The offset is nullable, and ForexActivityKt passes null in every call.
         */
        fun loadHistory(offset: Int?)
        fun getForexAccounts(scroogeId: String?)
    }

    interface View : ErrorView, LoadableView {
        fun getAmountText(): String?
        fun setSubmitEnabled(enabled: Boolean)
        fun showAmountError(messageRes: Int?)
        fun showProgress(show: Boolean)
        fun showAccounts(response: ForexAccountsResponse)
        fun showHistory(history: List<ForexHistoryResponse.ForexBid>?)
        fun showDialog(message: Message2)
    }
}
