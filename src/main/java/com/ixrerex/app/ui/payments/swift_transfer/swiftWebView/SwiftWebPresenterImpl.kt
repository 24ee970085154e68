package com.ixrerex.app.ui.payments.swift_transfer.swiftWebView

import com.ixrerex.app.core.mvp.update.UpdatePresenter

/**
 * Presenter of the SWIFT history page; the page itself (a web app given the additional token)
 * does the work, so only the update check of the base presenter applies.
 */
class SwiftWebPresenterImpl : UpdatePresenter<SwiftWebContract.SwiftWebView>(), SwiftWebContract.SwiftWebPresenter
