/*
 * Contract between the card choice screen and its presenter. The view reports every selected card
 * with the payment's debited sum. The presenter answers through setSubmitEnabled and
 * showAmountError, and after submitPayment it answers through onOtpRequested or
 * showPaymentResponse.
 */
package com.ixrerex.app.ui.payments.requisites.cardpay

import androidx.annotation.StringRes
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.UserCard

/**
 * Choosing the card a created payment by requisites is paid from.
 */
interface CardRequisitesContract {
    interface View : LoadableView {
        fun showCards(cards: List<UserCard>)
        fun showAmountError(@StringRes errorRes: Int?)
        fun setSubmitEnabled(enabled: Boolean)
        fun onOtpRequested(mobBankId: String, cardUid: String)
        fun showPaymentResponse(response: TransferResponse)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()
        /**
         * The fragment calls this from showCards and from every spinner selection, so repeated
         * calls for the same card must be harmless.
         */
        fun onCardSelected(debitedAmount: Double?, userCard: UserCard)
        fun submitPayment(otpRequired: Boolean, mobBankId: String)
    }
}
