package com.welravel.app.ui.main.payment.di

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.BasePresenter

/**
 * The payment list, with the customer interactor (PaymentApi) the component sets.
 */
class PaymentPresenterMsb : BasePresenter<BaseView>() {

    lateinit var customerInteractor: PaymentApi

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectPaymentPresenter(this)
    }
}
