/*
 * Defines how the SWIFT transfer confirmation screen and its presenter talk. The presenter reads
 * the IBAN text through getIbanInput and toggles confirmation with setConfirmEnabled. It reports
 * success with onTransferConfirmed and failure text with showMessage.
 */
package com.ixrerex.app.ui.payments.swift_transfer.confirm

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.MessageKt
import com.ixrerex.app.model.SwiftTransferModelKt
import com.ixrerex.app.model.User

interface SwiftConfirmContract {

    interface SwiftConfirmView :
        LoadableView,
        ErrorView {

        fun onUserLoaded(user: User)
        fun setConfirmEnabled(isEnable: Boolean)
        fun onTransferConfirmed()
        fun getIbanInput():String
        fun showMessage(message: MessageKt?, isSuccess: Boolean)
    }

    interface SwiftConfirmPresenter :
        MvpPresenter<SwiftConfirmView> {

        fun create()
        fun destroy()
        fun validateIbanInput()
        fun submitTransfer(transferRequest: SwiftTransferModelKt)
    }
}
