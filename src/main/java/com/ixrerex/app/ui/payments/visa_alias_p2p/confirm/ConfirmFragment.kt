/*
 * Shows a created transfer by phone and confirms it without a code. The answer is added to the
 * model and the flow moves to the result screen. Everything shown comes from the model's create
 * response.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.TransferHistoryResponse
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.MessageKt
import com.ixrerex.app.model.VisaAliasModelKt
import com.ixrerex.app.ui.payments.visa_alias_p2p.BaseVisaAliasFragment

/**
 * The created transfer by phone (recipient, amount, fee) to confirm; it needs no code.
 */
class ConfirmFragment : BaseVisaAliasFragment(), ConfirmContract.View {

    private lateinit var presenter: ConfirmContract.Presenter

    private val model: VisaAliasModelKt
        get() = serializableData as VisaAliasModelKt

    override fun createPresenter(): MvpPresenter<*>? = ConfirmPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_visa_alias_confirm)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no create response the method returns early, leaving no details, no button listener
        // and no presenter.create call.
        val payment = model.visaAliasCreateResponse ?: return
        view.findViewById<TextView>(R.id.visa_alias_confirm_details).text =
            "${payment.recipientName}, ${payment.recipientPhone}: ${payment.amount} ₴ (${payment.fee} ₴)"
        view.findViewById<Button>(R.id.visa_alias_confirm_button).setOnClickListener {
            // Passes null as otp because this path needs no code.
            presenter.confirmVisaAlias(payment.paymentId, payment.recipientPhone, null)
        }
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun showConfirmationResult(response: TransferHistoryResponse) {
        // The confirmation answer is kept next to the create response in the copy passed to the
        // result screen.
        router.goToResult(model.copy(visaAliasConfirmResponse = response))
    }

    override fun showMessage(message: MessageKt?, isSuccess: Boolean) {
        view?.findViewById<TextView>(R.id.visa_alias_confirm_error)?.text = message?.title
    }

    companion object factory {
        fun create(model: VisaAliasModelKt?): ConfirmFragment = BaseFragment.instance(ConfirmFragment(), model)
    }
}
