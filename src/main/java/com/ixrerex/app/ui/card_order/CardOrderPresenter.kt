/*
 * Drives the card-order screen: on create it passes itself as the wallet listener to the card
 * repository, and each loaded wallet toggles whether a Diia card may be ordered. On refresh it
 * reloads reglaments and shows a dialog if the overall section is not working. Destroy clears
 * subscriptions, then hands itself to saveCard.
 */
package com.ixrerex.app.ui.card_order

import com.ixrerex.app.communal.listener.WalletListener
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.CardRepository
import com.ixrerex.app.repository.OrderRepository
import com.ixrerex.app.utils.CardUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

internal class CardOrderPresenter :
    UpdatePresenter<CardOrderContract.CardOrderNavigator>(), CardOrderContract.CardOrderPresenter,
    WalletListener {

    @Inject
    lateinit var repository: OrderRepository
    @Inject
    lateinit var walletRepository: CardRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        walletRepository.updateCard(this)
    }

    override fun destroy() {
        // Done first so a pending reglament load no longer reaches the view.
        clearSubscriptions()
        walletRepository.saveCard(this)
    }

    override fun refreshOverallStatus() {
        loadOverallReglament()
    }

    // Helpers
    private fun hasDiiaCard(wallet: Wallet): Boolean {
        return CardUtils.hasDiiaCard(wallet.otherCards)
    }

    private fun loadOverallReglament() {
        addSubscription(
            globalRepository.loadReglamentsCompletable().subscribeBy(
                {
                    it.printStackTrace()
                }
                , {
                    // Runs after the reload completes; a missing OVERALL item shows nothing.
                    globalRepository.findReglamentBySection("OVERALL")?.let { reglamentItem ->
                        if (ReglamentItem.isNotWorking(reglamentItem)) {
                            view?.showReglamentDialog(reglamentItem)
                        }
                    }
                })
        )
    }

    override fun onWalletLoaded(wallet: Wallet) {
        // Inverted: a Diia card already among otherCards disables ordering, and none enables it.
        view?.setEnableDiiaCardOrder(hasDiiaCard(wallet).not())
    }
}
