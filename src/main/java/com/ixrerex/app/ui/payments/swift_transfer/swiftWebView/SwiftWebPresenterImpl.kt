/*
 * Presenter for the SWIFT web view screen; it only adds dependency injection to the inherited
 * update presenter, and component.inject fills in the card repository field.
 */
package com.ixrerex.app.ui.payments.swift_transfer.swiftWebView

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.update.UpdatePresenter
import com.ixrerex.app.repository.CardRepository
import javax.inject.Inject

/**
 * Presenter of the SWIFT history page; the page itself (a web app given the additional token)
 * does the work, so only the update check of the base presenter applies.
 */
class SwiftWebPresenterImpl : UpdatePresenter<SwiftWebContract.SwiftWebView>(), SwiftWebContract.SwiftWebPresenter {

    @Inject
    lateinit var data: CardRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }
}
