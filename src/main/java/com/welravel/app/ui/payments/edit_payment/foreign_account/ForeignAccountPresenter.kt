package com.welravel.app.ui.payments.edit_payment.foreign_account

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * Editing a counterparty payment, with the customer interactor (PaymentApi) the component sets.
 */
class ForeignAccountPresenter : BasePresenter<BaseView>() {

    lateinit var customerInteractor: PaymentApi

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectForeignAccountPresenter(this)
    }
}
