/*
 * Presenter for an easy-pay communal statement screen, holding the address and service passed to
 * initialize. Field changes toggle the submit button through a minimum-length check, typed text
 * requests address suggestions from the repository, and checkAddress requests the fields for the
 * flat and service. Each request is kept as a subscription, and destroy clears them.
 */
package com.ixrerex.app.ui.payments.communal.easypay

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.EasyPayFieldsKt
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.repository.CommunalAddressService
import com.ixrerex.app.ui.main.base.BaseNotificationPresenter
import com.ixrerex.app.utils.rx.applySingleProgress
import com.ixrerex.app.view.EasyPayFieldsAutocompleteViewKt
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class StatementModel
    : BaseNotificationPresenter<StatementContract.CommunalView>(),
    StatementContract.CommunalPresenter {

    @Inject
    lateinit var communalRepository: CommunalAddressService

    // Set only in initialize, so calling checkAddress before initialize throws on these lateinit
    // fields.
    private lateinit var address: CommunalAddressKt
    private lateinit var easyPayService: EasyPayServiceKt

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    override fun initialize(address: CommunalAddressKt, service: EasyPayServiceKt) {
        super.create()
        this.address = address
        this.easyPayService = service
    }

    override fun onServiceChanged(service: EasyPayServiceKt) {
        // Checks the fields of the service passed in, not the stored easyPayService.
        view()?.setSubmitEnabled(areFieldsValid(service.fields))
    }

    override fun destroy() {
        super.destroy()
        clearSubscriptions()
    }

    override fun onAutocompleteQuery(
        chars: String?,
        item: EasyPayFieldsKt,
        callback: EasyPayFieldsAutocompleteViewKt.AutocompleteCallback
    ) {
        // Suggestions are requested only from three characters on
        if (chars == null || chars.length < 3) return
        callback.onLoading(false)
        view()?.showLoading(true)
        // Stored under the AUTOCOMPLETE key through replaceSubscription, while checkAddress uses
        // addSubscription.
        replaceSubscription(
            AUTOCOMPLETE,
            communalRepository.searchAddress(chars, item.autocomplete).subscribeBy(
                onError = {
                    view()?.showLoading(false)
                    it.printStackTrace()
                },
                onSuccess = {
                    view()?.showLoading(false)
                    callback.onSuggestionsLoaded(item, it.searchResults)
                }
            )
        )
    }

    // Sends the flat id together with the stored service's id and current fields, and shows the
    // result or an error snackbar.
    override fun checkAddress() {
        addSubscription(
            communalRepository.getEasyPayFields(
                address.flatId,
                easyPayService.serviceId,
                easyPayService.fields
            )
                .compose(applySingleProgress(view()))
                .subscribeBy(
                    onError = { view()?.showErrorSnackbar(toErrorMessage(it)) },
                    onSuccess = { view()?.showCheckResult(it) }
                )
        )
    }

    // A null list counts as valid, and so does an empty one. With minLength 5, "abc" fails and
    // "abcde" passes. A null minLength accepts any non-null value, even "".
    private fun areFieldsValid(fields: List<EasyPayFieldsKt>?): Boolean = fields?.all {
        val value = it.value
        val minLength = it.minLength

        value != null && (minLength == null || minLength <= value.length)
    } ?: true

    companion object {
        /**
         * The key shared by every autocomplete request.
         */
        private const val AUTOCOMPLETE = "autocomplete"
    }
}
