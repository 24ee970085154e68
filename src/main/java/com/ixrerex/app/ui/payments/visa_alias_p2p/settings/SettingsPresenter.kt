/*
 * Cards are offered once the wallet arrives through onWalletLoaded. The user's choice then becomes
 * a bank request: connect and disconnect each build one and hand it to change, which runs it and
 * reports back to the view.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.settings

import com.ixrerex.app.api.response.RecipientStatusResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.PaymentMethodStore
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Offers the hryvnia cards the user's phone number can be connected to, and connects
 * (setupVisaAlias2) or disconnects (deleteVisaAlias) it at the bank; the bank answers the new status.
 */
class SettingsPresenter : BaseAccountPresenter<SettingsContract.View>(), SettingsContract.Presenter {

    @Inject
    lateinit var repository: PaymentMethodStore

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun onWalletLoaded(wallet: Wallet) {
        super.onWalletLoaded(wallet)
        // Keeps cards that are neither hidden nor blocked and whose currency equals UAH ignoring
        // case, so a "uah" card passes and a blocked UAH card does not.
        view?.showCards(wallet.cards.filter { !it.isHidden && !it.isBlocked && it.currency.equals("UAH", ignoreCase = true) })
    }

    override fun connect(cardId: String) = change(repository.setupVisaAlias2(cardId))

    override fun disconnect() = change(repository.deleteVisaAlias())

    private fun change(request: Single<RecipientStatusResponse>) {
        // subscribeBy takes onError first and onSuccess second: a failure becomes snackbar text,
        // and a success shows the status the bank returned.
        addSubscription(request
            .compose(RxUtils.applySingleProgress(view))
            .subscribeBy({ view?.showErrorSnackbar(toErrorMessage(it)) }) { view?.showStatus(it) })
    }
}
