/*
 * Wraps a remote customer service behind the CustomerRepository interface. Each method forwards
 * its arguments to one service call, adds fixed request values such as a sort key, export format,
 * page size or key list, and returns the service's Rx type. The service is the only state, and no
 * call depends on another. Most methods move subscription onto the IO scheduler. The history
 * export, balance, statement and customer-choice calls leave the thread to the subscriber.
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
import app.core.data.remote.model.request.ChooseCustomerBody
import app.core.data.remote.model.request.PaymentBody
import app.core.data.remote.model.request.PaymentPurposeBody
import statement.export.account.history.data.remote.api.model.request.ExportRequest
import com.welravel.app.core.api.services.CustomerServiceMsb
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CustomerRepositoryImpl(
        private val apiService: CustomerServiceMsb
) : CustomerRepository {

    override fun savePurpose(comment: String): Completable {
        val body = PaymentPurposeBody(comment)
        // Runs eagerly when savePurpose is called, before any subscription, so anything it throws
        // comes out of this method itself rather than through the returned Completable.
        body.validate()

        val obj = apiService.savePorpose(body).subscribeOn(Schedulers.io())
        return obj
    }

    override fun downloadAccountHistory(accountIds: List<Long>): Single<Response<ResponseBody>> {
        // Requests a PDF export for the given account ids; the format is fixed here, and the raw
        // response body is handed back for the caller to save.
        return apiService.downloadAccountHistoryExportFile(
               ExportRequest(
                       accountIds = accountIds,
                       format = "PDF"
               )
        )
    }

    override fun getCreditAccounts(): Single<CreditAccount> {
        return apiService.getCreditAccount(type = "displayOrder", forAll = true).subscribeOn(
                Schedulers.io()
        )
    }

    override fun getCurrentAccounts(): Single<Account> {
        val accountTypes = "all"
        return apiService.getCurrentAccount(accountTypes, true).subscribeOn(
                Schedulers.io()
        )
    }

    // forAll is not passed to the service; only showZeroBalances is
    override fun getAccountsBalances(
            accountIds: List<Long>,
            dateFrom: String,
            dateTo: String,
            forAll: Boolean,
            showZeroBalances: Boolean
    ): Single<AccountHistoryBalance> {
        return apiService.getAccountHistoryBalance(
                accountIds,
                dateFrom,
                dateTo,
                showZeroBalances,
        )
    }

    override fun getStatements(
            accountIds: List<Long>,
            dateFrom: String,
            dateTo: String,
            page: Int
    ): Single<AccountTransactionHistory> {

        return apiService.getAccountTransactionHistory(
                accountIds,
                dateFrom,
                dateTo,
                page = page
        )
    }

    override fun getCardAccounts(): Single<CardAccount> {
        return apiService.getCardAccount("display_order", true).subscribeOn(Schedulers.io())
    }

    override fun getCustomerInfo(): Single<CustomerInfoResponse> {
        return apiService.getCustomerInfo().subscribeOn(Schedulers.io())
    }

    override fun getDepositAccounts(): Single<DepositAccount> {
        return apiService.getDepositAccount("displayOrder", true).subscribeOn(Schedulers.io())
    }

    override fun getPaymentAccounts(customerIds: String?):
            Single<Account> {
        // customerIds may be null and is passed through unchanged; the account type filter is
        // fixed to all.
        return apiService.getPaymentAccounts(customerIds, "all").subscribeOn(Schedulers.io())
    }

    override fun getSourcePaymentData(): Single<AccountsModel> {

        // One request fetches every listed data set for the payment order document; the keys form
        // a single comma-separated string, so adding a set means appending its name here.
        val keys = "NATIONAL_ACCOUNTS,COUNTERPARTIES,LOCAL_BANKS,KBK,CURRENT_DATE,PURPOSES,TEMPLATES,CONSTRAINTS,COUNTRIES,CUSTOMER"
        val documentName = "PaymentOrder"
        return apiService.getSourcePayment(keys, documentName).subscribeOn(Schedulers.io())
    }

    override fun getNumberOfPayments(
            typeTransfer: String
    ): Single<Long> {
        // The order date is today in the device's default time zone, as a four-digit year, month
        // and day joined by hyphens; Locale.ENGLISH keeps the digits ASCII whatever the device
        // language. It is computed when this method runs, not when the Single is subscribed, so a
        // Single held across midnight still sends the earlier day.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val today = Calendar.getInstance()
        val formattedDate: String = dateFormatter.format(today.time)
        return apiService.getNumberPayment(
                orderType = typeTransfer,
                orderDate = formattedDate
        ).subscribeOn(Schedulers.io())
    }

    override fun getPaymentsPage(page: Int, state: String?): Single<PaymentsList> {
        val sortingFieldId = "id"
        val sortingOrder = "desc"

        // Pages hold 40 payments, highest id first; a null state is forwarded unchanged as
        // orderStates.
        return apiService.getPaymentsList(
           type = sortingFieldId,
           page = page,
           size = 40,
           order = sortingOrder,
           orderStates = state
        ).subscribeOn(Schedulers.io())

    }

    override fun chooseCustomer(customerId: String, isForever: Boolean): Completable {

        // isForever becomes the body's remember flag, sent together with the chosen customer id.
        return apiService.chooseCustomer(ChooseCustomerBody(remember = isForever, id = customerId))
    }

    override fun deletePayment(id: Long): Completable {
        val obj = apiService.deletePayment(id).subscribeOn(Schedulers.io())
        return obj
    }

    override fun savePayment(paymentsId: Long, data: PaymentBody): Completable {
        val obj = apiService.savePayment(paymentsId, data).subscribeOn(Schedulers.io())
        return obj
    }

    override fun createPayment(body: PaymentBody): Completable {
        val obj = apiService.createPayment(body).subscribeOn(Schedulers.io())
        return obj
    }

}
