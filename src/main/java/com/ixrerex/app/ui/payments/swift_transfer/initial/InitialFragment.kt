/*
 * Collects the recipient name and the purpose for the first SWIFT step and checks both when next
 * is tapped. When both pass, a copy of the passed-in model with the trimmed values is routed to
 * the details screen.
 */
package com.ixrerex.app.ui.payments.swift_transfer.initial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.model.SwiftTransferModelKt
import com.ixrerex.app.ui.payments.swift_transfer.BaseSwiftTransferFragment

/**
 * First step of a SWIFT transfer: who receives it and what it is for.
 */
class InitialFragment : BaseSwiftTransferFragment() {

    /**
     * Falls back to a fresh default model when no serializable data was passed; because this is a
     * getter, each read casts or builds the model anew.
     */
    private val model: SwiftTransferModelKt
        get() = serializableData as SwiftTransferModelKt? ?: SwiftTransferModelKt()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_swift_initial)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = view.findViewById<EditText>(R.id.swift_recipient_name)
        val purpose = view.findViewById<EditText>(R.id.swift_purpose)
        view.findViewById<Button>(R.id.swift_initial_next).setOnClickListener {
            when {
                // The name needs at least three characters after trimming, so " Al " becomes "Al"
                // and fails. Only the first failing field gets an error per click.
                name.text.trim().length < 3 -> name.error = getString(R.string.swift_error_required)
                purpose.text.isBlank() -> purpose.error = getString(R.string.swift_error_required)
                else -> router.showDetailsScreen(model.copy(recipientName = name.text.toString().trim(),
                    purpose = purpose.text.toString().trim()))
            }
        }
    }

    companion object {
        fun newInstance(swiftTransferModelKt: SwiftTransferModelKt): InitialFragment =
            BaseFragment.withSerializable(InitialFragment(), swiftTransferModelKt)
    }
}
