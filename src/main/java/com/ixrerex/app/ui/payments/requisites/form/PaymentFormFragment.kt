/*
 * Collects the fields of a payment to an IBAN account and hands them to the presenter, which
 * validates them and creates the payment. When a history item is passed, every field except the
 * payer's name starts filled from it. The payer's name is filled from the loaded user, but only
 * while it is still empty. Next reads every field into a RequisitesPaymentModel through
 * getPaymentModel. Each show…Error call sets a message on the matching EditText, and a created
 * payment goes on to the router's card screen.
 */
package com.ixrerex.app.ui.payments.requisites.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.ixrerex.app.R
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.RequisitesPaymentHistoryItem
import com.ixrerex.app.model.RequisitesPaymentModel
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.payments.requisites.BaseRequisitesFragment

/**
 * The form of a payment to an account in Ukraine (IBAN); a payment from the history may prefill it.
 * The created payment goes on to the choice of card.
 */
class PaymentFormFragment : BaseRequisitesFragment(), RequisitesPaymentContract.PaymentView {

    private lateinit var presenter: RequisitesPaymentContract.PaymentPresenter

    override fun createPresenter(): MvpPresenter<*>? = RequisitesFormPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_requisites_form)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (serializableData as? RequisitesPaymentHistoryItem)?.let { item ->
            field(R.id.requisites_payee_name).setText(item.payeeName)
            field(R.id.requisites_state_code).setText(item.recipientStateCode)
            field(R.id.requisites_iban).setText(item.recipientIBAN)
            field(R.id.requisites_details).setText(item.paymentDetails)
            // A null amount leaves the field empty. Locale.US with two decimals turns 1500.5 into
            // 1500.50, which the presenter's amount check accepts.
            item.amount?.let { field(R.id.requisites_amount).setText(String.format(java.util.Locale.US, "%.2f", it)) }
        }
        view.findViewById<Button>(R.id.requisites_next).setOnClickListener { presenter.loadPaymentModel(getPaymentModel()) }
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * requireView throws when the fragment has no view, so this may be used only while the view
     * exists.
     */
    private fun field(id: Int): EditText = requireView().findViewById(id)

    private fun showError(id: Int, errorRes: Int?) {
        // A null resource clears the field's error; a resource id sets its text as the error.
        view?.findViewById<EditText>(id)?.error = errorRes?.let { getString(it) }
    }

    /**
     * The arguments are positional, so their order must match RequisitesPaymentModel's
     * constructor. The IBAN and amount are passed untrimmed, and the presenter normalizes them
     * itself.
     */
    override fun getPaymentModel() = RequisitesPaymentModel(
        field(R.id.requisites_payer_name).text.toString().trim(),
        field(R.id.requisites_payee_name).text.toString().trim(),
        field(R.id.requisites_state_code).text.toString().trim(),
        field(R.id.requisites_iban).text.toString(),
        field(R.id.requisites_details).text.toString().trim(),
        field(R.id.requisites_amount).text.toString())

    override fun showResponse(response: TransferResponse) = router.openCardPayment(response)

    override fun showDetailsError(errorMessageRes: Int?) = showError(R.id.requisites_details, errorMessageRes)

    override fun showPayeeNameError(errorMessageRes: Int?) = showError(R.id.requisites_payee_name, errorMessageRes)

    override fun showPayeeIbanError(errorMessageRes: Int?) = showError(R.id.requisites_iban, errorMessageRes)

    override fun showAmountError(errorMessageRes: Int?) = showError(R.id.requisites_amount, errorMessageRes)

    override fun showPayerNameError(errorMessageRes: Int?) = showError(R.id.requisites_payer_name, errorMessageRes)

    override fun showStateCodeError(errorMessageRes: Int?) = showError(R.id.requisites_state_code, errorMessageRes)

    override fun setNextButtonEnabled(enabled: Boolean) {
    }

    override fun showUser(user: User) {
        val payer = view?.findViewById<EditText>(R.id.requisites_payer_name) ?: return
        // Only an empty field is filled, so a name the user already typed is kept.
        if (payer.text.isEmpty()) payer.setText(user.fullNameRuFormatted.trim())
    }

    companion object {
        /**
         * A null model opens a blank form.
         */
        fun newInstance(model: RequisitesPaymentHistoryItem?): PaymentFormFragment =
            BaseFragment.withSerializable(PaymentFormFragment(), model)
    }
}
