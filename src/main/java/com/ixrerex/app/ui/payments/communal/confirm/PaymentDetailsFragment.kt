/*
 * Reads the address, bills and card put in by PaymentDetailsFactory, shows their total and their
 * list, and on confirm sends the same three to CommunalConfirmPresenter. The presenter's
 * onBillPaid answer goes on to the router's showResponse. The presenter runs from create, at the
 * end of onViewCreated, until onDestroyView.
 */
package com.ixrerex.app.ui.payments.communal.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrerex.app.R
import com.ixrerex.app.api.response.ExecutePayBillResponse
import com.ixrerex.app.binding.ConfirmBillBinding
import com.ixrerex.app.core.mvp.MvpPresenter
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.model.CommunalPayInterfaceItems
import com.ixrerex.app.model.UserCard
import com.ixrerex.app.ui.payments.communal.BaseCommunalFragment

/**
 * Confirmation of paying the chosen bills of an address from a card; the bank's answer opens the
 * result screen.
 */
class PaymentDetailsFragment : BaseCommunalFragment(), CommunalConfirmContract.View {

    private lateinit var binding: ConfirmBillBinding
    private lateinit var presenter: CommunalConfirmContract.Presenter

    override fun createPresenter(): MvpPresenter<*>? {
        presenter = CommunalConfirmPresenter()
        return presenter
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_bill, container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val house = getSerializableArg(HOUSE) as CommunalAddressKt
        // The element type is not checked at runtime; a wrong element would only fail when it is
        // read.
        val bills = getSerializableArg(BILLS) as ArrayList<CommunalPayInterfaceItems>
        val card = getSerializableArg(CARD) as UserCard
        binding.textSecond.text = house.address
        binding.textNote.text = card.generateCardName()
        binding.textSubtitle.setOnClickListener { router.onBackPressed() }
        binding.imageIcon.setOnClickListener { router.openNotifications() }
        // The total is the sum of every bill's sum: bills of 100 and 50.5 show 150.5.
        binding.moneyAmount.setAmount(bills.sumOf { it.sum }.toFloat())
        binding.billList.layoutManager = LinearLayoutManager(context)
        binding.billList.adapter = BillConfirmAdapter(bills)
        // Confirms exactly the address, card and bills read from the arguments.
        binding.confirmButton.setOnClickListener { presenter.confirmBill(house, card, bills) }
        // Called last, once the confirm button and the list are set up.
        presenter.create()
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onBillPaid(response: ExecutePayBillResponse) {
        router.showResponse(response)
    }

    /**
     * This screen shows no notification count.
     */
    override fun showNotificationsCount(count: Int) {}

    companion object {
        /**
         * Keys written by PaymentDetailsFactory and read in onViewCreated.
         */
        const val HOUSE = "house"
        const val BILLS = "bills"
        const val CARD = "card"
    }
}
