/*
 * Pairs a presenter contract, which updates a View2 and adds create and destroy calls, with a
 * View2 that declares no members of its own.
 */
package com.ixrerex.app.ui.payments.swift_transfer

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView
import com.ixrerex.app.ui.main.base.UserListener

interface SwiftTransferContract {
    interface PresenterContract : UpdateView<View2> {
        fun create()
        fun destroy()
    }

    interface View2 : LoadableView, UserListener {

    }
}
