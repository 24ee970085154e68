/*
 * Pairs a view that lists cards and the phone number's recipient status with a presenter that
 * connects the number to a card by id or disconnects it.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.settings

import com.ixrerex.app.api.response.RecipientStatusResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.UserCard

/**
 * The settings of the user's own phone number: the card transfers to it go to, connected or
 * disconnected at the bank.
 */
interface SettingsContract {
    interface View : LoadableView, ErrorView {
        fun showCards(cards: List<UserCard>)
        fun showStatus(status: RecipientStatusResponse)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()
        fun connect(cardId: String)
        fun disconnect()
    }
}
