/*
 * Navigation through the steps of a SWIFT transfer. Each step receives the SwiftTransferModelKt
 * built so far, so the model is the only state passed between screens. The details screen, for
 * example, copies the SWIFT code and IBAN into the model and calls showSummaryScreen.
 */
package com.ixrerex.app.ui.payments.swift_transfer

import com.ixrerex.app.model.PaymentTemplate
import com.ixrerex.app.model.SwiftTransferModelKt

/**
 * Navigation of a SWIFT transfer; every step hands the model collected so far to the next one.
 */
interface SwiftTransferNavigator {
    fun showInitialScreen(swiftTransferModelKt: SwiftTransferModelKt)
    fun showDetailsScreen(swiftTransferModelKt: SwiftTransferModelKt)
    fun showReviewScreen(swiftTransferModelKt: SwiftTransferModelKt)
    fun showSummaryScreen(swiftTransferModelKt: SwiftTransferModelKt)
    fun showStatusScreen(swiftTransferModelKt: SwiftTransferModelKt)
    fun showResultScreen(swiftTransferModelKt: SwiftTransferModelKt)
    fun popAllFragments()
    fun openTransfer(paymentTemplate: PaymentTemplate)
    fun close()
    fun onBackPressed()

    /** The amount and the quoted fee are confirmed on the review screen. */
    fun openConfirmation(swiftTransferModelKt: SwiftTransferModelKt) = showReviewScreen(swiftTransferModelKt)
}
