/*
 * Contract of the code step. The view supplies the typed code and shows the outcome. The presenter
 * sends the code with confirmOtp and answers through onOtpConfirmed with the payment's new status.
 */
package com.ixrerex.app.ui.payments.requisites.presenter

import com.ixrerex.app.api.response.PaymentStatusResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter

/**
 * Confirming a payment by requisites with the code the bank sent.
 */
interface RequisitesContract {
    interface View2 : LoadableView {
        fun getRequisiteText(): String
        fun showRequisite(requisite: String)
        fun onOtpConfirmed(response: PaymentStatusResponse)
    }

    interface Presenter : MvpPresenter<View2> {
        fun create()
        fun submit()
        fun confirmOtp(mobBankId: String, cardUid: String, otp: String)
        fun destroy()
    }
}
