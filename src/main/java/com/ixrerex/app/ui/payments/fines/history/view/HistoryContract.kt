/*
 * Declares a fines list page: the view reports a chosen history entry by mobBankId and an optional
 * history id, and the presenter has only create.
 */
package com.ixrerex.app.ui.payments.fines.history.view

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter

/**
 * One page of the fines list; the fines come from the parent screen.
 */
interface HistoryContract {
    interface View : LoadableView {
        fun onHistoryClicked(mobBankId: String, historyId: Long?)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()
    }
}
