/*
 * getAccounts lists the currency accounts and getHistory pages the bids by limit and offset.
 * sendBid posts a new bid as a free-form map and gets back only a BaseResponse, so it reports
 * success or failure and nothing more.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.response.BaseResponse
import com.ixrerex.app.api.response.ForexAccountsResponse
import com.ixrerex.app.api.response.ForexHistoryResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Forex bids: the currency accounts, the bids made, and a new bid (sell an amount from an account).
 */
@JvmSuppressWildcards
interface ForexServiceKt {
    /**
     * A null scroogeId is left out of the query by Retrofit, so the call then carries no parameter
     * at all.
     */
    @Headers("@1: AUTH")
    @GET("/api/v2/forex/accounts")
    fun getAccounts(@Query("scroogeId") scroogeId: String?): Single<ForexAccountsResponse>

    @Headers("@1: AUTH")
    @GET("/api/v2/forex/history")
    fun getHistory(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<ForexHistoryResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/forex")
    fun sendBid(@Body params: Map<String, Any?>): Single<BaseResponse>
}
