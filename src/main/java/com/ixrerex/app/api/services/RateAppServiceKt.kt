/*
 * Both calls send a map to the same path and return a RateResponse: POST creates the rating and
 * PUT changes it. updateRate's map therefore needs the id from createRate's answer.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.response.RateResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The in-app rating: createRate opens a rating for this app version and device, updateRate adds
 * the stars or the comment to it by its id.
 */
@JvmSuppressWildcards
interface RateAppServiceKt {
    @Headers("@1: AUTH")
    @POST("/api/v2/rate")
    fun createRate(@Body params: Map<String, Any?>): Single<RateResponse>

    @Headers("@1: AUTH")
    @PUT("/api/v2/rate")
    fun updateRate(@Body params: Map<String, Any?>): Single<RateResponse>
}
