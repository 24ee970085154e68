/*
 * Lets the user pay the house bills of one address. The fragment hands the address to the
 * presenter and then calls create and loadBills; the presenter answers with cards, bills and a
 * notification count. The amounts typed in the bill rows and the card picked in the spinner flow
 * back to the presenter. The pay button asks it to continue, and it replies through showConfirm,
 * which routes to the payment details.
 */
package com.ixrerex.app.ui.payments.communal.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.NicePayAddress
import com.ixrerex.app.model.NicePayConfirmContainer
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment
import com.ixrerex.app.utils.ViewUtils

/**
 * The house bills of a saved address: the amount of each, the hryvnia card to pay with, and on to
 * the confirmation.
 */
class AddressCountersFragment : BaseCommunalFragment(), CommunalPayContract.View {

    private lateinit var presenter: CommunalPayContract.Presenter
    /**
     * Created in onViewCreated before loadBills is called, so showBills always has an adapter to
     * fill.
     */
    private lateinit var billAdapter: HouseBillAdapter

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = CommunalPayPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflater.inflate(R.layout.fragment_adress_bill, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val address = getSerializableArg(ADDRESS) as CommunalAddressKt
        view.findViewById<TextView>(R.id.address_main).text = address.address
        view.findViewById<View>(R.id.back_bt).setOnClickListener { router.onBackPressed() }
        view.findViewById<View>(R.id.notif_bt).setOnClickListener { router.openNotifications() }
        // After every edit the adapter reports only the bills with an amount above zero, so the
        // presenter always holds the current selection.
        billAdapter = HouseBillAdapter { bills -> presenter.setHouseBills(bills) }
        view.findViewById<RecyclerView>(R.id.bills_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = billAdapter
        }
        view.findViewById<View>(R.id.button_pay).setOnClickListener { presenter.next() }
        presenter.setHouse(address)
        presenter.create()
        presenter.loadBills()
    }

    /**
     * The presenter is released before the base class tears the view down.
     */
    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * The badge shows only for a count above zero: 0 hides it, 3 shows "3".
     */
    override fun showNotificationCount(count: Int) {
        requireView().findViewById<TextView>(R.id.notification_count).apply {
            text = count.toString()
            ViewUtils.setVisible(this, count > 0)
        }
    }

    override fun showCards(cards: List<UserCard>) {
        requireView().findViewById<Spinner>(R.id.card_spinner).apply {
            // The spinner rows are the card names in the same order as cards, so a selected
            // position indexes straight into that list.
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, cards.map { it.generateCardName() })
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // A Spinner also reports its initial selection once the list is laid out, so the
                // presenter gets the first card even if the user never touches it.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    presenter.selectCard(cards[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Each call rebuilds the rows and resets every typed amount to zero, because setBills creates
     * new containers.
     */
    override fun showBills(bills: List<NicePayAddress>) {
        billAdapter.setBills(bills)
    }

    override fun showConfirm(house: CommunalAddressKt, confirmList: List<NicePayConfirmContainer>, card: UserCard) {
        router.showPaymentDetails(house, confirmList, card)
    }

    companion object {
        const val ADDRESS = "address"
    }
}
