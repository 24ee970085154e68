/*
 * Collects the amount, sender name, sender address and source card for a SWIFT transfer. All of
 * them are stored in one SwiftTransferModelKt, which onCreate reads from the fragment's
 * serializable data. Once the view exists, setupInputs wires each text field so that every edit
 * writes into the model and asks the presenter to revalidate. The AmountView overrides let the
 * presenter read those values, show or hide per-field errors, fill the card spinner and toggle the
 * next button. Pressing next only requests the fee; onFeeLoaded stores the fee in the model and
 * hands the whole model to the router's confirmation step.
 */
package com.ixrerex.app.ui.payments.swift_transfer.amount

import com.welravel.app.ui.base.utills.rx.RxTextView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import com.ixrerex.app.R
import com.ixrerex.app.resources.ViewIds
import com.ixrerex.app.api.response.FeeResponse
import com.ixrerex.app.core.AltGreenCardSpinnerAdapter
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.extensions.inflate
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.MessageKt
import com.ixrerex.app.model.SwiftTransferModelKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.swift_transfer.BaseSwiftTransferFragment
import com.ixrerex.app.ui.payments.swift_transfer.amount.AmountContract.AmountPresenter
import com.ixrerex.app.ui.payments.swift_transfer.amount.AmountContract.AmountView
import com.ixrerex.app.utils.CardSelectionListener
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.makeInvisible
import com.ixrerex.app.utils.showThenHide
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.utils.input.getDoubleOrDefault
import com.ixrerex.app.view.CustomDialog
import io.reactivex.android.schedulers.AndroidSchedulers

class SwiftCreateAmountFragment : BaseSwiftTransferFragment(), AmountView {
    /**
     * Assigned only in createPresenter. onViewCreated, every input listener and onDestroyView
     * dereference it, so it must be set before the view is created.
     */
    private lateinit var presenter: AmountPresenter
    /**
     * Shared state for the whole step: read once in readArguments, then changed by each input
     * callback. The same instance is passed on to confirmation.
     */
    private lateinit var swiftTransferModelKt: SwiftTransferModelKt

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = SwiftTransferPresenter()
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflate(container, layoutId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputs()
        // Called after setupInputs, so the fields already feed the model when the presenter
        // starts.
        presenter.create()
    }

    // Hides the error on each text change, passes the new text on and revalidates the form
    private fun bindTextInput(tv: TextView, tv1TextError: TextView, updateCallback: (String) -> Unit) {
        val disp = RxTextView.textChanges(tv)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                tv1TextError.makeInvisible()
                // A null text value is turned into an empty string, so the callbacks always
                // receive a non-null String.
                updateCallback(it?.toString() ?: "")
                presenter.validateInput()
            }

