/*
 * Keeps one container per bill that holds the typed amount, starting at zero. Each row writes into
 * its own container as the text changes and then reports the filtered list. The listener therefore
 * always gets the full current selection, not just the change.
 */
package com.ixrerex.app.ui.payments.communal.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.HouseBillContainerKt
import com.ixrerex.app.model.NicePayAddress
import com.ixrerex.app.utils.SimpleTextWatcher

/**
 * The house bills of an address, each with the amount to pay typed in. The bills with an amount
 * above zero go to the listener on every change.
 */
class HouseBillAdapter(private val listener: BillsListener) :
    RecyclerView.Adapter<HouseBillAdapter.BillViewHolder>() {

    fun interface BillsListener {
        fun onBillsChanged(bills: List<HouseBillContainerKt>)
    }

    /**
     * Owned by the adapter. The rows change each container's amountPay in place, and the listener
     * only ever gets a filtered copy of the list.
     */
    private val bills = ArrayList<HouseBillContainerKt>()

    fun setBills(list: List<NicePayAddress>) {
        bills.clear()
        list.forEach { bills.add(HouseBillContainerKt(0.0, it)) }
        notifyDataSetChanged()
        // Every new container starts at zero, so this reports an empty list at once and clears any
        // earlier selection in the listener.
        notifyBills()
    }

    private fun notifyBills() {
        // Zero, negative and unparseable amounts are left out: with 50.0, 0.0 and -5.0, only the
        // first bill is reported.
        listener.onBillsChanged(bills.filter { it.amountPay > 0 })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BillViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_house_bill, parent, false))

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) = holder.bind(bills[position])

    override fun getItemCount() = bills.size

    inner class BillViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.title)
        private val subtitle: TextView = view.findViewById(R.id.subtitle)
        private val amount: EditText = view.findViewById(R.id.amount_et)
        private var watcher: SimpleTextWatcher? = null

        fun bind(bill: HouseBillContainerKt) {
            title.text = bill.houseBill.name
            subtitle.text = bill.houseBill.userName
            // The previous row's watcher is removed first, so a recycled row writes to its own bill.
            watcher?.let { amount.removeTextChangedListener(it) }
            // The text is set before the new watcher is attached, so filling the field neither
            // writes back into the bill nor notifies the listener.
            amount.setText(if (bill.amountPay > 0) bill.amountPay.toString() else "")
            watcher = object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A comma counts as the decimal point: "12,5" gives 12.5, while "" or "12a"
                    // gives 0.0, which drops the bill from the report.
                    bill.amountPay = s?.toString()?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
                    notifyBills()
                }
            }.also { amount.addTextChangedListener(it) }
        }
    }
}
