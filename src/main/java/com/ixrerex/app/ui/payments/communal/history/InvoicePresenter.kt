/*
 * Loads a page of utility payment history and sends utility invoices by email, passing loading
 * state and results to the attached view. loadHistory turns the view's loading flag on before the
 * repository call and off on both outcomes. refresh is loadHistory with a null page.
 * sendInvoiceEmail wraps its call in RxUtils.withProgress and reports success or failure through
 * string resources, echoing the address. Both calls register their subscriptions through
 * addSubscription, and destroy disposes compositeDisposable after super.destroy.
 */
package com.ixrerex.app.ui.payments.communal.history

import com.ixrerex.app.R
import com.ixrerex.app.api.response.BaseResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.HistoryRepository
import com.ixrerex.app.repository.InvoiceRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class InvoicePresenter : BaseAccountPresenter<HistoryListContract.HistoryListView>(), HistoryListContract.HistoryListPresenter {

    @Inject
    lateinit var historyRepository: HistoryRepository
    @Inject
    lateinit var invoiceRepository: InvoiceRepository

    /**
     * Fills both lateinit repositories, so it must run before loadHistory or sendInvoiceEmail, or
     * they throw.
     */
    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun onUserLoaded(user: User?) {
        // When the view is inactive the user is dropped, not kept for later.
        if (isViewActive) {
            this.view?.onUserLoaded(user)
        }
    }

    override fun destroy() {
        super.destroy()
        // Runs after the base teardown; a disposed CompositeDisposable also disposes anything
        // added to it later.
        compositeDisposable.dispose()
    }

    override fun refresh() {
        // What a null page fetches is up to getUtilityPayHistory2.
        loadHistory(null)
    }

    private fun hideLoading() {
        view?.setLoading(false)
    }

    override fun loadHistory(page: Int?) {
        view?.setLoading(true)
        addSubscription(
                historyRepository.getUtilityPayHistory2(page)
                        .subscribeBy(
                                onError = { hideLoading() },
                                onSuccess = { history ->
                                    view?.setLoading(false)
                                    view?.showHistory(history)
                                }
                        )
        )
    }

    override fun sendInvoiceEmail(email: String, clientId: String?, historyId: Long?) {
        addSubscription(
                invoiceRepository.sendUtilityInvoice(email, clientId, historyId)
                        .compose(RxUtils.withProgress<BaseResponse>(view))
                        .subscribeBy(
                                onError = { error ->
                                    view?.showInvoiceEmailResult(R.string.dialog_invoice_email_error_title,
                                            R.string.dialog_invoice_email_error_subtitle, email, false)
                                    error.printStackTrace()
                                },
                                onSuccess = {
                                    view?.showInvoiceEmailResult(R.string.dialog_invoice_email_success_title,
                                            R.string.dialog_invoice_email_success_subtitle, email, true)
                                }
                        )
        )
    }

}
