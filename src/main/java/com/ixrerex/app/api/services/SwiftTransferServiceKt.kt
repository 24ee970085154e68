/*
 * Retrofit endpoints for SWIFT transfers, each sending the "@1: AUTH" header. GET and POST share
 * /api/v2/swift for history and for creating a transfer. sendSwiftOTP posts no body and only
 * signals completion, while getSwiftFee posts a parameter map and emits a FeeResponse.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.response.FeeResponse
import com.ixrerex.app.api.response.SwiftTransferHistory

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface SwiftTransferServiceKt {

    @GET("/api/v2/swift")
    @Headers("@1: AUTH")
    fun getSwiftTransferHistory() : Single<SwiftTransferHistory>

    @POST("/api/v2/swift")
    @Headers("@1: AUTH")
    fun createConfirmSwiftTransfer(@Body params: Map<String, Any?>) : Completable

    @POST("/api/v2/swift/otp")
    @Headers("@1: AUTH")
    fun sendSwiftOTP() : Completable

    @POST("/api/v2/swift/fee")
    @Headers("@1: AUTH")
    fun getSwiftFee(@Body params: Map<String, Any?>): Single<FeeResponse>
}