        addDisposable(disp)
    }

    private fun createCardSelectedListener(cards: List<UserCard>): AdapterView.OnItemSelectedListener {
        return object : CardSelectionListener {
            override fun onCardSelected(position: Int) {
                // The position indexes the list that setCards also gave to the adapter
                // (visibleUserCards), so spinner order and list order stay the same.
                swiftTransferModelKt.srcUserCard = cards[position]
                updateCurrency()
                presenter.validateInput()
            }
        }
    }

    private fun bindSenderName() {
        val tv1: AppCompatEditText = requireView().findViewById(ViewIds.sender_name_et)
        val tv2: TextView = requireView().findViewById(ViewIds.error_sender_name_tv)
        bindTextInput(tv1, tv2) {
            swiftTransferModelKt.senderName = it
        }

    }

    /**
     * Parses the field on every call instead of caching. When the view is gone the receiver is
     * null, and getDoubleOrDefault supplies the fallback value.
     */
    override fun getAmount(): Double {
        val amount: AppCompatEditText? = view?.findViewById(ViewIds.amount_et)
        return amount.getDoubleOrDefault()
    }

    private fun bindSenderAddress() {
        val tv1: AppCompatEditText = requireView().findViewById(ViewIds.sender_address_et)
        val tv2: TextView = requireView().findViewById(ViewIds.error_sender_address_tv)
        bindTextInput(tv1, tv2) {
            swiftTransferModelKt.senderAddress = it
        }
    }

    private fun bindAmount() {
        val amount: AppCompatEditText = requireView().findViewById(ViewIds.amount_et)
        // Pre-fills the amount with 1 before the change listener is bound. updateCurrency then
        // shows the symbol if the model already holds a source card.
        amount.setText("1")
        updateCurrency()
        val tv1: AppCompatEditText = requireView().findViewById(ViewIds.amount_et)
        val tv2: TextView = requireView().findViewById(ViewIds.error_amount_tv)
        bindTextInput(tv1, tv2) {
            // Ignores the string it is given and parses the field again through getAmount, so the
            // model keeps a Double rather than raw text.
            swiftTransferModelKt.amount = getAmount()
        }
    }


    private fun readArguments() {
        // Throws ClassCastException if the stored data is not a SwiftTransferModelKt. newInstance
        // is the path that stores the correct type.
        swiftTransferModelKt = serializableData as SwiftTransferModelKt
    }

    private fun setupInputs() {
        bindAmount()

        bindSenderName()
        bindSenderAddress()
        setupButtons()
    }

    private fun setupButtons() {
        val btBack: ImageButton = requireView().findViewById(ViewIds.back_bt)
        btBack.setOnClickListener {
            router.onBackPressed()
        }

        val bt: Button = requireView().findViewById(ViewIds.swift_create_amount_next_bt)
        bt.setOnClickListener {
            // Does not navigate. Navigation happens only when the presenter reports the fee
            // through onFeeLoaded.
            presenter.loadFee()
        }
    }

    private fun updateCurrency() {
        // With no card selected the label is left unchanged, so it keeps the previous symbol or
        // its layout default.
        val currency = swiftTransferModelKt.srcUserCard?.currency
        if (currency != null) {
            val tv: TextView? = view?.findViewById(ViewIds.currency_tv)
            tv?.text = CurrencyFormatter.symbolForAlpha(currency)
        }
    }

    private fun showDialog(title: String?, subtitle: String?, isSuccess: Boolean) {
        CustomDialog.builder(context)
            .setContent(title, subtitle, isSuccess)
            .setPositiveText("\u041e\u043a")
            .show()
    }

    override fun showMessage(message: MessageKt?, isSuccess: Boolean) {
        // Type 1 opens a modal dialog. Any other type, or a null message, goes to the two-string
        // showMessage overload with nullable title and subtitle.
        if (message?.type == 1) {
            showDialog(message.title, message.subtitle, isSuccess)
        } else {
            showMessage(message?.title, message?.subtitle, isSuccess)
        }
    }

    override fun onFeeLoaded(feeResponse: FeeResponse) {
        // The fee is stored before navigating, so the confirmation screen receives a model that
        // already carries it.
        swiftTransferModelKt.feeResponse = feeResponse
        router.openConfirmation(swiftTransferModelKt)
    }


    override fun showAmountError(errorMessage: String?) {
        if (errorMessage != null) {
            val tv: TextView = requireView().findViewById(ViewIds.error_amount_tv)
            tv.text = errorMessage
        }
        // The label is visible exactly when the message is non-null. Passing null hides it but
        // leaves the old text in place. The other show*Error methods below follow the same
        // pattern.
        ViewUtils.setVisible(view?.findViewById<TextView>(ViewIds.error_amount_tv), errorMessage != null)
    }

    override fun getSenderName(): String? {
        return swiftTransferModelKt.senderName
    }

    override fun showSenderNameError(errorMessage: String?) {
        if (errorMessage != null) {
            val tv: TextView = requireView().findViewById(ViewIds.error_sender_name_tv)
            tv.text = errorMessage
        }
        ViewUtils.setVisible(view?.findViewById<TextView>(ViewIds.error_sender_name_tv), errorMessage != null)
    }

    override fun getSenderAddress(): String? {
        return swiftTransferModelKt.senderAddress
    }

    override fun showSenderAddressError(errorMessage: String?) {
        if (errorMessage != null) {
        val tv: TextView = requireView().findViewById(ViewIds.error_sender_address_tv)
        tv.text = errorMessage
        }
        // Like the other error setters, this looks the label up again and tolerates a missing
        // view.
        ViewUtils.setVisible(view?.findViewById<TextView>(ViewIds.error_sender_address_tv), errorMessage != null)
    }

    override fun showSrcCardError(errorMessage: String?) {
        if (errorMessage != null) {
            val tv1: TextView = requireView().findViewById(ViewIds.src_card_error_label)
            tv1.text = errorMessage
        }
        // The card error uses its own label next to the spinner, not one of the text-field error
        // labels.
        ViewUtils.setVisible(view?.findViewById<TextView>(ViewIds.src_card_error_label), errorMessage != null)
    }

    override fun getSrcUserCard(): UserCard? {
        return swiftTransferModelKt.srcUserCard
    }
    override fun setCards(visibleUserCards: List<UserCard>, allUserCards: List<UserCard>) {
        // Only visibleUserCards reach the adapter and the selection listener. With an empty list
        // the spinner is swapped out for the no-card label, and no listener is attached.
        if (visibleUserCards.isNotEmpty()){
            val cardsAdapter = AltGreenCardSpinnerAdapter(requireActivity(), 0, visibleUserCards.toTypedArray())
            cardsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            val spinner: Spinner? = view?.findViewById(ViewIds.src_card_spinner)
            spinner?.adapter = cardsAdapter
            val spinner3: Spinner? = view?.findViewById(ViewIds.src_card_spinner)
            // The listener is bound to the same visibleUserCards list as the adapter, which keeps
            // spinner positions and indexes in cards aligned.
            spinner3?.onItemSelectedListener = createCardSelectedListener(visibleUserCards)
            val tv: TextView? = view?.findViewById(ViewIds.src_no_card_text)
            // showThenHide switches visibility between the spinner and the no-card text. The else
            // branch performs the same swap in the opposite direction.
            view?.findViewById<Spinner>(ViewIds.src_card_spinner).showThenHide(tv)
        } else {
            val tv: TextView? = view?.findViewById(ViewIds.src_no_card_text)
            tv.showThenHide(view?.findViewById<Spinner>(ViewIds.src_card_spinner))
        }
    }

    override fun setNextEnabled(isEnabled: Boolean) {
        val bt: Button? = view?.findViewById(ViewIds.swift_create_amount_next_bt)
        // Does nothing once the view is gone, so a late presenter callback cannot throw here.
        bt?.isEnabled = isEnabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is destroyed when the view is torn down, after the base class's own
        // teardown.
        presenter.destroy()
    }

    companion object Factory {
        @LayoutRes
        private const val layoutId = R.layout.fragment_swift_create_amount

        /**
         * The model goes through BaseFragment.instance into the fragment's stored data, which
         * readArguments later casts back.
         */
        fun newInstance(swiftTransferModelKt: SwiftTransferModelKt): SwiftCreateAmountFragment =
            BaseFragment.instance(SwiftCreateAmountFragment(), swiftTransferModelKt) as SwiftCreateAmountFragment
    }
}
