/*
 * Presenter that loads a deposit's history and emails its receipt through DepositApi, handing each
 * outcome to the attached view. Both requests use the fixed scroogeId when the caller passes null.
 * They wrap the Rx stream with RxUtils progress handling bound to the view, and give the resulting
 * disposable to the base presenter via addSubscription. The view is reached through safe calls, so
 * results arriving while it is null are dropped. Dependencies must be injected first, because
 * repository is lateinit.
 */
package com.ixrerex.app.ui.payments.deposits.confirm

import com.ixrerex.app.R
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.DepositApi
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.ui.payments.deposits.confirm.DepositHistoryContract.DepositHistoryPresenter
import com.ixrerex.app.ui.payments.deposits.confirm.DepositHistoryContract.DepositHistoryView
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class DepositReceiptPresenter : BaseAccountPresenter<DepositHistoryView>(), DepositHistoryPresenter {

    /**
     * Reading this before injectDependencies runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: DepositApi

    // Used whenever the caller passes no scroogeId
    val scroogeId = "2303570"

    override fun injectDependencies(component: AppComponent) = component.inject(this)

    /**
     * The user, null included, is forwarded unchanged.
     */
    override fun onUserLoaded(user: User?) {
        view?.setUser(user)
    }

    /**
     * Any error reaches the view as showHistory(null); success passes it.history.
     */
    override fun loadDepositHistory(id: Long, scroogeId: String?) {
        val disposable = repository
            .getDepositHistory(
                id = id,
                scroogeId = scroogeId ?: this.scroogeId
            )
            .compose(RxUtils.applySingleProgress(view))
            .subscribeBy(
                onError = {
                    view?.showHistory(null)
                },
                onSuccess = {
                    view?.showHistory(it.history)
                }
            )
        // The disposable is kept by the base presenter, not in a local field.
        addSubscription(disposable)
    }

    /**
     * Both outcomes open the same dialog with the entered email, differing only in string
     * resources and the success flag.
     */
    override fun sendReceiptEmail(id: Long, email: String, scroogeId: String?) {
        val disposable = repository
            .sendReceiptByEmail(
                id = id,
                email = email,
                scroogeId = scroogeId ?: this.scroogeId
            )
            .compose(RxUtils.applyCompletableProgress<Any>(view))
            .subscribeBy(
                onError = {
                    view?.showResultDialog(
                        title = R.string.dialog_invoice_email_error_title,
                        subtitle = R.string.dialog_invoice_email_error_subtitle,
                        email = email,
                        success = false
                    )
                },
                onComplete = {
                    view?.showResultDialog(
                        title = R.string.dialog_invoice_email_success_title,
                        subtitle = R.string.dialog_invoice_email_success_subtitle,
                        email = email,
                        success = true
                    )
                }
            )
        addSubscription(disposable)
    }
}
