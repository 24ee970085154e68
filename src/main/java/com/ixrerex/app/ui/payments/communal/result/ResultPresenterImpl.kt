/*
 * Forwards whether adding an address succeeded to the injected RateView; the presenter keeps no
 * state of its own.
 */
package com.ixrerex.app.ui.payments.communal.result

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.repository.RateView
import javax.inject.Inject

/**
 * Passes the outcome of adding an address to the app rating, which asks for a rating after a
 * success.
 */
class ResultPresenterImpl : BasePresenter<ResultContract.ResultView>(), ResultContract.ResultPresenter {

    @Inject
    lateinit var rateView: RateView

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun showResult(isSuccessResult: Boolean) {
        // rateView is a lateinit set by injectDependencies, so calling this before injection
        // throws.
        rateView.setResultSuccess(isSuccessResult)
    }
}
