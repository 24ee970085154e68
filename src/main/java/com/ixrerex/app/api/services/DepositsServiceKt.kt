/*
 * Retrofit endpoints for deposits, from listing and ordering through moneybox transfers to
 * statements, closing and emailed receipts. Retrofit builds the implementation at runtime. Reads
 * return an RxJava Single that emits the parsed response, while writes with no result return a
 * Completable that signals only success or failure. Every method sends the static header "@1:
 * AUTH", and all but depositCreate pass the nullable scroogeId as a query parameter.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.request.DepositReceiptEmailRequest
import com.ixrerex.app.api.request.DepositReplenishRequest
import com.ixrerex.app.api.request.ProductInfo
import com.ixrerex.app.api.response.BaseResponse
import com.ixrerex.app.api.response.DepositHistoryResponse
import com.ixrerex.app.api.response.DepositLimitsResponse
import com.ixrerex.app.api.response.DepositResponse
import com.ixrerex.app.api.response.DepositStatementResponse
import com.ixrerex.app.api.response.DepositTransactionResponse
import com.ixrerex.app.api.response.DepositsResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard types such as Map<String, ? extends Object> for the Map
 * parameters below; Retrofit rejects parameter types containing wildcards.
 */
@JvmSuppressWildcards
interface DepositsServiceKt {
    /**
     * When scroogeId is null, Retrofit leaves the query parameter out, so getDeposits(null)
     * requests /api/deposit/list with no query string; this holds for every nullable scroogeId
     * here.
     */
    @GET("/api/deposit/list")
    @Headers("@1: AUTH")
    fun getDeposits(@Query("scroogeId") scroogeId: String?): Single<DepositsResponse>

    @GET("/api/deposit/terms")
    @Headers("@1: AUTH")
    fun getDepositTerms(
        @Query("treatyId") treatyId: Long,
        @Query("scroogeId") scroogeId: String?
    ): Single<DepositLimitsResponse>

    @GET("/api/deposit/details")
    @Headers("@1: AUTH")
    fun getDepositDetails(
        @Query("treatyId") treatyId: Long,
        @Query("scroogeId") scroogeId: String?
    ): Single<DepositResponse>

    @Headers("@1: AUTH")
    @POST("/api/deposit/order")
    fun depositOrder(
        @Body requestBody: ProductInfo,
        @Query("scroogeId") scroogeId: String?
    ): Single<BaseResponse>

    /**
     * Two overloads share this path: this one serializes a typed DepositReplenishRequest and the
     * next one sends a free-form map.
     */
    @Headers("@1: AUTH")
    @POST("/api/deposit/replenish")
    fun depositReplenish(
        @Body requestBody: DepositReplenishRequest,
        @Query("scroogeId") scroogeId: String?
    ): Completable

    @Headers("@1: AUTH")
    @POST("/api/deposit/replenish")
    fun depositReplenish(
        @Body params: Map<String, Any>,
        @Query("scroogeId") scroogeId: String?
    ): Completable

    /**
     * depositId is substituted into the path, so depositId 42 posts to /api/deposit/42, with the
     * settings map as the body.
     */
    @Headers("@1: AUTH")
    @POST("/api/deposit/{depositId}")
    fun depositSettings(
        @Path("depositId") depositId: Long,
        @Body params: Map<String, Any?>,
        @Query("scroogeId") scroogeId: String?
    ): Completable

    @GET("/api/deposit/moneybox")
    @Headers("@1: AUTH")
    fun depositMoneyboxSettings(
        @Query("depositId") depositId: Long,
        @Query("scroogeId") scroogeId: String?
    ): Single<DepositTransactionResponse>

    /**
     * Shares its path with the GET above and is told apart by method; a null depositId is left out
     * of the query.
     */
    @Headers("@1: AUTH")
    @POST("/api/deposit/moneybox")
    fun depositMoneyboxCreate(
        @Query("depositId") depositId: Long?,
        @Body params: Map<String, Any?>,
        @Query("scroogeId") scroogeId: String?
    ): Single<DepositTransactionResponse>

    /**
     * Its body is a BaseResponse, and it is the only call here without a scroogeId.
     */
    @Headers("@1: AUTH")
    @POST("/api/deposit")
    fun depositCreate(@Body requestBody: BaseResponse): Single<BaseResponse>

    @Headers("@1: AUTH")
    @POST("/api/deposit/moneybox/replenish")
    fun depositMoneyboxReplenish(
        @Body params: Map<String, Any?>,
        @Query("scroogeId") scroogeId: String?
    ): Completable

    @Headers("@1: AUTH")
    @POST("/api/deposit/moneybox/withdraw")
    fun depositMoneyboxWithdraw(
        @Body params: Map<String, Any?>,
        @Query("scroogeId") scroogeId: String?
    ): Completable

    @GET("/api/deposit/statement/{depositId}")
    @Headers("@1: AUTH")
    fun getDepositStatement(
        @Path("depositId") depositId: Long,
        @Query("scroogeId") scroogeId: String?
    ): Single<DepositStatementResponse>

    @GET("/api/deposit/history/{depositId}")
    @Headers("@1: AUTH")
    fun getDepositHistory(
        @Path("depositId") depositId: Long,
        @Query("scroogeId") scroogeId: String?
    ): Single<DepositHistoryResponse>

    @Headers("@1: AUTH")
    @POST("/api/deposit/close/{depositId}")
    fun depositClose(
        @Path("depositId") depositId: Long,
        @Body params: Map<String, Any?>,
        @Query("scroogeId") scroogeId: String?
    ): Completable

    @Headers("@1: AUTH")
    @POST("/api/deposit/receipt/send")
    fun sendReceiptOnEmail(
        @Body requestBody: DepositReceiptEmailRequest,
        @Query("scroogeId") scroogeId: String?
    ): Completable
}
