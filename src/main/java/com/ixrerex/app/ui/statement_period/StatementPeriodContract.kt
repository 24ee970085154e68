/*
 * Declares the presenter and view contracts of the statement-period screen; the activity
 * implements the view, calls start on every resume and calls destroy when it is destroyed.
 */
package com.ixrerex.app.ui.statement_period

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.ReglamentItem

interface StatementPeriodContract {
    interface StatementPeriodPresenterContract : MvpPresenter<StatementPeriodView> {
        fun create()

        fun destroy()

        fun start()
    }

    interface StatementPeriodView : LoadableView {

        fun onReglamentSelected(item: ReglamentItem?)

        fun showReglamentDialog(item: ReglamentItem)
    }
}
