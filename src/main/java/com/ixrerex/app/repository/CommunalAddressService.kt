/*
 * Declares the contract for looking up, saving and paying for communal addresses, without any
 * implementation. The lookup methods go from cities to streets to houses to flats: each takes the
 * parent level's id, named cityId, streetsId or houseId, plus a text query. Most calls are
 * asynchronous RxJava Single or Completable results. isAddressSet, isEnabled, reset,
 * setCurrentAddress and the listener methods return directly. The subscribe and unsubscribe
 * methods register CommunalAddressListener objects on the implementing service.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.request.Address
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
import com.ixrerex.app.communal.listener.CommunalAddressListener
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.CommunalPayInterfaceItems
import com.ixrerex.app.model.EasyPayFieldsKt
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.model.PaymentProvider
import com.ixrerex.app.model.UserCard

import io.reactivex.Completable
import io.reactivex.Single

interface CommunalAddressService {
    /**
     * A Completable carries no value and only signals completion or an error, so callers learn
     * nothing back from this call.
     */
    fun addEasyPayService(easyPayService: EasyPayServiceKt): Completable
    fun deleteAddress(flatId: Long?): Completable
    fun deleteEasyPayService(savedServiceId: Long?): Completable
    fun getCities2(city: String): Single<CitiesResponse>
    /**
     * Both ids and the field list are nullable, so each implementation must decide what to do when
     * they are absent.
     */
    fun getEasyPayFields(
        flatId: Long?,
        serviceId: Long?,
        fields: List<EasyPayFieldsKt>?
    ): Single<CheckServiceResponse>

    fun getEasyPayForms(flatId: Long?): Single<EasyPayFormsResponse>
    fun getFlats(houseId: Long?, flats: String): Single<FlatsResponse>
    fun getHouse(streetsId: Long?, house: String): Single<HousesResponse>
    fun getPayAddressV2(): Single<PayAddressResponse>
    fun getPayBillForms(flatId: Long): Single<PayBillFormsResponse>
    /**
     * Takes the chosen address, the card to pay with and the bill items together. The items are an
     * ArrayList rather than a read-only List.
     */
    fun getPayInterface(
        house: CommunalAddressKt,
        userCard: UserCard,
        billPayments: ArrayList<CommunalPayInterfaceItems>
    ): Single<ExecutePayBillResponse>

    fun getPaymentInfo(
        address: String,
        regionId: Long?,
        cityId: Long?,
        flatId: Long?,
        paymentProvider: PaymentProvider
    ): Single<AddAddressResponse>

    fun getRegionServices(regionId: Long?): Single<EasyPayServiceResponse>
    fun getStreet(cityId: Long?, street: String): Single<StreetsResponse>
    /**
     * This and isEnabled answer directly, unlike the Single-returning lookups above.
     */
    fun isAddressSet(): Boolean
    fun isEnabled(): Boolean
    fun reset()
    fun saveAddress(saveAddressRequest: Address): Single<ResultWrapper>
    fun searchAddress(search: String?, autocompleteName: String?): Single<SearchResponse>
    /**
     * Returns nothing, so a caller cannot tell from this method whether or when listeners hear of
     * the change.
     */
    fun setCurrentAddress(house: CommunalAddressKt)
    fun subscribe(subscriber: CommunalAddressListener)
    fun unsubscribe(subscriber: CommunalAddressListener)

}
