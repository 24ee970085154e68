/*
 * Hosts the requisites payment flow as fragments in one container and serves as their router.
 * initLayout picks the first screen from the intent extras. Each router call replaces the
 * container's fragment with the next step and keeps the step on the back stack.
 * InvoiceEmailPresenter, made in createPresenter, sends receipts: openPaymentReceipt asks for an
 * address, passing the stored user to the dialog, and the presenter's result comes back through
 * showResultDialog.
 */
package com.ixrerex.app.ui.payments.requisites

import android.content.Context
import android.content.Intent
import android.view.View
import com.ixrerex.app.R
import com.ixrerex.app.api.response.PaymentStatusResponse
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.BaseActivity
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.model.RequisitesPaymentHistoryItem
import com.ixrerex.app.model.User
import com.ixrerex.app.ui.main.base.EmailDialogs
import com.ixrerex.app.ui.main.base.UserListener
import com.ixrerex.app.ui.payments.requisites.cardpay.CardRequisitesFragment
import com.ixrerex.app.ui.payments.requisites.form.PaymentFormFragment
import com.ixrerex.app.ui.payments.requisites.history.HistoryFragment
import com.ixrerex.app.ui.payments.requisites.otp.RequisitesOtpFragment
import com.ixrerex.app.ui.payments.requisites.status.RequisitesStatusFragment
import com.ixrerex.app.utils.KeyboardUtils
import com.ixrerex.app.view.CustomDialog

/**
 * Payments to accounts in Ukraine (by IBAN): the history of such payments, the form, the choice of
 * card, the code and the status; receipts by e-mail. Opened on the history, on a prefilled form
 * (a payment to repeat, a scanned QR) or on the card choice of a payment already created (a credit
 * repayment).
 */
class RequisitesActivityKt : BaseActivity(), RequisitesRouterKt, InvoicePresenter.BaseViewContract, UserListener {

    /**
     * Set only in createPresenter; initLayout and onDestroy read it and rely on that having run.
     */
    private lateinit var invoicePresenter: InvoiceEmailPresenter
    /**
     * The last user reported through onUserLoaded, handed to the e-mail dialog; it may be null
     * until then.
     */
    private var user: User? = null

    override fun createPresenter(): UpdateView<*> = InvoiceEmailPresenter().also { invoicePresenter = it }

    override fun initLayout() {
        setContentView(R.layout.activity_requisites)
        findViewById<View>(R.id.nested_scroll).visibility = View.GONE
        val response = getSerializableExtraByKey(RESPONSE) as TransferResponse?
        val template = getSerializableExtraByKey(TEMPLATE) as RequisitesPaymentHistoryItem?
        if (supportFragmentManager.backStackEntryCount == 0) when {
            response != null -> addFragmentToStack(CardRequisitesFragment.newInstance(response), R.id.container, true)
            template != null -> addFragmentToStack(PaymentFormFragment.newInstance(template), R.id.container, true)
            else -> addFragmentToStack(HistoryFragment(), R.id.container, true)
        }
        invoicePresenter.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        invoicePresenter.destroy()
    }

    override fun openRequisitesPayment(model: RequisitesPaymentHistoryItem?) =
        replaceFragmentFromRight(PaymentFormFragment.newInstance(model), R.id.container, true)

    /**
     * Repeating uses the same prefilled form as opening a saved payment.
     */
    override fun repeatPayment(model: RequisitesPaymentHistoryItem) = openRequisitesPayment(model)

    override fun openHistory() = replaceFragmentFromRight(HistoryFragment(), R.id.container, true)

    override fun openCardPayment(response: TransferResponse) =
        replaceFragmentFromRight(CardRequisitesFragment.newInstance(response), R.id.container, true)

    override fun openOtp(response: TransferResponse, cardUid: String) =
        replaceFragmentFromRight(RequisitesOtpFragment.newInstance(response, cardUid), R.id.container, true)

    override fun showPaymentStatus(response: PaymentStatusResponse) {
        // Back from the status leads to the first screen, not to the code of a paid payment.
        clearBackStack2()
        replaceFragmentFromRight(RequisitesStatusFragment.newInstance(response), R.id.container, true)
    }

    /**
     * A dialog collects the address, and sending starts only when the user confirms one.
     */
    override fun openPaymentReceipt(mobBankId: String?, historyId: Long?) {
        EmailDialogs.showInvoiceEmailDialog(this, user, object : CustomDialog.TextConfirmListener {
            // Both ids are passed as given, and either may be null.
            override fun onTextConfirm(email: String) = invoicePresenter.sendInvoiceByEmail(email, mobBankId, historyId)
        })
    }

    override fun showResultDialog(titleRes: Int, subtitleRes: Int, email: String, isSuccess: Boolean) =
        EmailDialogs.showConfirmDialog(this, titleRes, subtitleRes, email, isSuccess)

    override fun onUserLoaded(user: User?) {
        this.user = user
    }

    override fun closeScreen() = finish()

    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        // More than one entry means there is a step to return to, and popBackStackImmediate pops
        // it at once. With one entry or none the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }

    companion object {
        private const val RESPONSE = "requisites_response"
        private const val TEMPLATE = "requisites_template"
        /**
         * Stored together with the template by createIntent.
         */
        private const val REPEAT = "requisites_repeat"

        fun newIntent(context: Context) = Intent(context, RequisitesActivityKt::class.java)

        /** A payment already created (a credit repayment): it opens on the choice of card. */
        fun createIntent(context: Context, response: TransferResponse): Intent =
            BaseActivity.putSerializable(newIntent(context), RESPONSE, response)

        /** A payment to repeat or a scanned one: it opens on the prefilled form. */
        fun createIntent(context: Context, template: RequisitesPaymentHistoryItem, repeat: Boolean): Intent =
            BaseActivity.putSerializable(newIntent(context), TEMPLATE, template).putExtra(REPEAT, repeat)

        /**
         * Builds the same intent as createIntent with a template.
         */
        fun newIntent(context: Context, template: RequisitesPaymentHistoryItem, repeat: Boolean): Intent =
            createIntent(context, template, repeat)
    }
}
