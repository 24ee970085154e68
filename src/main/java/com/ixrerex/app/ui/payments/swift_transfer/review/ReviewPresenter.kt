/*
 * Requests a confirmation code through Order.sendOtp for the review screen, showing progress while
 * the request runs.
 */
package com.ixrerex.app.ui.payments.swift_transfer.review

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.repository.Order
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Asks the bank to send the code that confirms a SWIFT transfer.
 */
class ReviewPresenter : BaseAccountPresenter<ReviewContract.ReviewView>(), ReviewContract.Presenter {

    @Inject
    lateinit var order: Order

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    /**
     * create and destroy only delegate to the base presenter.
     */
    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

    /**
     * Completion calls onOtpSent, and an error becomes a snackbar message via toErrorMessage; both
     * skip a view that is already detached.
     */
    override fun requestOtp() {
        addSubscription(order.sendOtp()
            .compose(RxUtils.applyCompletableProgress<Any>(view))
            .subscribeBy({ view?.showErrorSnackbar(toErrorMessage(it)) }) { view?.onOtpSent() })
    }
}
