/*
 * Binds a fixed list of card-linked deposit products to rows that show each product's name. Each
 * row reports its product and row index to an optional click listener.
 */
package com.ixrerex.app.ui.payments.deposits.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.CardDepositProductKt
import com.ixrerex.app.ui.statement_period.sample.inflate

/**
 * Deposit products tied to a card; a tap reports the product and its row.
 */
class CardProductsAdapter(
    val items: List<CardDepositProductKt> = emptyList(),
    val listener: OnCardProductClickListener? = null,
) : RecyclerView.Adapter<CardProductsAdapter.CardProductViewHolder>() {

    fun interface OnCardProductClickListener {
        fun onCardProductSelected(item: CardDepositProductKt, position: Int)
    }

    /**
     * Reuses the same row layout as ProductsAdapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardProductViewHolder =
        CardProductViewHolder(parent.inflate(R.layout.item_deposit_product))

    /**
     * Passes the position from bind time; the click lambda keeps it, so it stays stale if rows
     * move without a rebind.
     */
    override fun onBindViewHolder(holder: CardProductViewHolder, position: Int) = holder.bind(items[position], position)

    override fun getItemCount(): Int = items.size

    inner class CardProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CardDepositProductKt, position: Int) {
            itemView.findViewById<TextView>(R.id.name).text = item.name
            // With a null listener, taps do nothing; a recycled row reports its newest item and
            // position.
            itemView.setOnClickListener { listener?.onCardProductSelected(item, position) }
        }
    }
}
