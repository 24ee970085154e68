/*
 * Shows credit detail items in a RecyclerView, one row per item. Each row shows the item's name,
 * its formatted amount followed by the symbol of the adapter's single currency, and a colour
 * swatch parsed from the item. Every row uses one inflated layout. onBindViewHolder hands the item
 * at each position to ViewHolder.bind, which looks up its child views on every bind.
 */
package com.ixrerex.app.ui.payments.credit.details

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.ViewIds
import com.ixrerex.app.model.CreditDetailsItemKt
import com.ixrerex.app.ui.statement_period.sample.inflate
import com.ixrerex.app.utils.CurrencyFormatter

/**
 * items defaults to an empty list, so getItemCount is then 0 and no rows are bound. currency is
 * shared by every row.
 */
class CreditDetailsAdapter(
  val items: List<CreditDetailsItemKt>  = mutableListOf(),
  val currency:String)
    : RecyclerView.Adapter<CreditDetailsAdapter.ViewHolder>() {

    companion object {
        @LayoutRes
        private const val LAYOUT_ITEM = R.layout.item_credit_details_amount
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n", "Range")
        fun bind(item: CreditDetailsItemKt, position: Int) {
            itemView.findViewById<TextView>(ViewIds.id.credit_name_tv).text = item.name
            // Amount and symbol are joined by a single space, and CurrencyFormatter formats both.
            itemView.findViewById<TextView>(ViewIds.id.credit_amount_tv)
                .text ="${CurrencyFormatter.formatMoney(item.amount)} ${CurrencyFormatter.symbolForAlpha(currency)}"
            // The color string may be missing or malformed
            try {
               // When parsing throws, setBackgroundColor is skipped, so a recycled row keeps
               // whatever background an earlier item gave it.
               itemView.findViewById<ImageView>(ViewIds.id.credit_color_iv).setBackgroundColor( Color.parseColor(item.color))
            }catch (ex : Exception){ex.printStackTrace()}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(LAYOUT_ITEM))
    }

    override fun getItemCount(): Int {
        return items.size
    }




    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}
