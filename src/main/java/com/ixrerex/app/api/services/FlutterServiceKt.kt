/*
 * Retrofit endpoints for tokens: getFlutterToken posts a parameter map, and getAdditionalToken
 * sends a GET with no parameters, both with the "@1: AUTH" header.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.response.AdditionalToken
import com.ixrerex.app.api.response.FlutterResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface FlutterServiceKt {
    @Headers("@1: AUTH")
    @POST("/api/v2/flutter/token")
    fun getFlutterToken(@Body params: Map<String, Any>): Single<FlutterResponse>

    @Headers("@1: AUTH")
    @GET("/api/v2/additional/token")
    fun getAdditionalToken(): Single<AdditionalToken>
}
