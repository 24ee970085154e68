/*
 * Declares the address form's view and presenter. The presenter receives each typed or selected
 * field, and it tells the view which fields are empty, whether cities are loading, which cities
 * match and whether submit is enabled. All field arguments are nullable, so clearing a field comes
 * through as null.
 */
package com.ixrerex.app.ui.card_order.address

import com.ixrerex.app.api.response.AddCityItem
import com.ixrerex.app.core.mvp.LoadableView
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.AddAddressItemKt
import com.ixrerex.app.model.card_order.CardOrderContainer
import com.ixrerex.app.view.dialog.Message2

/**
 * Contract of the delivery address form of a card order: the city is looked up as it is typed,
 * and the order is sent once city, street, house and apartment are set.
 */
interface CardOrderContract {

    interface View : LoadableView {
        fun setCityEmpty(empty: Boolean)

        fun setCityLoading(loading: Boolean)

        fun showCities(cities: List<AddCityItem>?)

        fun setStreetEmpty(empty: Boolean)

        fun setHouseEmpty(empty: Boolean)

        fun setApartmentEmpty(empty: Boolean)

        /**
         * The chosen city, possibly null, comes together with the enabled flag.
         */
        fun setSubmitEnabled(enabled: Boolean, city: AddCityItem?)

        fun showError(message: Message2)

        fun showMessage(message: Message2)
    }

    interface Presenter : MvpPresenter<View> {
        fun create()

        fun destroy()

        /**
         * Text changes and the choice of a city arrive separately, the choice through
         * onCitySelected.
         */
        fun onCityTextChanged(city: String?)

        fun onCitySelected(city: AddCityItem?)

        fun onStreetSelected(street: AddAddressItemKt?)

        fun onHouseSelected(house: AddAddressItemKt?)

        fun onApartmentSelected(apartment: AddAddressItemKt?)

        fun onSubmit(card: CardOrderContainer)
    }
}
