/*
 * Wires the list, the status filter and the presenter into a loop. The filter calls the load
 * method for its checked button, and each load method asks the presenter for that state's page.
 * showPayments then hands the rows back to the filter list for the same state, with null standing
 * for every state. The new-payment buttons and row taps open PaymentActivityMsb with either an
 * order type or the tapped item.
 */
package com.welravel.app.ui.main.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.model.PaymentsList
import com.welravel.app.R
import com.welravel.app.ui.base.BaseView
import com.welravel.app.ui.base.presenter.Presenter
import com.welravel.app.ui.main.BaseMainFragment
import com.welravel.app.ui.main.filter.ListLoadListener
import com.welravel.app.ui.main.filter.StatusFilterController
import com.welravel.app.ui.main.payment.adapter.TransactionAdapter
import com.welravel.app.ui.main.payment.di.PaymentPresenterMsb
import com.welravel.app.ui.payments.PaymentActivityMsb
import kotlinx.android.synthetic.main.msb_payment_fragment.*

/**
 * The payments page: the bank's payments of the state checked in the filter, the new payment
 * buttons, and a tapped payment's edit form.
 */
class PaymentFragment : BaseMainFragment(), ListLoadListener, PaymentContract.View, TransactionAdapter.ItemClickListener {

    private lateinit var presenter: PaymentContract.Presenter
    private val adapter = TransactionAdapter(this)
    private lateinit var filter: StatusFilterController

    // Keeps its own typed reference so the load methods can call loadPayments. The cast lets the
    // base class hold the same object as a Presenter of BaseView.
    override fun createPresenter(): Presenter<BaseView>? {
        presenter = PaymentPresenterMsb()
        return presenter as Presenter<BaseView>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.msb_payment_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        payments_list.adapter = adapter
        // Created here because it needs status_group and the adapter, which exist only once the
        // view is made. onResume uses it; the fragment lifecycle runs onViewCreated first.
        filter = StatusFilterController(requireActivity(), adapter, status_group, this)
        // OWN_ACCOUNT and FOREIGN_ACCOUNT are order type strings, and PaymentActivityMsb maps each
        // one to its new-payment form.
        new_own_payment_bt.setOnClickListener { PaymentActivityMsb.start(requireContext(), PaymentActivityMsb.OWN_ACCOUNT) }
        new_foreign_payment_bt.setOnClickListener { PaymentActivityMsb.start(requireContext(), PaymentActivityMsb.FOREIGN_ACCOUNT) }
    }

    // The page shown, or back from a payment form: the checked state's payments again from the first page.
    override fun onResume() {
        super.onResume()
        filter.loadItems(true)
    }

    override fun loadAll(page: Int) = presenter.loadPayments(null, page)

    override fun loadSigned(page: Int) = presenter.loadPayments(STATE_ON_SIGNATURE, page)

    override fun loadInProgress(page: Int) = presenter.loadPayments(STATE_IN_PROGRESS, page)

    override fun loadDone(page: Int) = presenter.loadPayments(STATE_DONE, page)

    override fun showPayments(state: String?, rows: List<PaymentsList.Item>) {
        // A state outside these four is dropped silently, so a new state needs both a constant and
        // a branch here.
        when (state) {
            null -> filter.updateListAll(rows)
            STATE_ON_SIGNATURE -> filter.updateListSigned(rows)
            STATE_IN_PROGRESS -> filter.updateListInprogress(rows)
            STATE_DONE -> filter.updateListDone(rows)
        }
    }

    override fun onItemClick(item: PaymentsList.Item) {
        // The row item goes over as the intent data. PaymentActivityMsb opens an edit form only
        // for a PaymentsList.Payment; any other item gets the new counterparty form.
        PaymentActivityMsb.start(requireContext(), item)
    }

    companion object {
        // The bank's order states: saved and awaiting the signature (the only one that can still be
        // changed), sent on and in execution, executed.
        const val STATE_ON_SIGNATURE = "NEW"
        const val STATE_IN_PROGRESS = "IN_PROGRESS"
        const val STATE_DONE = "DONE"
    }
}
