/*
 * Fetches the user's SWIFT transfer history from the Order repository, with a progress indicator
 * on the view, then passes the list of orders to the view.
 */
package com.ixrerex.app.ui.payments.swift_transfer.history

import com.ixrerex.app.api.response.SwiftTransferHistory
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.repository.Order
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Loads the user's SWIFT transfers for the history view; a failure goes to the error handler.
 */
class SwiftHistoryPresenter : BaseAccountPresenter<SwiftHistoryContract.SwiftHistoryView>(),
    SwiftHistoryContract.SwiftHistoryPresenter {

    @Inject
    lateinit var order: Order

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    /**
     * Success hands only the orders field of the response to the view and is skipped if the view
     * is gone by then; a failure goes through errorHandler with that same view.
     */
    override fun getSwiftTransferHistory() {
        addSubscription(order.getSwiftTransferHistory()
            .compose(RxUtils.withProgress<SwiftTransferHistory>(view))
            .subscribeBy(
                onError = { errorHandler.handleWithView(view, it) },
                onSuccess = { view?.onHistoryLoaded(it.orders) }
            ))
    }
}
