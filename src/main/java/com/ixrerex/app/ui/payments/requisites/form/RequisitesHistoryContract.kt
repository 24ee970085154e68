/*
 * Declares the contract between a paged history of requisites payments and its presenter: the
 * presenter loads pages by number and the view receives item lists.
 */
package com.ixrerex.app.ui.payments.requisites.form

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.RequisitesPaymentHistoryItem

interface RequisitesHistoryContract {

    interface HistoryPresenter : MvpPresenter<HistoryView> {
        fun loadPage(page: Int)
        fun create()
        fun destroy()
    }

    interface HistoryView : LoadableView {
        fun showHistory(list: List<RequisitesPaymentHistoryItem>?)
    }

}
