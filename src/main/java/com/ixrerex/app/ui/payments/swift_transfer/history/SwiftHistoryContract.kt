/*
 * Declares the contract for the SWIFT transfer history screen. The presenter's
 * getSwiftTransferHistory delivers a possibly null list of orders to onHistoryLoaded, and status
 * text goes to showMessage.
 */
package com.ixrerex.app.ui.payments.swift_transfer.history

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.errors.ErrorView
import com.ixrerex.app.model.MessageKt
import com.ixrerex.app.model.SwiftHistoryOrder

interface SwiftHistoryContract {
    interface SwiftHistoryView : ErrorView, LoadableView {
        fun onHistoryLoaded(swiftHistory: List<SwiftHistoryOrder>?)
        fun showMessage(message: MessageKt?, isSuccess: Boolean)
    }

    interface SwiftHistoryPresenter : MvpPresenter<SwiftHistoryView> {
        fun getSwiftTransferHistory()
        fun create()
        fun destroy()
    }
}
