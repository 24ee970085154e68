/*
 * The confirmation screen asks the presenter to pay the chosen bills of an address from a card,
 * and the presenter hands the bank's answer back through onBillPaid.
 */
package com.ixrerex.app.ui.payments.communal.confirm

import com.ixrerex.app.api.response.ExecutePayBillResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.CommunalPayInterfaceItems
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.main.base.NotificationView

/**
 * Confirming the payment of an address's bills from a card.
 */
interface CommunalConfirmContract {
    interface View : LoadableView, NotificationView {
        fun onBillPaid(response: ExecutePayBillResponse)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()
        /**
         * The fragment passes the list it read back from its arguments, which is an ArrayList.
         */
        fun confirmBill(house: CommunalAddressKt, userCard: UserCard, billPayments: ArrayList<CommunalPayInterfaceItems>)
    }
}
