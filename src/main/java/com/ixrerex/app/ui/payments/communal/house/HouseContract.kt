/*
 * Defines the MVP contract for the house list screen. The view shows houses, an empty state,
 * progress, the add-house form, house details and a delay. The presenter takes create, destroy,
 * delete, select and refresh calls.
 */
package com.ixrerex.app.ui.payments.communal.house

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.CommunalAddressKt

interface HouseContract {
    interface HouseView : ErrorView, LoadableView {
        fun showHouses(houses: MutableList<CommunalAddressKt>)
        fun showEmptyState()
        fun showProgress(isShowing: Boolean)
        fun showAddHouseForm()
        fun showHouseDetails(address: CommunalAddressKt)
        fun showDelay(time: Long)
    }

    interface HousePresenter : MvpPresenter<HouseView> {
        fun create()
        fun destroy()
        fun deleteHouse(house: CommunalAddressKt)
        fun selectHouse(model: CommunalAddressKt)
        fun refresh()
    }
}
