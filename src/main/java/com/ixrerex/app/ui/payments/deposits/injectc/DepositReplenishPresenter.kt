package com.ixrerex.app.ui.payments.deposits.injectc

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import io.realm.RealmList
import java.util.ArrayList
import javax.inject.Inject

class DepositReplenishPresenter : BaseAccountPresenter<DepositReplenishContract.View>(),
    DepositReplenishContract.Presenter {
    @Inject
    lateinit var repository: DepositApi

    var srcUserCard: UserCard? = null

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

    /**
     * Filter current wallet user cards by deposit account currency.
     * @param cards - all user cards.
     * @param currency - deposit account currency.
     * @return filtered cards.
     */
    private fun filterCardsByCurrency(cards: RealmList<UserCard>?, currency: String?) : List<UserCard> {
        val result = ArrayList<UserCard>()
        cards?.forEach { card ->
            if (card.currency == currency) {
                result.add(card)
            }
        }
        return result
    }

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)
        // Cards are matched by exact currency string. A null wallet card list yields an empty
        // list.
        view?.showCards(filterCardsByCurrency(wallet.cards, view?.getCurrency()))
    }

    /**
     * Select card which will be used for deposit replenish.
     * @param srcCard - user card for replenish.
     */
    override fun selectCard(srcCard: UserCard?) {
        srcUserCard = srcCard
        // Revalidates at once so the pay button reflects the newly chosen card's balance.
        validateForm()
    }

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    /**
     * Parse deposit amount.
     */
    private fun parseAmount() : Double {
        // A null or empty amount counts as 0.0 instead of being parsed.
        return if (view?.getAmount().isNullOrEmpty()) {
            0.0
        } else {
            view?.getAmount()?.toDoubleOrNull() ?: 0.0
        }
    }

    /**
     * Get UID of card from which money will be sent.
     */
    private fun getSrcUserUid() : String {
        return srcUserCard?.uid ?: ""
    }

    override fun submitReplenish(id: Long) {
        // Card UID and amount are re-read at submit time. With no card selected, an empty UID is
        // sent.
        val subscription = repository.withdrawFunds(id, getSrcUserUid(), parseAmount())
            .compose(RxUtils.applyProgress<Any>(view))
            .subscribeBy(
                onError = { showResultText(null, null, false) },
                onComplete = { showResult(R.string.dialog_invoice_email_success_title,
                    R.string.dialog_invoice_email_success_title, true) }
            )
        addSubscription(subscription)
    }

    /**
     * Update replenish form state.
     * @param cardErrorRes - error message for card field.
     * @param amountError - error message for amount field.
     * @param isEnablePay - pay button enable/disable.
     */
    private fun updateFormState(cardErrorRes: Int?, amountError: String?, isEnablePay : Boolean) {
        view?.setCardErrorRes(cardErrorRes)
        view?.setAmountError(amountError)
        view?.setEnablePay(isEnablePay)
    }

    /**
     * Show info message for deposit replenish operation.
     * @param title - message title.
     * @param description - message description.
     * @param isSuccess - whether payment was successful.
     */
    private fun showResult(title: Int, description: Int, isSuccess: Boolean) {
        view?.showMessageResource(title, description, isSuccess)
    }

    /**
     * Show info message for deposit replenish operation.
     * @param title - message title.
     * @param description - message description.
     * @param isSuccess - whether payment was successful.
     */
    private fun showResultText(title: String?, description: String?, isSuccess: Boolean) {
        view?.showMessage(title, description, isSuccess)
    }

    /**
     * Validate replenish form and update its state.
     */
    override fun validateForm() {
        // The blank check comes first so an empty field disables pay without showing an error.
        if (view?.getAmount().isNullOrEmpty()) {
            updateFormState(cardErrorRes = null, amountError = null, isEnablePay = false)

        } else if (parseAmount() == 0.0) {
            updateFormState(cardErrorRes = null, amountError = getResString(R.string.error_credit_to_less), isEnablePay = false)

        } else {
            val amount = parseAmount()
            // With no card selected, nothing is updated, so the form keeps whatever error and pay
            // state it had before.
            srcUserCard?.let {
                // Only negative amounts reach this branch, because zero was already handled above.
                if (amount <= 0.0) {
                    updateFormState(cardErrorRes = null, amountError = getResString(R.string.error_credit_to_less), isEnablePay = false)

                } else if (it.balance.balance <= amount) {
                    view?.setCardErrorRes(R.string.credit_payment_amount_error)
                    updateFormState(cardErrorRes = R.string.credit_payment_amount_error, amountError = null, isEnablePay = false)

                } else {
                    updateFormState(cardErrorRes = null, amountError = null, isEnablePay = true)
                }
            }
        }
    }
}
