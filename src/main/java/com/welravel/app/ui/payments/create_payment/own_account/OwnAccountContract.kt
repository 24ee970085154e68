/*
 * View and presenter pair of the own-account payment form: the view receives accounts, customer
 * and order number to show, and createPayment hands back the chosen payer and receiver accounts as
 * whole objects, with the amount and order date as text.
 */
package com.welravel.app.ui.payments.create_payment.own_account

import app.account.model.AccountsModel
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter

/**
 * Payment between the customer's own accounts: the form shows payer and receiver accounts, the
 * customer and the order number; the presenter saves the payment and, on request, its comment.
 */
interface OwnAccountContract {

    interface CreatePaymentView : BaseView {
        /**
         * Both account lists may be null; the view must handle that case itself.
         */
        fun showFromAccounts(accounts: MutableList<AccountsModel.Account>?)
        fun showToAccounts(accounts: MutableList<AccountsModel.Account>?)
        fun showCustomer(customer: AccountsModel.Customer)
        fun showAccountNumber(number: Long)
        fun showResultDialog(title: String, subtitle: String, isSuccess: Boolean)
    }

    interface OwnAccountPresenter : Presenter<CreatePaymentView> {
        fun create()
        fun saveComment(comment: String)
        fun createPayment(amount: String, comment: String,
                          payerAccount: AccountsModel.Account, receiverAccount: AccountsModel.Account,
                          orderDate: String)
    }
}
