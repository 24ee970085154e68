/*
 * Lets the user choose a card and enter an amount for a money-box deposit rule, either adding a
 * new rule or editing an existing source card. The factory packs the deposit, an every-transaction
 * value and an optional source card into the fragment's arguments. onCreate reads the deposit and
 * the card, and onViewCreated wires the inputs and passes both to the presenter. The presenter
 * then calls back into showCards, setAddEnabled and the error methods. A non-null editSourceCard
 * switches the screen into edit mode, which drives the title, the button label, the prefilled
 * amount and the preselected card.
 */
package com.ixrerex.app.ui.payments.deposits.moneybox.rule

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
import androidx.fragment.app.Fragment
import com.ixrerex.app.R
import com.ixrerex.app.ViewIds
import com.ixrerex.app.core.AltGreenCardSpinnerAdapter
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositSourceCardKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.deposits.DepositsBaseFragment
import com.ixrerex.app.utils.CardSelectionListener
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.makeInvisible
import com.ixrerex.app.utils.showThenHide
import com.ixrerex.app.utils.input.setVisible
import io.reactivex.android.schedulers.AndroidSchedulers

class DepositMoneyBoxRuleFragment :
    DepositsBaseFragment(),
    DepositMoneyBoxRuleContract.DepositMoneyBoxRuleView {

    /**
     * Read from the arguments in onCreate; it supplies the currency shown next to the amount.
     */
    private var deposit: DepositKt? = null
    /**
     * Non-null only when an existing source card is being edited.
     */
    private var editSourceCard: DepositSourceCardKt? = null

    /**
     * Assigned in createPresenter; every other method that touches it relies on that having run
     * first.
     */
    private lateinit var presenter: DepositMoneyBoxRuleContract.DepositMoneyBoxRulePresenter

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LayoutInflater.from(context).inflate(layoutRes, container, false)
    }

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = DepositSourceCardPresenter()
        return presenter
    }

    /**
     * When the list is non-empty, the spinner is bound to the cards and shown while the no-card
     * text is hidden. When it is empty, the reverse happens and no listener is attached.
     */
    override fun showCards(cards: List<UserCard>) {
        if (cards.isNotEmpty()) {

            val adapter = AltGreenCardSpinnerAdapter(requireActivity(), 0, cards.toTypedArray())

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(ViewIds.dst_card_spinner).adapter = adapter
            requireView().findViewById<Spinner>(ViewIds.dst_card_spinner)
                .onItemSelectedListener = createCardSelectionListener(cards)

            requireView().findViewById<Spinner>(ViewIds.dst_card_spinner).showThenHide(requireView().findViewById<TextView>(ViewIds.no_card_text))
            // Runs after the adapter is set so the spinner has items to select.
            selectCurrentCard(cards)
        } else
            requireView().findViewById<TextView>(ViewIds.no_card_text).showThenHide(requireView().findViewById<Spinner>(ViewIds.dst_card_spinner))
    }

    private fun selectCurrentCard(cards: List<UserCard>) {
        editSourceCard?.let {
            // Yields -1 when the edited card's id is not among the loaded cards.
            val cardPosition = findCardIndex(cards, it.cardId)
            selectSpinnerItem(requireView().findViewById<Spinner>(ViewIds.dst_card_spinner), cardPosition)
        }
    }

    // Position of the card with the given uid, or -1 when it is absent
    private fun findCardIndex(cards: List<UserCard>, cardId: String?): Int {
        if (cardId != null) {
            for (card in cards) {
                // indexOf returns the first element equal to the match, not necessarily this loop
                // position, if the list holds equal cards.
                if (card.uid == cardId) return cards.indexOf(card)
            }
        }
        return -1
    }

    private fun createCardSelectionListener(cards: List<UserCard>): AdapterView.OnItemSelectedListener =
        object : CardSelectionListener {
            // The position is taken from the same list the adapter was built from, so it indexes
            // cards directly.
            override fun onCardSelected(position: Int) =
                presenter.onCardSelected(cards[position])
        }

    override fun setAddEnabled(isEnable: Boolean) {
        requireView().findViewById<Button>(ViewIds.add_rule_deposit_bt).isEnabled = isEnable
    }

    /**
     * Gives an empty string when either the card or its amount is null.
     */
    private fun formatAmount(sourceCard: DepositSourceCardKt?): String = sourceCard?.amount?.toString() ?: ""

    private fun setupAmountInput() {
        // Prefill happens before the text-change subscription below is set up.
        if (editSourceCard != null)
            requireView().findViewById<AppCompatEditText>(ViewIds.deposit_amount_et).setText(formatAmount(editSourceCard))

        addDisposable(
            RxTextView.textChanges(requireView().findViewById<AppCompatEditText>(ViewIds.deposit_amount_et))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Any edit clears the previous amount error before the presenter revalidates.
                    requireView().findViewById<TextView>(ViewIds.deposit_amount_error_tv).makeInvisible()
                    presenter.validateAmount()
                }
        )
        requireView().findViewById<TextView>(ViewIds.deposit_amount_currency_tv).text = CurrencyFormatter.symbolForAlpha(getCurrency())
    }

    // Falls back to "0" while the amount field is not available
    override fun getAmountText(): String =
        view?.findViewById<AppCompatEditText>(ViewIds.deposit_amount_et)?.text?.toString() ?: "0"

    /**
     * Falls back to "UAH" when there is no deposit or it has no currency.
     */
    override fun getCurrency(): String = deposit?.currency ?: "UAH"

    /**
     * A null resource hides the label and leaves its old text unchanged; a non-null one sets the
     * text and shows it.
     */
    override fun showCardError(messageRes: Int?) {
        messageRes?.let { requireView().findViewById<TextView>(ViewIds.dst_card_error_label).setText(it) }
        requireView().findViewById<TextView>(ViewIds.dst_card_error_label).setVisible(messageRes != null)
    }

    /**
     * Same rule as showCardError: null hides the label, non-null shows the message.
     */
    override fun showAmountError(message: String?) {
        message?.let { requireView().findViewById<TextView>(ViewIds.deposit_amount_error_tv).text = it }
        requireView().findViewById<TextView>(ViewIds.deposit_amount_error_tv).setVisible(message != null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so deposit and editSourceCard are already set during the base
        // class's onCreate.
        readArguments()
        super.onCreate(savedInstanceState)
    }

    private fun readArguments() {
        deposit = getSerializableData() as DepositKt?
        editSourceCard = getSerializableArg(EDIT_SOURCE_CARD) as DepositSourceCardKt?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle()
        setupAmountInput()
        setupButtons()

        // Called last, after the inputs and buttons are wired, so any presenter callbacks find the
        // views ready.
        presenter.initTransaction(
            getSerializableArg(EVERY_TRANSACTION) as DepositEveryTransactionKt?,
            editSourceCard
        )
    }

    private fun setupButtons() {
        requireView().findViewById<ImageButton>(ViewIds.back_bt_term_deposit).setOnClickListener { router.onBackPressed() }
        // The presenter assembles the result from the current selection and amount, and the
        // fragment returns it and closes.
        requireView().findViewById<Button>(ViewIds.add_rule_deposit_bt).setOnClickListener { sendResultAndClose(presenter.buildSourceCard()) }
        // The label differs between edit mode and add mode.
        requireView().findViewById<Button>(ViewIds.add_rule_deposit_bt).text =
            if (editSourceCard != null) "Редагувати" else "Додати"
    }

    private fun setupTitle() {
        requireView().findViewById<TextView>(ViewIds.title).text =
            if (editSourceCard != null) "Редагування" else "Додавання"
    }

    companion object Factory {
        @LayoutRes
        private const val layoutRes: Int = R.layout.fragment_deposit_moneybox_rule
        private const val EVERY_TRANSACTION = "everyTransaction"
        private const val EDIT_SOURCE_CARD = "editSourceCard"

        /**
         * Stores only the deposit, so no edit card or every-transaction value is attached.
         */
        fun newInstance(deposit: DepositKt?): DepositMoneyBoxRuleFragment =
            BaseFragment.withSerializable(DepositMoneyBoxRuleFragment(), deposit) as DepositMoneyBoxRuleFragment

        /**
         * The deposit goes in as the main serializable argument, the two extra values go under
         * their keys, and the target fragment is attached last; readArguments and onViewCreated
         * read them back through the same keys.
         */
        fun newInstanceWithTarget(
            targetFragment: Fragment?,
            deposit: DepositKt?,
            everyTransaction: DepositEveryTransactionKt?,
            editSourceCard: DepositSourceCardKt? = null
        ): DepositMoneyBoxRuleFragment = BaseFragment.withTargetFragment(
            BaseFragment.withSerializableKey(
                BaseFragment.withSerializableKey(
                    BaseFragment.withSerializable(
                        DepositMoneyBoxRuleFragment(), deposit
                    ),
                    EVERY_TRANSACTION, everyTransaction
                ), EDIT_SOURCE_CARD, editSourceCard
            ), targetFragment
        ) as DepositMoneyBoxRuleFragment
    }
}
