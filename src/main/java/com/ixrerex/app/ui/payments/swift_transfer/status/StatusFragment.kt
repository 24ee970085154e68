/*
 * Takes the confirmation code for a SWIFT transfer and submits it through
 * TransferConfirmPresenter, which drives the confirm button and reports success or a message back.
 * The button starts disabled. Every edit of the code field asks the presenter to validate through
 * validateIbanInput, and the presenter answers through setConfirmEnabled. Success routes to the
 * result screen.
 */
package com.ixrerex.app.ui.payments.swift_transfer.status

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.MessageKt
import com.ixrerex.app.model.SwiftTransferModelKt
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.payments.swift_transfer.BaseSwiftTransferFragment
import com.ixrerex.app.ui.payments.swift_transfer.confirm.SwiftConfirmContract
import com.ixrerex.app.ui.payments.swift_transfer.confirm.TransferConfirmPresenter

/**
 * The code the bank sent for a SWIFT transfer; the confirmed transfer is sent.
 */
class StatusFragment : BaseSwiftTransferFragment(), SwiftConfirmContract.SwiftConfirmView {

    private lateinit var presenter: SwiftConfirmContract.SwiftConfirmPresenter

    private val model: SwiftTransferModelKt
        get() = serializableData as SwiftTransferModelKt

    /**
     * Stores the new presenter so that the listeners and lifecycle calls can reach it.
     */
    override fun createPresenter(): MvpPresenter<*>? = TransferConfirmPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_swift_status)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<EditText>(R.id.swift_otp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Fires after every edit, deletions included, so the presenter re-checks the code
            // field each time.
            override fun afterTextChanged(s: Editable?) = presenter.validateIbanInput()
        })
        view.findViewById<Button>(R.id.swift_otp_confirm).setOnClickListener {
            // Sends a copy of the model with the trimmed code as otp, leaving the screen's own
            // model unchanged.
            presenter.submitTransfer(model.copy(otp = getIbanInput().trim()))
        }
        setConfirmEnabled(false)
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onUserLoaded(user: User) {
    }

    override fun setConfirmEnabled(isEnable: Boolean) {
        view?.findViewById<Button>(R.id.swift_otp_confirm)?.isEnabled = isEnable
    }

    /**
     * Routes with the model as received, so the otp set at submit is not carried to the result
     * screen.
     */
    override fun onTransferConfirmed() = router.showResultScreen(model)

    /**
     * Returns the text of the code field, or an empty string once the view is gone.
     */
    override fun getIbanInput(): String = view?.findViewById<EditText>(R.id.swift_otp)?.text?.toString().orEmpty()

    override fun showMessage(message: MessageKt?, isSuccess: Boolean) {
        // A null message clears the error label.
        view?.findViewById<TextView>(R.id.swift_otp_error)?.text = message?.title
    }

    companion object {
        fun newInstance(swiftTransferModelKt: SwiftTransferModelKt): StatusFragment =
            BaseFragment.withSerializable(StatusFragment(), swiftTransferModelKt)
    }
}
