/*
 * Presents a confirmation step and implements VisaAliasConfirmContract, not VisaAliasContract. It
 * enables the action button from the view's card id and sends the payment id, phone and OTP to the
 * repository. A successful reply is handed to the view's showTransferHistory. A failure goes
 * through the shared error handler with a callback that turns a 409 into a failed result.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.presenter

import com.ixrerex.app.api.response.TransferHistoryResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.errors.RetryCallback
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.PaymentMethodStore
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.NumberUtils
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class VisaAliasPresenter : BaseAccountPresenter<VisaAliasConfirmContract.View>(), VisaAliasConfirmContract.Presenter {
    @Inject
    lateinit var repository: PaymentMethodStore

    /**
     * Each access reads the view again and yields an empty string when view() is null.
     */
    private val cardId: String
        get() = view()?.cardId ?: ""

    /**
     * The repository field is lateinit, so this injection must run before confirmVisaAlias touches
     * it.
     */
    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun onUserLoaded(user: User?) {
        super.onUserLoaded(user)

        if (user != null && view() != null) {
            view()!!.onUserLoaded(user)
        }
    }

    override fun destroy() {
        super.destroy()
    }

    /**
     * The button's enabled state follows whether the trimmed card id passes NumberUtils.isDecimal.
     */
    override fun validate() {
        if (view() != null) {
            val balance = cardId
            view()!!.setButtonEnabled(NumberUtils.isDecimal(balance.trim()))
        }
    }

    override fun confirmVisaAlias(
        paymentId: Long,
        recipientPhone: String,
        otp: String
    ) {
        // The single is composed with RxUtils.applySingleProgress bound to the view at call time,
        // and each outcome is routed to a private handler.
        val subscription = repository.confirmVisaAlias(paymentId, recipientPhone, otp)
            .compose(RxUtils.applySingleProgress(view()))
            .subscribeBy(
                onError = { throwable -> this.onError(throwable) },
                onSuccess = { response -> this.onResponse(response) })

        // The subscription is registered with the base presenter instead of being kept in a local
        // field.
        addSubscription(subscription)
    }

    private fun onError(throwable: Throwable) {
        val retryCallback = object : RetryCallback {
            override fun onServerError(code: Int, message: String?): Boolean {
                // A conflict is shown to the user as a failed result with the server's message
                if (code == 409) {
                    if (view() != null) {
                        // The parsed response is treated as nullable, so showResult can receive a
                        // null message here.
                        val errorResponse = userRepository.parseErrorResponse(message)
                        view()!!.showResult(errorResponse?.message, false)
                    }
                    return true
                }
                view()?.showErrorSnackbar(toErrorMessage(throwable))
                return false
            }
        }
        // The handler gets the current view, which may be null, together with the callback and the
        // original throwable.
        errorHandler.handleWithViews(view(), retryCallback, throwable)
    }


    private fun onResponse(response: TransferHistoryResponse) {
        if (view() != null) {
            view()!!.showTransferHistory(response)
        }
    }
}
