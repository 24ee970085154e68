/*
 * The alias binding is read, set up and deleted on one path by GET, POST and DELETE, and each
 * answers with a RecipientStatusResponse. A transfer goes through createVisaAlias and, when its
 * PaymentResponse asks for it, confirmVisaAlias. getVisaAliasHistory lists the transfers made.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.response.PaymentResponse
import com.ixrerex.app.api.response.RecipientStatusResponse
import com.ixrerex.app.api.response.TransferHistoryResponse
import com.ixrerex.app.api.response.VisaAliasHistoryResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Visa Alias: the user's phone number bound to a card to receive transfers, and transfers to
 * another phone number (created, then confirmed with the OTP when the answer asks for one).
 */
@JvmSuppressWildcards
interface VisaAliasP2PServiceKt {
    @Headers("@1: AUTH")
    @GET("/api/v2/visa-alias")
    fun getVisaAlias(): Single<RecipientStatusResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/visa-alias")
    fun setupVisaAlias(@Body params: Map<String, Any?>): Single<RecipientStatusResponse>

    /**
     * The DELETE sends no body but still returns the status, so the caller sees the binding as it
     * stands after the removal.
     */
    @Headers("@1: AUTH")
    @DELETE("/api/v2/visa-alias")
    fun deleteVisaAlias(): Single<RecipientStatusResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/visa-alias/p2p")
    fun createVisaAlias(@Body params: Map<String, Any?>): Single<PaymentResponse>

    /**
     * The confirmation answers with one TransferHistoryResponse, the same type that the list in
     * getVisaAliasHistory holds.
     */
    @Headers("@1: AUTH")
    @POST("/api/v2/visa-alias/p2p/confirm")
    fun confirmVisaAlias(@Body params: Map<String, Any?>): Single<TransferHistoryResponse>

    @Headers("@1: AUTH")
    @GET("/api/v2/visa-alias/p2p")
    fun getVisaAliasHistory(): Single<VisaAliasHistoryResponse>
}
