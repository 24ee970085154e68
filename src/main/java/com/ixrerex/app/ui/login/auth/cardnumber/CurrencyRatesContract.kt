/*
 * Declares a rates screen's view and presenter contracts, both extending the result-dialog
 * contract, with the presenter bound to RatesView.
 */
package com.ixrerex.app.ui.login.auth.cardnumber

import com.ixrerex.app.currency.rates.ResultDialogContract

interface CurrencyRatesContract {
    interface RatesView : ResultDialogContract.View2 {

        fun getTitle(): String


        fun setEnabled(enabled: Boolean)

        fun onRefresh();
    }


    interface RatesPresenter : ResultDialogContract.Presenter<RatesView> {
        fun onConfirm()
    }
}
