/*
 * Binds a fixed list of deposit operations to rows, showing each operation's date, description and
 * formatted amount. Each row reports its bound operation to an optional click listener.
 */
package com.ixrerex.app.ui.payments.deposits.confirm.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.DepositHistoryKt
import com.ixrerex.app.ui.statement_period.sample.inflate
import com.ixrerex.app.utils.CurrencyFormatter

/**
 * The operations of one deposit: date, description and amount; a tap reports the operation.
 */
class DepositHistoryAdapter(
    val items: List<DepositHistoryKt> = emptyList(),
    val listener: OnHistoryClickListener? = null,
) : RecyclerView.Adapter<DepositHistoryAdapter.HistoryViewHolder>() {

    fun interface OnHistoryClickListener {
        fun onHistoryClick(item: DepositHistoryKt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(parent.inflate(R.layout.item_deposit_history))

    /**
     * position comes from RecyclerView and is always below getItemCount, so the index cannot
     * overflow.
     */
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looks up the three text views on every bind instead of caching them in the holder.
         */
        fun bind(item: DepositHistoryKt) {
            itemView.findViewById<TextView>(R.id.date).text = item.date
            itemView.findViewById<TextView>(R.id.name).text = item.description
            // Formats only the amount, without a currency symbol, unlike the order rows.
            itemView.findViewById<TextView>(R.id.amount).text = CurrencyFormatter.formatMoney(item.amount)
            // The click lambda captures the item bound last, so a recycled row reports its newest
            // operation; with a null listener, taps do nothing.
            itemView.setOnClickListener { listener?.onHistoryClick(item) }
        }
    }
}
