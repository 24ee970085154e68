/*
 * Drives the amount step of a SWIFT transfer. It offers the view only the USD and EUR cards from
 * the loaded wallet, checks the form the view holds, and asks the Order repository for the fee.
 * The card, amount and sender fields are read from the view on each access rather than stored, so
 * each check sees the current input and falls back to null or 0.0 when no view is attached.
 * validateInput reports at most one error at a time and enables the next step only when every
 * check passes.
 */
package com.ixrerex.app.ui.payments.swift_transfer.amount

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.errors.RetryCallback
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.Order
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.CardUtils
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class SwiftTransferPresenter : BaseAccountPresenter<AmountContract.AmountView>(), AmountContract.AmountPresenter {
    @Inject lateinit var repository: Order

    /**
     * The fee is always requested in this currency, whatever the currency of the source card.
     */
    private val FEE_CURRENCY = "UAH"
    /**
     * validateInput compares the Double amount directly against these bounds, so 0.99 fails the
     * minimum while 999999.0 still passes the maximum.
     */
    private val MIN_AMOUNT = 1L
    private val MAX_AMOUNT = 999999L

    private val srcUserCard: UserCard?
        get() = view?.srcUserCard

    /**
     * Reads as 0.0 when no view is attached.
     */
    private val amount: Double
        get() = view?.amount ?: 0.0

    private val senderName: String?
        get() = view?.senderName

    private val senderAddress: String?
        get() = view?.senderAddress

//-------------------------------------------------------------------------------------------
// region Custom methods
// ------------------------------------------------------------------------------------------

    private fun isBelowMinLength(value: String?, min: Int): Boolean {
        // True for null, empty or too-short text; with min 3, "Al" fails and "Ala" passes.
        val result = value.isNullOrEmpty() || value.length < min
        return result
    }

    private fun maxAmountError(card: UserCard): String {
        return "Максимальна сума переказу ${CurrencyFormatter.formatLongWithCurrency(MAX_AMOUNT, card.currency)}"
    }

    private fun minAmountError(card: UserCard): String {
        return "Мінімальна сума переказу ${CurrencyFormatter.formatLongWithCurrency(MIN_AMOUNT, card.currency)}"
    }

    /**
     * For server code 409 it shows the message parsed from the error body and returns true; for
     * any other code it shows the generic error for the throwable and returns false.
     */
    private fun handleFeeError(throwable: Throwable) {
        errorHandler.handleWithViews(view, object : RetryCallback {
            override fun onServerError(code: Int, message: String?): Boolean {

                when (code) {
                    // Conflict: show the message from the server's error body
                    409 -> {
                        view?.let {
                            val errorResponse = userRepository.parseErrorResponse(message)
                            it.showMessage(errorResponse?.message, false)
                        }
                        return true
                    }
                    else -> {
                        toErrorMessage(throwable)
                        return false
                    }
                }
            }
        }, throwable)
    }

    /**
     * Every field error is set on each call, so passing null clears any earlier error on that
     * field while another field shows its own.
     */
    private fun updateFormState(cardError: String?, amountError: String?, senderNameError: String?, senderAddressError: String?, isEnablePay: Boolean) {
        view?.showSrcCardError(cardError)
        view?.showAmountError(amountError)
        view?.showSenderNameError(senderNameError)
        view?.showSenderAddressError(senderAddressError)
        view?.setNextEnabled(isEnablePay)
    }

// endregion

// ------------------------------------------------------------------------------------------
// region BaseAccountPresenter methods
// ------------------------------------------------------------------------------------------

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)
        val cards = CardUtils.toList(wallet.cards)
        // Only USD and EUR cards are offered for selection, while the unfiltered wallet.cards is
        // passed alongside them.
        val filteredCards = CardUtils.filterByCurrencies(cards, "USD", "EUR")
        view?.setCards(filteredCards, wallet.cards)
    }

// endregion

// ------------------------------------------------------------------------------------------
// region Lifecycle methods
// ------------------------------------------------------------------------------------------

    override fun injectDependencies(component: AppComponent) = component.inject(this)

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

// endregion

    override fun loadFee() {
        // No fee request is made until a source card is selected. An error goes to toErrorMessage,
        // and the loaded fee goes to onFeeLoaded.
        srcUserCard?.let { card ->
            val observable = repository
                .getSwiftFee(card.currency, FEE_CURRENCY, amount)
                .compose(RxUtils.applySingleProgress(view))

            addSubscription(observable.subscribeBy(
                { toErrorMessage(it) },
                { view?.onFeeLoaded(it) }))
        }
    }

    override fun validateInput() {
        // Each property re-reads the view, so local copies keep all the checks on the same card
        // and amount.
        val srcUserCard = srcUserCard
        val amount = amount

        // With no card selected, all errors are cleared and next stays disabled.
        srcUserCard?.let { card ->

            when {
                // Checks run in order and the first failure wins. An amount of 0.5 gives the
                // minimum error. An amount of 1500 on a card with balance 1000 puts the funds
                // error on the card field. A valid amount with sender name "Al" gives the name
                // error.
                amount < MIN_AMOUNT -> updateFormState(null, minAmountError(card), null, null, false)

                amount > MAX_AMOUNT -> updateFormState(null, maxAmountError(card), null, null, false)

                amount > card.balance.balance ->
                    updateFormState("Недостатньо коштів", null, null, null, false)

                isBelowMinLength(senderName, 3) ->
                    updateFormState(null, null, "Поле обов'язкове для заповнення", null, false)
                isBelowMinLength(senderAddress, 3) ->
                    updateFormState(null, null, null, "Поле обов'язкове для заповнення", false)

                else -> updateFormState(null, null, null, null, true)
            }
        } ?: updateFormState(null, null, null, null, false)
    }

}
