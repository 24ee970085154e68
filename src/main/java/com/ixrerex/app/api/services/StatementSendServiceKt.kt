/*
 * sendStatement posts the card and period as a map. The Completable only reports whether the order
 * was accepted; the statement itself arrives by e-mail.
 */
package com.ixrerex.app.api.services

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Orders the statement of a card for a period, sent by e-mail.
 */
@JvmSuppressWildcards
interface StatementSendServiceKt {
    @Headers("@1: AUTH")
    @POST("/api/v2/card/statement/send")
    fun sendStatement(@Body params: Map<String, Any?>): Completable
}
