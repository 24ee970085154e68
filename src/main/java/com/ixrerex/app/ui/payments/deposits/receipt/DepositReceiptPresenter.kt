/*
 * Drives a deposit receipt screen by fetching the deposit list and one deposit's statement from
 * the repository, caching both responses and pushing the matching deposit and its transactions to
 * the view. loadDeposits calls loadDepositById only after the list succeeds, so the statement
 * request waits for it. loadDeposit re-renders whatever responses are cached without making a
 * request, which is what create relies on. Sending a receipt email reports its success or failure
 * to the view through string resources.
 */
package com.ixrerex.app.ui.payments.deposits.receipt

import com.ixrerex.app.R
import com.ixrerex.app.api.response.DepositStatementResponse
import com.ixrerex.app.api.response.DepositsResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.model.DepositTransactionsKt
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.utils.rx.applyCompletableProgress
import com.ixrerex.app.utils.rx.applySingleProgress
import io.reactivex.rxkotlin.subscribeBy

class DepositReceiptPresenter : BaseAccountPresenter<DepositReceiptContract.DepositView>(), DepositReceiptContract.DepositCallbacks {
    @javax.inject.Inject
    lateinit var repository: DepositApi

    private var responseList: DepositsResponse? = null
    private var responseStatement: DepositStatementResponse? = null

    /**
     * Stays -1 until a statement fetch succeeds, and create passes this value to loadDeposit.
     */
    private var depositId = -1L

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun loadDeposits(depositId: Long) = addSubscription(repository.getDeposits().compose(applySingleProgress(view))
        .subscribeBy({
            view?.showErrorSnackbar(this.toErrorMessage(it))
        }, {
            responseList = it
            // findDeposit returns null when no id matches, and then the view is not updated.
            renderDeposit(findDeposit(depositId, it))
            loadDepositById(depositId)
        })
    )

    override fun loadDepositById(depositId: Long) {
        // Replays any cached responses at once, so the view shows earlier data while the statement
        // request is pending.
        loadDeposit(depositId)
        addSubscription(repository.fetchDepositOptions(depositId).compose(applySingleProgress(view))
            .subscribeBy({
                // On failure the view gets a null list, while depositId and the cached statement
                // keep their previous values.
                renderTransactions(null)
            }, {
                // Recorded only on success, so a later create re-renders this deposit from the
                // cache.
                this.depositId = depositId
                responseStatement = it
                renderTransactions(it.transactionList)
            })
        )
    }

    override fun create() {
        super.create()

        loadDeposit(depositId)
    }

    override fun onUserLoaded(user: User?) {
        view?.showUser(user)
    }

    override fun destroy() {
        super.destroy()
    }

    override fun sendReceiptEmail(depositId: Long, email: String) = addSubscription(
        repository.sendReceiptByEmail(depositId, email, null)
            .compose(applyCompletableProgress<Any>(view))
            .subscribeBy(
                {
                    view?.showReceiptEmailResult(R.string.dialog_invoice_email_error_title, R.string.dialog_invoice_email_error_subtitle, email, false)
                },
                {
                    view?.showReceiptEmailResult(R.string.dialog_invoice_email_success_title, R.string.dialog_invoice_email_success_subtitle, email, true)
                }
            )
    )

    // The last deposit with a matching id wins
    private fun findDeposit(depositId: Long, response: DepositsResponse): DepositKt? =
        response.depositList?.findLast { it.id == depositId }

    private fun loadDeposit(depositId: Long) {
        // Each part renders only if its response was cached, so on a fresh presenter nothing is
        // shown.
        responseStatement?.let { renderTransactions(it.transactionList) }
        responseList?.let { renderDeposit(findDeposit(depositId, it)) }
    }

    private fun renderDeposit(deposit: DepositKt?) {
        deposit?.let { view?.showDeposit(it) }
    }

    private fun renderTransactions(transactionList: List<DepositTransactionsKt>?) {
        view?.showTransactions(transactionList)
    }
}
