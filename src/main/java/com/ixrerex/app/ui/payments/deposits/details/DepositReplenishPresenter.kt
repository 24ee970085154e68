/*
 * Drives a deposit replenishment screen by filtering the wallet's cards to the deposit's currency,
 * validating the typed amount against the card balance and the deposit's replenish limits, and
 * sending the payment through the injected DepositApi. Limits, currency, selected card and amount
 * are read from the view on every call, so nothing is cached between calls. All validation
 * outcomes reach the view only through updatePayState.
 */
package com.ixrerex.app.ui.payments.deposits.details

import com.ixrerex.app.R
import com.ixrerex.app.api.response.DepositResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.Balance
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.ui.payments.deposits.details.DepositDetailsContract.DepositDetailsPresenter
import com.ixrerex.app.ui.payments.deposits.details.DepositDetailsContract.DepositDetailsView
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.rx.RxUtils
import io.realm.RealmList
import io.reactivex.rxkotlin.subscribeBy

class DepositReplenishPresenter :
    BaseAccountPresenter<DepositDetailsView>(),
    DepositDetailsPresenter {

    /**
     * Set by component.inject in injectDependencies, which has to run before payReplenish uses it.
     */
    @javax.inject.Inject
    lateinit var repository: DepositApi

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    public override fun create() {
        super.create()
    }

    public override fun destroy() {
        super.destroy()
    }

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)
        // Only cards whose currency equals the deposit's currency are offered; if the view or its
        // details are absent, the filter compares against null.
        view?.setCards(filterCardsByCurrency(wallet.cards, view?.getDetails()?.currency))
        router.saveCard(this)
    }

    override fun validateAmount() {
        val amountText = view?.getAmountText()
        // Empty input clears both error slots and disables pay without showing any message.
        if (amountText.isNullOrEmpty()) {
            updatePayState(null, null, false)
            return
        }

        if ((amount().toDoubleOrNull() ?: 0.0) == 0.0) {
            updatePayState(R.string.error_credit_to_less, null, false)
            return
        }
        val payAmount = amount().toDouble()
        val fromCard = view?.getSelectedCard()
        // With no card selected, nothing is updated and the previous pay state stays on screen.
        if (fromCard != null) {
            // Still reachable for negative input such as "-5", which passed the zero check.
            if (payAmount <= 0.0) {
                updatePayState(
                    null,
                    getResString(R.string.error_credit_to_less),
                    false
                )
                return
            }
            val balance: Balance = fromCard.balance
            //Сумма списания, разрешенная к платежу со счета (не больше баланса, минобьема)
            when {
                // Checks run in this order, so with balance 500, max 1000 and min 10, an amount of
                // 600 gets the card error and 5 gets the minimum error. An amount equal to the
                // balance is also rejected here.
                balance.balance <= payAmount -> {
                    updatePayState(R.string.credit_payment_amount_error, null, false)
                }
                // When details or replenish limits are missing, the max falls back to 0.0, so
                // every positive amount stops at this branch.
                payAmount > maxPayAmount() -> updatePayState(
                    null,
                    getResString(R.string.replenish_max_payment_amount_error) + " " + CurrencyFormatter.formatMoney(
                        maxPayAmount()
                    ) + currencyCode(),
                    false
                )
                payAmount < minPayAmount() -> updatePayState(
                    null,
                    getResString(R.string.replenish_min_payment_amount_error) + " " + CurrencyFormatter.formatMoney(
                        minPayAmount(
                        )
                    ) + currencyCode(),
                    false
                )
                else -> updatePayState(null, null, true)
            }
        }
    }

    override fun payReplenish(details: DepositResponse, scroogeId: String?) {
        // The amount is re-read from the view at call time, not taken from the last validation.
        val d =
            repository.replenishDeposit(
                details.id,
                cardUid(),
                amount().toDouble(),
                details.replenish,
                scroogeId
            )
                .compose(RxUtils.withProgress<Any>(view))
        val s = d.subscribeBy(
            { throwable ->
                view?.showResultDialog(
                    R.string.fail_pay_communal,
                    false
                )
                // The failure dialog is shown before the throwable is passed to toErrorMessage.
                toErrorMessage(throwable)

            },
            {
                view?.showResultDialog(
                    R.string.success_pay_communal,
                    true
                )
            })
        // Kept through addSubscription rather than held in a field.
        addSubscription(s)
    }

    private fun maxPayAmount(): Double = view?.getDetails()?.replenish?.maxPayAmount ?: 0.0
    private fun minPayAmount(): Double = view?.getDetails()?.replenish?.minPayAmount ?: 0.0


    private fun cardUid(): String = view?.getSelectedCard()?.uid ?: "-1"

    private fun amount(): String {
        val amountText = view?.getAmountText()
        // Returns "0" for null or empty text so callers always get a string to parse.
        return if (amountText.isNullOrEmpty()) "0" else amountText
    }

    private fun currencyCode(): String =
        CurrencyFormatter.symbolForAlpha(view?.getDetails()?.currency)

    private fun filterCardsByCurrency(cards: RealmList<UserCard>?, currency: String?): List<UserCard> {
        val cardsByCurrency = ArrayList<UserCard>()
        if (cards != null) {
            for (card in cards) {
                // A card with null currency matches when the deposit currency is also null.
                if (card.currency == currency) {
                    cardsByCurrency.add(card)
                }
            }
        }
        return cardsByCurrency
    }

    /**
     * Sets both error slots and the pay flag together, so passing null clears an error left from
     * an earlier call.
     */
    private fun updatePayState(fromCardError: Int?, amountError: String?, isEnablePay: Boolean) {
        view?.showFromCardError(fromCardError)
        view?.showAmountError(amountError)
        view?.setPayEnabled(isEnablePay)
    }


}
