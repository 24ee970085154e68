/*
 * Contract that ForeignAccountPresenter implements: attachData starts loading, after which the
 * view receives setAccounts, setGovernmentTypes and then fillPaymentData; setBankName answers
 * onAccountCodeEntered only when a bank matches.
 */
package com.welravel.app.ui.payments.edit_payment.foreignaccount

import app.account.model.AccountsModel
import com.welravel.app.core.api.response.PaymentResponseMsb
import com.welravel.app.ui.base.BaseView
import mobile.banking.app.data.api.model.PaymentModels.GovernmentType

/**
 * Changing or deleting a saved counterparty payment: the form gets the payer's accounts, the
 * budget codes and the receiver's bank by MFO; the presenter saves, deletes and keeps the comment.
 */
interface ForeignAccountContract {

    interface View : BaseView {
        fun setBankName(name: String)
        /**
         * Null when the settings hold no account list.
         */
        fun setAccounts(accounts: MutableList<AccountsModel.Account>?)
        fun showResultDialog(title: String, subtitle: String, isSuccess: Boolean)
        fun setGovernmentTypes(types: MutableList<GovernmentType>?)
        /** The reference data is there: the stored payment's fields can be shown. */
        fun fillPaymentData()
    }

    interface Presenter : com.welravel.app.ui.base.presenter.Presenter<View> {
        fun attachData(data: PaymentResponseMsb.PaymentsHistory)
        fun onAccountCodeEntered(mfo: String)
        /**
         * governmentCode may be null; codePaymentAccount and extraInfo go into the payment body as
         * given.
         */
        fun savePayment(data: PaymentResponseMsb.PaymentsHistory, codePaymentAccount: String, extraInfo: String, governmentCode: String?)
        fun saveComment(comment: String)
        /**
         * Takes the id of the payment to delete.
         */
        fun deleteAccount(id: Long)
    }
}
