/*
 * Binds a fixed list of deposit orders to rows showing each order's product name and amount. Each
 * row reports its bound order to an optional click listener.
 */
package com.ixrerex.app.ui.payments.deposits.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.DepositOrderKt
import com.ixrerex.app.ui.statement_period.sample.inflate
import com.ixrerex.app.utils.CurrencyFormatter

/**
 * The user's deposit orders still in processing; a tap reports the order as pending.
 */
class OrdersAdapter(
    val items: List<DepositOrderKt> = emptyList(),
    val listener: OnOrderClickListener? = null,
) : RecyclerView.Adapter<OrdersAdapter.OrderViewHolder>() {

    fun interface OnOrderClickListener {
        fun showOrderPending(item: DepositOrderKt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(parent.inflate(R.layout.item_deposit_order))

    /**
     * position comes from RecyclerView and is always below getItemCount.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: DepositOrderKt) {
            itemView.findViewById<TextView>(R.id.name).text = item.productName
            // The formatted amount and the symbol from symbolForAlpha for the order's currency
            // code are joined with one space; unlike history rows, order rows show the symbol.
            itemView.findViewById<TextView>(R.id.amount).text =
                CurrencyFormatter.formatMoney(item.amount) + " " + CurrencyFormatter.symbolForAlpha(item.currency)
            // With a null listener, taps do nothing; a recycled row reports its newest order.
            itemView.setOnClickListener { listener?.showOrderPending(item) }
        }
    }
}
