/*
 * Presenter for the deposits list. Every request is registered through addSubscription and wrapped
 * with RxUtils.applySingleProgress for the current view; failures go to the view as an error
 * snackbar, and results go to the view's show or handle methods. Both calls are null-safe on the
 * view, so a result that arrives with no view attached is dropped.
 */
package com.ixrerex.app.ui.payments.deposits.cancel

import com.ixrerex.app.api.response.DepositsResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * The deposits list's presenter (DepositCancelInjector fills it): deposits, orders and products
 * from DepositApi.getDeposits, a deposit's details from fetchDeposit.
 */
class DepositCancelPresenter : BasePresenter<DepositsContract.DepositsView>(), DepositsContract.DepositsPresenter {

    @Inject
    lateinit var api: DepositApi

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * loadData is submitScroogeId with a null id, so the first load and later reloads share one
     * request path.
     */
    override fun loadData() = submitScroogeId(null)

    override fun submitScroogeId(scroogeId: String?) {
        // subscribeBy arguments are positional: rxkotlin takes onError first and onSuccess second.
        addSubscription(api.getDeposits(scroogeId)
            .compose(RxUtils.applySingleProgress<DepositsResponse>(view))
            .subscribeBy(
                { view?.showErrorSnackbar(toErrorMessage(it)) },
                { response ->
                    view?.apply {
                        // A missing list in the response becomes an empty list, so the view never
                        // receives null in any of the four calls.
                        showDeposits(response.depositList ?: emptyList())
                        showOrders(response.orders ?: emptyList())
                        showProducts(response.products ?: emptyList())
                        showCardProducts(response.cardProducts ?: emptyList())
                    }
                }))
    }

    /**
     * Fetches the deposit by id alone and passes the whole response to the view's handleResponse.
     */
    override fun cancelScroogeDeposit(id: Long, scroogeId: String?) {
        addSubscription(api.fetchDeposit(id)
            .compose(RxUtils.applySingleProgress(view))
            .subscribeBy(
                { view?.showErrorSnackbar(toErrorMessage(it)) },
                { response -> view?.handleResponse(response) }))
    }
}
