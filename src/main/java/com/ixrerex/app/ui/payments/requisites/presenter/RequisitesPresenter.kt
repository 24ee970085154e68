/*
 * Presenter for the requisites screen. Submit trims the view's requisite text and hands it back
 * for display, while confirmOtp confirms a card OTP through the injected repository and reports
 * the result to the view. The repository is lateinit, so injectDependencies must run before
 * confirmOtp.
 */
package com.ixrerex.app.ui.payments.requisites.presenter

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.repository.PaymentRepository2
import com.ixrerex.app.utils.NumberUtils
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class RequisitesPresenter : BasePresenter<RequisitesContract.View2>(), RequisitesContract.Presenter {

    @Inject lateinit var repository: PaymentRepository2

    override fun create() {
        // empty
    }

    override fun submit() {
        view()?.apply {
            // For example, "  1234 " becomes "1234".
            val requisite = getRequisiteValue().trim()
            showRequisite(requisite)
        }
    }

    private fun getRequisiteValue(): String {
        // When no view is attached, this yields an empty string.
        return view()?.getRequisiteText() ?: ""
    }

    override fun confirmOtp(mobBankId: String, cardUid: String, otp: String) {
        // Progress is shown while the request runs; an error becomes a snackbar message, and
        // success passes the response to onOtpConfirmed.
        val s = repository.confirmCardOtp(mobBankId, cardUid, otp)
                .compose(RxUtils.applySingleProgress(view()))
                .subscribeBy(
                        onError = { e ->
                            view()?.showErrorSnackbar(toErrorMessage(e))
                        },
                        onSuccess = { response ->
                            view()?.onOtpConfirmed(response)
                        })

        // Handed to the base presenter instead of being dropped.
        addSubscription(s)
    }

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun destroy() {
        // empty
    }
}
