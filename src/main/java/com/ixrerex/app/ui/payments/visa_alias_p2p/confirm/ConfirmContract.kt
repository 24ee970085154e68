/*
 * Pairs a confirmation view, which shows the confirmed transfer or a message and errors, with a
 * presenter that confirms a payment by its id and the recipient's phone.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.confirm

import com.ixrerex.app.api.response.TransferHistoryResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.MessageKt

/**
 * Confirmation of a created transfer by phone that needs no code.
 */
interface ConfirmContract {
    interface View : LoadableView, ErrorView {
        fun showConfirmationResult(response: TransferHistoryResponse)
        fun showMessage(message: MessageKt?, isSuccess: Boolean)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()
        /**
         * otp is nullable so that callers without a code can pass null.
         */
        fun confirmVisaAlias(paymentId: Long, recipientPhone: String, otp: String?)
    }
}
