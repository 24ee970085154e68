/*
 * Fetches payment accounts from an injected PaymentApi and passes them, or an error, to the
 * attached view. setComponent must run before loadAccounts, because only injection fills the
 * field.
 */
package com.welravel.app.ui.main.statement_period.accounts

import com.welravel.app.ui.base.presenter.BasePresenter
import com.welravel.app.ui.base.rx.applyProgressSchedulers as withProgressSchedulers
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import com.welravel.app.ui.main.statement_period.account.AccountContract
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class StatementPeriodPresenter :
    BasePresenter<AccountContract.View2>(),
    AccountContract.Presenter {

    @Inject
    protected lateinit var customerInteractor: PaymentApi

    override fun setComponent(component: AuthComponent?) {
        // A null component skips injection, so a later loadAccounts call would fail on the
        // uninitialized lateinit field.
        component?.inject(this)
    }

    override fun loadAccounts() {
        addDisposable(customerInteractor
            .getPaymentAccounts()
            .compose(withProgressSchedulers(view()))
            .subscribeBy(
                { view()?.showError() },
                { accounts -> view()?.showAccounts(accounts) }
            )
        )
    }

}
