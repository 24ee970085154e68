/*
 * Declares the customer, account and payment calls. Reads return a Single of a response model, and
 * writes such as saving, choosing, deleting or creating return Completable. downloadAccountHistory
 * returns the Retrofit Response itself, so the caller sees the status and the raw body.
 */
package app.data.customer

import app.account.model.Account
import app.account.model.AccountHistoryBalance
import app.account.model.AccountTransactionHistory
import app.account.model.AccountsModel
import app.account.model.CardAccount
import app.account.model.CreditAccount
import app.account.model.CustomerInfoResponseMsb as CustomerInfoResponse
import app.account.model.DepositAccount
import app.account.model.PaymentsList
import app.core.data.remote.model.request.PaymentBody
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The business server's customer, account and payment calls (CustomerServiceMsb), as
 * CustomerRepositoryImpl makes them.
 */
interface CustomerRepository {
    fun savePurpose(comment: String): Completable
    fun downloadAccountHistory(accountIds: List<Long>): Single<Response<ResponseBody>>
    fun getCreditAccounts(): Single<CreditAccount>
    fun getCurrentAccounts(): Single<Account>
    /**
     * Dates are Strings here, so their format is up to the caller; forAll and showZeroBalances are
     * plain flags.
     */
    fun getAccountsBalances(
        accountIds: List<Long>,
        dateFrom: String,
        dateTo: String,
        forAll: Boolean,
        showZeroBalances: Boolean
    ): Single<AccountHistoryBalance>
    /**
     * page picks which page of statements to return for the given accounts and date range.
     */
    fun getStatements(accountIds: List<Long>, dateFrom: String, dateTo: String, page: Int): Single<AccountTransactionHistory>
    fun getCardAccounts(): Single<CardAccount>
    fun getCustomerInfo(): Single<CustomerInfoResponse>
    fun getDepositAccounts(): Single<DepositAccount>
    fun getPaymentAccounts(customerIds: String?): Single<Account>
    fun getSourcePaymentData(): Single<AccountsModel>
    fun getNumberOfPayments(typeTransfer: String): Single<Long>
    /**
     * state is nullable, so a page can be asked for with no state given.
     */
    fun getPaymentsPage(page: Int, state: String?): Single<PaymentsList>
    fun chooseCustomer(customerId: String, isForever: Boolean): Completable
    fun deletePayment(id: Long): Completable
    fun savePayment(paymentsId: Long, data: PaymentBody): Completable
    fun createPayment(body: PaymentBody): Completable
}
