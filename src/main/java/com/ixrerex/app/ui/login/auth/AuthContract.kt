/*
 * Declares the presenter and view contract for an authentication screen, where the view reports
 * loading, error, success, cancel and retry.
 */
package com.ixrerex.app.ui.login.auth

import android.content.Context
import com.ixrerex.app.currency.rates.ResultDialogContract

interface AuthContract {

    interface Presenter : ResultDialogContract.Presenter<View2> {
        fun initialize(activityContext: Context)
    }

    interface View2 : ResultDialogContract.View2 {
        fun isActive(): Boolean

        /**
         * Redeclares showLoading from the inherited view contract.
         */
        override fun showLoading()

        fun hideLoading()

        fun showError()

        fun onSuccess()

        fun onCancel()

        fun onRetry()
    }
}
