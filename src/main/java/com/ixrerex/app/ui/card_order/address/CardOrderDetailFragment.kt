/*
 * Collects the delivery address for a plastic card order and submits it through the presenter.
 * Every edit is passed on at once: the city text as typed, a picked city as an AddCityItem, and
 * street, house and apartment as trimmed items, or null when blank. The presenter answers through
 * the view methods below: cities for the dropdown, loading, a required error per field, and
 * whether submit is enabled. Submit passes the card container from the arguments to the presenter.
 * Errors and messages go to the host activity when it is a CardOrderRouter.
 */
package com.ixrerex.app.ui.card_order.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.ixrerex.app.R
import com.ixrerex.app.api.response.AddCityItem
import com.ixrerex.app.binding.CardOrderAddressBinding
import com.ixrerex.app.core.BaseFragment
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.AddAddressItemKt
import com.ixrerex.app.model.card_order.CardOrderContainer
import com.ixrerex.app.ui.card_order.BaseCardOrderFragment
import com.ixrerex.app.ui.card_order.CardOrderRouter
import com.ixrerex.app.view.dialog.Message2

/** The same form, under the name the statement-period screen opens it by. */
typealias CardOrderAddressFragment = CardOrderDetailFragment

/**
 * Delivery address of a plastic card: the city is picked from the cities found for the text
 * typed, then street, house and apartment; the order is sent with the address.
 */
class CardOrderDetailFragment : BaseCardOrderFragment(), CardOrderContract.View {

    companion object {
        /**
         * The card container is stored as the fragment's serializable argument and read back in
         * onViewCreated, so the fragment must be created here.
         */
        fun newInstance(card: CardOrderContainer): CardOrderDetailFragment =
            BaseFragment.withSerializable(CardOrderDetailFragment(), card)
    }

    private lateinit var presenter: CardOrderContract.Presenter
    private lateinit var binding: CardOrderAddressBinding
    private lateinit var card: CardOrderContainer
    /**
     * Starts empty and is refilled only through showCities.
     */
    private lateinit var cityAdapter: AddressAdapter

    override fun createPresenter(): MvpPresenter<*> {
        presenter = CardOrderPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_order_address, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        card = serializableData as CardOrderContainer
        cityAdapter = AddressAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, arrayListOf())
        cityAdapter.setOnItemClickListener(object : AddressAdapter.OnItemClickListener {
            override fun onItemClick(item: AddCityItem?) = onCityPicked(item)
        })
        binding.cityInput.setAdapter(cityAdapter)
        // Both the adapter's own click callback and a tap on a dropdown row end in onCityPicked.
        binding.cityInput.setOnItemClickListener { _, _, position, _ -> onCityPicked(cityAdapter.getItem(position)) }
        // Every city edit goes to the presenter, including the name that onCityPicked writes into
        // the field.
        watch(binding.cityInput) { presenter.onCityTextChanged(it) }
        watch(binding.streetInput) { presenter.onStreetSelected(item(it)) }
        watch(binding.houseInput) { presenter.onHouseSelected(item(it)) }
        // The apartment is typed in countryInput, and its errors are shown on countryLayout.
        watch(binding.countryInput) { presenter.onApartmentSelected(item(it)) }
        // Stays disabled until the presenter calls setSubmitEnabled.
        binding.saveButton.isEnabled = false
        binding.saveButton.setOnClickListener { presenter.onSubmit(card) }
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        // Called last because the view methods the presenter calls use binding and cityAdapter,
        // and cityAdapter exists only from this method on.
        presenter.create()
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    private fun onCityPicked(item: AddCityItem?) {
        // A null item, or one whose id is -1, is ignored, so the field and the presenter keep the
        // city they have.
        if (item == null || item.id == -1L) return
        // With filter false the dropdown does not filter again on the new text. The text watcher
        // still fires, so the presenter gets onCityTextChanged with the name before
        // onCitySelected.
        binding.cityInput.setText(item.name, false)
        binding.cityInput.dismissDropDown()
        presenter.onCitySelected(item)
    }

    /**
     * For example, "  12A " becomes an item named "12A", while "   " or "" gives null.
     */
    private fun item(text: String): AddAddressItemKt? = if (text.isBlank()) null else AddAddressItemKt(name = text.trim())

    private fun watch(input: EditText, onText: (String) -> Unit) {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable reaches the callback as an empty string.
            override fun afterTextChanged(s: Editable?) = onText(s?.toString() ?: "")
        })
    }

    override fun setCityEmpty(empty: Boolean) {
        // Null clears the error. All four fields use the same required message.
        binding.cityLayout.error = if (empty) getString(R.string.card_order_address_required) else null
    }

    override fun setCityLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showCities(cities: List<AddCityItem>?) {
        // A null list clears the dropdown, and the items are copied into a new ArrayList.
        cityAdapter.updateItems(ArrayList(cities ?: emptyList()))
        // The dropdown opens only while the city field has focus, so results that arrive after the
        // user has moved on do not pop up.
        if (binding.cityInput.hasFocus()) binding.cityInput.showDropDown()
    }

    override fun setStreetEmpty(empty: Boolean) {
        binding.streetLayout.error = if (empty) getString(R.string.card_order_address_required) else null
    }

    override fun setHouseEmpty(empty: Boolean) {
        binding.houseLayout.error = if (empty) getString(R.string.card_order_address_required) else null
    }

    override fun setApartmentEmpty(empty: Boolean) {
        binding.countryLayout.error = if (empty) getString(R.string.card_order_address_required) else null
    }

    override fun setSubmitEnabled(enabled: Boolean, city: AddCityItem?) {
        binding.saveButton.isEnabled = enabled
    }

    override fun showError(message: Message2) {
        // The subtitle stays on the screen, and the message also goes to the router when the host
        // is a CardOrderRouter.
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = message.subtitle
        (activity as? CardOrderRouter)?.showResultMessage(message)
    }

    override fun showMessage(message: Message2) {
        (activity as? CardOrderRouter)?.showResultMessage(message)
    }
}
