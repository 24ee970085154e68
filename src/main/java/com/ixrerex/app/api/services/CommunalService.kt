/*
 * An address is built step by step. getCities searches by the typed text, then getStreet takes the
 * chosen cityId, getHouse the streetId and getFlats the houseId, each narrowing by the text typed
 * so far. getAutocomplete searches the address in a single step instead. The flatId of a saved
 * address then keys its bills, its EasyPay forms and its deletion, and executePayBill posts the
 * payment itself.
 */
package com.ixrerex.app.api.services

import com.ixrerex.app.api.request.Address
import com.ixrerex.app.api.request.AutocompleteRequest
import com.ixrerex.app.api.response.AddAddressResponse
import com.ixrerex.app.api.response.CheckServiceResponse
import com.ixrerex.app.api.response.CitiesResponse
import com.ixrerex.app.api.response.EasyPayFormsResponse
import com.ixrerex.app.api.response.EasyPayServiceResponse
import com.ixrerex.app.api.response.ExecutePayBillResponse
import com.ixrerex.app.api.response.FlatsResponse
import com.ixrerex.app.api.response.HousesResponse
import com.ixrerex.app.api.response.PayAddressResponse
import com.ixrerex.app.api.response.PayBillFormsResponse
import com.ixrerex.app.api.response.ResultWrapper
import com.ixrerex.app.api.response.SearchResponse
import com.ixrerex.app.api.response.StreetsResponse
import com.ixrerex.app.model.AddAddressRequestKt
import com.ixrerex.app.model.AddServiceRequestKt
import com.ixrerex.app.model.CheckServiceRequestKt
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.model.ExecutePayBillRequestKt
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Utility (communal) payments: the user's addresses (city, street, house, flat), the bills and
 * EasyPay services of an address, and paying them with a card.
 */
@JvmSuppressWildcards
interface CommunalService {
    /**
     * The search text travels in a POST body rather than in a query.
     */
    @Headers("@1: AUTH")
    @POST("/api/v2/communal/address/autocomplete")
    fun getAutocomplete(@Body request: AutocompleteRequest): Single<SearchResponse>

    @Headers("@1: AUTH")
    @GET("/api/v2/communal/cities")
    fun getCities(@Query("city") city: String): Single<CitiesResponse>

    @Headers("@1: AUTH")
    @GET("/api/v2/communal/streets")
    fun getStreet(@Query("cityId") cityId: Long?, @Query("street") street: String): Single<StreetsResponse>

    @Headers("@1: AUTH")
    @GET("/api/v2/communal/houses")
    fun getHouse(@Query("streetId") streetsId: Long?, @Query("house") house: String): Single<HousesResponse>

    @Headers("@1: AUTH")
    @GET("/api/v2/communal/flats")
    fun getFlats(@Query("houseId") houseId: Long?, @Query("flat") flats: String): Single<FlatsResponse>

    @Headers("@1: AUTH")
    @GET("/api/v2/communal/address")
    fun getPayAddressV2(): Single<PayAddressResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/communal/address")
    fun addAddress(@Body request: AddAddressRequestKt): Single<AddAddressResponse>

    /**
     * Posts to the older unversioned path with an Address body and returns a ResultWrapper, unlike
     * addAddress under /api/v2.
     */
    @Headers("@1: AUTH")
    @POST("/api/communal/address/save")
    fun saveAddress(@Body address: Address): Single<ResultWrapper>

    @Headers("@1: AUTH")
    @DELETE("/api/v2/communal/address/{flatId}")
    fun deleteAddress(@Path("flatId") flatId: Long?): Completable

    /**
     * Here flatId is a non-null Long, which a path value must be.
     */
    @Headers("@1: AUTH")
    @GET("/api/v2/communal/bills/{flatId}")
    fun getPayBillForms(@Path("flatId") flatId: Long): Single<PayBillFormsResponse>

    /**
     * Forms are keyed by flat, and getEasyPayService below is keyed by region. In both, a null id
     * leaves the query parameter out.
     */
    @Headers("@1: AUTH")
    @GET("/api/v2/communal/easypay/forms")
    fun getEasyPayForms(@Query("flatId") flatId: Long?): Single<EasyPayFormsResponse>

    @Headers("@1: AUTH")
    @GET("/api/v2/communal/easypay/services")
    fun getEasyPayService(@Query("regionId") regionId: Long?): Single<EasyPayServiceResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/communal/easypay/service")
    fun addEasyPayService(@Body service: EasyPayServiceKt): Completable

    /**
     * Keeps the service of savedServiceId among the address's saved services.
     */
    @Headers("@1: AUTH")
    @POST("/api/v2/communal/easypay/service/saved")
    fun addService(@Body request: AddServiceRequestKt): Completable

    @Headers("@1: AUTH")
    @POST("/api/v2/communal/easypay/check")
    fun checkService(@Body request: CheckServiceRequestKt): Single<CheckServiceResponse>

    @Headers("@1: AUTH")
    @POST("/api/v2/communal/pay")
    fun executePayBill(@Body request: ExecutePayBillRequestKt): Single<ExecutePayBillResponse>
}
