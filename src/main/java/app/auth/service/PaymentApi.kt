/*
 * Declares the account, customer, payment and transfer operations as an interface whose results
 * come back as RxJava types. A Single delivers one value or an error, while a Completable only
 * reports completion or an error.
 */
package app.auth.service

import app.account.model.AccountHistoryBalance.AccountHistoryItem
import app.account.model.AccountsModel
import app.account.model.CardAccount.CardAccount
import app.account.model.CreditAccount.CreditAccount
import app.account.model.CustomerInfoResponseMsb as CustomerInfoResponse
import app.account.model.DepositAccount.DepositAccount
import app.account.model.Account.MainAccount
import app.account.model.PaymentsList
import app.account.model.AccountTransactionHistory.StatementItem
import app.account.params.AccountHistoryParamsModel
import app.core.data.remote.model.request.PaymentBody
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody

interface PaymentApi {
    fun getCurrencies(): Single<List<CreditAccount>>

    fun getSettings(): Single<AccountsModel>

    fun getCustomerInfo(): Single<CustomerInfoResponse>

    fun getCustomerInfoById(customerId: String): Single<CustomerInfoResponse>

    fun postComment(comment: String): Completable

    fun getPaymentCards(): Single<List<DepositAccount>>

    /**
     * customerId defaults to null, so callers can omit it; Kotlin does not let overrides redeclare
     * defaults, so every implementation receives null in that case.
     */
    fun getPaymentAccounts(customerId: String? = null): Single<List<MainAccount>>

    fun getPaymentHistory(
            paramsModel: AccountHistoryParamsModel
    ): Single<List<AccountHistoryItem>>

    /**
     * state is nullable, so implementations have to accept a call with no state given, while page
     * has no range enforced here.
     */
    fun getPaymentsByPage(
            page: Int,
            state: String?
    ): Single<PaymentsList>

    fun getTransactions(
            accountIds: List<Long>,
            dateFrom: String,
            dateTo: String,
            page: Int
    ): Single<List<StatementItem>>

    fun deletePayment(id: Long): Completable

    /**
     * Yields the raw OkHttp ResponseBody rather than a parsed model, so the subscriber reads the
     * bytes and must close the body to free its connection.
     */
    fun downloadStatements(accountIds: List<Long>): Single<ResponseBody>

    fun getTransferFee(typeTransfer: String): Single<Long>

    fun getCardTypes(): Single<List<CardAccount>>

    fun getTransferTypes(): Single<List<MainAccount>>

    fun savePayment(paymentsId: Long, data: PaymentBody): Completable

    fun createPayment(body: PaymentBody): Completable

    fun cancelTransfer(
            customerId: String,
            isForever: Boolean
    ): Completable
}
