/*
 * Presenter base that relays notification counts, received as a PositionListener, to its
 * NotificationView, and passes itself to the injected repository in create and destroy.
 */
package com.ixrerex.app.ui.main.base

import androidx.annotation.CallSuper
import com.ixrerex.app.communal.listener.PositionListener
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.repository.NotificationRepository
import javax.inject.Inject

abstract class BaseNotificationPresenter<V : NotificationView> : UpdatePresenter<V>(), PositionListener {

    @Inject
    lateinit var notificationRepository: NotificationRepository

    override fun onPositionSelected(notificationsCount: Int) {
        getView()?.showNotificationsCount(notificationsCount)
    }

    /**
     * Overrides must call super so the repository call for this presenter still runs.
     */
    @CallSuper
    protected open fun create() {
        notificationRepository.removeNotification(this)
    }

    @CallSuper
    protected open fun destroy() {
        notificationRepository.updateNotification(this)
    }
}
