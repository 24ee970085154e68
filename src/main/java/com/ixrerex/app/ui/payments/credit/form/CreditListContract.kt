/*
 * Declares the contract for the loan list. Both the list and a loan's details are loaded for a
 * scroogeId, and each result goes to the view. Errors and loading come through the view interfaces
 * it inherits.
 */
package com.ixrerex.app.ui.payments.credit.form

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.CreditDetailsModelKt
import com.ixrerex.app.model.CreditItemKt

/**
 * The list of the user's loans: CreditListPresenter implements PresenterApi, CreditListFragment
 * implements ViewApi.
 */
interface CreditListContract {

    interface PresenterApi : MvpPresenter<ViewApi> {
        fun create()
        fun loadCreditList(scroogeId: String?)
        /**
         * Details come back as a CreditDetailsModelKt, the type CreditRouterKt uses to open a
         * loan's status or details.
         */
        fun loadCreditDetails(item: CreditItemKt, scroogeId: String?)
    }

    interface ViewApi : ErrorView, LoadableView {
        /**
         * Null or empty shows the empty state.
         */
        fun showCreditList(list: MutableList<CreditItemKt>?)
        fun showCreditDetails(item: CreditDetailsModelKt)
    }
}
