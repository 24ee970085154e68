/*
 * Connects the communal-payment screens to the remote CommunalService and the local address
 * storage. Most methods build a request object and return the service call as it comes back,
 * sometimes moving subscription to the io scheduler and sometimes delivering results on the main
 * thread. Address state lives in communalStorage. isAddressSet can start a background fetch whose
 * success writes the addresses into that storage and whose failure goes to its notifyError.
 * subscribe and unsubscribe pass listeners straight to the storage.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.request.Address
import com.ixrerex.app.api.request.AutocompleteRequest
import com.ixrerex.app.api.request.ExecutePayItemRequest
import com.ixrerex.app.api.services.CommunalService
import com.ixrerex.app.communal.CommunalAddressStorage
import com.ixrerex.app.communal.listener.CommunalAddressListener
import com.ixrerex.app.model.AddAddressRequestKt
import com.ixrerex.app.model.AddServiceRequestKt
import com.ixrerex.app.model.CheckServiceRequestKt
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.CommunalPayInterfaceItems
import com.ixrerex.app.model.EasyPayFieldsKt
import com.ixrerex.app.model.EasyPayServiceKt
import com.ixrerex.app.model.ExecutePayBillRequestKt
import com.ixrerex.app.model.PaymentProvider
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.model.realm.CommunalAddressKtRealm
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class CommunalRepository(
    private val communalStorage: CommunalAddressStorage
) : BaseService(), EasyPayWrapper {
    /**
     * Time in milliseconds of the last successful address fetch. Starting at 0 makes the first
     * isAddressSet call pass the debounce check. It is set only on success, so a failed fetch does
     * not delay the next attempt.
     */
    private var lastSync = 0L
    /**
     * Collects the subscriptions started by refreshAddressCache.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Builds an AutocompleteRequest from both strings, runs the call on io and delivers results on
     * the main thread.
     */
    override fun searchAddress(
        search: String?,
        autocompleteName: String?
    ) =
        repositoryManager.get(CommunalService::class.java)
            .getAutocomplete(AutocompleteRequest(search, autocompleteName))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Copies each pay item field for field into an ExecutePayItemRequest, keeping list order. The
     * flat comes from house and the card from its uid.
     */
    private fun buildExecutePayBillRequest(
        house: CommunalAddressKt,
        userCard: UserCard,
        billPayments: ArrayList<CommunalPayInterfaceItems>
    ) =
        ExecutePayBillRequestKt(
            flatId = house.flatId,
            cardUid = userCard.uid,
            billsForPayment = billPayments.map {
                ExecutePayItemRequest(
                    id = it.id,
                    serviceId = it.serviceId,
                    savedServiceId = it.savedServiceId,
                    productId = it.productId,
                    sum = it.sum,
                    allCounters = it.allCounters,
                    allFields = it.allFields
                )
            }
        )


    /**
     * Only subscribeOn is set here, so results arrive on an io thread unless the caller adds
     * observeOn.
     */
    override fun getFlats(houseId: Long?, flats: String) =
        repositoryManager.get(CommunalService::class.java).getFlats(houseId, flats)
            .subscribeOn(Schedulers.io())

    override fun isEnabled(): Boolean = communalStorage.isHasCommunal

    override fun subscribe(subscriber: CommunalAddressListener) {
        communalStorage.addSubscriber(subscriber)
    }

    override fun unsubscribe(subscriber: CommunalAddressListener) {
        communalStorage.removeSubscriber(subscriber)
    }

    /**
     * Removes every stored address.
     */
    override fun reset() {
        communalStorage.deleteAll()
    }

    override fun addEasyPayService(easyPayService: EasyPayServiceKt) =
        repositoryManager.get(CommunalService::class.java)
            .addEasyPayService(easyPayService)

    override fun deleteAddress(flatId: Long?) =
        repositoryManager.get(CommunalService::class.java)
            .deleteAddress(flatId)

    // Starts a refresh from the server at most once per DEBOUNCE interval; returns whether it did.
    override fun isAddressSet(): Boolean {
        // Runs on every call, before and independent of the debounce check.
        clearExpiredCache()

        val now = Calendar.getInstance().timeInMillis
        return when {
            // The check is strict. With lastSync=5000, now=14000 gives 9000, so it returns false;
            // now=15001 gives 10001, so it returns true. lastSync changes only when a response
            // arrives, so calls made while a fetch is still pending each start another fetch.
            now - lastSync > DEBOUNCE -> {
                refreshAddressCache()
                true
            }
            else -> false
        }
    }

    private fun clearExpiredCache() {
        // Skipped when the storage reports no communal data.
        if (isEnabled()) communalStorage.refresh()
    }

    private fun refreshAddressCache() {
        compositeDisposable.add(
            getPayAddressV2()
                .subscribe(
                    {
                        // Runs on the main thread because getPayAddressV2 observes there. The
                        // timestamp is recorded before the addresses are stored.
                        lastSync = Calendar.getInstance().timeInMillis
                        // A null response or a null address list stores nothing. Otherwise the
                        // addresses are converted to realm objects and added to storage.
                        it?.addresses?.let { list -> communalStorage.addAll(communalStorage.toRealms(list)) }
                    },
                    { throwable -> communalStorage.notifyError(throwable) }
                )
        )
    }


    /**
     * Subscribes on io with no observeOn.
     */
    override fun getCities2(city: String) =
        repositoryManager.get(CommunalService::class.java).getCities(city)
            .subscribeOn(Schedulers.io())

    override fun getEasyPayForms(flatId: Long?) =
        repositoryManager.get(CommunalService::class.java).getEasyPayForms(flatId)

    /**
     * Feeds refreshAddressCache as well as outside callers.
     */
    override fun getPayAddressV2() =
        repositoryManager.get(CommunalService::class.java)
            .getPayAddressV2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Wraps the single house in a list so it goes through the same addAll path as a refresh.
     */
    override fun setCurrentAddress(house: CommunalAddressKt) {
        val list = ArrayList<CommunalAddressKtRealm>()
        list.add(communalStorage.toRealm(house))
        communalStorage.addAll(list)
    }

    override fun getPayBillForms(flatId: Long) =
        repositoryManager.get(CommunalService::class.java).getPayBillForms(flatId)

    /**
     * Sends an add-address request. The constructor takes flatId first and regionId and cityId
     * last, unlike the parameter order here.
     */
    override fun getPaymentInfo(
        address: String,
        regionId: Long?,
        cityId: Long?,
        flatId: Long?,
        paymentProvider: PaymentProvider
    ) = repositoryManager.get(CommunalService::class.java).addAddress(
            AddAddressRequestKt(flatId, address, paymentProvider, regionId, cityId)
        )


    override fun getStreet(cityId: Long?, street: String) =
        repositoryManager.get(CommunalService::class.java).getStreet(cityId, street)
            .subscribeOn(Schedulers.io())

    override fun getRegionServices(regionId: Long?) =
        repositoryManager.get(CommunalService::class.java).getEasyPayService(regionId)

    /**
     * Posts the flat, service and field values as a check-service request.
     */
    override fun getEasyPayFields(
        flatId: Long?,
        serviceId: Long?,
        fields: List<EasyPayFieldsKt>?
    ) =
        repositoryManager.get(CommunalService::class.java)
            .checkService(CheckServiceRequestKt(flatId, serviceId, fields))

    override fun getHouse(streetsId: Long?, house: String) =
        repositoryManager.get(CommunalService::class.java).getHouse(streetsId, house)
            .subscribeOn(Schedulers.io())

    override fun saveAddress(saveAddressRequest: Address) =
        repositoryManager.get(CommunalService::class.java).saveAddress(saveAddressRequest)
            .subscribeOn(Schedulers.io())

    /**
     * Sends the payment through executePayBill using the request built from house, card and items.
     */
    override fun getPayInterface(
        house: CommunalAddressKt,
        userCard: UserCard,
        billPayments: ArrayList<CommunalPayInterfaceItems>
    ) = repositoryManager.get(CommunalService::class.java).executePayBill(
            buildExecutePayBillRequest(house, userCard, billPayments)
        )


    override fun deleteEasyPayService(savedServiceId: Long?) =
        repositoryManager.get(CommunalService::class.java)
            .addService(AddServiceRequestKt(savedServiceId))

    companion object {
        // Milliseconds, compared against Calendar time in isAddressSet.
        private const val DEBOUNCE = 10_000
    }
}
