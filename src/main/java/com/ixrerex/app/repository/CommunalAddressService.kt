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

import j.b.c
import j.b.k0

/**
 * Most ids here are nullable Long, so a caller may pass an id it has not resolved yet;
 * getPayBillForms is the exception and needs a real flat id.
 */
interface CommunalAddressService {
    fun addEasyPayService(easyPayService: EasyPayServiceKt): c
    fun deleteAddress(flatId: Long?): c
    fun deleteEasyPayService(savedServiceId: Long?): c
    fun getCities2(city: String): k0<CitiesResponse>
    /**
     * Both ids and the field list accept null, so a check can be requested before any field values
     * exist.
     */
    fun getEasyPayFields(
        flatId: Long?,
        serviceId: Long?,
        fields: List<EasyPayFieldsKt>?
    ): k0<CheckServiceResponse>

    fun getEasyPayForms(flatId: Long?): k0<EasyPayFormsResponse>
    fun getFlats(houseId: Long?, flats: String): k0<FlatsResponse>
    fun getHouse(streetsId: Long?, house: String): k0<HousesResponse>
    fun getPayAddressV2(): k0<PayAddressResponse>
    fun getPayBillForms(flatId: Long): k0<PayBillFormsResponse>
    /**
     * billPayments is a mutable ArrayList rather than a read-only List, so an implementation may
     * change it in place; pass a copy if the caller still needs it.
     */
    fun getPayInterface(
        house: CommunalAddressKt,
        userCard: UserCard,
        billPayments: ArrayList<CommunalPayInterfaceItems>
    ): k0<ExecutePayBillResponse>

    fun getPaymentInfo(
        address: String,
        regionId: Long?,
        cityId: Long?,
        flatId: Long?,
        paymentProvider: PaymentProvider
    ): k0<AddAddressResponse>

    fun getRegionServices(regionId: Long?): k0<EasyPayServiceResponse>
    fun getStreet(cityId: Long?, street: String): k0<StreetsResponse>
    /**
     * These return directly rather than through c or k0.
     */
    fun isAddressSet(): Boolean
    fun isEnabled(): Boolean
    fun reset()
    fun saveAddress(saveAddressRequest: Address): k0<ResultWrapper>
    fun searchAddress(search: String?, autocompleteName: String?): k0<SearchResponse>
    fun setCurrentAddress(house: CommunalAddressKt)
    fun subscribe(subscriber: CommunalAddressListener)
    fun unsubscribe(subscriber: CommunalAddressListener)

    /**
     * The region's EasyPay services, under the name the service list screen calls them by.
     */
    fun getEasyPayServices(regionId: Long?) = getRegionServices(regionId)

}
