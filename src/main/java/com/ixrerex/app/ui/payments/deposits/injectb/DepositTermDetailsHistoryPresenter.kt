/*
 * Presenter for a term deposit's operations. It forwards the user to the view once the base
 * presenter has it, loads the operations through DepositApi.fetchDepositOptions, and sends a
 * deposit document by e-mail. Every request goes through addSubscription with a progress wrapper
 * for the current view, and results for a detached view are dropped by the null-safe view calls.
 */
package com.ixrerex.app.ui.payments.deposits.injectb

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Loads a term deposit's operations (its statement) and sends a deposit document by e-mail.
 */
class DepositTermDetailsHistoryPresenter : BaseAccountPresenter<DepositTermDetailsHistoryContract.View>(),
    DepositTermDetailsHistoryContract.Presenter {

    @Inject
    lateinit var repository: DepositApi

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    /**
     * Calls the base first, then passes the user, which may be null, to the view.
     */
    override fun onUserLoaded(user: User?) {
        super.onUserLoaded(user)
        view?.setUser(user)
    }

    override fun loadHistory(depositId: Long) {
        // Any failure becomes showHistory(null), the contract's signal for a failed load, with no
        // error message; on success, transactionList is passed as it is.
        addSubscription(repository.fetchDepositOptions(depositId)
            .compose(RxUtils.applySingleProgress(view))
            .subscribeBy(
                { view?.showHistory(null) },
                { view?.showHistory(it.transactionList) }))
    }

    override fun sendDepositToEmail(depositId: Long, email: String) {
        // Uses the Completable progress wrapper, so completion carries no value; the first lambda
        // handles errors and the second handles completion.
        addSubscription(repository.sendReceiptByEmail(depositId, email, null)
            .compose(RxUtils.applyCompletableProgress<Any>(view))
            .subscribeBy(
                {
                    // Both outcomes show the same address; only the resources and the success flag
                    // differ.
                    view?.showResult(R.string.dialog_invoice_email_error_title,
                        R.string.dialog_invoice_email_error_subtitle, email, false)
                },
                {
                    view?.showResult(R.string.dialog_invoice_email_success_title,
                        R.string.dialog_invoice_email_success_subtitle, email, true)
                }))
    }
}
