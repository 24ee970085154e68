/*
 * Collects a delivery address for a card order and submits it through the order repository. The
 * city comes from a search the presenter runs as the user types, while street, house and apartment
 * arrive already chosen from the view. Each selection is stored in a field and re-evaluates
 * whether submit is enabled. On submit, the stored fields are assembled into one address model and
 * sent along with the card, and the view shows a success or error message.
 */
package com.ixrerex.app.ui.card_order.address

import com.ixrerex.app.view.dialog.Message2
import com.ixrerex.app.R
import com.ixrerex.app.api.response.AddCityItem
import com.ixrerex.app.core.component.AppComponent
import com.ixrerex.app.core.mvp.BasePresenter
import com.ixrerex.app.model.AddAddressItemKt
import com.ixrerex.app.model.CardOrderAddressModelKt
import com.ixrerex.app.model.card_order.CardOrderContainer
import com.ixrerex.app.repository.OrderRepository
import com.ixrerex.app.utils.rx.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class CardOrderPresenter : BasePresenter<CardOrderContract.View>(), CardOrderContract.Presenter {

    /**
     * Set by injectDependencies; any use before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: OrderRepository
    private var selectedCity: AddCityItem? = null
    private var street: AddAddressItemKt? = null
    private var house: AddAddressItemKt? = null
    private var apartment: AddAddressItemKt? = null

    override fun injectDependencies(component: AppComponent) {
        component.injectGuestOrderCredit(this)
    }

    override fun create() {}

    /**
     * Drops pending city searches and order requests so their callbacks no longer reach the view.
     */
    override fun destroy() {
        clearSubscriptions()
    }

    override fun onCityTextChanged(city: String?) {
        // Cities are only searched once at least three characters are typed
        if (city != null && city.length >= 3) {
            view?.setCityEmpty(false)

            // A typed name that no longer matches the chosen city, ignoring case, drops the
            // selection. For example, with "Kyiv" selected, typing "Kyivs" clears it and starts a
            // new search, while "KYIV" keeps the selection and searches nothing.
            if (selectedCity != null && !city.equals(selectedCity?.name, ignoreCase = true)) {
                selectedCity = null
            }

            if (selectedCity == null) {
                view?.setCityLoading(true)

                val cities = repository.getCities(city)

                // Stored under the CITY key through replaceSubscription rather than
                // addSubscription.
                replaceSubscription(CITY, cities
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy({ throwable ->
                            view?.setCityLoading(false)

                            throwable.printStackTrace()
                        }, { response ->
                            if (isViewActive()) {
                                if (response != null) {
                                    view?.setCityLoading(false)

                                    // The user may have picked a city while the request was in
                                    // flight; in that case the result list is not shown.
                                    if (selectedCity == null) {
                                        view?.showCities(response.cities)
                                    }
                                }
                            }
                        })
                )
            }
        } else {
            // Fewer than three characters, or null text, counts as no city, so the selection is
            // cleared and submit is disabled.
            onCitySelected(null)
        }
    }

    override fun onCitySelected(city: AddCityItem?) {
        selectedCity = city

        view?.setCityEmpty(false)

        updateSubmitState()
    }

    override fun onStreetSelected(street: AddAddressItemKt?) {
        this.street = street
        updateSubmitState()
    }

    override fun onHouseSelected(house: AddAddressItemKt?) {
        this.house = house
        updateSubmitState()
    }

    override fun onApartmentSelected(apartment: AddAddressItemKt?) {
        this.apartment = apartment
        updateSubmitState()
    }

    override fun onSubmit(card: CardOrderContainer) {
        // Only the city is checked here; a missing street, house or apartment is passed on as a
        // null name in the address.
        if (selectedCity != null) {
            submitOrder(card)
        }
    }

    private fun updateCityState() {
        view?.setCityEmpty(selectedCity == null)
    }

    private fun updateStreetState() {
        view?.setStreetEmpty(street == null)
        updateCityState()
    }

    private fun updateHouseState() {
        view?.setHouseEmpty(house == null)
        updateStreetState()
    }

    private fun updateApartmentState() {
        view?.setApartmentEmpty(apartment == null)
    }

    private fun updateSubmitState() {
        // Submit needs all four parts; the selected city is also handed to the view.
        val enabled = selectedCity != null && street != null && house != null && apartment != null
        view?.setSubmitEnabled(enabled, selectedCity)
    }

    private fun buildAddress() : CardOrderAddressModelKt {
        // Copies the city's id, name, region and district plus the names of the other three parts;
        // a null part yields null fields.
        return CardOrderAddressModelKt(selectedCity?.id, selectedCity?.name, selectedCity?.region, selectedCity?.district, street?.name, house?.name, apartment?.name)
    }

    private fun submitOrder(card: CardOrderContainer) {
        val registerForm = buildAddress()

        val order = repository.orderCard(card, registerForm)
            .compose(RxUtils.withProgress<Any>(view))

        addSubscription(order
            .subscribeBy({
                toErrorMessage(it)

                view?.showError(Message2(R.string.card_order_error_title, R.string.card_order_error_subtitle, false))
            }, {
                view?.showMessage(Message2(R.string.card_order_success_title, R.string.card_order_success_subtitle, true))
            })
        )
    }

    companion object {
        /**
         * Key for the city search subscription.
         */
        private const val CITY = "City"
    }
}
