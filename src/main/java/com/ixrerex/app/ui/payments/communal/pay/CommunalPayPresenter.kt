/*
 * Presenter for paying communal bills: the screen hands it a house, the chosen bills and a card,
 * and it turns them into a confirmation request for the view. On create it registers a listener
 * that shows the notification count and asks the card repository for the wallet, whose hryvnia
 * cards come back through the inner WalletSubscriber. loadBills fetches bill forms for the house's
 * flat. next proceeds only after setHouse, setHouseBills and selectCard have all been called.
 */
package com.ixrerex.app.ui.payments.communal.pay

import com.ixrerex.app.communal.listener.PositionListener
import com.ixrerex.app.communal.listener.WalletListener
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.HouseBillContainerKt
import com.ixrerex.app.model.NicePayConfirmContainer
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.Wallet
import com.ixrerex.app.repository.CardRepository
import com.ixrerex.app.repository.CommunalAddressService
import com.ixrerex.app.repository.NotificationRepository
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CommunalPayPresenter : BasePresenter<CommunalPayContract.View>(), CommunalPayContract.Presenter {

    @Inject
    lateinit var settingsRepository: PaymentsAndCardsRepository

    @Inject
    lateinit var walletRepository: CardRepository

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var communalRepository: CommunalAddressService

    private var house: CommunalAddressKt? = null
    private var selectedCard: UserCard? = null
    /**
     * One listener instance is kept, so the same object is passed to updateCard and later to
     * saveCard.
     */
    private val walletSubscriber = WalletSubscriber()

    private var selectedList: List<HouseBillContainerKt>? = null

    override fun setHouseBills(list: List<HouseBillContainerKt>) {
        selectedList = list
    }

    override fun setHouse(house: CommunalAddressKt) {
        this.house = house
    }

    /**
     * Asks for the bills of the house set by setHouse; without a house nothing is asked.
     */
    override fun loadBills() {
        val flatId = house?.flatId ?: return
        addSubscription(communalRepository.getPayBillForms(flatId)
            .compose(RxUtils.applySingleProgress(view))
            .subscribeBy(
                onError = { view?.showErrorSnackbar(toErrorMessage(it)) },
                onSuccess = { response -> response.forms?.let { view?.showBills(it) } }
            ))
    }

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        notificationRepository.removeNotification(object : PositionListener {
            override fun onPositionSelected(position: Int) {
                if (view != null) {
                    // The callback can arrive after the view is detached, so the count is shown
                    // only while a view is attached.
                    view?.showNotificationCount(position)
                }
            }
        })
        walletRepository.updateCard(walletSubscriber)
    }

    override fun destroy() {
        // Disposing the composite cancels the subscriptions it holds, so their callbacks no longer
        // reach the view.
        compositeDisposable.dispose()
    }

    override fun next() {
        // If any of the three values is missing, or no view is attached, the call does nothing and
        // reports nothing.
        if (house != null && selectedCard != null && selectedList != null) {
            view?.apply {
                val confirmList: MutableList<NicePayConfirmContainer> = ArrayList(selectedList!!.size)
                for (container in selectedList!!) {
                    // Each selected bill becomes one confirmation entry with its pay amount, in
                    // selection order; for example, two selected bills give a two-entry list.
                    confirmList.add(NicePayConfirmContainer(container.amountPay, container.houseBill))
                }
                showConfirm(house!!, confirmList, selectedCard!!)
            }
        }
    }

    override fun selectCard(selectedCard: UserCard) {
        this.selectedCard = selectedCard
    }

    internal inner class WalletSubscriber : WalletListener {
        fun onError(throwable: Throwable) {}
        override fun onWalletLoaded(wallet: Wallet) {
            if (view != null) {
                // Only hryvnia cards can pay communal bills
                val uahCards: MutableList<UserCard> = ArrayList()
                for (card in wallet.cards) {
                    // The match ignores case and checks only the prefix, so "uah" and "UAH" both
                    // pass while "USD" is dropped.
                    if (card.currency.startsWith("UAH", true)) {
                        uahCards.add(card)
                    }
                }
                view?.showCards(uahCards)
                // saveCard is called with this listener whether or not a view is attached, so it
                // runs on every wallet load.
                walletRepository.saveCard(this)
            } else {
                walletRepository.saveCard(this)
            }
        }
    }
}
