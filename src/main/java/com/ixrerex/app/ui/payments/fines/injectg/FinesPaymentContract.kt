package com.ixrerex.app.ui.payments.fines.injectg

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.UserCard

/**
 * Contract aggregating [FinesView] and [FinesPresenter].
 */
interface FinesPaymentContract {

    /**
     * Defines interact API with view.
     */
    interface FinesView : LoadableView {
        /**
         * Lists user cards
         *
         * @param userCards cards with UAH currency
         */
        fun showUserCards(userCards: List<UserCard>)

        /**
         * Gets **mobBankId** string
         *
         * @param mobBankId **mobBankId** string
         */
        fun onMobBankIdReceived(mobBankId: String?)
    }

    /**
     * Defines business logic of fines payment.
     */
    interface FinesPresenter : MvpPresenter<FinesView> {
        /**
         * Sets **docId** for paying.
         */
        fun setDocId(docId: String)

        /**
         * Sets user card for paying
         */
        fun setSelectedCard(selectedCard: UserCard?)

        /**
         * Calls up payment flow
         */
        fun payFines()

        /**
         * Finishes fines payment flow.
         */
        fun destroy()
    }
}
