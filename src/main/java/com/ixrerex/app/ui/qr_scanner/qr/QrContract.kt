/*
 * Links the QR scanner screen and its presenter: the presenter supplies the analyzer that the
 * camera feeds, and the view answers each scan by restarting, blinking the error text or opening
 * requisites.
 */
package com.ixrerex.app.ui.qr_scanner.qr

import androidx.camera.core.ImageAnalysis
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.RequisitesPaymentHistoryItem

interface QrContract {

    interface QrView {
        /**
         * A deep link was saved; the app starts again from the splash screen to handle it.
         */
        fun restartApp()

        /**
         * The scanned code was not understood.
         */
        fun blinkErrorText()

        fun openRequisites(template: RequisitesPaymentHistoryItem)
    }

    interface Presenter : MvpPresenter<QrView> {
        fun create()

        fun destroy()

        /**
         * The analyzer the camera feeds with frames.
         */
        fun getUseCase(): ImageAnalysis.Analyzer
    }
}
