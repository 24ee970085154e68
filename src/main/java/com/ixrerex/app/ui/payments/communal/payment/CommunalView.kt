/*
 * Declares what the presenter may ask of the utility payments screen: the client, the notification
 * count, the error state, result messages and the maintenance notice.
 */
package com.ixrerex.app.ui.payments.communal.payment

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.model.ReglamentItem
import com.ixrerex.app.model.User

/**
 * The utility payments screen (CommunalPaymentFragment): its addresses and history pages, the
 * failed-load banner, the maintenance notice of utility payments and the support e-mail.
 */
interface CommunalView : LoadableView {
    fun showNotificationCount(notificationCount: Int)
    fun showErrorState()
    fun showSupportDialog()
    fun setUser(user: User)
    /**
     * Takes a string resource and a flag rather than finished text.
     */
    fun showResultMessage(titleRes: Int, isSuccess: Boolean)
    fun showReglamentDialog(item: ReglamentItem)
    fun openReglament(item: ReglamentItem)
}
