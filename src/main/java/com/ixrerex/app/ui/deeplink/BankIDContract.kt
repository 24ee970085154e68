/*
 * Navigation the BankID presenter asks of its screen: close after a decision is sent, and
 * navigateToStart when no link is stored.
 */
package com.ixrerex.app.ui.deeplink

/**
 * BankID consent screen: what its presenter asks of the screen besides showing the request.
 */
interface BankIDContract {
    interface Callback {
        fun close()

        fun navigateToStart()
    }
}
