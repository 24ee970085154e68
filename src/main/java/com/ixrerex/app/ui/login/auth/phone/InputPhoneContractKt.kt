/*
 * Pairs a phone-entry presenter, which receives next, back and phone-change events, with a view
 * that supplies the phone text, shows an error or progress and toggles its next button.
 */
package com.ixrerex.app.ui.login.auth.phone

import com.ixrerex.app.currency.rates.ResultDialogContract

interface InputPhoneContractKt : ResultDialogContract {


    interface Presenter : ResultDialogContract.Presenter<View> {

        fun onNextClicked()

        fun onBackClicked()

        fun onPhoneChanged()

    }

    interface View : ResultDialogContract.View2 {

        fun getPhone(): String

        fun showPhoneError()

        fun setNextEnabled(enabled: Boolean)

        fun showProgress()

    }
}
