/*
 * Declares the receipt e-mail exchange for requisites payments. The presenter sends to an address
 * with an optional mobbankId and history id. The view shows the result as title and subtitle
 * resources, the address and a success flag.
 */
package com.ixrerex.app.ui.payments.requisites

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter

/**
 * Sending the receipt of a payment by requisites by e-mail.
 */
interface InvoicePresenter {
    interface BaseViewContract : LoadableView {
        fun showResultDialog(titleRes: Int, subtitleRes: Int, email: String, isSuccess: Boolean)
    }

    interface InvoicePresenterContract : MvpPresenter<BaseViewContract> {
        fun create()
        fun destroy()
        fun sendInvoiceByEmail(email: String, mobbankId: String?, historyId: Long?)
    }
}
