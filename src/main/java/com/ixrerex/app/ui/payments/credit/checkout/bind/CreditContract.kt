/*
 * Declares the presenter and view contract for the credit checkout payment screen. The presenter
 * is set up from a credit details model. It checks a P2P destination in a given currency, updates
 * the submit state, submits the payment and is destroyed. The view supplies the entered amount and
 * the selected card, and shows loading, cards, messages and a payment confirmation.
 */
package com.ixrerex.app.ui.payments.credit.checkout.bind

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CreditDetailsModelKt
import com.ixrerex.app.model.CreditP2pTransferKt
import com.ixrerex.app.model.PaymentInfo
import com.ixrerex.app.model.UserCard

interface CreditContract {

    interface PaymentPresenter : MvpPresenter<View2> {

        fun updateSubmitState()
        fun submitPayment()
        fun initWithModel(model: CreditDetailsModelKt)
        fun checkP2pDestination(p2pModel: CreditP2pTransferKt, currency: String)
        fun destroy()

    }

    interface View2 : LoadableView {
        fun showLoading8()
        fun showPaymentHint()
        fun getPaymentAmount(): String
        fun setButtonEnabled(isEnable: Boolean)
        fun showCards(cards: List<UserCard>)
        /**
         * Returns null when no card is selected, so callers must handle that case before
         * submitting.
         */
        fun getSelectedCard(): UserCard?
        fun showErrorMessage(messageRes: Int?)
        fun showMessage(messageRes: Int?)
        /**
         * The confirmation gets the amount as the raw string from getPaymentAmount, together with
         * the payment info and the P2P model.
         */
        fun showConfirmation(paymentAmount:String , paymentInfo: PaymentInfo, p2pModel: CreditP2pTransferKt)
    }
}
