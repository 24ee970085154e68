/*
 * The presenter pushes data to the form through the show methods. The form asks the presenter for
 * bank names, for saving a comment and for creating the payment.
 */
package com.welravel.app.ui.payments.create_payment.foreign

import app.account.model.AccountsModel.Account
import app.account.model.AccountsModel.Customer
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import mobile.banking.app.data.api.model.PaymentModels.GovernmentType

/**
 * Payment to a counterparty: the form shows the payer, its accounts, the order number, the budget
 * codes and the receiver's bank found by MFO; the presenter saves the payment and, on request,
 * its comment.
 */
interface ForeignAccountContract {

    interface ForeignAccountView : BaseView {
        fun showNumber(number: Long)
        fun showCustomer(customer: Customer)
        fun showAccounts(accounts: MutableList<Account>?)
        /**
         * One dialog serves both outcomes, and isSuccess tells which one it is.
         */
        fun showResultDialog(title: String, subtitle: String, isSuccess: Boolean)
        fun showBankName(name: String)
        fun showGovernmentTypes(types: MutableList<GovernmentType>?)
    }

    interface ForeignAccountPresenter : Presenter<ForeignAccountView> {
        fun create()
        /**
         * Takes the bank's MFO code; a found name comes back through showBankName.
         */
        fun fetchBankName(mfo: String)
        fun saveComment(comment: String)
        /**
         * The values come from the form as text, and the last four may be null.
         * ForeignPaymentPresenter adds the payer's details and the order number itself, so those
         * are not passed.
         */
        fun createPayment(
            sum: String,
            comment: String,
            senderAccount: Account,
            recipientName: String,
            recipientCode: String,
            recipientMfo: String,
            recipientBank: String,
            vatType: String,
            recipientAccount: String,
            paymentDate: String,
            currencyDate: String?,
            paymentCode: String?,
            extra_information: String?,
            governmentCode: String?
        )
    }
}
