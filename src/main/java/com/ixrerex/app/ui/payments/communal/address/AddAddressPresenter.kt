/*
 * Runs a screen where the user builds a communal-payment address level by level: city, then
 * street, house and flat. Each level is searched through the injected repository and then chosen
 * with a select call. Each search call disables its field, drops a stored choice whose name no
 * longer matches the typed text, and registers its lookup with replaceSubscription under a key
 * from the companion object. Each select call, and the private-sector toggle, recompute whether
 * submit is allowed. payAddress loads the saved addresses, stops on a case-insensitive duplicate
 * of the built address string, and otherwise requests payment info; submitAddress saves an Address
 * and reports the outcome through dialogs.
 */
package com.ixrerex.app.ui.payments.communal.address

import android.annotation.SuppressLint
import com.ixrerex.app.R
import com.ixrerex.app.UApp
import com.ixrerex.app.api.request.Address
import com.ixrerex.app.api.response.AddCityItem
import com.ixrerex.app.api.response.CitiesResponse
import com.ixrerex.app.api.response.FlatsResponse
import com.ixrerex.app.api.response.HousesResponse
import com.ixrerex.app.api.response.PayAddressResponse
import com.ixrerex.app.api.response.ResultWrapper
import com.ixrerex.app.api.response.StreetsResponse
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.model.AddAddressItemKt
import com.ixrerex.app.model.PaymentProvider
import com.ixrerex.app.repository.CommunalAddressService
import com.ixrerex.app.ui.main.base.BaseNotificationPresenter
import com.ixrerex.app.utils.rx.RxUtils
import com.ixrerex.app.view.dialog.Message2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class AddAddressPresenter : BaseNotificationPresenter<AddAddressContract.View>(),
    AddAddressContract.Presenter {

    /**
     * Filled by injectDependencies. Every repository call needs it, because reading a lateinit
     * property before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var communalRepository: CommunalAddressService

    //data
    private var city: AddCityItem? = null
    /**
     * Null means the level is not chosen yet. The search methods reset a level to null when the
     * typed query no longer matches its name.
     */
    private var street: AddAddressItemKt? = null
    private var house: AddAddressItemKt? = null
    private var flat: AddAddressItemKt? = null
    /**
     * When true, the built address leaves out the flat, and an EASYPAY city counts as complete
     * without a flat.
     */
    private var privateSector = false

    override fun injectDependencies(component: AppComponent) {
        component.injectAddAddressPresenter(this)
    }

    /**
     * Does nothing, and shows no message, while no city is selected.
     */
    override fun payAddress() {
       city?.let { loadPayAddress(it) }
    }

    /**
     * Reached only from checkDuplicateAddress once no saved address matches. The flat id is passed
     * as is, so it is null for a private-sector address with no flat.
     */
    private fun addAddress(city: AddCityItem) {
        val fullAddress = buildFullAddress()

        addSubscription(
            communalRepository.getPaymentInfo(
                fullAddress,
                city.regionId,
                city.cityId,
                flat?.id,
                city.paymentProvider
            ).compose(RxUtils.applySingleProgress(view())).subscribeBy(
                { t: Throwable ->
                    view()?.showAddressError(
                        Message2(
                            R.string.communal_add_address_error_tittle,
                            R.string.communal_add_address_error_sub_tittle,
                            false
                        )
                    )
                    // The user sees the generic add-address error; the throwable is only printed.
                    t.printStackTrace()
                })
            { view()?.showAddAddressSuccess(Message2(R.string.p2p_result_success, R.string.subtittle_success_add_address, true)) }
        )
    }

    /**
     * The duplicate check gets an address string built inside the success lambda. It therefore
     * reflects the selections at the time the response arrives, not when payAddress was called.
     */
    private fun loadPayAddress(city: AddCityItem) {
            addSubscription(communalRepository.getPayAddressV2().compose(RxUtils.applySingleProgress(view())).subscribeBy(
                { t: Throwable ->
                    view()?.showAddressError(
                        Message2(
                            R.string.communal_add_address_error_tittle,
                            R.string.communal_add_address_error_sub_tittle,
                            false
                        )
                    )
                    t.printStackTrace()
                }
            ) { addressResponse: PayAddressResponse ->
                checkDuplicateAddress(city, addressResponse, buildFullAddress())
            })
    }

    /**
     * Keeps the flat input open only while no flat is chosen. The other refresh methods apply the
     * same null rule to their own level.
     */
    private fun refreshFlatField() {
        val editing = flat == null
        view()?.setFlatEnabled(editing)
    }

    private fun refreshCityField() {
        val editing = city == null
        view()?.setCityEnabled(editing)
    }

    /**
     * Uses string templates on nullable names, so an unset level is printed as "null". Example:
     * city "A", street "B", house "5", flat "12" gives "A, B, 5, 12" normally and "A, B, 5" in the
     * private sector.
     */
    private fun buildFullAddress(): String {
      return  if (privateSector) {
            "${city?.name}, ${street?.name}, ${house?.name}"
        } else {
            "${city?.name}, ${street?.name}, ${house?.name}, ${flat?.name}"
        }
    }

    /**
     * The lint suppression covers toLowerCase, which uses the default locale. On the first
     * matching saved address it shows the duplicate error and returns false without calling
     * addAddress. A null address list counts as no duplicates.
     */
    @SuppressLint("DefaultLocale")
    private fun checkDuplicateAddress(
        city: AddCityItem,
        addressResponse: PayAddressResponse,
        newAddress: String
    ): Boolean {
        val addresses = addressResponse.addresses
        return if (addresses != null) {
            for (address in addresses) {
                if (address.address?.toLowerCase() == newAddress.toLowerCase()) {
                    view()?.showAddressError(
                        Message2(
                            R.string.communal_add_address_duplicate_error_tittle,
                            R.string.communal_add_address_duplicate_error_sub_tittle,
                            false
                        )
                    )
                    return false
                }
            }
            addAddress(city)
            true
        } else {
            addAddress(city)
            true
        }
    }

    /**
     * Submit needs a city, a street and a house, plus the provider-specific flat rule. The city is
     * passed along so the view can react to the chosen provider.
     */
    private fun updateSubmitState() {
        val isValidState = city != null && street != null && house != null && isAddressComplete(city)
        view()?.setSubmitState(isValidState, city)
    }

    /**
     * For EASYPAY the expression reduces to privateSector || flat != null. Example: EASYPAY, not
     * private, no flat gives false; any other provider with privateSector true but no flat also
     * gives false, because those providers always need a flat.
     */
    private fun isAddressComplete(city : AddCityItem?): Boolean {
        // Для ЭАСПЛАТ _ flat == null и privateSektor == false будет неоконченным адрессом
        return when (city?.paymentProvider) {
            PaymentProvider.EASYPAY -> privateSector || (!privateSector && flat != null)
            else -> {
                city != null && flat != null
            }
        }
    }

    /**
     * Cascades upward: house, then street, then city. A flat search therefore re-enables every
     * higher field that still has no selection.
     */
    private fun refreshHouseField() {
        view()?.setHouseEnabled(house == null)
        refreshStreetField()
    }

    private fun refreshStreetField() {
        view()?.setStreetEnabled(street == null)
        refreshCityField()
    }

    /**
     * flatId comes from a template, so a missing flat becomes the text "null" instead of a null
     * field.
     */
    override fun submitAddress() {
        refreshFlatField()
        val address: Address = Address()
        address.flatId = "${flat?.id}"
        address.city = city?.name
        address.street = street?.name
        address.houseNumber = house?.name
        address.flatNumber = flat?.name
        view()?.setLoading(true)
        communalRepository.isAddressSet()
        addSubscription(
            communalRepository.saveAddress(address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    { throwable: Throwable ->
                    view()?.setLoading(false)
                    // The failure dialog carries only a title; its subtitle and button texts are
                    // empty.
                    view()?.showErrorDialog(
                            Message2(
                                UApp.getInstance().getString(R.string.result_error),
                                "",
                                "",
                                false
                            )
                        )
                        throwable.printStackTrace()
                    }
                ) { result: ResultWrapper? ->
                    if (result != null) {
                        view()?.setLoading(false)
                        // Success means either no inner result or a responseCode of "200". Any
                        // other code shows the server's message as the subtitle.
                        if (result.result == null || result.result?.responseCode == "200") {
                            view()?.showErrorDialog(
                                Message2(
                                    UApp.getInstance().getString(R.string.p2p_result_success),
                                    UApp.getInstance().getString(R.string.subtittle_success_add_address),
                                    UApp.getInstance().getString(R.string.p2p_result_home),
                                    true
                                )
                            )
                        } else {
                            view()?.showErrorDialog(
                                Message2(
                                    UApp.getInstance().getString(R.string.result_error),
                                    result.result?.message,
                                    "",
                                    false
                                )
                            )
                        }
                    }
                })
    }

    override fun selectStreet(item: AddAddressItemKt?) {
        street = item
        updateSubmitState()
    }

    override fun setPrivateSector(privateSector: Boolean) {
        this.privateSector = privateSector
        updateSubmitState()
    }

    /**
     * Also called with null by searchCity to clear the choice. The city field is disabled in both
     * cases.
     */
    override fun selectCity(city: AddCityItem?) {
        this.city = city
        view()?.setCityEnabled(false)
        updateSubmitState()
    }

    /**
     * Queries shorter than three characters do nothing, except that null or empty text clears the
     * city. Example: "Ky" makes no request. Text that matches the selected city's name, ignoring
     * case, keeps the city and sends no request.
     */
    override fun searchCity(query: String?) {
        if (query != null && query.length >= 3) {
            view()?.setCityEnabled(false)
            if (this.city != null && !query.equals(this.city?.name, true)) {
                this.city = null
            }
            if (this.city == null) {
                view()?.setLoading(true)
                replaceSubscription(
                    CITY,
                    communalRepository.getCities2(query)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy({ throwable: Throwable ->
                            view()?.setLoading(false)
                            throwable.printStackTrace()
                        }) { citiesResponse: CitiesResponse? ->
                            if (isViewActive() && citiesResponse != null) {
                                view()?.setLoading(false)
                                if (city == null) view()?.showCities(citiesResponse.cities)
                            }
                        })
            }
        } else if (query == null || query.isEmpty()) selectCity(null)
    }

    /**
     * Needs at least three characters and a selected city. Without a city the field is still
     * disabled, but no request is sent.
     */
    override fun searchStreet(query: String?) {
        if (query != null && query.length >= 3) {
            // Re-opens the city field if the city was cleared, so the user can pick one again.
            refreshCityField()
            view()?.setStreetEnabled(false)
            if (street != null && !query.equals(street?.name, true)) street =
                null
            if (street == null) {
                if (city != null) {
                    view()?.setLoading(true)
                    replaceSubscription(
                        STREET,
                        communalRepository.getStreet(city?.cityId, query)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy({ throwable: Throwable ->
                                view()?.setLoading(false)
                                throwable.printStackTrace()
                            }) { streetsResponse: StreetsResponse? ->
                                if (streetsResponse != null) {
                                    view()?.setLoading(false)
                                    // Skips the list if a street was chosen while the request was
                                    // running.
                                    if (street == null) view()?.showStreets(streetsResponse.streets)
                                }
                            })
                }
            }
        }
    }

    /**
     * Unlike city and street, a house search starts from one character and needs a selected
     * street.
     */
    override fun searchHouse(query: String?) {
        if (query != null && query.isNotEmpty()) {
            refreshStreetField()
            view()?.setHouseEnabled(false)
            if (house != null && !query.equals(house?.name, true)) house = null
            if (house == null) {
                if (street != null) {
                    view()?.setLoading(true)
                    replaceSubscription(
                        HOUSE,
                        communalRepository.getHouse(street?.id, query)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy({ throwable: Throwable ->
                                view()?.setLoading(false)
                                throwable.printStackTrace()
                            }) { housesResponse: HousesResponse? ->
                                if (housesResponse != null) {
                                    view()?.setLoading(false)
                                    if (house == null) view()?.showHouses(housesResponse.houses)
                                }
                            })
                }
            }
        }
    }

    override fun selectHouse(item: AddAddressItemKt?) {
        house = item
        updateSubmitState()
    }

    /**
     * A flat search starts from one character and needs a selected house. A stored flat with a
     * null name is never cleared by the typed text.
     */
    override fun searchFlat(query: String?) {
        if (query != null && query.isNotEmpty()) {
            refreshHouseField()
            view()?.setFlatEnabled(false)
            if (flat != null && flat?.name != null && !flat?.name.equals(query, true)) flat = null
            if (flat == null) {
                if (house != null) {
                    view()?.setLoading(true)
                    replaceSubscription(
                        FLAT,
                        communalRepository.getFlats(house?.id, query)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy({ throwable: Throwable ->
                                view()?.setLoading(false)
                                throwable.printStackTrace()
                            }) { flatsResponse: FlatsResponse? ->
                                if (flatsResponse != null) {
                                    view()?.setLoading(false)
                                    // Skips the list if a flat was chosen while the request was
                                    // running.
                                    if (flat == null) view()?.showFlats(flatsResponse.flats)
                                }
                            })
                }
            }
        }
    }

    override fun selectFlat(item: AddAddressItemKt?) {
        flat = item
        updateSubmitState()
    }

    override fun create() {
        super.create()
    }

    override fun destroy() {
        super.destroy()
    }

    /**
     * Keys passed to replaceSubscription, one for each address level, so each level's lookup is
     * registered under its own name.
     */
    companion object AddressTypes {
        private const val CITY = "City"
        private const val STREET = "Street"
        private const val HOUSE = "House"
        private const val FLAT = "Flat"
    }
}
