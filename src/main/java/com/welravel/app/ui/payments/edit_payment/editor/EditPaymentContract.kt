/*
 * Contract that EditPaymentPresenter implements: loadData fills the two account lists through
 * showCardsFrom and showCardsTo, while updatePayment and deletePayment end in showResultDialog,
 * whose isSuccess tells success from failure.
 */
package com.welravel.app.ui.payments.edit_payment.editor

import app.account.model.AccountsModel
import app.account.model.PaymentsList
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

/**
 * Changing or deleting a saved payment between own accounts: the form shows payer and receiver
 * accounts; the presenter saves the changed payment, deletes it, and saves the comment on request.
 */
interface EditPaymentContract {

    interface EditPaymentContractView : BaseView {
        /**
         * Declared nullable, though the presenter in this document always passes filtered,
         * non-null lists.
         */
        fun showCardsFrom(accounts: List<AccountsModel.Account>?)
        fun showCardsTo(accounts: List<AccountsModel.Account>?)
        fun showResultDialog(title: String, subtitle: String, isSuccess: Boolean)
    }

    interface EditPaymentPresenter : Presenter<EditPaymentContractView> {
        fun loadData(payment: PaymentsList.Payment)
        fun deletePayment(id: Long)
        fun updatePayment(
            payment: PaymentsList.Payment, comment: String,
            payerAccount: AccountsModel.Account, receiverAccount: AccountsModel.Account,
            orderDate: String
        )
        /**
         * Unlike update and delete, the comment save reports nothing to the view.
         */
        fun saveComment(comment: String)
    }
}
