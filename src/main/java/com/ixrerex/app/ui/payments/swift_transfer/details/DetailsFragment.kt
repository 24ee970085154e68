/*
 * Collects the recipient bank's SWIFT code and IBAN for a SWIFT transfer. Every edit in either
 * field asks the presenter to validate. The presenter reads the values back through getSwiftValue
 * and getIbanValue and answers through showSwiftError, showIbanError and setConfirmEnabled. Next
 * copies the trimmed values into the model received from the previous step and passes it to the
 * router's summary screen.
 */
package com.ixrerex.app.ui.payments.swift_transfer.details

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.SwiftTransferModelKt
import com.ixrerex.app.ui.payments.swift_transfer.BaseSwiftTransferFragment
import com.ixrerex.app.ui.payments.swift_transfer.execute.TransferFormContract
import com.ixrerex.app.ui.payments.swift_transfer.execute.TransferFormPresenter

/**
 * The recipient's bank: its SWIFT code and the account (IBAN); on to the amount.
 */
class DetailsFragment : BaseSwiftTransferFragment(), TransferFormContract.TransferFormView {

    private lateinit var presenter: TransferFormContract.TransferFormPresenterContract

    /**
     * Throws if the stored data is missing or is not a SwiftTransferModelKt.
     */
    private val model: SwiftTransferModelKt
        get() = serializableData as SwiftTransferModelKt

    override fun createPresenter(): MvpPresenter<*>? = TransferFormPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_swift_details)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One watcher serves both fields, so a change in either one reruns the whole validation.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every change to the text, so validation sees the text just edited.
            override fun afterTextChanged(s: Editable?) = presenter.validate()
        }
        view.findViewById<EditText>(R.id.swift_code).addTextChangedListener(watcher)
        view.findViewById<EditText>(R.id.swift_iban).addTextChangedListener(watcher)
        view.findViewById<Button>(R.id.swift_details_next).setOnClickListener {
            // copy leaves the incoming model unchanged and replaces only the two recipient fields.
            router.showSummaryScreen(model.copy(recipientSwift = swiftValue.trim(), recipientIban = ibanValue.trim()))
        }
        // The button stays disabled until setConfirmEnabled(true) is called.
        setConfirmEnabled(false)
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * Returns an empty string when the view is gone, so the presenter never gets null.
     */
    override fun getSwiftValue(): String = view?.findViewById<EditText>(R.id.swift_code)?.text?.toString().orEmpty()

    override fun getIbanValue(): String = view?.findViewById<EditText>(R.id.swift_iban)?.text?.toString().orEmpty()

    override fun showSwiftError(error: String?) {
        view?.findViewById<EditText>(R.id.swift_code)?.error = error
    }

    override fun showIbanError(error: String?) {
        view?.findViewById<EditText>(R.id.swift_iban)?.error = error
    }

    override fun setConfirmEnabled(isEnabled: Boolean) {
        view?.findViewById<Button>(R.id.swift_details_next)?.isEnabled = isEnabled
    }

    companion object {
        fun newInstance(swiftTransferModelKt: SwiftTransferModelKt): DetailsFragment =
            BaseFragment.withSerializable(DetailsFragment(), swiftTransferModelKt)
    }
}
