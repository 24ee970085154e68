package app.auth.service

import app.account.model.AccountHistoryItem
import app.account.model.AccountsModel
import app.account.model.CardAccount
import app.account.model.CreditAccount
import app.account.model.CustomerInfoResponse
import app.account.model.DepositAccount
import app.account.model.MainAccount
import app.account.model.PaymentsList
import app.account.model.StatementItem
import app.account.params.AccountHistoryParamsModel
import app.account.request.PaymentBody
import j.b.c
import j.b.k0
import okhttp3.ResponseBody

/**
 * The two Context parameters above are nullable, so each customizer must cope with either being
 * absent.
 */
interface PaymentApi {
    fun getCurrencies(): k0<MutableList<CreditAccount>>

    fun getSettings(): k0<AccountsModel>

    fun getCustomerInfo(): k0<CustomerInfoResponse>

    fun getCustomerInfoById(customerId: String): k0<CustomerInfoResponse>

    fun postComment(comment: String): c

    fun getPaymentCards(): k0<MutableList<DepositAccount>>

    /**
     * customerId defaults to null, so callers may omit it; overriding implementations inherit this
     * default and cannot declare their own.
     */
    fun getPaymentAccounts(customerId: String? = null): k0<List<MainAccount>>

    fun getPaymentHistory(
            paramsModel: AccountHistoryParamsModel
    ): k0<List<AccountHistoryItem>>

    /**
     * state may be null; page is a plain Int and no range is enforced at this level.
     */
    fun getPaymentsByPage(
            page: Int,
            state: String?
    ): k0<PaymentsList>

    /**
     * Both dates are plain strings, so their format is a contract between caller and
     * implementation that the compiler never checks.
     */
    fun getTransactions(
            accountIds: List<Long>,
            dateFrom: String,
            dateTo: String,
            page: Int
    ): k0<List<StatementItem>>

    fun deletePayment(id: Long): c

    fun downloadStatements(accountIds: List<Long>): k0<ResponseBody>

    fun getTransferFee(typeTransfer: String): k0<Long>

    fun getCardTypes(): k0<MutableList<CardAccount>>

    fun getTransferTypes(): k0<MutableList<MainAccount>>

    fun savePayment(paymentsId: Long, data: PaymentBody): c

    fun createPayment(body: PaymentBody): c

    fun cancelTransfer(
            customerId: String,
            isForever: Boolean
    ): c
}
