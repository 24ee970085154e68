/*
 * Wires four autocomplete fields to AddAddressPresenter: each edit sends the field's text to the
 * matching search call, the presenter's show calls refill that field's adapter, and a tapped
 * suggestion goes back as the matching select call. Only the presenter enables the next button,
 * through setSubmitState, which also leaves the chosen city in selectedCity for the click handler.
 * The presenter lives from onViewCreated, where create runs last, to onDestroyView.
 */
package com.ixrerex.app.ui.payments.communal.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.AddCityItem
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.AddAddressItemKt
import com.ixrerex.app.model.PaymentProvider
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.view.dialog.Message2

/**
 * The form adding a utility address: city, street, house and flat picked from what the bank
 * suggests for the typed text, or a private house without a flat.
 */
class AddCommunalFragment : BaseCommunalFragment(), AddAddressContract.View {

    private lateinit var presenter: AddAddressContract.Presenter
    /**
     * Cities use their own adapter type because they are AddCityItem values, not AddAddressItemKt.
     */
    private lateinit var cityAdapter: AddressSuggestionAdapter
    private lateinit var streetAdapter: AddressAutoCompleteAdapter
    private lateinit var houseAdapter: AddressAutoCompleteAdapter
    private lateinit var flatAdapter: AddressAutoCompleteAdapter
    /**
     * Written only by setSubmitState; stays null until the presenter first reports a submit state.
     */
    private var selectedCity: AddCityItem? = null

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = AddAddressPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_adress, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Every adapter starts empty and is filled only by the presenter's show calls.
        cityAdapter = AddressSuggestionAdapter(activity, R.layout.item_autocomplit_add_address, ArrayList())
        cityAdapter.setOnItemClickListener(object : AddressSuggestionAdapter.AddressClickListener {
            override fun onAddressSelected(item: AddCityItem?) = presenter.selectCity(item)
        })
        streetAdapter = lookupAdapter { presenter.selectStreet(it) }
        houseAdapter = lookupAdapter { presenter.selectHouse(it) }
        flatAdapter = lookupAdapter { presenter.selectFlat(it) }
        bindInput(R.id.city_input, cityAdapter) { presenter.searchCity(it) }
        bindInput(R.id.street_input, streetAdapter) { presenter.searchStreet(it) }
        bindInput(R.id.house_numb_input, houseAdapter) { presenter.searchHouse(it) }
        bindInput(R.id.flat_numb_input, flatAdapter) { presenter.searchFlat(it) }
        view.findViewById<CompoundButton>(R.id.private_sector_switch_bt)
            .setOnCheckedChangeListener { _, isChecked -> presenter.setPrivateSector(isChecked) }
        view.findViewById<View>(R.id.back_bt).setOnClickListener { router.onBackPressed() }
        view.findViewById<View>(R.id.notif_bt).setOnClickListener { router.openNotifications() }
        view.findViewById<View>(R.id.next_bt).apply {
            // Stays disabled until setSubmitState reports a valid address.
            isEnabled = false
            // An easy-pay city adds the address to the payment addresses; the others save it.
            setOnClickListener {
                if (selectedCity?.paymentProvider == PaymentProvider.EASYPAY) presenter.payAddress() else presenter.submitAddress()
            }
        }
        // Runs after every adapter and listener is assigned, so a show call arriving from create
        // finds the lateinit adapters set instead of throwing.
        presenter.create()
    }

    override fun onDestroyView() {
        // The presenter is stopped before the base class tears down the view.
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Builds the adapter for street, house or flat, forwarding the tapped item, possibly null, to
     * the given select call.
     */
    private fun lookupAdapter(onSelected: (AddAddressItemKt?) -> Unit) =
        AddressAutoCompleteAdapter(requireActivity(), R.layout.item_autocomplit_add_address, ArrayList()).apply {
            setOnItemClickListener(object : AddressAutoCompleteAdapter.AddressItemClickListener {
                override fun onItemClick(addAddressItem: AddAddressItemKt?) = onSelected(addAddressItem)
            })
        }

    /**
     * The two bounds are what AutoCompleteTextView.setAdapter demands, so one helper serves the
     * city adapter and the three address adapters. afterTextChanged also runs when a picked
     * suggestion replaces the field's text, so a pick sends a search query as well.
     */
    private fun <T> bindInput(id: Int, adapter: T, onQuery: (String?) -> Unit) where T : android.widget.ListAdapter, T : android.widget.Filterable {
        requireView().findViewById<AutoCompleteTextView>(id).apply {
            setAdapter(adapter)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onQuery(s?.toString())
                }
            })
        }
    }

    /**
     * Looks the field up on every call rather than caching it.
     */
    private fun input(id: Int): AutoCompleteTextView = requireView().findViewById(id)

    /**
     * A null list leaves the current suggestions in place; a non-null one is copied before the
     * adapter takes it.
     */
    override fun showCities(cities: List<AddCityItem>?) {
        cities?.let { cityAdapter.updateItems(ArrayList(it)) }
    }

    override fun showStreets(streets: List<AddAddressItemKt>?) {
        streets?.let { streetAdapter.updateItems(ArrayList(it)) }
    }

    override fun showHouses(houses: List<AddAddressItemKt>?) {
        houses?.let { houseAdapter.updateItems(ArrayList(it)) }
    }

    override fun showFlats(flats: List<AddAddressItemKt>?) {
        flats?.let { flatAdapter.updateItems(ArrayList(it)) }
    }

    // A field stays activated while its value is still being typed, until one is picked.
    override fun setCityEnabled(isEnabled: Boolean) {
        input(R.id.city_input).isActivated = isEnabled
    }

    override fun setStreetEnabled(isEnabled: Boolean) {
        input(R.id.street_input).isActivated = isEnabled
    }

    override fun setHouseEnabled(isEnabled: Boolean) {
        input(R.id.house_numb_input).isActivated = isEnabled
    }

    override fun setFlatEnabled(isEnabled: Boolean) {
        input(R.id.flat_numb_input).isActivated = isEnabled
    }

    /**
     * Stores the city before enabling the button, so a click sees the city that came with the
     * latest valid state.
     */
    override fun setSubmitState(isValid: Boolean, city: AddCityItem?) {
        selectedCity = city
        requireView().findViewById<View>(R.id.next_bt).isEnabled = isValid
    }

    override fun setLoading(isLoading: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showAddressError(message: Message2) {
        showErrorDialog(message)
    }

    /**
     * Success is handed to the host's resetAndShowMessage, while errors stay on this form as a
     * dialog.
     */
    override fun showAddAddressSuccess(message: Message2) {
        router.resetAndShowMessage(message)
    }

    /**
     * A count of 0 hides the badge; 5 shows "5".
     */
    override fun showNotificationsCount(count: Int) {
        requireView().findViewById<TextView>(R.id.notification_count).apply {
            text = count.toString()
            ViewUtils.setVisible(this, count > 0)
        }
    }
}
