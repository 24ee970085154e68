/*
 * Final SWIFT step: prints the recipient, the amount and the source card's currency from the
 * passed model, and closes the flow on a button tap.
 */
package com.ixrerex.app.ui.payments.swift_transfer.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.model.SwiftTransferModelKt
import com.ixrerex.app.ui.payments.swift_transfer.BaseSwiftTransferFragment

/**
 * The SWIFT transfer has been accepted by the bank.
 */
class ResultFragment : BaseSwiftTransferFragment() {

    /**
     * Unlike the first step there is no default, so a missing model makes the cast throw.
     */
    private val model: SwiftTransferModelKt
        get() = serializableData as SwiftTransferModelKt

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_swift_result)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The US locale fixes the decimal point: name "A", amount 150.0 and currency USD give "A:
        // 150.00 USD". A null amount prints 0.00 and a missing card prints null.
        view.findViewById<TextView>(R.id.swift_result_details).text = String.format(java.util.Locale.US,
            "%s: %.2f %s", model.recipientName, model.amount ?: 0.0, model.srcUserCard?.currency)
        view.findViewById<Button>(R.id.swift_result_close).setOnClickListener { router.close() }
    }

    companion object {
        fun newInstance(swiftTransferModelKt: SwiftTransferModelKt): ResultFragment =
            BaseFragment.withSerializable(ResultFragment(), swiftTransferModelKt)
    }
}
