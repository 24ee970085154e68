/*
 * Retrofit interface for card orders. Each call returns an RxJava Single that emits one parsed
 * response or an error, and every method sends the same header string.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.request.CardOrder
import com.ixrerex.app.api.request.CardOrderRequest
import com.ixrerex.app.api.response.CardOrderGetResponse
import com.ixrerex.app.api.response.CardOrderResponse
import com.ixrerex.app.api.response.CardOrderSendResponse
import com.ixrerex.app.api.response.CardTokenResponse
import com.ixrerex.app.api.response.CitiesResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CardOrdersServiceKt {

    /**
     * Same relative path as the CardOrder overload of sendCardOrder below; only the HTTP method
     * differs.
     */
    @Headers("@1: AUTH")
    @GET("api/v2/card_order")
    fun getCardOrders(): Single<CardOrderGetResponse>

    @Headers("@1: AUTH")
    @GET("api/v2/credit/token")
    fun getCreditCardToken(): Single<CardTokenResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL.
     */
    @Headers("@1: AUTH")
    @POST("/api/v2/card/order")
    fun sendCardOrder(@Body cardOrderRequest: CardOrderRequest): Single<CardOrderResponse>

    /**
     * An overload told apart from the one above only by its body type, so the argument's type
     * picks the endpoint.
     */
    @Headers("@1: AUTH")
    @POST("api/v2/card_order")
    fun sendCardOrder(@Body cardOrder: CardOrder): Single<CardOrderSendResponse>

    /**
     * Retrofit URL-encodes the argument into a city query parameter.
     */
    @Headers("@1: AUTH")
    @GET("/api/v2/card/cities")
    fun getCities(@Query("city") city: String): Single<CitiesResponse>

}
