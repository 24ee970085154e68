/*
 * Binds utility payment history rows into a RecyclerView. The whole list is replaced through
 * setItems, which redraws every row. Each row's invoice link passes its own payment to the
 * listener given at construction.
 */
package com.ixrerex.app.ui.payments.communal.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.history.UtilityPayHistory

/**
 * Rows of the utility payment history: service and company, address, date, amount and card; the
 * invoice link hands the payment to the listener.
 */
class HistoryListAdapter(
    private var items: List<UtilityPayHistory>,
    private val listener: OnHistoryClickListener
) : RecyclerView.Adapter<HistoryListAdapter.HistoryViewHolder>() {

    interface OnHistoryClickListener {
        fun onHistoryClick(item: UtilityPayHistory)
    }

    /**
     * notifyDataSetChanged rebinds every row with no diffing, so even adding one page redraws the
     * whole list.
     */
    fun setItems(items: List<UtilityPayHistory>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_comunal_history, parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.utilityName
        holder.subtitle.text = item.utilityCompanyName
        holder.address.text = item.clientAddress
        holder.date.text = item.srcDate
        // A null amount leaves the field empty; 125.5 shows as "125.50 ₴", with the decimal
        // separator of the device's default locale.
        holder.amount.text = item.srcAmount?.let { String.format("%.2f ₴", it) }
        holder.cardName.text = item.generateCardName()
        // The listener is set again on every bind, so a recycled row always reports the payment it
        // now shows.
        holder.sendInvoice.setOnClickListener { listener.onHistoryClick(item) }
    }

    override fun getItemCount() = items.size

    /**
     * The views are looked up once per holder, not on every bind.
     */
    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val subtitle: TextView = view.findViewById(R.id.subtitle)
        val address: TextView = view.findViewById(R.id.address_tv)
        val date: TextView = view.findViewById(R.id.date_tv)
        val amount: TextView = view.findViewById(R.id.amount_tv)
        val cardName: TextView = view.findViewById(R.id.card_name)
        val sendInvoice: TextView = view.findViewById(R.id.send_invoice_on_mail)
    }
}
