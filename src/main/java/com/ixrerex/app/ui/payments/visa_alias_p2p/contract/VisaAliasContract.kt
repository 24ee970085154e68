/*
 * Declares both sides of a screen that sends an amount from one of the user's cards to a recipient
 * phone number. The view supplies the entered amount, card and phone, and it renders cards,
 * history, errors and results. The presenter loads history, validates input and creates the
 * payment.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.contract

import com.ixrerex.app.api.response.PaymentResponse
import com.ixrerex.app.api.response.VisaAliasHistoryResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.MessageKt
import com.ixrerex.app.model.UserCard

interface VisaAliasContract {
    interface View : ErrorView, LoadableView {
        fun getAmount(): Double
        fun getSelectedCard(): UserCard?
        fun getPhoneNumber(): String
        fun setButtonEnabled(isEnable: Boolean)
        fun showResult(message: MessageKt?, isSuccess: Boolean)
        fun showUserCards(visibleUserCards: List<UserCard>, allUserCards: List<UserCard>)
        fun showError(errorMessage: String?)
        fun showFieldError(errorMessage: String?)
        fun showErrorMessage(errorMessage: String?)
        fun showHistory(list: List<VisaAliasHistoryResponse>?)
        fun onPaymentCreated(response: PaymentResponse)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()

        fun destroy()

        fun validateInput()

        fun getVisaAliasHistory()

        /**
         * Takes the card id, phone and amount as arguments instead of reading them from the view's
         * getters.
         */
        fun createVisaAlias(cardId: String, recipientPhone: String, amount: Double)
    }
}
