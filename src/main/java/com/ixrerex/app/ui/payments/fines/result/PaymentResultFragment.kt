/*
 * Shows the end of a fine payment, with the mobBankId passed in as serializable data through
 * newInstance. The receipt button opens the router's e-mail step for that id, and the close button
 * asks the router to close the screen.
 */
package com.ixrerex.app.ui.payments.fines.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.ui.payments.fines.BaseFinesFragment

/**
 * A fine has been paid: the receipt can be sent by e-mail (when the payment has a mobBankId), or
 * the screen closed.
 */
class PaymentResultFragment : BaseFinesFragment() {

    private val mobBankId: String?
        get() = serializableData as String?

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_fines_payment_result)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val receipt = view.findViewById<Button>(R.id.fine_result_receipt)
        // Copied to a local so that the null check smart-casts it for the click handler; the
        // getter would cast again on every read.
        val id = mobBankId
        if (id.isNullOrEmpty()) {
            // Both null and an empty string hide the receipt button, since there is then no id to
            // send a receipt for.
            receipt.visibility = View.GONE
        } else {
            receipt.setOnClickListener { router.confirmEmail(id) }
        }
        view.findViewById<Button>(R.id.fine_result_close).setOnClickListener { router.closeScreen() }
    }

    companion object FACTORY {
        fun newInstance(mobBankId: String?): PaymentResultFragment =
            BaseFragment.withSerializable(PaymentResultFragment(), mobBankId)
    }
}
