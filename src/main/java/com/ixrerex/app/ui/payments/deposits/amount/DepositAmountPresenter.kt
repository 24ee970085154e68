/*
 * Drives a deposit amount form. It checks the typed amount against the selected source card and
 * the amount limits, then shows errors and enables or disables paying. When the wallet loads, the
 * view is offered only the cards whose currency equals the view's currency, and picking a card
 * stores it and rechecks the form. Submitting sends a single-card request through the repository
 * with progress shown and reports the outcome through the view. The subscription is passed to
 * addSubscription.
 */
package com.ixrerex.app.ui.payments.deposits.amount

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.DepositEveryTransactionKt
import com.ixrerex.app.model.DepositSourceCardKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import io.realm.RealmList
import javax.inject.Inject

class DepositAmountPresenter : BaseAccountPresenter<DepositContract.View>(),
    DepositContract.Presenter {

    companion object {
        private const val DEPOSIT_UID_ERROR = "-1"
        private const val MAX_DEPOSIT_AMOUNT = 1000000L
    }

    @Inject
    lateinit var repository: DepositApi

    var srcUserCard: UserCard? = null
    private var minAmount: Long = 0
    private val maxAmount: Long = MAX_DEPOSIT_AMOUNT

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

    private fun filterCardsByCurrency(cards: RealmList<UserCard>?, currency: String?): List<UserCard> {
        val matchingCards = mutableListOf<UserCard>()
        // A null card list gives an empty result; currencies match by equality, so a null view
        // currency keeps only cards whose currency is also null.
        cards?.forEach { card ->
            if (card.currency == currency) {
                matchingCards.add(card)
            }
        }
        return matchingCards
    }

    override fun updateSubmitState() {
        val amount = view?.amount
        // Branch order matters: an empty amount or a zero amount is reported before the card
        // check, so the zero error appears even with no card chosen. Because minAmount is 0, the
        // later branch only catches negatives, e.g. "-5" gives -5. "1000001" exceeds maxAmount and
        // shows the maximum error, while "1000000" passes.
        when {
            amount.isNullOrEmpty() -> showFormErrors(null, null, false)
            parseAmount() == 0L -> showFormErrors(
                null,
                getResString(R.string.error_credit_to_less), false
            )
            // The form state is left as it is until a source card is selected
            srcUserCard == null -> Unit
            parseAmount() <= minAmount -> showFormErrors(
                null,
                getResString(R.string.error_credit_to_less), false
            )
            parseAmount() > maxAmount -> showFormErrors(
                null, buildMaxAmountError(),
                false
            )
            else -> showFormErrors(null, null, true)
        }
    }

    override fun submit() {

        repository.recordTransaction(null, buildDepositRequest())
            .compose(RxUtils.applySingleProgress(view))
            .subscribeBy(
                onSuccess = { response ->
                    view?.showOperationResult(view, "Дякуємо!",
                        "Ваш ЕКО-Гаманець буде доступний для поповнення протягом 5 хвилин",
                        true)

                },
                onError = {
                    view?.showOperationResult(view, "Не вдалося відкрити Еко-гаманець",
                        "Будь ласка, спробуйте ще раз за декілька хвилин",
                        false)

                }
            ).also { addSubscription(it) }
    }

    private fun buildDepositRequest(): DepositEveryTransactionKt {

        // The whole parsed amount goes to the one selected card.
        return DepositEveryTransactionKt(true, listOf(DepositSourceCardKt(getSrcCardUid(), parseAmount())))
    }


    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)
        view?.setCards(
            filterCardsByCurrency(
                wallet.cards, view
                    ?.currency
            )
        )
    }

    private fun parseAmount(): Long {
        // Absent or empty text yields 0; any other text goes to toLong, so it must be a whole
        // number within Long range.
        return view?.amount?.takeIf { it.isNotEmpty() }?.toLong() ?: 0
    }

    private fun buildMaxAmountError(): String {
        // Produces the title string, a space, then maxAmount formatted in the view's currency.
        return ("${getResString(R.string.deposit_max_amount_error_title)} ${CurrencyFormatter.formatLongWithCurrency(
            maxAmount,
            view?.currency
        )}")
    }

    private fun showFormErrors(cardErrorRes: Int?, amountError: String?, isEnablePay: Boolean) {
        view?.showCardError(cardErrorRes)
        view?.showAmountError(amountError)
        view?.setPayEnabled(isEnablePay)
    }

    private fun getSrcCardUid(): String {
        // With no card selected, the request carries DEPOSIT_UID_ERROR as the card uid.
        return srcUserCard?.uid ?: DEPOSIT_UID_ERROR
    }

    private fun showResultDialog(title: String, description: String, isSuccess: Boolean) {
        view?.showMessage(title, description, isSuccess)
    }

    override fun onSrcCardSelected(srcCard: UserCard?) {
        // A null card clears the selection; the recheck then changes the form only for an empty or
        // zero amount.
        srcUserCard = srcCard
        updateSubmitState()
    }
}
