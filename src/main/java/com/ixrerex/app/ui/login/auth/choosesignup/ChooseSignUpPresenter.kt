/*
 * Presenter for the sign-up choice screen that adds only dependency injection to BasePresenter:
 * injectDependencies passes the presenter to the AppComponent, which fills in the repository
 * field.
 */
package com.ixrerex.app.ui.login.auth.choosesignup

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.currency.rates.BasePresenter
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.ui.login.auth.choosesignup.CurrencyRateView.CurrencyRatePresenter
import com.ixrerex.app.ui.login.auth.choosesignup.CurrencyRateView.CurrencyRateViewContract
import javax.inject.Inject

class ChooseSignUpPresenter : BasePresenter<CurrencyRateViewContract>(), CurrencyRatePresenter {

    /**
     * lateinit, so reading it before injectDependencies has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: PaymentsAndCardsRepository

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }
}
