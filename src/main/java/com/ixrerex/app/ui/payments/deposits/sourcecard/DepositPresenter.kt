/*
 * Drives the deposit top-up form that is paid from a user card. setDeposit stores the target and
 * calls create; when the base account presenter then delivers the wallet, onWalletLoaded passes
 * the view only the cards whose currency matches the view's. Choosing a card through setSourceCard
 * refreshes the personal-balance line and revalidates the form. validateForm reads the amount from
 * the view and uses showErrors to set the card error, the amount error and the pay button
 * together. submitPayment sends the deposit id, card uid and parsed amount to the repository,
 * shows progress meanwhile, and reports completion or error back to the view.
 */
package com.ixrerex.app.ui.payments.deposits.sourcecard

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.model.DepositKt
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

class DepositPresenter : BaseAccountPresenter<DepositContract.View>(),
    DepositContract.Presenter{

    @Inject lateinit var repository: DepositApi

    /**
     * The minimum is an exclusive bound and the maximum is inclusive: 1000000.0 passes, but
     * 1000000.01 shows the max-amount error.
     */
    private val minAmount: Double = 0.0
    private val maxAmount: Double = 1000000.0
    private var deposit: DepositKt? = null
    private var editSourceCard: DepositSourceCardKt? = null

    var srcUserCard: UserCard? = null

    override fun destroy() {
        super.destroy()
    }

    override fun setDeposit(deposit: DepositKt?, editSourceCard: DepositSourceCardKt?) {
        this.deposit = deposit
        this.editSourceCard = editSourceCard
        this.create()
    }

    override fun setSourceCard(selectedCard: UserCard?) {
        this.srcUserCard = selectedCard
        updatePersonalBalance(selectedCard)
        validateForm()
    }

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)
        view?.showCards(filterCardsByCurrency(wallet.cards, view?.getCurrency()))
    }

    private fun filterCardsByCurrency(cards: RealmList<UserCard>? , currency: String?) = mutableListOf<UserCard>().apply {
        cards?.forEach { if(it.currency == currency) this.add(it) }
    }

    override fun validateForm() {
        val currentAmount = view?.getAmountText()
        if (currentAmount==null || currentAmount.isEmpty()) {
            showErrors(null,null,false)
        } 
        else if (getEnteredAmount() == 0.0) {
            showErrors(null, getResString(R.string.error_credit_to_less), false)
        }
        else {
            val enteredAmount = getEnteredAmount()
            if (srcUserCard != null) {
                if (enteredAmount <= minAmount) {
                    showErrors(null, getResString(R.string.error_credit_to_less), false)
                }
                else if (enteredAmount > maxAmount) {
                    showErrors(null, buildMaxAmountError(), false)
                }
                else if(getCardBalance(srcUserCard) == getPersonalBalance(srcUserCard)
                    && enteredAmount > getCardBalance(srcUserCard)){
                    showErrors("Недостатньо коштів", null, false)
                }
                else if(enteredAmount > getPersonalBalance(srcUserCard)){
                    showErrors("Недостатньо власних коштів", null, false)
                }
                else {
                    showErrors(null, null, true)
                }
            }
        }
    }

    private fun buildMaxAmountError() : String {
        return "${getResString(R.string.deposit_max_amount_replenish_error_title)} ${CurrencyFormatter.formatDoubleWithCurrency(maxAmount, view?.getCurrency())}"
    }

    /**
     * Get entered amount
     */
    private fun getEnteredAmount() : Double{
        return view?.getAmountText()?.toString()?.toDoubleOrNull()?: 0.0
    }

    /**
     * Show needed errors
     */
    private fun showErrors(cardError: String?, amountError: String?, enablePay: Boolean) {
        view?.showCardError(cardError)
        view?.showAmountError(amountError)
        view?.setPayEnabled(enablePay)
    }

    override fun submitPayment() {
        // This guards the !! dereferences below; with no deposit or card selected, the pay button
        // is only disabled.
        if (deposit==null || srcUserCard == null) {
            showErrors(null, null, false)
            return
        }
        addSubscription(repository
            .transferFunds(deposit!!.id, srcUserCard!!.uid, getEnteredAmount())
            .compose(RxUtils.progress<LoadableView>(view))
            .subscribeBy(
                onError = { view?.showPaymentError() },
                onComplete = { view?.onPaymentSuccess() }
            )
        )
    }

    /**
     * A missing card or balance counts as 0.0, so a null card makes the total and personal
     * balances equal.
     */
    private fun getCardBalance(card: UserCard?) = card?.balance?.balance?: 0.0

    private fun getPersonalBalance(card: UserCard?) = card?.balance?.personal?: 0.0

    private fun updatePersonalBalance(srcCard: UserCard?) {
        val personal = getPersonalBalance(srcCard)
        val total = getCardBalance(srcCard)
        // A personal value is sent only when it differs from the total, with negatives shown as 0.
        // For example, total 500 and personal -20 show 0.0, while equal balances pass null.
        if(total!=personal) {
            view?.showPersonalBalance(personal.clampAmount())
        }
        else view?.showPersonalBalance(null)
    }

    private fun Double.clampAmount() = if (this < 0) 0.0 else  this
}
