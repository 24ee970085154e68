/*
 * Holds the GeneralCreditInteractor for the current-account screen; setComponent hands the
 * presenter to injectMainAccountPresenter only for an ActivityComponent, and reading interactor
 * before it is set throws UninitializedPropertyAccessException.
 */
package com.welravel.app.ui.account_detail_activity.main_account

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.GeneralCreditInteractor
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * Current-account details, with the settings interactor the component sets.
 */
class MainAccountPresenter : BasePresenter<BaseView>() {

    lateinit var interactor: GeneralCreditInteractor

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectMainAccountPresenter(this)
    }
}
