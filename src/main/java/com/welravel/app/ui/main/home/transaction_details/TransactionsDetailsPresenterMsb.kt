/*
 * A presenter that only receives a GeneralCreditInteractor through injection and adds no logic of
 * its own.
 */
package com.welravel.app.ui.main.home.transaction_details

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.GeneralCreditInteractor
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * Transaction details, with the settings interactor the component sets.
 */
class TransactionsDetailsPresenterMsb : BasePresenter<BaseView>() {

    lateinit var interactor: GeneralCreditInteractor

    /**
     * Any other component type is ignored and leaves interactor unset, so reading interactor would
     * then throw UninitializedPropertyAccessException.
     */
    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectTransactionsDetailsPresenter(this)
    }
}
