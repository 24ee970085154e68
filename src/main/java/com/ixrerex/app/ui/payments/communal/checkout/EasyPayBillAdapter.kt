/*
 * Turns each form into a container with a zero amount. Each row's amount field writes straight
 * into its own container, and the adapter then sends the listener a fresh list of the positive
 * ones, so the listener always holds the current selection.
 */
package com.ixrerex.app.ui.payments.communal.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.EasyPayBillContainerKt
import com.ixrerex.app.model.EasyPayFormKt
import com.ixrerex.app.utils.SimpleTextWatcher

/**
 * The saved services of an address, one bill each: its name and account, its fields, and the
 * amount to pay typed in. The bills with an amount above zero go to the listener on every change.
 */
class EasyPayBillAdapter(private val listener: BillsListener) :
    RecyclerView.Adapter<EasyPayBillAdapter.BillViewHolder>() {

    /**
     * A fun interface, so the listener can be a lambda, as in AddressDetailsFragment.
     */
    fun interface BillsListener {
        fun onBillsChanged(bills: List<EasyPayBillContainerKt>)
    }

    /**
     * Owned by the adapter; the rows change the amounts of these objects in place.
     */
    private val bills = ArrayList<EasyPayBillContainerKt>()

    fun setForms(forms: List<EasyPayFormKt>) {
        bills.clear()
        forms.forEach { bills.add(EasyPayBillContainerKt(0.0, it)) }
        notifyDataSetChanged()
        // Every amount is back to zero here, so the listener receives an empty list and drops any
        // earlier selection.
        notifyBills()
    }

    private fun notifyBills() {
        // Amounts of 120.5, 0 and 40 send two bills; a negative amount is left out like zero.
        listener.onBillsChanged(bills.filter { it.amountPay > 0 })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BillViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_easypay_bill, parent, false))

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) = holder.bind(bills[position])

    override fun getItemCount() = bills.size

    inner class BillViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.title)
        private val subtitle: TextView = view.findViewById(R.id.subtitle)
        private val description: TextView = view.findViewById(R.id.description)
        private val fields: RecyclerView = view.findViewById(R.id.easypay_item_fields_list)
        private val amount: EditText = view.findViewById(R.id.amount_et)
        private var watcher: SimpleTextWatcher? = null

        fun bind(bill: EasyPayBillContainerKt) {
            title.text = bill.form.serviceName
            subtitle.text = bill.form.account
            description.text = bill.form.description
            fields.layoutManager = LinearLayoutManager(itemView.context)
            fields.adapter = EasyPayFieldsAdapter().apply { setFields(bill.form.fields) }
            // The previous row's watcher is removed first, so a recycled row writes to its own bill.
            watcher?.let { amount.removeTextChangedListener(it) }
            // Zero shows as an empty field rather than "0.0"; the text is set before the new
            // watcher is added, so it does not write back.
            amount.setText(if (bill.amountPay > 0) bill.amountPay.toString() else "")
            watcher = object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // "12,50" becomes 12.5; empty or unparsable text becomes 0.0 and drops the
                    // bill from the list.
                    bill.amountPay = s?.toString()?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
                    notifyBills()
                }
            }.also { amount.addTextChangedListener(it) }
        }
    }
}
