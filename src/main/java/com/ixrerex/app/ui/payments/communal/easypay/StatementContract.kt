/*
 * Declares the contract between the easy-pay service form and its presenter. The presenter is
 * given an address and a service. It answers field autocomplete queries through a callback and
 * drives the view's loading indicator, its submit button and the check result. Both sides also
 * carry the shared loadable and notification view behaviour.
 */
package com.ixrerex.app.ui.payments.communal.easypay

import com.ixrerex.app.api.response.CheckServiceResponse
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.EasyPayFieldsKt
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.ui.main.base.NotificationView
import com.ixrerex.app.view.EasyPayFieldsAutocompleteViewKt

/**
 * The fields of one easy-pay service for a saved address: typed with address suggestions, then
 * checked with the service.
 */
interface StatementContract {
    interface CommunalView : LoadableView, NotificationView {
        fun showLoading(isLoading: Boolean)
        fun setSubmitEnabled(isEnabled: Boolean)
        fun showCheckResult(response: CheckServiceResponse)
    }

    interface CommunalPresenter : MvpPresenter<CommunalView> {
        fun initialize(address: CommunalAddressKt, service: EasyPayServiceKt)
        fun onServiceChanged(service: EasyPayServiceKt)
        /**
         * Suggestions for a field go back through the callback rather than a return value, so they
         * can arrive after the call returns; chars may be null.
         */
        fun onAutocompleteQuery(
            chars: String?,
            item: EasyPayFieldsKt,
            callback: EasyPayFieldsAutocompleteViewKt.AutocompleteCallback
        )
        fun checkAddress()
        fun destroy()
    }
}
