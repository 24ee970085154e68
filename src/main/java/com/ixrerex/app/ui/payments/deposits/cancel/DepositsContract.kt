/*
 * Contract for the deposits list: the presenter loads deposits, orders and offered products in one
 * request, and the view shows each kind through its own call.
 */
package com.ixrerex.app.ui.payments.deposits.cancel

import com.ixrerex.app.api.response.DepositResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.CardDepositProductKt
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositOrderKt
import com.ixrerex.app.model.DepositProductKt

/**
 * The deposits list: DepositCancelPresenter implements DepositsPresenter, DepositsListFragment
 * implements DepositsView.
 */
interface DepositsContract {

    /**
     * Every call is asynchronous; its result reaches the view later through DepositsView.
     */
    interface DepositsPresenter : MvpPresenter<DepositsView> {
        /**
         * Loads the user's deposits, pending orders and the products on offer.
         */
        fun loadData()

        /**
         * Fetches the details of a deposit and hands them to the view.
         */
        fun cancelScroogeDeposit(id: Long, scroogeId: String?)

        /**
         * Loads the list again for the given scroogeId.
         */
        fun submitScroogeId(scroogeId: String?)
    }

    /**
     * Each show call receives a non-null list, because DepositCancelPresenter turns missing lists
     * into empty ones.
     */
    interface DepositsView : ErrorView, LoadableView {
        fun showDeposits(deposits: List<DepositKt>)
        fun showOrders(orders: List<DepositOrderKt>)
        fun showProducts(products: List<DepositProductKt>)
        fun showCardProducts(products: List<CardDepositProductKt>)
        /**
         * Receives the deposit details fetched by cancelScroogeDeposit.
         */
        fun handleResponse(response: DepositResponse)
    }
}
