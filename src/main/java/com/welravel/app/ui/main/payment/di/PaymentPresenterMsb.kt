/*
 * Turns each loadPayments call into a paged request and sends the result to the view, tagged with
 * the state that was asked for.
 */
package com.welravel.app.ui.main.payment.di

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import com.welravel.app.ui.base.presenter.BasePresenter
import com.welravel.app.ui.base.rx.ProgressSchedulers
import com.welravel.app.ui.main.payment.PaymentContract
import io.reactivex.rxkotlin.subscribeBy

/**
 * The payment list, with the customer interactor (PaymentApi) the component sets: a page of the
 * payments of the asked state goes to the view with that state.
 */
class PaymentPresenterMsb : BasePresenter<PaymentContract.View>(), PaymentContract.Presenter {

    lateinit var customerInteractor: PaymentApi

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectPaymentPresenter(this)
    }

    override fun loadPayments(state: String?, page: Int) {
        // getPaymentsByPage takes the page first, then the state; a null state is passed as is. A
        // page with no rows still reaches the view as an empty list, while errors go to
        // handleError instead. The subscription joins the presenter's disposables.
        addDisposable(customerInteractor.getPaymentsByPage(page, state)
            .compose(ProgressSchedulers.observableProgress(view()))
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = { view()?.showPayments(state, it.rows.orEmpty()) }
            ))
    }
}
