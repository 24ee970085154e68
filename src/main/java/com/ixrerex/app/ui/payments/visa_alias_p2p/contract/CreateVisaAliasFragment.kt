/*
 * Builds the transfer-by-phone form with VisaAliasBrandPresenter. The presenter supplies the card
 * list and re-validates on every phone, amount or card change, toggling the send button. Sending
 * creates the payment. Its response, the chosen card and the otpRequired flag are copied into the
 * model and decide between the code screen and the confirmation screen.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.contract

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.PaymentResponse
import com.ixrerex.app.api.response.VisaAliasHistoryResponse
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.MessageKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.VisaAliasModelKt
import com.ixrerex.app.ui.payments.visa_alias_p2p.BaseVisaAliasFragment

/**
 * The transfer-by-phone form: the card to pay from, the recipient's phone number (+380...) and the
 * amount. The created transfer goes on to the code screen when the server asks for a code, else to
 * the confirmation screen.
 */
class CreateVisaAliasFragment : BaseVisaAliasFragment(), VisaAliasContract.View {

    private lateinit var presenter: VisaAliasContract.Presenter
    /**
     * The cards behind the spinner, in adapter order, so a spinner position indexes this list
     * directly.
     */
    private var cards: List<UserCard> = emptyList()

    private val model: VisaAliasModelKt
        get() = (serializableData as VisaAliasModelKt?) ?: VisaAliasModelKt()

    override fun createPresenter(): MvpPresenter<*>? = VisaAliasBrandPresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflateInContainer(container, R.layout.fragment_visa_alias_create)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One watcher serves both the phone and the amount fields, since either one only triggers
        // a full re-check.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = presenter.validateInput()
        }
        view.findViewById<EditText>(R.id.visa_alias_phone).addTextChangedListener(watcher)
        view.findViewById<EditText>(R.id.visa_alias_amount).addTextChangedListener(watcher)
        view.findViewById<Spinner>(R.id.visa_alias_card_spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) = presenter.validateInput()
                override fun onNothingSelected(parent: AdapterView<*>?) = presenter.validateInput()
            }
        view.findViewById<TextView>(R.id.visa_alias_settings).setOnClickListener { router.goToSettings(model) }
        view.findViewById<Button>(R.id.visa_alias_send).setOnClickListener {
            // Returns without a request when no card maps to the spinner position.
            val card = getSelectedCard() ?: return@setOnClickListener
            presenter.createVisaAlias(card.uid, getPhoneNumber(), getAmount())
        }
        // The button starts disabled until validateInput enables it.
        setButtonEnabled(false)
        presenter.create()
    }

    /**
     * Destroys the presenter when the view goes, which is earlier than onDestroy.
     */
    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Accepts a comma as the decimal separator, so "12,50" becomes 12.5. Empty or unparsable text,
     * or a missing view, gives 0.0, which validation rejects.
     */
    override fun getAmount(): Double =
        view?.findViewById<EditText>(R.id.visa_alias_amount)?.text.toString().replace(',', '.').toDoubleOrNull() ?: 0.0

    /**
     * An empty spinner reports position -1, and getOrNull turns that into null, as it does any
     * index beyond cards.
     */
    override fun getSelectedCard(): UserCard? =
        view?.findViewById<Spinner>(R.id.visa_alias_card_spinner)?.selectedItemPosition?.let { cards.getOrNull(it) }

    /**
     * Strips spaces only, so "+380 12 345" becomes "+38012345" before the presenter checks it.
     */
    override fun getPhoneNumber(): String =
        view?.findViewById<EditText>(R.id.visa_alias_phone)?.text.toString().replace(" ", "")

    override fun setButtonEnabled(isEnable: Boolean) {
        view?.findViewById<Button>(R.id.visa_alias_send)?.isEnabled = isEnable
    }

    override fun showResult(message: MessageKt?, isSuccess: Boolean) = showErrorMessage(message?.title)

    /**
     * The list is stored before the view check, so selection lookups use the newest cards even if
     * the spinner is gone. The adapter is filled from the same list so that positions stay
     * aligned.
     */
    override fun showUserCards(visibleUserCards: List<UserCard>, allUserCards: List<UserCard>) {
        cards = visibleUserCards
        val spinner = view?.findViewById<Spinner>(R.id.visa_alias_card_spinner) ?: return
        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item,
            visibleUserCards.map { it.generateCardName() })
    }

    override fun showError(errorMessage: String?) = showErrorMessage(errorMessage)

    override fun showFieldError(errorMessage: String?) {
        view?.findViewById<EditText>(R.id.visa_alias_phone)?.error = errorMessage
    }

    override fun showErrorMessage(errorMessage: String?) {
        view?.findViewById<TextView>(R.id.visa_alias_error)?.text = errorMessage
    }

    override fun showHistory(list: List<VisaAliasHistoryResponse>?) {
    }

    override fun onPaymentCreated(response: PaymentResponse) {
        val next = model.copy(srcUserCard = getSelectedCard(), otpRequired = response.otpRequired,
            visaAliasCreateResponse = response)
        // The otpRequired flag from the server picks the next screen, and both screens receive the
        // same enriched model.
        if (response.otpRequired) router.goToOtpConfirm(next) else router.goToConfirm(next)
    }

    companion object factory {
        fun create(model: VisaAliasModelKt?): CreateVisaAliasFragment =
            BaseFragment.instance(CreateVisaAliasFragment(), model)
    }
}
