/*
 * Setting rows and redrawing are separate steps. setItems only swaps the list reference and
 * refresh redraws every row, so a caller needs both, in that order, for new rows to show. A tapped
 * row hands its item, not its position, to the listener.
 */
package com.welravel.app.ui.main.payment.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.model.PaymentsList
import com.welravel.app.ui.base.utills.ext.twoLineRow

/** The payments (orders) of one state: number and date, receiver, amount and state per row; a tapped row goes to the listener. */
class TransactionAdapter(
    private val listener: ItemClickListener,
    private var items: MutableList<PaymentsList.Item> = mutableListOf()
) : RecyclerView.Adapter<TransactionAdapter.Holder>() {

    /**
     * Returns the live list, not a copy.
     */
    fun getItems(): List<PaymentsList.Item> = items

    /**
     * Keeps the caller's list itself, so later changes to that list show at the next refresh.
     */
    fun setItems(list: MutableList<PaymentsList.Item>) {
        items = list
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(twoLineRow(parent))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text =
            "№ ${item.number.orEmpty()}  ${item.orderDate.orEmpty()}  ${item.state.orEmpty()}"
        (row.getChildAt(1) as TextView).text =
            "${item.receiverName.orEmpty()}  ${item.amount.orEmpty()} ${item.currency.orEmpty()}"
        // The item is captured at bind time; the row keeps it until it is bound again.
        row.setOnClickListener { listener.onItemClick(item) }
    }

    fun interface ItemClickListener {
        fun onItemClick(item: PaymentsList.Item)
    }

    class Holder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView)
}
