/*
 * Shows the payee and sum of a payment and sends the code the user types to the presenter,
 * together with the payment's mobBankId and the card uid. newInstance stores the TransferResponse
 * as serializable data and the card uid as a separate argument in the same bundle, and both are
 * reread on every use. When the presenter reports the code accepted, the status it received is
 * passed to the router's status screen.
 */
package com.ixrerex.app.ui.payments.requisites.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.PaymentStatusResponse
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.ui.payments.requisites.BaseRequisitesFragment
import com.ixrerex.app.ui.payments.requisites.presenter.RequisitesContract
import com.ixrerex.app.ui.payments.requisites.presenter.RequisitesPresenter

/**
 * The code the bank sent for a payment by requisites; the confirmed payment shows its status.
 */
class RequisitesOtpFragment : BaseRequisitesFragment(), RequisitesContract.View2 {

    private lateinit var presenter: RequisitesContract.Presenter

    private val payment: TransferResponse
        get() = serializableData as TransferResponse

    /**
     * A missing uid reads as an empty string rather than null.
     */
    private val cardUid: String
        get() = requireArguments().getString(CARD_UID).orEmpty()

    override fun createPresenter(): MvpPresenter<*>? = RequisitesPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_requisites_otp)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.requisites_otp_details).text = String.format(java.util.Locale.US,
            "%s: %.2f ₴", payment.payeeName, payment.debitedAmount ?: 0.0)
        view.findViewById<Button>(R.id.requisites_confirm).setOnClickListener {
            // Whitespace around the typed code is dropped before the code is sent.
            presenter.confirmOtp(payment.mobBankId, cardUid, getRequisiteText().trim())
        }
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun getRequisiteText(): String =
        view?.findViewById<EditText>(R.id.requisites_otp)?.text?.toString().orEmpty()

    override fun showRequisite(requisite: String) {
        view?.findViewById<EditText>(R.id.requisites_otp)?.setText(requisite)
    }

    override fun onOtpConfirmed(response: PaymentStatusResponse) = router.showPaymentStatus(response)

    companion object {
        private const val CARD_UID = "card_uid"

        fun newInstance(response: TransferResponse, cardUid: String): RequisitesOtpFragment =
            BaseFragment.withSerializable(RequisitesOtpFragment(), response).apply {
                // requireArguments throws unless withSerializable has set a bundle, so the uid is
                // added only afterwards, next to the payment.
                requireArguments().putString(CARD_UID, cardUid)
            }
    }
}
