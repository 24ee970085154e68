/*
 * Presenter whose only added state is an AuthInteractor, filled by field injection when
 * setComponent receives a component.
 */
package com.welravel.app.ui.main.statement_period.presenter

import app.common.core.auth.di.component.AuthComponent
import app.auth.service.AuthInteractor
import com.welravel.app.ui.base.presenter.BasePresenter
import javax.inject.Inject

class StatementPeriodPresenter: BasePresenter<StatementPeriodContract.View2>(),
    StatementPeriodContract.StatementPeriodPresenterContract {
    @Inject
    protected lateinit var authInteractor: AuthInteractor

    override fun setComponent(component: AuthComponent?) {
        // A null component skips injection, so reading authInteractor afterwards throws
        // UninitializedPropertyAccessException.
        component?.inject(this)
    }
}
