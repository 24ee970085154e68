/*
 * Validates the SWIFT transfer form. validate reads the SWIFT and IBAN text from the view, checks
 * each against its minimum length, and pushes both error texts and the confirm state back in a
 * single showValidation call. The checks run in order, so only the first failing field gets an
 * error.
 */
package com.ixrerex.app.ui.payments.swift_transfer.execute

import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.repository.Order
import com.ixrerex.app.ui.main.base.BaseAccountPresenter
import javax.inject.Inject

class TransferFormPresenter :
    BaseAccountPresenter<TransferFormContract.TransferFormView>(),
    TransferFormContract.TransferFormPresenterContract {

    // ===== DI =====

    @Inject
    lateinit var repository: Order

    override fun injectDependencies(component: AppComponent) {
        component.inject(this)
    }

    // ===== Validation Config =====

    private companion object {
        const val MIN_SWIFT_LENGTH = 8
        const val MIN_IBAN_LENGTH = 3

        const val ERROR_SWIFT_EMPTY = "Поле обов'язкове для заповнення"
        const val ERROR_IBAN_EMPTY = "Поле обов'язкове для заповнення"
    }

    // ===== Lifecycle =====

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

    // ===== Actions =====

    override fun validate() {
        // A SWIFT value "ABCD12" has length 6, which is below 8, so it gets an error and the IBAN
        // error is cleared even if the IBAN is also short. With an 8-character code and IBAN "12",
        // 2 is below 3, so only the IBAN error shows.
        if (isInvalidLength(getSwiftValue(), MIN_SWIFT_LENGTH)) {
            showValidation(ERROR_SWIFT_EMPTY, null, false)
        } else if (isInvalidLength(getIbanValue(), MIN_IBAN_LENGTH)) {
            showValidation(null, ERROR_IBAN_EMPTY, false)
        } else {
            showValidation(null, null, true)
        }
    }

    // ===== Helpers =====

    private fun isInvalidLength(
        value: String?,
        minLength: Int
    ): Boolean {
        // Null, empty and too-short values all count as invalid. A missing view yields null here
        // and therefore fails.
        return value.isNullOrEmpty() || value.length < minLength
    }

    private fun getIbanValue(): String? = view()?.ibanValue

    private fun getSwiftValue(): String? = view()?.swiftValue

    private fun showValidation(
        swiftError: String?,
        ibanError: String?,
        isEnabled: Boolean
    ) {
        // All three view updates always run, so an error from an earlier validate call is replaced
        // or cleared.
        view()?.showSwiftError(swiftError)
        view()?.showIbanError(ibanError)
        view()?.setConfirmEnabled(isEnabled)
    }
}
