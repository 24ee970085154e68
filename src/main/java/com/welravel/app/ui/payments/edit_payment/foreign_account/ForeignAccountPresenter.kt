/*
 * Presenter of the counterparty payment editor. attachData loads settings into customer, banks and
 * a map from card number to account id, then tells the view to fill the stored fields;
 * onAccountCodeEntered reads banks, and savePayment needs customer and uses the map to find the
 * payer account. Requests run on io and report on the main thread.
 */
package com.welravel.app.ui.payments.edit_payment.foreign_account

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import app.account.model.AccountsModel.Customer
import app.core.data.remote.model.request.PaymentBody
import com.welravel.app.core.api.response.PaymentResponseMsb
import com.welravel.app.ui.base.presenter.BasePresenter
import com.welravel.app.ui.base.rx.ProgressSchedulers as RxTransformers
import com.welravel.app.ui.payments.edit_payment.foreignaccount.ForeignAccountContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import mobile.banking.app.data.api.model.PaymentModels
import java.util.Locale

/**
 * Editing a counterparty payment, with the customer interactor (PaymentApi) the component sets.
 */
class ForeignAccountPresenter : BasePresenter<ForeignAccountContract.View>(), ForeignAccountContract.Presenter {

    lateinit var customerInteractor: PaymentApi

    private var customer: Customer? = null
    /**
     * Rebuilt on each successful attachData; accounts without a card number are left out, and of
     * duplicate card numbers the last wins.
     */
    private var accountIds: Map<String, Long> = emptyMap()
    /**
     * Empty until attachData succeeds, so MFO lookups before then find nothing.
     */
    private var banks: List<PaymentModels.Bank> = emptyList()

    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectForeignAccountPresenter(this)
    }

    // The payer's accounts open for debit, the budget codes and the banks; then the stored fields.
    override fun attachData(data: PaymentResponseMsb.PaymentsHistory) {
        // Even on failure fillPaymentData runs, after the error dialog, so the stored fields still
        // appear without the lists.
        addDisposable(customerInteractor.getSettings()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.singleForView(view))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({
                view?.showResultDialog("Помилка", "Дані не завантажено", false)
                view?.fillPaymentData()
                it.printStackTrace()
            }) { model ->
                customer = model.customer
                banks = model.localBanks.orEmpty()
                // A null account list stays null and reaches setAccounts as null; the id map below
                // is then empty.
                val accounts = model.accounts?.filter { it.isActive && it.isDebitAllowed }?.toMutableList()
                // E.g. accounts id 7 with card A and id 9 with no card give the map A to 7.
                accountIds = accounts.orEmpty().mapNotNull { a -> a.cardNumber?.let { it to a.id } }.toMap()
                view?.setAccounts(accounts)
                view?.setGovernmentTypes(model.kbk)
                // Called last, once accounts and budget codes are on the view.
                view?.fillPaymentData()
            })
    }

    override fun onAccountCodeEntered(mfo: String) {
        // Exact match on the first bank with this code; with no match, or a bank without a name,
        // the view is not touched.
        banks.firstOrNull { it.code == mfo }?.name?.let { view?.setBankName(it) }
    }

    // The payer is the account chosen on the screen (cardFrom) or, unchanged, the stored one.
    override fun savePayment(
        data: PaymentResponseMsb.PaymentsHistory, codePaymentAccount: String, extraInfo: String, governmentCode: String?
    ) {
        val details = data.details
        val customer = customer
        // Without a customer, attachData has not succeeded, so the save is refused with an error
        // dialog.
        if (customer == null) {
            view?.showResultDialog("Помилка", "Дані не завантажено", false)
            return
        }
        // With the map above, cardFrom A gives 7; an unknown or missing cardFrom falls back to the
        // stored cardId, and without that to 0.
        val payerAccountId = details.cardFrom?.let { accountIds[it] } ?: details.cardId ?: 0L
        // summ goes out with two decimals and a dot in any locale; the receiver account id is
        // always 0 here.
        val paymentInfo = PaymentBody.PaymentInfo(
            customer.name ?: details.payerName,
            String.format(Locale.ROOT, "%.2f", details.summ),
            details.comment.orEmpty(),
            customer.taxCode, customer.bankCode, customer.bankName,
            details.recipientName, details.recipientCode, details.recipientMfo, details.recipientBank,
            "UAH", payerAccountId, 0L, 1L,
            details.recipientAccount, details.vatType, details.currencyDate, governmentCode, extraInfo, codePaymentAccount
        )
        // The header's customer id wins over the loaded one; the date is the document date, else
        // the header date, else empty.
        val transferInfo = PaymentBody.TransferInfo(
            data.header.number.orEmpty(),
            data.header.customerId ?: customer.id.toString(),
            details.documentDate ?: data.header.date.orEmpty(),
            data.header.orderType ?: "PaymentOrder"
        )
        addDisposable(customerInteractor.savePayment(data.id, PaymentBody(paymentInfo, transferInfo))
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

    override fun saveComment(comment: String) {
        addDisposable(customerInteractor.postComment(comment)
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.completable())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ it.printStackTrace() }, {}))
    }

    /**
     * Calls deletePayment with this id and reports as savePayment does.
     */
    override fun deleteAccount(id: Long) {
        addDisposable(customerInteractor.deletePayment(id)
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.completableForView(view))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({
                view?.showResultDialog("Помилка", "Платіж не видалено", false)
                it.printStackTrace()
            }, {
                view?.showResultDialog("Успіх", "Платіж видалено", true)
            }))
    }
}
