/*
 * Both calls answer with FinesSadResponseKt, so after payFines the caller reads the same shape as
 * the list. The payment fields go in a map whose values may be null.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.response.FinesSadResponseKt
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Traffic fines of the user's cars: the list, and paying one with a card.
 */
@JvmSuppressWildcards
interface FinesServiceKt {
    @Headers("@1: AUTH")
    @GET("/api/v2/fines")
    fun getFines(): Single<FinesSadResponseKt>

    @Headers("@1: AUTH")
    @POST("/api/v2/fines/pay")
    fun payFines(@Body params: Map<String, Any?>): Single<FinesSadResponseKt>
}
