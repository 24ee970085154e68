/*
 * A plain mutable holder: both properties start null and are set directly, or, for the deep link,
 * through saveDeepLink, which does the same as the setter.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.model.RequisitesPaymentHistoryItem
import com.ixrerex.app.ui.deeplink.DeepLink

/**
 * What the app was opened for and has not handled yet: a deep link (or a scanned QR code), or a
 * payment by requisites to repeat. The main screen takes them once it is shown.
 */
class Search {
    var deepLink: DeepLink? = null

    var pendingRequisites: RequisitesPaymentHistoryItem? = null

    fun saveDeepLink(deepLink: DeepLink?) {
        this.deepLink = deepLink
    }
}
