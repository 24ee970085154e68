/*
 * Drives the cost-analysis screen by passing the loaded user to an active view and sending
 * statement requests through the injected StatementRepository. Each request is registered with
 * addSubscription; success shows a message naming the email, failure shows an error message built
 * with codes.
 */
package com.ixrerex.app.ui.main.cost_analysis.contract

import com.ixrerex.app.R
import com.ixrerex.app.UApp
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.User
import com.ixrerex.app.repository.StatementRepository
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import com.ixrerex.app.ui.main.cost_analysis.contract.CostAnalysisContract.Presenter
import com.ixrerex.app.ui.main.cost_analysis.contract.CostAnalysisContract.View2
import com.ixrerex.app.utils.rx.RxUtils
import com.ixrerex.app.view.dialog.Message2
import javax.inject.Inject

class CostAnalysisPresenter : BaseAccountPresenter<View2>(), Presenter {

    @Inject
    lateinit var repository: StatementRepository

    /**
     * repository is lateinit, so reading it before this injection has run throws.
     */
    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun create() {
        super.create()
    }

    /**
     * A user that arrives while the view is inactive is dropped rather than shown.
     */
    override fun onUserLoaded(user: User?) {
        if (isViewActive()) {
            getView()?.onUserLoaded(user)
        }
    }

    override fun destroy() {
        super.destroy()
    }

    override fun sendStatement(cardUid: String, email: String, phone: String, startDate: Long, endDate: Long) {
        // RxUtils.onError receives the view as read at the moment of this call, not when the
        // request finishes.
        addSubscription(
            repository.sendStatement(cardUid, email, phone, startDate, endDate)
                .compose(RxUtils.onError<Any>(getView()))
                .subscribe(
                    {
                        // getView() is read again here, so if no view is attached by then, nothing
                        // is shown.
                        getView()?.apply {
                            showSuccess(
                                Message2(
                                    R.string.statement_period_send_success_title,
                                    UApp.getInstance().getString(R.string.statement_period_send_success_subtitle, email),
                                    true
                                )
                            )
                        }
                    },
                    {
                        // Title and subtitle come from resources; the Throwable is passed so
                        // toErrorMessageWithCodes can build the message from it.
                        getView()?.apply {
                            showError(
                                toErrorMessageWithCodes(
                                    R.string.statement_period_send_error_title,
                                    R.string.statement_period_send_error_subtitle,
                                    it
                                )
                            )
                        }
                    },
                )
        )
    }
}
