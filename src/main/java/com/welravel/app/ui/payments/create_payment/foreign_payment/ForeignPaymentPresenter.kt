/*
 * When create runs, loads the form's reference data and the order number, keeping the customer,
 * bank list and number in fields for building the payment body on save. create must come before
 * fetchBankName or createPayment. Until the settings answer arrives, bank lookups find nothing and
 * the payer fields are sent as null. Results reach the view on the main thread, and failures of
 * the loading calls are only printed.
 */
package com.welravel.app.ui.payments.create_payment.foreign_payment

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import app.account.model.AccountsModel.Account
import app.account.model.AccountsModel.Customer
import app.core.data.remote.model.request.PaymentBody
import com.welravel.app.ui.base.presenter.BasePresenter
import com.welravel.app.ui.base.rx.ProgressSchedulers as RxTransformers
import com.welravel.app.ui.payments.create_payment.foreign.ForeignAccountContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import mobile.banking.app.data.api.model.PaymentModels

/**
 * Payment to a counterparty, with the customer interactor (PaymentApi) the component sets.
 */
class ForeignPaymentPresenter : BasePresenter<ForeignAccountContract.ForeignAccountView>(),
    ForeignAccountContract.ForeignAccountPresenter {

    lateinit var customerInteractor: PaymentApi

    /**
     * Set from the settings answer; null until it arrives.
     */
    private var customer: Customer? = null
    private var banks: List<PaymentModels.Bank> = emptyList()
    /**
     * The order number from the second request; 0 until it arrives.
     */
    private var paymentNumber: Long = 0
    /**
     * Set when that request fails and cleared when it succeeds. createPayment refuses to send
     * while it is set.
     */
    private var paymentNumberFailed = false

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectForeignPaymentPresenter(this)
    }

    // The payer, its accounts open for debit, the budget codes and the banks come in one answer;
    // the order number in another.
    override fun create() {
        addDisposable(customerInteractor.getSettings()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.singleForView(view))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ it.printStackTrace() }) { model ->
                customer = model.customer
                banks = model.localBanks.orEmpty()
                view?.showCustomer(model.customer)
                // Only active accounts open for debit are offered as payer; a null account list
                // reaches the view as null.
                view?.showAccounts(model.accounts?.filter { it.isActive && it.isDebitAllowed }?.toMutableList())
                view?.showGovernmentTypes(model.kbk)
            })
        // Started next to the settings request rather than after it, so the two answers can arrive
        // in either order.
        loadPaymentNumber()
    }

    private fun loadPaymentNumber() {
        // The Long in the answer is kept as the order number. The type string has the same text as
        // PaymentActivityMsb.FOREIGN_ACCOUNT.
        addDisposable(customerInteractor.getTransferFee("PaymentOrder")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({
                paymentNumberFailed = true
                it.printStackTrace()
            }) {
                paymentNumberFailed = false
                paymentNumber = it
                view?.showNumber(it)
            })
    }

    // Looked up in the banks of the loaded reference data; an unknown MFO shows nothing.
    override fun fetchBankName(mfo: String) {
        // The code must match exactly, and the first match wins. Before the settings answer, banks
        // is empty, so nothing shows.
        banks.firstOrNull { it.code == mfo }?.name?.let { view?.showBankName(it) }
    }

    override fun saveComment(comment: String) {
        // Success changes nothing on the view, and a failure is only printed.
        addDisposable(customerInteractor.postComment(comment)
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.completable())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ it.printStackTrace() }, {}))
    }

    override fun createPayment(
        sum: String, comment: String, senderAccount: Account,
        recipientName: String, recipientCode: String, recipientMfo: String, recipientBank: String,
        vatType: String, recipientAccount: String, paymentDate: String, currencyDate: String?,
        paymentCode: String?, extra_information: String?, governmentCode: String?
    ) {
        // Without an order number nothing is sent. The error dialog shows and the number is
        // requested again, so a later save can go through once it arrives.
        if (paymentNumberFailed) {
            view?.showResultDialog("Помилка", "Платіж не збережено", false)
            loadPaymentNumber()
            return
        }
        val customer = customer
        // A missing customer gives null payer fields. The currency falls back to UAH when the
        // payer account has none.
        val paymentInfo = PaymentBody.PaymentInfo(
            customer?.name, sum, comment, customer?.taxCode, customer?.bankCode, customer?.bankName,
            recipientName, recipientCode, recipientMfo, recipientBank,
            senderAccount.currency ?: "UAH", senderAccount.id, 0L, 1L,
            recipientAccount, vatType, currencyDate, paymentCode, extra_information, governmentCode
        )
        // The order number travels as text, so 1042 becomes "1042". The customer id is empty text
        // when unknown.
        val transferInfo = PaymentBody.TransferInfo(
            paymentNumber.toString(), customer?.id?.toString().orEmpty(), paymentDate, "PaymentOrder"
        )
        // The view sees only one of two dialogs: success with isSuccess true, or error with false.
        addDisposable(customerInteractor.createPayment(PaymentBody(paymentInfo, transferInfo))
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.completableForView(view))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({
                view?.showResultDialog("Помилка", "Платіж не збережено", false)
                it.printStackTrace()
            }, {
                view?.showResultDialog("Успіх", "Платіж збережено", true)
            }))
    }
}
