/*
 * login posts the code and state as a map whose values may be null, and it returns the
 * AuthResponse. It has no "@1: AUTH" header.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.response.AuthResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in through BankID: the code and state the bank's page returned are exchanged for the
 * user's token.
 */
@JvmSuppressWildcards
interface BankIdServiceKt {
    @POST("/api/v2/auth/bankid/login")
    fun login(@Body params: Map<String, String?>): Single<AuthResponse>
}
