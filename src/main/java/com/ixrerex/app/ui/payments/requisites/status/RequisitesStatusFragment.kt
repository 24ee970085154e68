/*
 * Shows the title and subtitle the server returned for a confirmed payment, read from the
 * PaymentStatusResponse stored by newInstance. The receipt button appears only for an EXECUTED
 * payment and asks the router for the receipt by mobBankId. The done button closes the payment
 * screen.
 */
package com.ixrerex.app.ui.payments.requisites.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.PaymentStatus
import com.ixrerex.app.api.response.PaymentStatusResponse
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.ui.payments.requisites.BaseRequisitesFragment

/**
 * Where a confirmed payment by requisites stands; an executed one offers its receipt by e-mail.
 */
class RequisitesStatusFragment : BaseRequisitesFragment() {

    /**
     * Throws if the stored data is missing or is not a PaymentStatusResponse.
     */
    private val status: PaymentStatusResponse
        get() = serializableData as PaymentStatusResponse

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_requisites_status)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.requisites_status_title).text = status.title
        view.findViewById<TextView>(R.id.requisites_status_subtitle).text = status.subtitle
        val receipt = view.findViewById<Button>(R.id.requisites_receipt)
        // GONE rather than INVISIBLE, so the hidden button takes up no space.
        receipt.visibility = if (status.paymentStatus == PaymentStatus.EXECUTED) View.VISIBLE else View.GONE
        // No history id is passed; only the mobBankId from the status goes to the router.
        receipt.setOnClickListener { router.openPaymentReceipt(status.mobBankId, null) }
        view.findViewById<Button>(R.id.requisites_done).setOnClickListener { router.closeScreen() }
    }

    companion object {
        fun newInstance(response: PaymentStatusResponse): RequisitesStatusFragment =
            BaseFragment.withSerializable(RequisitesStatusFragment(), response)
    }
}
