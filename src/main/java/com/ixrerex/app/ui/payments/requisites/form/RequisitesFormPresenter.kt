/*
 * Validates the requisites form and creates the payment. Each validate method normalizes its own
 * copy of the text, decides, and when asked sets or clears that field's error on the view.
 * checkEnableNext runs all of them and passes the result to setNextButtonEnabled. loadPaymentModel
 * runs the checks with errors shown and sends a model whose IBAN and amount are normalized the
 * same way. The server's answer goes to showResponse, and a failure goes to showErrorSnackbar. The
 * user loaded by the base presenter is handed to the view so it can fill in the payer's name.
 */
package com.ixrerex.app.ui.payments.requisites.form

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.RequisitesPaymentModel
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.PaymentRepository2
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * The form of a payment by requisites: checks each field (payer and payee names, the payee's tax
 * code, a Ukrainian IBAN, the purpose, the amount) and creates the payment, which the server
 * answers with its mobBankId, fee and sums.
 */
class RequisitesFormPresenter : BaseAccountPresenter<RequisitesPaymentContract.PaymentView>(),
    RequisitesPaymentContract.PaymentPresenter {

    @Inject
    lateinit var paymentRepository: PaymentRepository2

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

    override fun onUserLoaded(user: User?) {
        super.onUserLoaded(user)
        if (user != null) view?.showUser(user)
    }

    override fun loadPaymentModel(paymentModel: RequisitesPaymentModel) {
        // With showError true, every invalid field shows its message before the request is
        // refused.
        if (!checkEnableNext(paymentModel, true)) return
        // The validators normalize only their own copies, so the model is normalized again here.
        // An amount typed as " 12,50 " is sent as 12.50, and an IBAN typed in lower case with
        // spaces goes out in upper case without them.
        val model = paymentModel.copy(
            recipientIBAN = paymentModel.recipientIBAN.orEmpty().replace(" ", "").uppercase(),
            paymentAmount = paymentModel.paymentAmount.orEmpty().trim().replace(',', '.'))
        addSubscription(paymentRepository.sendRequisitesPayment(model)
            .compose(RxUtils.applySingleProgress(view))
            .subscribeBy({ view?.showErrorSnackbar(toErrorMessage(it)) }) { view?.showResponse(it) })
    }

    override fun validatePaymentAmount(paymentAmount: String, showError: Boolean): Boolean {
        val amount = paymentAmount.trim().replace(',', '.')
        // The comma becomes a dot first. "12,5" passes as 12.5, "12.345" fails on its third
        // decimal, and "0" or "0.00" fail the greater-than-zero test.
        val valid = AMOUNT.matches(amount) && amount.toDouble() > 0
        if (showError) view?.showAmountError(if (valid) null else R.string.requisites_error_amount)
        return valid
    }

    override fun validatePayeeIBAN(payeeIBAN: String, showError: Boolean): Boolean {
        // Spaces and lower case typed by the user do not fail the check, because they are removed
        // before isUaIban sees the text.
        val valid = isUaIban(payeeIBAN.replace(" ", "").uppercase())
        if (showError) view?.showPayeeIbanError(if (valid) null else R.string.requisites_error_iban)
        return valid
    }

    override fun validateDetails(details: String, showError: Boolean): Boolean {
        // Blank text fails; otherwise the text may have at most 160 characters after trimming.
        val valid = details.isNotBlank() && details.trim().length <= MAX_DETAILS
        if (showError) view?.showDetailsError(if (valid) null else R.string.requisites_error_details)
        return valid
    }

    override fun validatePayeeStateCode(payeeStateCode: String, showError: Boolean): Boolean {
        val code = payeeStateCode.trim()
        // Only digits, exactly 8 or 10 of them. "12345678" passes, while "123456789" and
        // "1234567a" fail. Empty text passes the digit test but fails on length.
        val valid = code.all { it.isDigit() } && (code.length == 8 || code.length == 10)
        if (showError) view?.showStateCodeError(if (valid) null else R.string.requisites_error_state_code)
        return valid
    }

    override fun validatePayeeName(payeeName: String, showError: Boolean): Boolean {
        // Blank fails; otherwise up to 38 characters after trimming, the same limit as the payer's
        // name.
        val valid = payeeName.isNotBlank() && payeeName.trim().length <= MAX_NAME
        if (showError) view?.showPayeeNameError(if (valid) null else R.string.requisites_error_name)
        return valid
    }

    override fun validatePayerName(payerName: String, showError: Boolean): Boolean {
        val valid = payerName.isNotBlank() && payerName.trim().length <= MAX_NAME
        if (showError) view?.showPayerNameError(if (valid) null else R.string.requisites_error_name)
        return valid
    }

    override fun checkEnableNext(model: RequisitesPaymentModel, showError: Boolean): Boolean {
        // Every field is checked (no short cut), so each shows its own error when asked to.
        val results = listOf(
            validatePayerName(model.payerName.orEmpty(), showError),
            validatePayeeName(model.payeeName.orEmpty(), showError),
            validatePayeeStateCode(model.recipientStateCode.orEmpty(), showError),
            validatePayeeIBAN(model.recipientIBAN.orEmpty(), showError),
            validateDetails(model.paymentDetails.orEmpty(), showError),
            validatePaymentAmount(model.paymentAmount.orEmpty(), showError))
        val valid = results.all { it }
        view?.setNextButtonEnabled(valid)
        return valid
    }

    companion object {
        /**
         * A whole number with an optional one or two decimals after a dot. "5", "5.0" and "5.05"
         * match; ".5", "5." and "5.123" don't.
         */
        private val AMOUNT = Regex("^\\d+(\\.\\d{1,2})?$")
        private const val MAX_NAME = 38
        private const val MAX_DETAILS = 160

        /** UA, two check digits and 25 more characters, whose ISO 13616 remainder mod 97 is 1. */
        fun isUaIban(iban: String): Boolean {
            // The shape is checked first: UA, two digits and 25 more characters, 29 in all. Lower
            // case fails here, so callers uppercase the text before calling.
            if (!Regex("^UA\\d{2}[0-9A-Z]{25}$").matches(iban)) return false
            // The country code and the check digits move to the end: "UA21" followed by the rest
            // becomes the rest followed by "UA21".
            val moved = iban.substring(4) + iban.substring(0, 4)
            var mod = 0
            for (ch in moved) {
                // A letter becomes two digits, from 'A' as 10 up to 'Z' as 35, so 'U' gives 30 and
                // 'A' gives 10.
                val digits = if (ch.isDigit()) ch.toString() else (ch - 'A' + 10).toString()
                // The remainder is carried digit by digit so no number of thirty-odd digits is
                // ever built. For the digits 3, 0, 1, 0 the value of mod goes 3, then 30, then 301
                // % 97 = 10, then 100 % 97 = 3.
                for (d in digits) mod = (mod * 10 + (d - '0')) % 97
            }
            return mod == 1
        }
    }
}
