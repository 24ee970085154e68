/*
 * Drives the transfer-by-phone form. It filters the wallet's cards for the spinner and enables
 * sending only when card, phone and amount all pass. It runs the history and create requests, with
 * error snackbars.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.contract

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.CurrencyRepository
import com.ixrerex.app.repository.PaymentMethodStore
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.NumberUtils
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Presenter of the transfer-by-phone form: offers the hryvnia cards, checks card, phone and amount,
 * creates the transfer (which the server answers with the fee and whether a code is needed).
 */
class VisaAliasBrandPresenter : BaseAccountPresenter<VisaAliasContract.View>(), VisaAliasContract.Presenter {

    @Inject
    lateinit var repository: PaymentMethodStore

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)
        val all = wallet.cards.toList()
        // Only cards that are neither hidden nor blocked and whose currency equals UAH in any
        // letter case are offered; the full list is passed along too.
        val visible = all.filter { !it.isHidden && !it.isBlocked && it.currency.equals("UAH", ignoreCase = true) }
        view?.showUserCards(visible, all)
        // Re-checks right away, since a new card list can change the selection.
        validateInput()
    }

    override fun validateInput() {
        val view = view ?: return
        // For example, a selected card and a phone that NumberUtils accepts, with an amount of
        // 0.0, still leave the button disabled.
        view.setButtonEnabled(view.getSelectedCard() != null
                && NumberUtils.isValidPhone(view.getPhoneNumber())
                && view.getAmount() > 0)
    }

    override fun getVisaAliasHistory() {
        addSubscription(repository.getVisaAliasHistory()
            .compose(RxUtils.applySingleSchedulers())
            .subscribeBy({ view?.showErrorSnackbar(toErrorMessage(it)) }) { view?.showHistory(listOf(it)) })
    }

    override fun createVisaAlias(cardId: String, recipientPhone: String, amount: Double) {
        addSubscription(repository.createVisaAlias2(cardId, recipientPhone, amount)
            .compose(RxUtils.applySingleProgress(view))
            .subscribeBy({ view?.showErrorSnackbar(toErrorMessage(it)) }) { view?.onPaymentCreated(it) })
    }
}
