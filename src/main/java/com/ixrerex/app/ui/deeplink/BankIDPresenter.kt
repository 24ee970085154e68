/*
 * Drives the BankID consent screen from the deep link stored in offices. create shows the user and
 * loads the request that the link's payload names. onUserDecision sends that payload with the
 * user's choice. Only a successful send clears the stored link and closes the screen. After a
 * failure the link stays stored and a snackbar shows the error, so the decision can be sent again.
 * Both calls show progress while they run.
 */
package com.ixrerex.app.ui.deeplink

import com.ixrerex.app.api.response.BankIdInfoResponse
import com.ixrerex.app.api.services.BankIdConsentServiceKt
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.repository.RepositoryManager
import com.ixrerex.app.utils.rx.RxUtils

/**
 * BankID consent: loads the request the stored deep link carries, then sends the user's accept or
 * decline; either way the link is used up and the screen closes.
 */
class BankIDPresenter : DeepLinkActivity() {

    /**
     * Looked up from RepositoryManager on every access.
     */
    private val service: BankIdConsentServiceKt
        get() = RepositoryManager.getService(BankIdConsentServiceKt::class.java)

    /**
     * Read from offices each time, so it follows whichever link is currently stored.
     */
    private val payload: String?
        get() = offices.deepLink?.payload

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
        view?.setUser(user)
        val link = payload
        // Without a stored link nothing is loaded, and the screen goes to the start.
        if (link == null) {
            view?.navigateToStart()
            return
        }
        addSubscription(
            service.getRequestInfo(link)
                .compose(RxUtils.applySingleProgress<BankIdInfoResponse>(view))
                .subscribe({ view?.showResponse(it) }, { error ->
                    view?.showErrorSnackbar(toErrorMessage(error))
                })
        )
    }

    fun onUserDecision(accepted: Boolean) {
        // Without a stored link no decision is sent.
        val link = payload ?: return
        addSubscription(
            service.sendDecision(mapOf("payload" to link, "accepted" to accepted))
                .compose(RxUtils.applyCompletableProgress<Any>(view))
                .subscribe({
                    offices.saveDeepLink(null)
                    view?.close()
                }, { error ->
                    view?.showErrorSnackbar(toErrorMessage(error))
                })
        )
    }

    override fun destroy() {
        super.destroy()
        clearSubscriptions()
    }
}
