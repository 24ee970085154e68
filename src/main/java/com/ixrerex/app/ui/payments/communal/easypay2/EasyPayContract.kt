/*
 * Pairs a presenter that loads services for a region id and is torn down by destroy with a view
 * that shows the resulting list and also handles notifications, errors and loading state.
 */
package com.ixrerex.app.ui.payments.communal.easypay2

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.ui.main.base.NotificationView

interface EasyPayContract {

    interface ContractPresenter : MvpPresenter<ContractView> {
        fun destroy()

        fun loadServices(regionId: Long)
    }

    interface ContractView : NotificationView, ErrorView, LoadableView {
        fun showServices(serviceList: List<EasyPayServiceKt>)
    }

}
