/*
 * Declares the contract for a saved service. The presenter is set up with a service id, acts on
 * that id through addService and reports failures to the view as a Message2.
 */
package com.ixrerex.app.ui.payments.communal.receipt

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.ui.main.base.NotificationView
import com.ixrerex.app.view.dialog.Message2

/**
 * A saved service of an address, which can be removed.
 */
interface ServiceContract {
    interface ServiceView : LoadableView, NotificationView {
        fun showError(message: Message2?)
    }

    interface ServicePresenter : MvpPresenter<ServiceView> {
        fun initWithServiceId(savedServiceId: Long)
        fun addService()
        fun destroy()
    }
}
