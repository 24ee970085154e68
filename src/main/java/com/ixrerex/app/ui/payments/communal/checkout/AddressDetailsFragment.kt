/*
 * Shows the bills of the address passed under ADDRESS. onViewCreated hands the address and its
 * flat id to CommunalPaymentPresenter, which answers with showCards and showForms.
 * EasyPayBillAdapter reports the bills with a positive amount on every edit, and the spinner
 * reports the chosen card. The submit button calls next, after which the presenter calls
 * openConfirmation to move on through the router.
 */
package com.ixrerex.app.ui.payments.communal.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrerex.app.R
import com.ixrerex.app.binding.FragmentAddressEasypayBillBinding
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.EasyPayConfirmContainer
import com.ixrerex.app.model.EasyPayFormKt
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment

/**
 * The bills of one saved address: the amount of each service, the hryvnia card to pay with, and
 * on to the confirmation.
 */
class AddressDetailsFragment : BaseCommunalFragment(), CommunalContract.View {

    private lateinit var binding: FragmentAddressEasypayBillBinding
    private lateinit var presenter: CommunalContract.Presenter
    private lateinit var billAdapter: EasyPayBillAdapter

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = CommunalPaymentPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_easypay_bill, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the argument is missing or of another type, so the screen has to be created
        // through AddressDetailsFactory.
        val address = getSerializableArg(ADDRESS) as CommunalAddressKt
        binding.titleText.text = address.address
        billAdapter = EasyPayBillAdapter { bills -> presenter.onBillsLoaded(bills) }
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.itemsList.adapter = billAdapter
        binding.submitButton.setOnClickListener { presenter.next() }
        // The whole address goes to the presenter first, since start takes only the flat id; a
        // null flatId throws at the next line.
        presenter.onAddressSelected(address)
        presenter.start(address.flatId!!)
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Spinner positions match the card list order, so position 2 picks cards[2]. A spinner
     * normally reports its first item once laid out, so the first card reaches the presenter
     * without a tap.
     */
    override fun showCards(cards: List<UserCard>) {
        binding.regionSpinner.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, cards.map { it.generateCardName() })
        binding.regionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.onCardSelected(cards[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun showForms(forms: List<EasyPayFormKt>) {
        billAdapter.setForms(forms)
    }

    /**
     * The confirmation containers pass as CommunalPayInterfaceItems, which List's covariance
     * allows.
     */
    override fun openConfirmation(address: CommunalAddressKt, bills: List<EasyPayConfirmContainer>, card: UserCard) {
        router.showPaymentDetails(address, bills, card)
    }

    override fun showNotificationsCount(count: Int) {}

    companion object {
        /**
         * Shared with AddressDetailsFactory.
         */
        const val ADDRESS = "address"
    }
}
