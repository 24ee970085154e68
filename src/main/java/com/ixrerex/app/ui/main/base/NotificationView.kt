/*
 * Implemented by any screen that can display the count, which callers pass as a plain integer.
 */
package com.ixrerex.app.ui.main.base

/**
 * A view that shows the count of unread notifications (the bell badge).
 */
interface NotificationView {
    fun showNotificationsCount(count: Int)
}
