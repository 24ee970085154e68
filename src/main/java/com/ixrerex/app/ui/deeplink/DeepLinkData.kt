/*
 * Adds the prefix to DeepLink. isValid needs both a non-empty prefix and a non-blank payload, so a
 * link with a payload but a null prefix is rejected.
 */
package com.ixrerex.app.ui.deeplink

/**
 * A deep link read from a scanned code: the prefix it started with and its payload.
 */
class DeepLinkData(val prefix: String?, payload: String?) : DeepLink(payload) {

    override fun isValid(): Boolean = !prefix.isNullOrEmpty() && super.isValid()
}
