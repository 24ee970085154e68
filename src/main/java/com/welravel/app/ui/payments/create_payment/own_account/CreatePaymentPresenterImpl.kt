/*
 * Presenter for a transfer between one customer's own accounts. create() starts two independent
 * requests. One loads the customer and their accounts and splits the accounts into payer and
 * receiver lists. The other fetches a number and stores it in paymentNumber. createPayment then
 * builds a PaymentBody from the stored customer, the two chosen accounts and that number, and
 * reports the result in a dialog. The settings request must succeed before createPayment runs,
 * because selectedCustomer is only set there.
 */
package com.welravel.app.ui.payments.create_payment.own_account

import app.account.model.AccountsModel.Account
import app.account.model.AccountsModel.Customer
import app.core.data.remote.model.request.PaymentBody
import app.core.data.remote.model.request.PaymentBody.PaymentInfo
import app.core.data.remote.model.request.PaymentBody.TransferInfo
import app.common.core.auth.di.component.AuthComponent
import app.auth.service.PaymentApi
import com.welravel.app.ui.base.presenter.BasePresenter
import com.welravel.app.ui.base.rx.ProgressSchedulers as RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CreatePaymentPresenterImpl : BasePresenter<OwnAccountContract.CreatePaymentView>(),
        OwnAccountContract.OwnAccountPresenter {

    /**
     * Filled by setComponent; if that gets a null component, the field stays unset and every
     * request throws on first access.
     */
    @Inject
    lateinit var customerInteractor: PaymentApi

    /**
     * Assigned only in the success branch of loadCustomerInfo, so calling createPayment before
     * that fails with an uninitialized-property error.
     */
    private lateinit var selectedCustomer: Customer
    private var paymentNumber: Long = 0
    /**
     * Starts false, so it does not block a payment while the first number request is still
     * pending.
     */
    private var paymentNumberFailed = false

    override fun setComponent(component: AuthComponent?) {
        component?.inject(this)
    }

    // Active accounts that money can be sent from
    private fun filterPayerAccounts(accounts: List<Account>?): MutableList<Account> {
        // A null list gives an empty list. An account that is active and allows both debit and
        // credit appears in both the payer and the receiver list.
        val accountsList = mutableListOf<Account>()
        accounts?.forEach { account ->
            if (account.isActive && account.isDebitAllowed) accountsList.add(account)
        }

        return accountsList
    }

    // Active accounts that money can be sent to
    private fun filterReceiverAccounts(accounts: List<Account>?): MutableList<Account> {
        val accountsList = mutableListOf<Account>()
        accounts?.forEach { account ->
            if (account.isActive && account.isCreditAllowed) accountsList.add(account)
        }
        return accountsList
    }

    private fun loadPaymentNumber() {
        addDisposable(customerInteractor
                .getTransferFee("InternalTransfer")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    // Makes the next createPayment refuse to send and request the number again.
                    paymentNumberFailed = true
                    LogPaymentNumberError(it)
                }) {
                    // Clears a failure from an earlier attempt, so a retry triggered from
                    // createPayment unblocks saving.
                    paymentNumberFailed = false
                    this.paymentNumber = it
                    view?.showAccountNumber(it)
                })
    }

    private fun loadCustomerInfo() {
        addDisposable(customerInteractor.getSettings()
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.singleForView(view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(LogCustomerLoadError) { accountsModel ->
                    view?.showCustomer(accountsModel.customer)
                    // Stored for createPayment, which copies the customer's name, tax code, bank
                    // details and id into the request.
                    selectedCustomer = accountsModel.customer
                    view?.showFromAccounts(filterPayerAccounts(accountsModel.accounts))
                    view?.showToAccounts(filterReceiverAccounts(accountsModel.accounts))
                })
    }

    override fun saveComment(comment: String) {
        // The result is not shown to the view: success does nothing and errors are only printed.
        addDisposable(customerInteractor.postComment(comment)
                .subscribeOn(Schedulers.io())
                .compose(RxTransformers.completable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(LogCommentSaveError, EmptyAction))
    }

    override fun create() {
        // The two requests run concurrently, and neither waits for the other.
        loadCustomerInfo()
        loadPaymentNumber()
    }

    override fun createPayment(amount: String, comment: String,
                               payerAccount: Account, receiverAccount: Account,
                               orderDate: String) {
        // Instead of sending, the user sees an error and the number is fetched again; the payment
        // must then be submitted a second time.
        if (paymentNumberFailed) {
            view?.showResultDialog("Помилка", "Платіж не збережено", false)
            loadPaymentNumber()
            return
        }
        // The same customer fields fill both the payer and the receiver sides, and the currency is
        // always UAH.
        val paymentInfo = PaymentInfo(
                selectedCustomer.name,
                amount,
                comment,
                selectedCustomer.taxCode,
                selectedCustomer.bankCode,
                selectedCustomer.bankName,
                selectedCustomer.name,
                selectedCustomer.taxCode,
                selectedCustomer.bankCode,
                selectedCustomer.bankName,
                "UAH",
                payerAccount.id,
                receiverAccount.id,
                1L
        )

        // paymentNumber stays 0 until loadPaymentNumber succeeds; after a failed request the save
        // is refused above and the number asked for again.
        val transferInfo = TransferInfo(
                paymentNumber.toString(),
                selectedCustomer.id.toString(),
                orderDate,
                "InternalTransfer"
        )

        // The number is not refreshed after success, so a second payment from this screen sends
        // the same paymentNumber again.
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

    /**
     * Error handler passed to subscribeBy that only prints the stack trace.
     */
    private object LogPaymentNumberError : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            p1.printStackTrace()
        }
    }

    private object LogCustomerLoadError : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            p1.printStackTrace()
        }
    }

    /**
     * Completion callback for saveComment, which does nothing on success.
     */
    private object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }

    private object LogCommentSaveError : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            p1.printStackTrace()
        }
    }
}
