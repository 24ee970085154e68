/*
 * Turns scanned text into a result. parse splits off a deep-link payload, while handleBankGovUaUrl
 * and handleOtherUrl report through Callback and call exactly one of its two methods per scan. The
 * payment-code path decodes and checks the lines before it builds a template; the fallback only
 * searches for an IBAN.
 */
package com.ixrerex.app.ui.qr_scanner.qr

import android.util.Base64
import com.ixrerex.app.model.RequisitesPaymentHistoryItem
import com.ixrerex.app.ui.deeplink.DeepLinkData

/**
 * Reads what a scanned QR code holds: a deep link of the app (its payload after the prefix), a
 * payment code of the NBU format behind https://bank.gov.ua/qr/ (base64url of the payment lines),
 * or other text that holds a Ukrainian IBAN. A payment becomes a requisites template.
 */
object DeepLinkUtils {

    interface Callback {
        fun onTemplateSelected(template: RequisitesPaymentHistoryItem)

        fun onNotFound()
    }

    private const val BANK_GOV_UA_PREFIX = "https://bank.gov.ua/qr/"
    private val IBAN = Regex("UA\\d{27}")

    /** The deep link with the payload that follows the prefix; null when nothing follows it. */
    @JvmStatic
    fun parse(prefix: String, url: String): DeepLinkData? {
        // Example: with prefix P, the text P alone or text that does not start with P gives null,
        // and P followed by "x" gives the payload "x".
        if (!url.startsWith(prefix) || url.length == prefix.length) return null
        return DeepLinkData(prefix, url.substring(prefix.length))
    }

    /**
     * NBU payment code: the lines are service mark (BCD), version, encoding, function (UCT), BIC,
     * payee name, IBAN, amount (currency then sum, e.g. UAH150.00), payee code, two reserved lines
     * and the purpose.
     */
    @JvmStatic
    fun handleBankGovUaUrl(url: String, callback: Callback) {
        val lines = try {
            // The first prefix-length characters are dropped without being compared, so url is
            // expected to begin with BANK_GOV_UA_PREFIX; anything after '?' is cut off before
            // decoding.
            val encoded = url.substring(BANK_GOV_UA_PREFIX.length).substringBefore('?').trim()
            String(Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
                .split("\r\n", "\n")
        } catch (e: IllegalArgumentException) {
            // Invalid base64 throws IllegalArgumentException, and the empty list then fails the
            // size check below, so onNotFound is reported.
            emptyList()
        }
        if (lines.size < 7 || lines[0].trim() != "BCD" || !IBAN.matches(lines[6].trim())) {
            callback.onNotFound()
            return
        }
        // Example: "UAH150,50" becomes 150.5, while a missing line, an empty line or another
        // currency such as "EUR10" gives null.
        val amount = lines.getOrNull(7)?.trim()?.removePrefix("UAH")?.replace(',', '.')?.toDoubleOrNull()
        callback.onTemplateSelected(
            RequisitesPaymentHistoryItem(
                payeeName = lines[5].trim(),
                recipientIBAN = lines[6].trim(),
                recipientStateCode = lines.getOrNull(8)?.trim()?.ifEmpty { null },
                paymentDetails = lines.getOrNull(11)?.trim()?.ifEmpty { null },
                amount = amount
            )
        )
    }

    /** Other text: a template with the first Ukrainian IBAN found in it. */
    @JvmStatic
    fun handleOtherUrl(text: String, callback: Callback) {
        // Spaces are removed first so that an IBAN printed in groups of four still matches.
        val iban = IBAN.find(text.replace(" ", ""))?.value
        if (iban == null) {
            callback.onNotFound()
        } else {
            callback.onTemplateSelected(RequisitesPaymentHistoryItem(recipientIBAN = iban))
        }
    }
}
