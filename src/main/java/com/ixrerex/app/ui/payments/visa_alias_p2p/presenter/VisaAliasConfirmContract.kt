/*
 * Pairs the code-entry view, which exposes the typed code and toggles its button, with a presenter
 * that validates the code and confirms a payment by its id, phone and code.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.presenter

import com.ixrerex.app.api.response.TransferHistoryResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.MessageKt
import com.ixrerex.app.model.User

/**
 * Confirmation of a transfer by phone with the code the bank sent.
 */
interface VisaAliasConfirmContract {
    interface View : LoadableView, ErrorView {
        /** The code typed in. */
        val cardId: String?
        fun setButtonEnabled(isEnabled: Boolean)
        fun onUserLoaded(user: User)
        fun showResult(message: MessageKt?, isSuccess: Boolean)
        fun showTransferHistory(response: TransferHistoryResponse)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()
        fun destroy()
        fun validate()
        /**
         * Unlike the no-code contract, otp here is non-null.
         */
        fun confirmVisaAlias(paymentId: Long, recipientPhone: String, otp: String)
    }
}
