/*
 * Declares the two navigation actions the forex host offers: going back and closing.
 */
package com.ixrerex.app.ui.payments.forex

/**
 * What the forex fragments reach through ForexBidsFragment.router; ForexActivityKt implements it.
 */
interface ForexBidsRouterKt {
    fun onBackPressed()
    fun close()
}
