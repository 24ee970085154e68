/*
 * Contract for a deposit's details with a replenishment form: the view supplies the details, the
 * amount text and the chosen card, and the presenter validates them, toggles paying and reports
 * the result.
 */
package com.ixrerex.app.ui.payments.deposits.details

import com.ixrerex.app.api.response.DepositResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.UserCard

/**
 * A deposit's details with its replenishment form: DepositReplenishPresenter implements
 * DepositDetailsPresenter, DepositDetailsFragment implements DepositDetailsView.
 */
interface DepositDetailsContract {

    interface DepositDetailsPresenter : MvpPresenter<DepositDetailsView> {
        fun create()
        fun destroy()

        /**
         * Checks the typed amount against the chosen card's balance and the deposit's replenish
         * limits, and enables paying when it passes.
         */
        fun validateAmount()
        /**
         * Receives the details and scroogeId from its caller rather than reading them back through
         * getDetails.
         */
        fun payReplenish(details: DepositResponse, scroogeId: String?)
    }

    interface DepositDetailsView : ErrorView, LoadableView {
        /**
         * The return type is non-null, so the view must already hold the details whenever the
         * presenter asks.
         */
        fun getDetails(): DepositResponse
        /**
         * Returns raw text, never null but possibly empty, which validateAmount must parse.
         */
        fun getAmountText(): String
        fun getSelectedCard(): UserCard?
        fun setCards(cards: List<UserCard>)
        /**
         * Takes a string resource id, or null when there is no card error.
         */
        fun showFromCardError(messageRes: Int?)
        fun showAmountError(message: String?)
        fun setPayEnabled(enabled: Boolean)
        /**
         * titleRes is a string resource id; success tells the dialog which outcome it shows.
         */
        fun showResultDialog(titleRes: Int, success: Boolean)
    }
}
