/*
 * Validates the card number for the login screen: onConfirm reads the view's text through
 * getTitle, trims it, and passes the CardUtils.isValidCard result back through setEnabled. Loaded
 * currency rates are forwarded to the view as notifications.
 */
package com.ixrerex.app.ui.login.auth.cardnumber

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.currency.rates.BasePresenter
import com.ixrerex.app.model.CurrencyRateUGB
import com.ixrerex.app.repository.PaymentsAndCardsRepository
import com.ixrerex.app.utils.CardUtils
import javax.inject.Inject

class CardNumberLoginPresenter :
    BasePresenter<CurrencyRatesContract.RatesView>(),
    CurrencyRatesContract.RatesPresenter {

    @Inject
    internal lateinit var repository: PaymentsAndCardsRepository

    override fun onCurrencyRatesLoaded(notificationsList: List<CurrencyRateUGB>) {
        // If no view is attached, the list is dropped.
        getView()?.showNotifications(notificationsList)
    }

    /**
     * Returns an empty string when no view is attached.
     */
    private fun getCardNumber(): String = getView()?.getTitle() ?: ""

    override fun onConfirm() {
        getView()?.setEnabled(CardUtils.isValidCard(getCardNumber().trim()))
    }

    override fun injectDependencies(component: AppComponent) = component.inject(this)
}
