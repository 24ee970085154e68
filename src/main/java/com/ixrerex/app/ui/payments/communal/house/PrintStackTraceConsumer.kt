/*
 * Error handler for Rx subscriptions that prints each received throwable's stack trace.
 */
package com.ixrerex.app.ui.payments.communal.house

import io.reactivex.functions.Consumer

internal object PrintStackTraceConsumer : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
