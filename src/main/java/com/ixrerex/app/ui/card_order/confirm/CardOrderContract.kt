/*
 * Links the card type choice with its presenter. The presenter supplies the phone for a credit
 * application and places direct orders. It answers through error and message dialogs, the loading
 * state, or openDiia for a Diia card.
 */
package com.ixrerex.app.ui.card_order.confirm

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.card_order.CardOrderContainer
import com.ixrerex.app.view.dialog.Message2

/**
 * Contract of the card type choice: a card that needs no delivery is ordered at once.
 */
interface CardOrderContract {

    interface CardOrderView : LoadableView {
        fun showError(message: Message2)

        fun showMessage(message: Message2)

        fun openDiia(card: CardOrderContainer)
    }

    interface Presenter : MvpPresenter<CardOrderView> {
        fun getPhone(): String

        fun submitOrder(card: CardOrderContainer)

        fun create()

        fun destroy()
    }
}
