/*
 * Declares the contract for paying an address's house bills. The presenter takes the address,
 * loads the bills, cards and notification count, and collects the chosen bills and card. On next
 * it hands the address, the confirm list and the card to the view.
 */
package com.ixrerex.app.ui.payments.communal.pay

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.HouseBillContainerKt
import com.ixrerex.app.model.NicePayAddress
import com.ixrerex.app.model.NicePayConfirmContainer
import com.ixrerex.app.model.UserCard

/**
 * Paying an address's house bills: the hryvnia card, the bills with their amounts, on to the
 * confirmation.
 */
interface CommunalPayContract {
    interface View : LoadableView {
        fun showNotificationCount(count: Int)
        fun showCards(cards: List<UserCard>)
        fun showBills(bills: List<NicePayAddress>)
        fun showConfirm(house: CommunalAddressKt, confirmList: List<NicePayConfirmContainer>, card: UserCard)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()
        fun setHouse(house: CommunalAddressKt)
        fun loadBills()
        /**
         * Receives only the bills with an amount above zero, because HouseBillAdapter filters them
         * before calling its listener.
         */
        fun setHouseBills(list: List<HouseBillContainerKt>)
        fun selectCard(selectedCard: UserCard)
        fun next()
    }
}
