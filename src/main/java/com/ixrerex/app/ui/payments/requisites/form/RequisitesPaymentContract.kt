/*
 * Declares the contract between a requisites payment form view and its presenter. The presenter
 * has one Boolean validator per form field and checkEnableNext for a whole RequisitesPaymentModel.
 * The view has an error setter for each field, a toggle for the next button, and display methods
 * for a User and a TransferResponse.
 */
package com.ixrerex.app.ui.payments.requisites.form

import androidx.annotation.StringRes
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.RequisitesPaymentModel
import com.ixrerex.app.model.User

interface RequisitesPaymentContract {

    interface PaymentView : LoadableView {
        fun showResponse(response: TransferResponse)
        /**
         * Each error setter takes a nullable string resource id, so a caller may pass null instead
         * of a message.
         */
        fun showDetailsError(@StringRes errorMessageRes: Int?)
        fun showPayeeNameError(@StringRes errorMessageRes: Int?)
        fun showPayeeIbanError(@StringRes errorMessageRes: Int?)
        fun showAmountError(@StringRes errorMessageRes: Int?)
        fun showPayerNameError(@StringRes errorMessageRes: Int?)
        fun showStateCodeError(@StringRes errorMessageRes: Int?)
        fun setNextButtonEnabled(enabled: Boolean)

        fun showUser(user: User)
        fun getPaymentModel(): RequisitesPaymentModel
    }

    interface PaymentPresenter : MvpPresenter<PaymentView> {
        fun loadPaymentModel(paymentModel: RequisitesPaymentModel)
        /**
         * Kotlin overrides cannot redeclare default arguments, so these defaults apply to every
         * implementation. The field validators default showError to true.
         */
        fun validatePaymentAmount(paymentAmount: String, showError: Boolean = true): Boolean
        fun validatePayeeIBAN(payeeIBAN: String, showError: Boolean = true): Boolean
        fun validateDetails(details: String, showError: Boolean = true): Boolean
        fun validatePayeeStateCode(payeeStateCode: String, showError: Boolean = true): Boolean
        fun validatePayeeName(payeeName: String, showError: Boolean = true): Boolean
        fun validatePayerName(payerName: String, showError: Boolean = true): Boolean
        /**
         * Here showError defaults to false, the opposite of the field validators.
         */
        fun checkEnableNext(model: RequisitesPaymentModel, showError: Boolean = false): Boolean
        fun create()
        fun destroy()
    }

}
