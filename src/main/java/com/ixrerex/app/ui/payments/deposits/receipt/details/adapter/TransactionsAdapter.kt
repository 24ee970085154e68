/*
 * Binds a deposit's transactions to item_deposit_history rows. The list and the currency are fixed
 * when the adapter is built, so showing other data needs a new adapter. Each row shows the date,
 * the description, and the amount followed by the symbol for the adapter's currency, and a tap
 * reports the bound item to the optional listener.
 */
package com.ixrerex.app.ui.payments.deposits.receipt.details.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.DepositTransactionsKt
import com.ixrerex.app.ui.statement_period.sample.inflate
import com.ixrerex.app.utils.CurrencyFormatter

/**
 * A deposit's operations from its statement: date, description and the amount in the deposit's
 * currency; a tap reports the operation.
 */
class TransactionsAdapter(
    val currency: String?,
    val transactions: List<DepositTransactionsKt> = emptyList(),
    val listener: OnTransactionClickListener? = null,
) : RecyclerView.Adapter<TransactionsAdapter.TransactionViewHolder>() {

    fun interface OnTransactionClickListener {
        fun onTransactionClick(item: DepositTransactionsKt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder(parent.inflate(R.layout.item_deposit_history))

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) = holder.bind(transactions[position])

    override fun getItemCount(): Int = transactions.size

    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: DepositTransactionsKt) {
            itemView.findViewById<TextView>(R.id.date).text = item.date
            itemView.findViewById<TextView>(R.id.name).text = item.description
            // The currency belongs to the adapter, not to the item, so every row carries the same
            // symbol, joined to the formatted amount by one space.
            itemView.findViewById<TextView>(R.id.amount).text =
                CurrencyFormatter.formatMoney(item.amount) + " " + CurrencyFormatter.symbolForAlpha(currency)
            // The listener is a val, so when it is null every tap does nothing.
            itemView.setOnClickListener { listener?.onTransactionClick(item) }
        }
    }
}
