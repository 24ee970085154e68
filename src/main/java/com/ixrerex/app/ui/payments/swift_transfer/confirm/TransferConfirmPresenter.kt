/*
 * Drives the SWIFT transfer confirmation screen. It forwards the loaded user to the view, enables
 * confirmation based on the IBAN text, and submits the transfer through the injected Order
 * repository. The request shows progress on the view, and the base presenter holds its
 * subscription through addSubscription. On completion it calls onTransferConfirmed; errors go to
 * handleError, which handles HTTP 409 separately. Because repository is lateinit,
 * injectDependencies must run before submitTransfer.
 */
package com.ixrerex.app.ui.payments.swift_transfer.confirm

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.errors.RetryCallback
import com.ixrerex.app.model.SwiftTransferModelKt
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.Order
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.NumberUtils
import com.ixrerex.app.utils.rx.withProgress
import io.reactivex.rxkotlin.subscribeBy
import java.net.HttpURLConnection
import javax.inject.Inject

class TransferConfirmPresenter : BaseAccountPresenter<SwiftConfirmContract.SwiftConfirmView>(), SwiftConfirmContract.SwiftConfirmPresenter {
    @Inject
    lateinit var repository: Order
    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun onUserLoaded(user: User?) {
        super.onUserLoaded(user)
        // The base handler runs first, and a null user is never forwarded to the view.
        user?.let {
            view()?.onUserLoaded(it)
        }
    }

    override fun destroy() {
        super.destroy()
    }

    override fun validateIbanInput() {
        // Surrounding spaces are trimmed before NumberUtils.isDecimal checks the text, so " 123 "
        // is checked as "123".
        view()?.let { view -> val button = readIbanInput().trim()
            view.setConfirmEnabled(NumberUtils.isDecimal(button)) }
    }

    // Current IBAN text from the view, empty when there is no view
    private fun readIbanInput(): String = view()?.getIbanInput() ?: ""

    override fun submitTransfer(
        transferRequest: SwiftTransferModelKt
    ) {
        val requestObservable = repository.createConfirm(transferRequest)
            .compose(withProgress<Any>(view()))

        // The first lambda handles errors and the second handles completion. The subscription is
        // registered with the base presenter rather than kept here.
        addSubscription(
            requestObservable.subscribeBy(
                {handleError(it)},
                {view()?.onTransferConfirmed()}))
    }

    private fun handleError(throwable: Throwable) {

        errorHandler.handleWithViews(view(), object : RetryCallback {

            override fun onServerError(code: Int, errorBody: String?): Boolean {

                // For 409, the message parsed from the body by userRepository is shown as a
                // failure and true is returned. Any other code falls back to showError and returns
                // false.
                return if (code == HttpURLConnection.HTTP_CONFLICT) {
                    view()?.showMessage(userRepository
                        .parseErrorResponse(errorBody)?.message, false)
                    true
                } else {
                    showError(throwable)
                    false
                }
            }

        }, throwable)
    }
}
