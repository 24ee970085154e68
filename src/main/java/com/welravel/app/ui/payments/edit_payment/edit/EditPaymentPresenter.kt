/*
 * Presenter of the saved-payment editor: loadData fetches settings to fill both account lists and
 * remember the customer, and updatePayment later builds the PaymentBody from that customer,
 * falling back to the stored payment. Every request runs on the io scheduler, reports on the main
 * thread and is registered with addDisposable.
 */
package com.welravel.app.ui.payments.edit_payment.edit

import app.auth.di.ActivityComponent
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import app.account.model.AccountsModel.Account
import app.account.model.AccountsModel.Customer
import app.account.model.PaymentsList
import app.core.data.remote.model.request.PaymentBody
import com.welravel.app.ui.base.presenter.BasePresenter
import com.welravel.app.ui.base.rx.ProgressSchedulers as RxTransformers
import com.welravel.app.ui.payments.edit_payment.editor.EditPaymentContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Editing a saved payment, with the customer interactor (PaymentApi) the component sets.
 */
class EditPaymentPresenter : BasePresenter<EditPaymentContract.EditPaymentContractView>(),
    EditPaymentContract.EditPaymentPresenter {

    /**
     * Set only by setComponent through the injector; any request before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customerInteractor: PaymentApi

    /**
     * Null until loadData succeeds; updatePayment then uses the stored payment's names and codes
     * where it can.
     */
    private var customer: Customer? = null

    /**
     * With a null component, or one that is not an ActivityComponent, the as? cast yields null and
     * nothing is injected.
     */
    override fun setComponent(component: AuthComponent?) {
        (component as? ActivityComponent)?.injectEditPaymentPresenter(this)
    }

    // The same accounts as the new payment form: active ones open for debit pay, active ones open
    // for credit receive.
    override fun loadData(payment: PaymentsList.Payment) {
        // A failure is only printed; the view keeps whatever lists it had.
        addDisposable(customerInteractor.getSettings()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.singleForView(view))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ it.printStackTrace() }) { accountsModel ->
                customer = accountsModel.customer
                // A null account list becomes empty, so the view gets empty lists, never null.
                val accounts = accountsModel.accounts.orEmpty()
                view?.showCardsFrom(accounts.filter { it.isActive && it.isDebitAllowed })
                // An active account open for both debit and credit shows in both lists.
                view?.showCardsTo(accounts.filter { it.isActive && it.isCreditAllowed })
            })
    }

    override fun deletePayment(id: Long) {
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

    // The amount is the one the screen put into the payment's details.
    override fun updatePayment(
        payment: PaymentsList.Payment, comment: String,
        payerAccount: Account, receiverAccount: Account, orderDate: String
    ) {
        // Local copy of the var, so every check below reads one value.
        val customer = customer
        // Two decimals and a dot whatever the device locale: 1234.5 becomes "1234.50", a missing
        // amount "0.00".
        val paymentInfo = PaymentBody.PaymentInfo(
            customer?.name ?: payment.details().payerName,
            String.format(Locale.ROOT, "%.2f", payment.details().amount() ?: 0.0),
            comment,
            customer?.taxCode,
            customer?.bankCode,
            customer?.bankName,
            customer?.name ?: payment.receiverName,
            customer?.taxCode ?: payment.receiverTaxCode,
            customer?.bankCode ?: payment.receiverBankCode,
            customer?.bankName,
            payment.currency ?: "UAH",
            payerAccount.id,
            receiverAccount.id,
            1L
        )
        // A missing document number or customer id becomes an empty string; the order type falls
        // back to InternalTransfer.
        val transferInfo = PaymentBody.TransferInfo(
            payment.document().number().orEmpty(),
            customer?.id?.toString().orEmpty(),
            orderDate,
            payment.orderType ?: "InternalTransfer"
        )
        // Saves under the stored payment's id; success and failure each end in one result dialog.
        addDisposable(customerInteractor.savePayment(payment.id, PaymentBody(paymentInfo, transferInfo))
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

    /**
     * completable() is composed without the view, so nothing is shown and an error is only
     * printed.
     */
    override fun saveComment(comment: String) {
        addDisposable(customerInteractor.postComment(comment)
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.completable())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ it.printStackTrace() }, {}))
    }
}
