/*
 * Sends a statement request for a card and a date range through the injected StatementRepository
 * and turns the outcome into a Message2 for the view. repository is set in injectDependencies, so
 * it is usable only after that call. sendStatement wraps the request in a progress transformer,
 * hands the subscription to the base presenter, and reports either an error message or a success
 * message. User updates reach the view only while it is active.
 */
package com.ixrerex.app.ui.statement_period.send

import com.ixrerex.app.view.dialog.Message2
import com.ixrerex.app.R
import com.ixrerex.app.UApp
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.StatementRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.ui.statement_period.send.SendStatementContract.SendPresenter
import com.ixrerex.app.ui.statement_period.send.SendStatementContract.SendView
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class SendStatementPresenter() :
    BaseAccountPresenter<SendView>(), SendPresenter {

    @Inject
    lateinit var repository: StatementRepository

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun create() {
        super.create()
    }

    override fun onUserLoaded(user: User?) {
        if (isViewActive()) {
            view?.onUserLoaded(user)
        }
    }

    override fun destroy() {
        super.destroy()
    }

    override fun sendStatement(cardUid: String, email: String, phone: String, startDate: Long, endDate: Long) {
        // The subscription goes through addDisposable, not a bare subscribe. With a detached view,
        // view is null, so both outcomes are dropped and nothing is shown.
        addSubscription(
            repository.sendStatement(cardUid, email, phone, startDate, endDate)
                .compose(RxUtils.withProgress<Any>(view))
                .subscribeBy(
                    onError = {
                        view?.run {
                            // Needs this@ because inside view?.run the receiver is the view; the
                            // message is built from two string resources plus the thrown error.
                            val errorMessage = this@SendStatementPresenter.toErrorMessageWithCodes(
                                R.string.statement_period_send_error_title,
                                R.string.statement_period_send_error_subtitle,
                                it
                            )
                            showError(errorMessage)
                        }
                    },
                    onComplete = {
                        view?.showSuccess(
                            Message2(
                                R.string.statement_period_send_success_title,
                                UApp.instance().getString(R.string.statement_period_send_success_subtitle, email),
                                true
                            )
                        )
                    }
                )
        )
    }
}
