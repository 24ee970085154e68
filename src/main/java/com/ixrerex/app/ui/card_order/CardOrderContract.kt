/*
 * Splits the card order screen into a navigator, which shows a maintenance notice and turns Diia
 * ordering on or off, and a presenter with create, destroy and refresh hooks.
 */
package com.ixrerex.app.ui.card_order

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.ReglamentItem

/**
 * Contract of the card order screen (CardOrderActivityKt) with its presenter: the maintenance
 * notice of the card sections, and whether a Diia card can still be ordered.
 */
interface CardOrderContract {

    interface CardOrderNavigator : LoadableView {
        fun showReglamentDialog(item: ReglamentItem)

        fun setEnableDiiaCardOrder(isEnable: Boolean)
    }

    interface CardOrderPresenter : MvpPresenter<CardOrderNavigator> {
        fun create()

        fun destroy()

        fun refreshOverallStatus()
    }
}
