/*
 * Declares the HTTP endpoints that Retrofit turns into a client for orders (payments), customer
 * selection, account and product lists, transaction and balance history, and balance-history
 * export. Every method returns an RxJava Single or Completable, so a request is sent only when the
 * caller subscribes. The interface holds no state and requires no call order of its own.
 */
package com.welravel.app.core.api.services

import app.core.data.remote.model.request.ChooseCustomerBody
import app.core.data.remote.model.request.PaymentBody
import app.core.data.remote.model.request.PaymentPurposeBody
import app.account.model.Account
import app.account.model.AccountHistoryBalance
import app.account.model.AccountTransactionHistory
import app.account.model.AccountsModel
import app.account.model.CardAccount
import app.account.model.CreditAccount
import app.account.model.CustomerInfoResponseMsb as CustomerInfoResponse
import app.account.model.DepositAccount
import app.account.model.PaymentsList
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import statement.export.account.history.data.remote.api.model.request.ExportRequest

interface CustomerServiceMsb {

    @GET("api/v1/orders/generate-number")
    fun getNumberPayment(
        @Query("orderType")
        orderType: String,
        @Query("orderDate")
        orderDate: String
    ): Single<Long>

    /**
     * The query named "sort" is filled from the parameter called type. A null orderStates leaves
     * that parameter out of the URL.
     */
    @GET("api/v1/orders")
    fun getPaymentsList(
        @Query("sort")
        type: String,
        @Query("page")
        page: Int,
        @Query("size")
        size: Int,
        @Query("order")
        order: String,
        @Query("orderStates")
        orderStates: String?
    ): Single<PaymentsList>

    /**
     * A null customerIds is left out of the query string, so the request then carries only type.
     */
    @GET("api/v1/account/get-accounts-for-payment")
    fun getPaymentAccounts(
        @Query("customerIds")
        customerIds: String?,
        @Query("type")
        type: String
    ): Single<Account>

    @POST("api/v1/customer-user/chosen-customers")
    fun chooseCustomer(
        @Body
        body: ChooseCustomerBody
    ): Completable

    /**
     * Unlike the v1 routes, this path has no version segment.
     */
    @GET("api/account/get-accounts-by-customer")
    fun getCurrentAccount(
        @Query("type")
        type: String,
        @Query("forAll")
        forAll: Boolean
    ): Single<Account>

    @GET("api/v1/customers/info")
    fun getCustomerInfo(): Single<CustomerInfoResponse>

    @GET("api/payment/domestic-transfer/source-field")
    fun getSourcePayment(
        @Query("fieldList")
        fieldList: String,
        @Query("domesticTransferType")
        domesticTransferType: String
    ): Single<AccountsModel>

    @GET("api/v1/products/deposits")
    fun getDepositAccount(
        @Query("sort")
        type: String,
        @Query("forAll")
        forAll: Boolean
    ): Single<DepositAccount>

    @GET("api/v1/products/credits")
    fun getCreditAccount(
        @Query("sort")
        type: String,
        @Query("forAll")
        forAll: Boolean
    ): Single<CreditAccount>

    @GET("api/card/get-cards-by-customer")
    fun getCardAccount(
        @Query("sort")
        type: String,
        @Query("forAll")
        forAll: Boolean
    ): Single<CardAccount>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, not the base URL's
     * path. Each id in accountIds becomes its own repeated parameter, so [1, 2] is sent as
     * accountIds=1&accountIds=2. Kotlin fills the defaults at the call site. The default null page
     * is omitted, while size defaults to 20.
     */
    @GET("/api/account/transaction-history")
    fun getAccountTransactionHistory(
        @Query("accountIds") accountIds: List<Long>,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("forAll") forAll: Boolean = true,
        @Query("transactionType") transactionType: String = "all",
        @Query("order") order: String = "desc",
        @Query("sort") sort: String = "id",
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = 20
    ): Single<AccountTransactionHistory>

    /**
     * By default customerIds, page and size are null, so Retrofit omits all three. Zero balances
     * are excluded unless showZeroBalances is set to true.
     */
    @GET("/api/v1/account/balance-history")
    fun getAccountHistoryBalance(
        @Query("accountIds") accountIds: List<Long>,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("showZeroBalances") showZeroBalances: Boolean = false,
        @Query("forAll") forAll: Boolean = true,
        @Query("order") order: String = "desc",
        @Query("sort") sort: String = "id",
        @Query("customerIds") customerIds: String? = null,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
    ): Single<AccountHistoryBalance>

    /**
     * The Completable finishes on a successful status and errors on any non-2xx response.
     */
    @POST("api/v2/orders")
    fun createPayment(
        @Body
        body: PaymentBody
    ): Completable

    /**
     * paymentsId is placed into the path, so 42 yields api/v2/orders/42, and the full PaymentBody
     * replaces the order's data.
     */
    @PUT("api/v2/orders/{payments_id}")
    fun savePayment(
        @Path("payments_id")
        paymentsId: Long,
        @Body
        body: PaymentBody
    ): Completable

    /**
     * This sends a PUT with no body to a path ending in DELETE, so id 42 yields
     * api/v1/orders/42/DELETE.
     */
    @PUT("api/v1/orders/{payments_id}/DELETE")
    fun deletePayment(
        @Path("payments_id")
        paymentsId: Long,
    ): Completable

    @POST("api/v1/payment-purpose/create")
    fun savePorpose(
        @Body
        body: PaymentPurposeBody
    ): Completable

    @Streaming
    @POST("/api/v1/account-balance-history/export")
    fun downloadAccountHistoryExportFile(
        @Body body: ExportRequest
    ): Single<Response<ResponseBody>>
}
