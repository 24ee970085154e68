/*
 * Binds a fixed list of offered deposit products to rows showing each product's name. Each row
 * reports its product to an optional click listener.
 */
package com.ixrerex.app.ui.payments.deposits.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.DepositProductKt
import com.ixrerex.app.ui.statement_period.sample.inflate

/**
 * The deposit products the bank offers; a tap opens the product's order form.
 */
class ProductsAdapter(
    val items: List<DepositProductKt> = emptyList(),
    val listener: OnProductClickListener? = null,
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    fun interface OnProductClickListener {
        fun onProductSelected(item: DepositProductKt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(parent.inflate(R.layout.item_deposit_product))

    /**
     * position comes from RecyclerView and is always below getItemCount.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: DepositProductKt) {
            // Shows productName, while CardProductsAdapter shows the card product's name field.
            itemView.findViewById<TextView>(R.id.name).text = item.productName
            // Reports only the product, without a row index, unlike card products; with a null
            // listener, taps do nothing.
            itemView.setOnClickListener { listener?.onProductSelected(item) }
        }
    }
}
