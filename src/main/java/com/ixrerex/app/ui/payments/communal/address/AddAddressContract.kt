/*
 * Pairs the add-address form with its presenter: each search call is answered by the matching show
 * call that fills that field's suggestions, each select call fixes that part, and setSubmitState
 * then tells the form whether the address is complete and which city it belongs to.
 */
package com.ixrerex.app.ui.payments.communal.address

import com.ixrerex.app.api.response.AddCityItem
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.AddAddressItemKt
import com.ixrerex.app.ui.main.base.NotificationView
import com.ixrerex.app.view.dialog.Message2

/**
 * Adding a utility address: city, street, house and flat looked up as they are typed, then the
 * address saved or paid.
 */
interface AddAddressContract {
    interface View : LoadableView, NotificationView {
        fun showCities(cities: List<AddCityItem>?)
        fun showStreets(streets: List<AddAddressItemKt>?)
        fun showHouses(houses: List<AddAddressItemKt>?)
        fun showFlats(flats: List<AddAddressItemKt>?)
        /**
         * AddCommunalFragment applies these to the field's activated state, so a false value still
         * leaves the field editable.
         */
        fun setCityEnabled(isEnabled: Boolean)
        fun setStreetEnabled(isEnabled: Boolean)
        fun setHouseEnabled(isEnabled: Boolean)
        fun setFlatEnabled(isEnabled: Boolean)
        fun setSubmitState(isValid: Boolean, city: AddCityItem?)
        fun setLoading(isLoading: Boolean)
        fun showAddressError(message: Message2)
        fun showAddAddressSuccess(message: Message2)
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * The form calls create once its listeners are bound, and destroy when its view goes away.
         */
        fun create()
        fun destroy()
        fun searchCity(query: String?)
        fun selectCity(city: AddCityItem?)
        fun searchStreet(query: String?)
        fun selectStreet(item: AddAddressItemKt?)
        fun searchHouse(query: String?)
        fun selectHouse(item: AddAddressItemKt?)
        fun searchFlat(query: String?)
        fun selectFlat(item: AddAddressItemKt?)
        fun setPrivateSector(privateSector: Boolean)
        fun submitAddress()
        fun payAddress()
    }
}
