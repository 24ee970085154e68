/*
 * Binds statement items to two-line rows and reports taps with the item and its position. setItems
 * refills the very list passed to the constructor, then redraws every row.
 */
package com.welravel.app.ui.main.accounts

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.model.AccountTransactionHistory.StatementItem
import com.welravel.app.ui.base.utills.ext.twoLineRow

/** The selected account's transactions: date, counterparty, purpose and signed amount per row. */
class TransactionsAdapter(
    private val items: MutableList<StatementItem>,
    private val listener: TransactionClickListener
) : RecyclerView.Adapter<TransactionsAdapter.Holder>() {

    fun interface TransactionClickListener {
        fun onTransactionClicked(item: StatementItem, position: Int)
    }

    fun setItems(list: List<StatementItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(twoLineRow(parent))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Relies on twoLineRow returning a LinearLayout whose first two children are TextViews;
        // any other row shape fails these casts.
        val row = holder.itemView as LinearLayout
        // For example, date "01.03", debit, amount 12.5 and currency "UAH" give "01.03  -12.50
        // UAH", and a null amount shows 0.00. The second line joins counterparty and purpose,
        // dropping nulls.
        val sign = if (item.isDebit) "-" else "+"
        (row.getChildAt(0) as TextView).text =
            "${item.date.orEmpty()}  $sign${String.format("%.2f", item.amount ?: 0.0)} ${item.currency.orEmpty()}"
        (row.getChildAt(1) as TextView).text =
            listOfNotNull(item.counterpartyName, item.purpose).joinToString("\n")
        // The position is read at tap time, so it reflects later moves; it is NO_POSITION (-1) for
        // a row being removed.
        row.setOnClickListener { listener.onTransactionClicked(item, holder.adapterPosition) }
    }

    class Holder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView)
}
