/*
 * Sends a Visa alias confirmation (payment id, recipient phone, optional OTP) through the injected
 * PaymentMethodStore and hands the response to the view. The Single is wrapped with
 * RxUtils.applySingleProgress for the view and registered through addSubscription. Failures go to
 * handleError, which gives errorHandler a RetryCallback: network errors defer to ErrorPolicy, a
 * 409 shows the server's parsed message, and other codes fall back to toErrorMessage.
 * injectDependencies must run before confirmVisaAlias, because repository is lateinit.
 */
package com.ixrerex.app.ui.payments.visa_alias_p2p.confirm

import com.ixrerex.app.errors.ErrorPolicy
import com.ixrerex.app.errors.RetryCallback
import com.ixrerex.app.repository.PaymentMethodStore
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import com.ixrerex.app.core.component.AppComponent
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ConfirmPresenter : BaseAccountPresenter<ConfirmContract.View>(), ConfirmContract.Presenter
{
    // Filled by component.inject in injectDependencies; reading it before that throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var repository: PaymentMethodStore

    override fun injectDependencies(component: AppComponent)
    {
        component.inject(this)
    }

    override fun create()
    {
        super.create()
    }

    override fun destroy()
    {
        super.destroy()
    }

    override fun confirmVisaAlias(paymentId: Long, recipientPhone: String, otp: String?)
    {
        // The success callback reads view() with a safe call, so a response that arrives while
        // view() is null is dropped.
        addSubscription(
                repository.confirmVisaAlias(paymentId, recipientPhone, otp)
                        .compose(RxUtils.applySingleProgress(view()))
                        .subscribeBy({ throwable ->
                            handleError(throwable)
                        }, { response ->
                            view()?.showConfirmationResult(response)
                        })
        )
    }

    private fun handleError(throwable: Throwable)
    {
        errorHandler.handleWithViews(view(), object : RetryCallback {
            override fun onNetworkError() = ErrorPolicy.shouldSuppressError(this)

            override fun onServerError(code: Int, response: String?): Boolean
            {
                when (code)
                {
                    // Conflict: show the message from the server's error body
                    409 ->
                    {
                        // parseErrorResponse can yield null here, and then a null message is
                        // passed to showMessage.
                        view()?.showMessage(userRepository.parseErrorResponse(response)?.message, false)
                    }
                    else ->
                    {
                        toErrorMessage(throwable)
                        return false
                    }
                }
                return true
            }
        }, throwable)
    }
}
