/*
 * Defines the cost-analysis MVP contract: a loadable view that also receives user data and shows
 * error or success messages, and a presenter with create and destroy hooks plus a request to send
 * a statement for a card and date range.
 */
package com.ixrerex.app.ui.main.cost_analysis.contract

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.ui.main.base.UserListener
import com.ixrerex.app.view.dialog.Message2

interface CostAnalysisContract {

    interface View2 : LoadableView, UserListener {

        fun showError(error: Message2)

        fun showSuccess(success: Message2)
    }

    interface Presenter : MvpPresenter<View2> {

        fun create()

        fun destroy()

        fun sendStatement(cardUid: String, email: String, phone: String, startDate: Long, endDate: Long)
    }
}
