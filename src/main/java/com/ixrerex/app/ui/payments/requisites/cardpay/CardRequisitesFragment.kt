/*
 * Shows the server's answer for a created payment and lets the user pick the card to pay it from.
 * The TransferResponse passed to newInstance is kept as the fragment's serializable data and
 * reread through payment on every use. The card list is kept in cards, whose indices match the
 * spinner's rows. Each selection goes to the presenter, which decides whether the pay button is
 * enabled. Paying calls submitPayment, and a response that needs a code opens the code screen
 * through the router with the selected card's uid.
 */
package com.ixrerex.app.ui.payments.requisites.cardpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.TransferResponse
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.requisites.BaseRequisitesFragment

/**
 * A created payment by requisites (payee, sums, fee) and the hryvnia card to pay it from. Paying
 * from the card asks for the code when the server says so.
 */
class CardRequisitesFragment : BaseRequisitesFragment(), CardRequisitesContract.View {

    private lateinit var presenter: CardRequisitesContract.Presenter
    /**
     * Kept in the same order as the spinner adapter's rows, so a spinner position indexes it
     * directly; it stays empty until showCards runs.
     */
    private var cards: List<UserCard> = emptyList()

    /**
     * The cast throws if the stored data is missing or is not a TransferResponse.
     */
    private val payment: TransferResponse
        get() = serializableData as TransferResponse

    override fun createPresenter(): MvpPresenter<*>? = CardRequisitesPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_requisites_card)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Locale.US keeps a dot as the decimal separator, and a missing sum or fee shows as 0.00.
        view.findViewById<TextView>(R.id.requisites_card_details).text = String.format(java.util.Locale.US,
            "%s, %s\n%.2f ₴ (комісія %.2f ₴)", payment.payeeName, payment.payeeIBAN,
            payment.debitedAmount ?: 0.0, payment.payerFee ?: 0.0)
        view.findViewById<Spinner>(R.id.requisites_card_spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                    // getOrNull skips a position that has no card instead of throwing.
                    cards.getOrNull(position)?.let { presenter.onCardSelected(payment.debitedAmount, it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = setSubmitEnabled(false)
            }
        view.findViewById<Button>(R.id.requisites_pay).setOnClickListener {
            presenter.submitPayment(payment.otpRequired, payment.mobBankId)
        }
        // The button starts disabled and stays so until something calls setSubmitEnabled(true).
        setSubmitEnabled(false)
        presenter.create()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun showCards(cards: List<UserCard>) {
        this.cards = cards
        // The list is stored before the view check, so a later selection can still be resolved
        // even if the view is already gone here.
        val spinner = view?.findViewById<Spinner>(R.id.requisites_card_spinner) ?: return
        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, cards.map { it.generateCardName() })
        // Reports the first card straight away, so the pay button can be enabled without waiting
        // for the user to pick from the spinner.
        cards.firstOrNull()?.let { presenter.onCardSelected(payment.debitedAmount, it) }
    }

    override fun showAmountError(errorRes: Int?) {
        view?.findViewById<TextView>(R.id.requisites_card_error)?.text = errorRes?.let { getString(it) }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        view?.findViewById<Button>(R.id.requisites_pay)?.isEnabled = enabled
    }

    override fun onOtpRequested(mobBankId: String, cardUid: String) = router.openOtp(payment, cardUid)

    override fun showPaymentResponse(response: TransferResponse) {
        // The card is set; the server now asks for the code it has sent.
        val cardUid = cards.getOrNull(view?.findViewById<Spinner>(R.id.requisites_card_spinner)?.selectedItemPosition ?: -1)?.uid
        // The screen moves on only when the response asks for the code and the selected row
        // resolves to a card; otherwise nothing happens.
        if (response.otpRequired && cardUid != null) router.openOtp(response, cardUid)
    }

    companion object {
        fun newInstance(response: TransferResponse): CardRequisitesFragment =
            BaseFragment.withSerializable(CardRequisitesFragment(), response)
    }
}
