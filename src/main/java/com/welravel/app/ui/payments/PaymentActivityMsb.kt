/*
 * Chooses one form fragment from the single intent extra and shows it in the container. The extra
 * is either an order type string or a saved PaymentsList.Payment. A string opens a new form. A
 * payment opens an edit form: the own-account edit when its orderType is OWN_ACCOUNT, otherwise
 * the counterparty edit after conversion to that form's history model.
 */
package com.welravel.app.ui.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.model.PaymentsList
import com.welravel.app.R
import com.welravel.app.core.api.response.PaymentResponseMsb
import com.welravel.app.ui.base.BaseActivity
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.payments.create_payment.CreatePaymentContract
import com.welravel.app.ui.payments.create_payment.foreign.ForeignAccountFragment
import com.welravel.app.ui.payments.create_payment.own_account.OwnAccountFragment
import com.welravel.app.ui.payments.edit_payment.editor.EditPaymentFragment
import com.welravel.app.ui.payments.edit_payment.foreignaccount.EditForeignAccountFragment
import java.io.Serializable

/**
 * The payment forms' host: started with an order type, the new payment form of that type; with a
 * saved payment, its edit form by the payment's type. A form closes the host once saved.
 */
class PaymentActivityMsb : BaseActivity(), CreatePaymentContract.CreatePaymentView {

    override fun createPresenter(): Presenter<BaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // Runs only on first creation, so a recreated activity keeps the restored form fragment
        // rather than a new blank one.
        if (savedInstanceState == null) {
            replaceFragmentNamed(form(intent.getSerializableExtra(TAG_DATA)), R.id.container, false)
        }
    }

    private fun form(data: Serializable?): Fragment = when {
        // Checked before the plain Payment branch; in the other order, own-account payments would
        // reach the counterparty form.
        data is PaymentsList.Payment && data.orderType == OWN_ACCOUNT -> EditPaymentFragment.newInstance(data)
        // Any other payment type goes to the counterparty edit form through history. There, with
        // no extra information saved, the purpose "Rent Без ПДВ" becomes extraInfo "Rent", and a
        // missing VAT type becomes WITHOUT_VAT.
        data is PaymentsList.Payment -> EditForeignAccountFragment.newInstance(history(data))
        // Any value other than OWN_ACCOUNT opens the new counterparty form, including
        // FOREIGN_ACCOUNT, null or an unexpected type.
        data == OWN_ACCOUNT -> OwnAccountFragment()
        else -> ForeignAccountFragment()
    }

    // A counterparty payment as its edit form takes it: the document's header and details.
    private fun history(payment: PaymentsList.Payment) = PaymentResponseMsb.PaymentsHistory(
        payment.id, payment.canEdit(), payment.canDelete(),
        PaymentResponseMsb.Header(payment.number, payment.orderDate, payment.orderType),
        PaymentResponseMsb.Details(
            payerName = payment.payerName, cardId = payment.payerAccountId,
            summ = payment.details().amount() ?: 0.0, currency = payment.currency,
            documentDate = payment.orderDate, comment = payment.purpose,
            recipientName = payment.receiverName, recipientCode = payment.receiverTaxCode,
            recipientMfo = payment.receiverBankCode, recipientAccount = payment.receiverAccount,
            vatType = payment.vatType ?: "WITHOUT_VAT", codePaymentAccount = payment.payerAccount,
            // saved without extra information (the new form sends it for budget payments only), its
            // purpose is that text and the VAT note the form adds to it
            extraInfo = payment.extraInformation
                ?: payment.purpose?.substringBefore(" Без ПДВ")?.substringBefore(" ПДВ 20%")
        )
    )

    companion object {
        const val TAG_DATA = "tag_data"
        // OWN_ACCOUNT is also compared with a saved payment's orderType. FOREIGN_ACCOUNT has the
        // same text as the order type that ForeignPaymentPresenter sends.
        const val OWN_ACCOUNT = "InternalTransfer"
        const val FOREIGN_ACCOUNT = "PaymentOrder"

        // data: an order type for a new payment, or the saved payment to edit.
        fun start(context: Context, data: Serializable) {
            // onCreate reads the value back under TAG_DATA.
            context.startActivity(Intent(context, PaymentActivityMsb::class.java).putExtra(TAG_DATA, data))
        }
    }
}
