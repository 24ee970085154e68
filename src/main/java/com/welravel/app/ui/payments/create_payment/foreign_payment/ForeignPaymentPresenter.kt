package com.welravel.app.ui.payments.create_payment.foreign_payment

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * Payment to a counterparty, with the customer interactor (PaymentApi) the component sets.
 */
class ForeignPaymentPresenter : BasePresenter<BaseView>() {

    lateinit var customerInteractor: PaymentApi

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectForeignPaymentPresenter(this)
    }
}
