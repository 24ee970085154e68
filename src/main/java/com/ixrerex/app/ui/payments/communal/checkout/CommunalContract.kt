/*
 * Splits the address bills screen between a view that shows cards and forms and opens the
 * confirmation, and a presenter that loads them and collects the chosen card and amounts until
 * next is called.
 */
package com.ixrerex.app.ui.payments.communal.checkout

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.EasyPayBillContainerKt
import com.ixrerex.app.model.EasyPayConfirmContainer
import com.ixrerex.app.model.EasyPayFormKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.main.base.NotificationView

/**
 * The bills of one saved address: their forms, the hryvnia card to pay with, and on to the
 * confirmation.
 */
interface CommunalContract {
    interface View : LoadableView, NotificationView {
        fun showCards(cards: List<UserCard>)
        fun showForms(forms: List<EasyPayFormKt>)
        fun openConfirmation(address: CommunalAddressKt, bills: List<EasyPayConfirmContainer>, card: UserCard)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * Takes the flat id of the address; AddressDetailsFragment calls onAddressSelected just
         * before it.
         */
        fun start(addressId: Long)
        fun onAddressSelected(house: CommunalAddressKt)
        fun onCardSelected(card: UserCard)
        /**
         * Called on every amount edit, with only the bills above zero.
         */
        fun onBillsLoaded(bills: List<EasyPayBillContainerKt>)
        fun next()
        fun destroy()
    }
}
