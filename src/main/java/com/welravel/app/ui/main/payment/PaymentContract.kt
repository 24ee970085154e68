/*
 * The state string ties a request to its answer: the view gets back the same state it asked for,
 * so it can route the rows to the matching list.
 */
package com.welravel.app.ui.main.payment

import app.account.model.PaymentsList
import com.welravel.app.ui.base.BaseView

/**
 * The payments page: the bank's payments of one state (null for every state), a page at a time.
 */
interface PaymentContract {

    interface View : BaseView {
        fun showPayments(state: String?, rows: List<PaymentsList.Item>)
    }

    interface Presenter : com.welravel.app.ui.base.presenter.Presenter<View> {
        fun loadPayments(state: String?, page: Int)
    }
}
