/*
 * getRequestInfo comes first: it sends the payload from the deep link and reads what is being
 * asked. sendDecision then posts the user's answer as a free-form map. @JvmSuppressWildcards keeps
 * Map<String, Any?> from turning into a wildcard type in the Java signatures.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.response.BankIdInfoResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * BankID consent (the bank as identity provider): the request a deep link carries, and the user's
 * accept or decline of it.
 */
@JvmSuppressWildcards
interface BankIdConsentServiceKt {
    @Headers("@1: AUTH")
    @GET("/api/v2/bankid/request")
    fun getRequestInfo(@Query("payload") payload: String): Single<BankIdInfoResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/bankid/decision")
    fun sendDecision(@Body params: Map<String, Any?>): Completable
}
