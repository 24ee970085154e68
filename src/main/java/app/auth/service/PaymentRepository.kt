/*
 * Implements PaymentApi as a thin adapter over the injected CustomerRepository, where each
 * override forwards its arguments to one communicator call and returns that Single or Completable.
 * List results go through a row mapper from this package that pulls the rows out of the response
 * wrapper. The download call uses DownloadBodyMapper to keep only the Retrofit body. No state is
 * held besides the communicator, so the calls need no order.
 */
package app.auth.service

import android.annotation.SuppressLint
import app.data.customer.CustomerRepository
import app.account.model.AccountHistoryBalance.AccountHistoryItem
import app.account.model.AccountTransactionHistory.StatementItem
import app.account.model.AccountsModel
import app.account.model.Account.MainAccount
import app.account.model.CardAccount.CardAccount
import app.account.model.CreditAccount.CreditAccount
import app.account.model.CustomerInfoResponseMsb as CustomerInfoResponse
import app.account.model.DepositAccount.DepositAccount
import app.account.model.PaymentsList
import app.account.params.AccountHistoryParamsModel
import app.core.data.remote.model.request.PaymentBody
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Turns off Android lint's CheckResult warning, which flags dropped Rx return values, for the
 * whole class.
 */
@SuppressLint("CheckResult")
class PaymentRepository @Inject constructor(
        val communicator: CustomerRepository
) : PaymentApi {
    override fun postComment(comment: String): Completable {
        return communicator.savePurpose(comment)
    }

    /**
     * Despite the name, this yields deposit account rows, mapped by DepositAccountRowsMapper.
     */
    override fun getPaymentCards(): Single<List<DepositAccount>> {
        return communicator.getDepositAccounts()
                .map(DepositAccountRowsMapper)
    }

    override fun createPayment(body: PaymentBody): Completable {
        return communicator.createPayment(body)
    }

    /**
     * Goes to chooseCustomer, passing customerId and isForever unchanged.
     */
    override fun cancelTransfer(customerId: String, isForever: Boolean): Completable {
        return communicator.chooseCustomer(customerId, isForever)
    }

    override fun deletePayment(id: Long): Completable {
        return communicator.deletePayment(id)
    }

    /**
     * The Long comes from getNumberOfPayments, keyed by typeTransfer; no fee is computed here.
     */
    override fun getTransferFee(typeTransfer: String): Single<Long> {
        return communicator.getNumberOfPayments(typeTransfer)
    }

    /**
     * A null state is passed on as is, along with the page number.
     */
    override fun getPaymentsByPage(page: Int, state: String?): Single<PaymentsList> {
        return communicator.getPaymentsPage(page, state)
    }

    /**
     * The communicator emits a Retrofit Response; only its body is passed downstream.
     */
    override fun downloadStatements(accountIds: List<Long>): Single<ResponseBody> {
        return communicator.downloadAccountHistory(accountIds)
                .map(DownloadBodyMapper)
    }

    /**
     * Emits card account rows, not separate card type data.
     */
    override fun getCardTypes(): Single<List<CardAccount>> {
        return communicator.getCardAccounts()
                .map(CardAccountRowsMapper)
    }

    override fun getSettings(): Single<AccountsModel> {
        return communicator.getSourcePaymentData()
    }

    /**
     * Emits the rows of the current accounts response.
     */
    override fun getTransferTypes(): Single<List<MainAccount>> {
        return communicator.getCurrentAccounts()
                .map(CurrentAccountRowsMapper)
    }

    /**
     * Unpacks the params model into the five arguments getAccountsBalances takes, in this order,
     * then keeps only the balance rows.
     */
    override fun getPaymentHistory(paramsModel: AccountHistoryParamsModel): Single<List<AccountHistoryItem>> {
        return communicator.getAccountsBalances(paramsModel.accountId,
                paramsModel.dateFrom,
                paramsModel.dateTo,
                paramsModel.showOperationRecalc,
                paramsModel.showZeroOperation)
                .map(AccountRowsMapper)
    }

    override fun getTransactions(accountIds: List<Long>,
                                 dateFrom: String,
                                 dateTo: String,
                                 page: Int): Single<List<StatementItem>> {
        // Keeps only the rows of the statement page returned for these ids and dates.
        return communicator.getStatements(accountIds, dateFrom, dateTo, page)
                .map(TransferRowsMapper)
    }

    /**
     * Emits credit account rows; no currency list is built here.
     */
    override fun getCurrencies(): Single<List<CreditAccount>> {
        return communicator.getCreditAccounts()
                .map(CreditAccountRowsMapper)
    }

    /**
     * A null customerId goes to the communicator unchanged.
     */
    override fun getPaymentAccounts(customerId: String?): Single<List<MainAccount>> {
        return communicator.getPaymentAccounts(customerId)
                .map(PaymentAccountRowsMapper)
    }

    // The id is not passed on: the communicator only loads the current customer's info.
    override fun getCustomerInfoById(customerId: String): Single<CustomerInfoResponse> {
        return communicator.getCustomerInfo()
    }

    override fun getCustomerInfo(): Single<CustomerInfoResponse> {
        return communicator.getCustomerInfo()
    }

    override fun savePayment(paymentsId: Long, data: PaymentBody): Completable {
        return communicator.savePayment(paymentsId, data)
    }
}
