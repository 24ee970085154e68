/*
 * Drives the checkout screen for paying communal bills for one address. start creates the
 * presenter, asks the wallet repository for the user's cards and loads the EasyPay forms for the
 * address. The view then reports the chosen address, card and bills through the select callbacks,
 * which only store them. next passes all three to the confirmation screen once none is null.
 */
package com.ixrerex.app.ui.payments.communal.checkout

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.communal.listener.WalletErrorListener
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.EasyPayBillContainerKt
import com.ixrerex.app.model.EasyPayConfirmContainer
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.CardRepository
import com.ixrerex.app.repository.CommunalAddressService
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.ui.main.base.BaseNotificationPresenter
import com.ixrerex.app.utils.rx.applySingleProgress
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CommunalPaymentPresenter : BaseNotificationPresenter<CommunalContract.View>(),
    CommunalContract.Presenter {

    @Inject
    lateinit var settingsRepository: PaymentsAndCardsRepository

    @Inject
    lateinit var walletRepository: CardRepository

    @Inject
    lateinit var communalRepository: CommunalAddressService

    /**
     * Receives the wallet and passes the view only cards whose currency is UAH.
     */
    private inner class WalletSubscriber : WalletErrorListener {

        override fun onWalletLoaded(wallet: Wallet) {
            view()?.run {
                // Keep only UAH cards
                val cards = mutableListOf<UserCard>()
                for (card in wallet.cards) {
                    // The match ignores case, so a card with "uah" is kept, while one with "USD"
                    // is dropped.
                    if (card.currency.equals("UAH", ignoreCase = true)) {
                        cards.add(card)
                    }
                }
                showCards(cards)
                // Both branches hand this subscriber to saveCard, whether or not a view is
                // attached.
                walletRepository.saveCard(this@WalletSubscriber)
            } ?: kotlin.run {
                walletRepository.saveCard(this)
            }
        }

        override fun onWalletError(throwable: Throwable) {
            /** ignore */
        }
    }

    /**
     * One instance is created per presenter and passed to the repository on every start.
     */
    private val walletSubscriber = WalletSubscriber()

    private var selectedAddress: CommunalAddressKt? = null
    private var selectedCard: UserCard? = null
    private var selectedBills: List<EasyPayBillContainerKt>? = null

    override fun onAddressSelected(house: CommunalAddressKt) {
        selectedAddress = house
    }

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun destroy() {
        super.destroy()
        clearSubscriptions()
    }

    override fun onCardSelected(card: UserCard) {
        selectedCard = card
    }

    /**
     * super.create() runs before the wallet request and the form load.
     */
    override fun start(addressId: Long) {
        super.create()
        walletRepository.updateCard(walletSubscriber)
        loadEasyPayForms(addressId)
    }

    override fun next() {
        // If any of the three selections is missing, next does nothing and gives the view no
        // feedback.
        if (selectedAddress == null ||
            selectedCard == null ||
            selectedBills == null
        ) {
            return
        }
        view()?.run {
            // Each loaded bill becomes one confirm container with its amountPay and form, so three
            // bills give three containers.
            openConfirmation(selectedAddress!!, selectedBills!!.map {
                EasyPayConfirmContainer(it.amountPay, it.form)
            }, selectedCard!!)
        }
    }

    override fun onBillsLoaded(bills: List<EasyPayBillContainerKt>) {
        selectedBills = bills
    }

    private fun loadEasyPayForms(addressId: Long) {
        // If the forms list in the response is null, the success handler shows nothing.
        addSubscription(
            communalRepository.getEasyPayForms(addressId)
                .compose(
                    applySingleProgress(
                        view()
                    )
                )
                .subscribeBy(
                    onError = {
                        view()?.showErrorSnackbar(toErrorMessage(it))
                    },
                    onSuccess = {
                        it.forms?.let { list ->
                            view()?.showForms(list)
                        }
                    }
                )
        )
    }
}
