/*
 * Pairs a presenter interface, typed on its view contract, with that view, both built on
 * ResultDialogContract.
 */
package com.ixrerex.app.ui.login.auth.choosesignup

import com.ixrerex.app.currency.rates.ResultDialogContract

interface CurrencyRateView {

    interface CurrencyRatePresenter : ResultDialogContract.Presenter<CurrencyRateViewContract>

    interface CurrencyRateViewContract : ResultDialogContract.View2

}
