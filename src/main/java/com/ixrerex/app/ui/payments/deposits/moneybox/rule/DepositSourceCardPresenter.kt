/*
 * Backs the screen for choosing a source card and amount for a deposit rule. When the wallet
 * loads, it shows the wallet's cards that match the view's currency and are not already used by
 * the transaction. initTransaction stores the transaction and the edited card that this filter
 * reads. Picking a card or editing the amount re-runs validation, which sets the card and amount
 * errors and enables or disables the add button. buildSourceCard packs the chosen card uid and the
 * parsed amount.
 */
package com.ixrerex.app.ui.payments.deposits.moneybox.rule

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.DepositSourceCardKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.formatLongWithCurrency
import io.realm.RealmList
import javax.inject.Inject

class DepositSourceCardPresenter: BaseAccountPresenter<DepositMoneyBoxRuleContract.DepositMoneyBoxRuleView>(),
    DepositMoneyBoxRuleContract.DepositMoneyBoxRulePresenter {
    @Inject
    lateinit var repository: DepositApi
    private var everyTransaction: DepositEveryTransactionKt? = null
    private var editSourceCard: DepositSourceCardKt? = null
    /**
     * Upper limit for the parsed amount, also formatted with the currency in the error text.
     */
    private val MAX_AMOUNT = 1000L

    var srcUserCard: UserCard? = null

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)
        // The currency is read once, at wallet load, and if the view is null nothing is shown.
        getView()?.showCards(filterCards(wallet.cards, getView()?.getCurrency()))
    }

    private fun filterCards(list: RealmList<UserCard>?, fCurrency: String?): List<UserCard> {
        val cards = mutableListOf<UserCard>()
        list?.forEach {
            if (it.getCurrency() == fCurrency && isCardUsable(it)) {
                cards.add(it)
            }
        }
        return cards
    }

    /**
     * Stores the state that isCardUsable reads, then calls create.
     */
    override fun initTransaction(everyTransaction: DepositEveryTransactionKt?, editCard: DepositSourceCardKt?) {
        this.everyTransaction = everyTransaction
        this.editSourceCard = editCard
        super.create()
    }

    override fun injectDependencies(component: AppComponent) {
        component.I(this)
    }
    override fun destroy() {
        super.destroy()
    }

    override fun onCardSelected(card: UserCard?) {
        srcUserCard = card
        // Re-validating here lets add become enabled when a card is picked after a valid amount
        // was typed.
        validateAmount()
    }

    private fun buildMaxAmountError(): String {
        return getResString(R.string.deposit_max_amount_error_title) + " " + formatLongWithCurrency(MAX_AMOUNT, getView()?.getCurrency())
    }

    override fun buildSourceCard(): DepositSourceCardKt {
        // Builds from the current state without validating it, so text that does not parse gives
        // amount 0.
        return DepositSourceCardKt(getCardUid(), getAmount())
    }

    private fun getAmount() : Long {
        // Empty text, or text that does not parse as a Long, counts as 0.
        return if(getView()?.getAmountText().isNullOrEmpty()) 0 else getView()?.getAmountText()?.toLongOrNull() ?: 0
    }

    private fun getCardUid() : String {
        return srcUserCard?.uid.orEmpty()
    }

    // A card already used by the transaction is only allowed when it is the card being edited
    private fun isCardUsable(card: UserCard): Boolean {
        // Say the transaction already has card X: when editing X, X stays listed, but when adding
        // a new card, with editSourceCard null, X is hidden.
        everyTransaction?.sourceCards?.forEach {
            if (it.cardId == card.uid)
                return editSourceCard?.let { source ->
                    it.cardId == source.cardId
                }?: false
        }
        return true
    }

    /**
     * Empty text clears errors and disables add. With a card, "abc" gives the too-small error,
     * "1500" the max-amount error and "500" enables add. With no card, only add is disabled and
     * earlier errors stay shown.
     */
    override fun validateAmount() {
        if (getView()?.getAmountText().isNullOrEmpty()) {
            updateErrors(null, null, false)
        } else {
            val amount = getAmount()

            if (amount == 0L) {
                updateErrors(null, getResString(R.string.error_credit_to_less), false)
            } else if (srcUserCard != null) {
                // Reached by negative text such as "-5".
                if (amount <= 0) {
                    updateErrors(null, getResString(R.string.error_credit_to_less), false)
                } else if (amount > MAX_AMOUNT) {
                    updateErrors(null, buildMaxAmountError(), false)
                } else {
                    updateErrors(null, null, true)
                }
            } else {
                getView()?.setAddEnabled(false)
            }
        }
    }

    /**
     * Every caller passes null for the card error, so it is always cleared.
     */
    private fun updateErrors(cardError:Int?, amountError: String?, enable: Boolean) {
        getView()?.showCardError(cardError)
        getView()?.showAmountError(amountError)
        getView()?.setAddEnabled(enable)
    }
}
