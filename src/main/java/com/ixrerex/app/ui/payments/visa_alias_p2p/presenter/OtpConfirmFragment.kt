/*
 * Shows a created transfer by phone with a field for the bank's code, and confirms the payment
 * with that code. The confirm button starts disabled, and every edit asks the presenter to
 * validate; the presenter answers through setButtonEnabled. On success, showTransferHistory adds
 * the confirmation answer to the model and opens the result screen.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.presenter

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
import com.ixrerex.app.api.response.TransferHistoryResponse
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.MessageKt
import com.ixrerex.app.model.User
import com.ixrerex.app.model.VisaAliasModelKt
import com.ixrerex.app.ui.payments.visa_alias_p2p.BaseVisaAliasFragment

/**
 * The created transfer by phone and the field for the code the bank sent; the confirmed transfer
 * opens the result.
 */
class OtpConfirmFragment : BaseVisaAliasFragment(), VisaAliasConfirmContract.View {

    private lateinit var presenter: VisaAliasConfirmContract.Presenter

    private val model: VisaAliasModelKt
        get() = serializableData as VisaAliasModelKt

    /**
     * Returns the code field's text, or null when the view or the text is absent; the click trims
     * it and turns null into an empty string.
     */
    override val cardId: String?
        get() = view?.findViewById<EditText>(R.id.visa_alias_otp)?.text?.toString()

    /**
     * Kept in a field so that the watcher, the button and the lifecycle calls reach it.
     */
    override fun createPresenter(): MvpPresenter<*>? = VisaAliasPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_visa_alias_otp)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a create response the screen stays empty and presenter.create is never called.
        val payment = model.visaAliasCreateResponse ?: return
        view.findViewById<TextView>(R.id.visa_alias_confirm_details).text =
            "${payment.recipientName}, ${payment.recipientPhone}: ${payment.amount} ₴ (${payment.fee} ₴)"
        view.findViewById<EditText>(R.id.visa_alias_otp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after each edit so the button follows the current code.
            override fun afterTextChanged(s: Editable?) = presenter.validate()
        })
        view.findViewById<Button>(R.id.visa_alias_confirm_button).setOnClickListener {
            presenter.confirmVisaAlias(payment.paymentId, payment.recipientPhone, cardId.orEmpty().trim())
        }
        setButtonEnabled(false)
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        view?.findViewById<Button>(R.id.visa_alias_confirm_button)?.isEnabled = isEnabled
    }

    /**
     * The user load callback is accepted but has no effect here.
     */
    override fun onUserLoaded(user: User) {
    }

    override fun showResult(message: MessageKt?, isSuccess: Boolean) {
        // A null message clears the label.
        view?.findViewById<TextView>(R.id.visa_alias_confirm_error)?.text = message?.title
    }

    override fun showTransferHistory(response: TransferHistoryResponse) {
        // Keeps the create response and adds the confirmation answer for the result screen.
        router.goToResult(model.copy(visaAliasConfirmResponse = response))
    }

    companion object factory {
        fun create(model: VisaAliasModelKt?): OtpConfirmFragment = BaseFragment.instance(OtpConfirmFragment(), model)
    }
}
