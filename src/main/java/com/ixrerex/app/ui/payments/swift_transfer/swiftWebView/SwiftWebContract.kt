/*
 * Pairs a loadable view with a presenter that updates that view type.
 */
package com.ixrerex.app.ui.payments.swift_transfer.swiftWebView

import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.update.UpdateView

interface SwiftWebContract {
    interface SwiftWebView: LoadableView
    interface SwiftWebPresenter: UpdateView<SwiftWebView>
}
