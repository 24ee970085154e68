/*
 * Holds the GeneralCreditInteractor for the credit detail screen; setComponent hands the presenter
 * to injectGeneralCreditPresenter only for an ActivityComponent, and reading interactor before it
 * is set throws UninitializedPropertyAccessException.
 */
package com.welravel.app.ui.account_detail_activity.injection

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.GeneralCreditInteractor
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * Credit details, with the settings interactor the component sets.
 */
class GeneralCreditPresenterMsb : BasePresenter<BaseView>() {

    lateinit var interactor: GeneralCreditInteractor

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectGeneralCreditPresenter(this)
    }
}
