/*
 * Presenter for the card deposit-amount screen. It shows the wallet's cards that match the view's
 * currency, keeps the chosen card and the entered amount, and turns the submit button on or off
 * from both. onCardSelected and onAmountChanged each store their value and then recheck both
 * fields, so they can be called in any order. submitDeposit sends the chosen card's uid and shows
 * a success or error message from string resources.
 */
package com.ixrerex.app.ui.payments.deposits.amount.card

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.ui.payments.deposits.amount.card.DepositAmountContract.Presenter
import com.ixrerex.app.ui.payments.deposits.amount.card.DepositAmountContract.View
import com.ixrerex.app.utils.rx.RxUtils
import io.realm.RealmList
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class DepositAmountPresenter : BaseAccountPresenter<View>(), Presenter {

    @Inject
    lateinit var repository: DepositApi

    var srcUserCard: UserCard? = null
    var amountDeposit: Double = 0.0
    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    private fun showDepositResult(title: Int, subtitle: Int, successful: Boolean) {
        view?.showMessageResource(title, subtitle, successful)
    }

    private fun showDepositResult(title: String?, subtitle: String?, successful: Boolean) {
        view?.showMessage(title, subtitle, successful)
    }

    /**
     * Submit is enabled only with a card chosen and an amount strictly above zero; for example,
     * 0.0 keeps it off even when a card is selected.
     */
    private fun setSubmitEnabled(srcCard: UserCard?, amount: Double) {
        view?.setSubmitEnabled(srcCard != null && amount > 0)
    }

    /**
     * A null card list gives an empty result. Matching uses equality, so a null currency matches
     * only cards whose currency is also null.
     */
    private fun filterCardsByCurrency(cards: RealmList<UserCard>?,
                                      currency:String?): List<UserCard> {
        val ret = ArrayList<UserCard>()
        cards?.forEach {
            if (it.currency == currency) {
                ret += it
            }
        }
        return ret
    }

    /**
     * "-1" is sent as the card uid when no card has been selected.
     */
    private val srcCardUid: String
        get() = srcUserCard?.uid ?: "-1"

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)
        // The currency is read from the view each time a wallet loads.
        view?.setCards(filterCardsByCurrency(wallet.cards, view?.getCurrency()))
    }

    override fun submitDeposit(amount: Long) {
        // The progress wrapper is applied before subscribing. Completion and error each show a
        // fixed pair of string resources.
        val observable = repository.setDestinationCard(amount, srcCardUid)
            .compose(RxUtils.withProgress<Any>(view))
        addSubscription(observable
                .subscribeBy(
                    onError = {
                        showDepositResult(R.string.deposit_withdraw_error_title,
                                R.string.deposit_withdraw_error_subtitle, false)
                    },
                    onComplete = {
                        showDepositResult(R.string.dialog_invoice_email_success_title,
                                R.string.deposit_withdraw_success_title, true)
                    }))
    }

    override fun onCardSelected(card: UserCard?) {
        srcUserCard = card
        setSubmitEnabled(srcUserCard, amountDeposit)
    }

    override fun onAmountChanged(amount: Double) {
        amountDeposit = amount
        setSubmitEnabled(srcUserCard, amountDeposit)
    }

    override fun destroy() {
        super.destroy()
    }

}
