/*
 * Keeps the moneybox's rule set locally: the presenter fills in the cards and rules, each rule
 * from the rule form is appended to the local copy, and Save sends the whole copy by the deposit's
 * id. The set-up order matters: the buttons are wired and Save is disabled first, then
 * presenter.create runs, and only then are the bank's rules requested. The deposit is read back
 * from the fragment's serializable argument, set by Factory.create. The rule text is rebuilt from
 * both the cards and the rules whenever either changes.
 */
package com.ixrerex.app.ui.payments.deposits.invoice.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositSourceCardKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.deposits.DepositsBaseFragment
import com.ixrerex.app.ui.payments.deposits.invoice.DepositInvoicePresenter
import java.io.Serializable

/**
 * A moneybox's settings (the gear of its screen): the rules paying into it on every card
 * transaction as the bank holds them, a rule added through the rule form (opened with this screen
 * as its target) and the rules saved at the bank.
 */
class DepositSettingsFragment : DepositsBaseFragment(), DepositInvoiceContract.DepositInvoiceView {

    /**
     * Set inside createPresenter; reading it before that runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DepositInvoiceContract.ErrorDialogs
    /**
     * Starts as an empty set so that adding and saving work before the bank answers; it is
     * replaced whole rather than edited in place.
     */
    private var everyTransaction = DepositEveryTransactionKt()
    /**
     * Used only to print card numbers beside rules; until showCards runs, rules show their raw
     * cardId.
     */
    private var cards: List<UserCard> = emptyList()

    /**
     * Precondition: the serializable argument is a DepositKt; the cast throws otherwise. It is
     * re-read on every access.
     */
    private val deposit: DepositKt
        get() = serializableData as DepositKt

    /**
     * Also keeps the same instance typed as the contract, whose methods the base presenter type
     * lacks.
     */
    override fun createPresenter(): MvpPresenter<*>? = DepositInvoicePresenter().also { presenter = it }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_deposit_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rule form gets this fragment as its target and the current set; its result comes
        // back through setTargetResult.
        view.findViewById<View>(R.id.deposit_settings_add).setOnClickListener {
            router.openMoneyBoxRule(this, deposit, everyTransaction)
        }
        view.findViewById<View>(R.id.deposit_settings_save).setOnClickListener {
            // Sends the local copy, including rules added here but not yet saved.
            presenter.saveEveryTransaction(deposit.id, everyTransaction)
        }
        // Save stays disabled until showEveryTransactionChanged(true).
        showEveryTransactionChanged(false)
        // create runs before the rules request so the presenter is set up when the request starts.
        presenter.create()
        // The presenter's deleteEveryTransaction asks the bank for the rules it holds.
        presenter.deleteEveryTransaction(deposit.id)
    }

    override fun onDestroyView() {
        // Stops the presenter before the base tears down the view.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun getCurrency(): String? = deposit.currency

    override fun showCards(cards: List<UserCard>) {
        this.cards = cards
        showRules()
    }

    override fun showEveryTransaction(everyTransaction: DepositEveryTransactionKt?) {
        // A null answer becomes an empty set, so later copy and append calls never meet null.
        this.everyTransaction = everyTransaction ?: DepositEveryTransactionKt()
        showRules()
    }

    override fun showEveryTransactionChanged(isChanged: Boolean) {
        // The view or the button may be missing, for example when a callback arrives after
        // onDestroyView; the call then does nothing.
        view?.findViewById<View>(R.id.deposit_settings_save)?.isEnabled = isChanged
    }

    /** The rule the rule form added; a moneybox with a rule pays in on every transaction. */
    override fun setTargetResult(targetResult: Serializable) {
        // A result of any other type is ignored.
        val rule = targetResult as? DepositSourceCardKt ?: return
        // With rules [A] and a new rule B, the copy holds enabled = true and [A, B]; null
        // sourceCards counts as empty, so the first rule gives [B]. Duplicates are not filtered.
        everyTransaction = everyTransaction.copy(enabled = true, sourceCards = everyTransaction.sourceCards.orEmpty() + rule)
        showRules()
        // Passes the whole updated set to the presenter's change check.
        presenter.isEveryTransactionChanged(everyTransaction)
    }

    /**
     * One line per rule. For example, cardId 7 with amount 500 and no matching card shows "7:
     * 500"; with a match, the card's generateCardNumb text replaces the id. No rules leaves the
     * text empty.
     */
    private fun showRules() {
        view?.findViewById<TextView>(R.id.deposit_settings_rules)?.text =
            everyTransaction.sourceCards.orEmpty().joinToString("\n") { rule ->
                val card = cards.firstOrNull { it.uid == rule.cardId }
                "${card?.generateCardNumb() ?: rule.cardId}: ${rule.amount}"
            }
    }

    companion object Factory {
        /**
         * Stores the deposit as the fragment's serializable argument, which the deposit getter
         * reads back.
         */
        fun create(deposit: DepositKt?): DepositSettingsFragment =
            BaseFragment.withSerializable(DepositSettingsFragment(), deposit) as DepositSettingsFragment
    }
}
