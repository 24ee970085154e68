package com.welravel.app.ui.payments.edit_payment.edit

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * Editing a saved payment, with the customer interactor (PaymentApi) the component sets.
 */
class EditPaymentPresenter : BasePresenter<BaseView>() {

    lateinit var customerInteractor: PaymentApi

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectEditPaymentPresenter(this)
    }
}
