/*
 * Defines the presenter and view pair for sending a statement: the presenter takes a card id,
 * contacts and a date range, and the view gets a Message2 back.
 */
package com.ixrerex.app.ui.statement_period.send

import com.ixrerex.app.view.dialog.Message2
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.ui.main.base.UserListener

interface SendStatementContract {

    interface SendPresenter : MvpPresenter<SendView> {
        fun create()
        fun destroy()
        fun sendStatement(cardUid: String, email: String, phone: String, startDate: Long, endDate: Long)
    }

    interface SendView : LoadableView, UserListener {
        fun showError(message: Message2)
        fun showSuccess(message: Message2)
    }
}
