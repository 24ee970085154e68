/*
 * Shows credit entries in a RecyclerView, one row per entry in a mutable list that setItems
 * replaces wholesale before redrawing. Each bind fills the row's title, chooses a start icon and
 * an amount heading from the entry's type, formats two amounts with the currency symbol, and sets
 * the top spacer from the row's position. Taps on a row's done button go to whichever listener is
 * set at tap time, so the listener may be assigned or swapped after rows are bound.
 */
package com.ixrerex.app.ui.payments.credit.list

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.ViewIds
import com.ixrerex.app.model.CreditItemKt
import com.ixrerex.app.ui.statement_period.sample.inflate
import com.ixrerex.app.utils.CurrencyFormatter
import com.ixrerex.app.utils.input.showIf

class CreditItemAdapter(
    val items: MutableList<CreditItemKt> = mutableListOf(),
    var listener: Listener? = null
) : RecyclerView.Adapter<CreditItemAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(LAYOUT_ITEM))
    }

    /**
     * Every row is rebound through notifyDataSetChanged because no per-item differences are
     * computed.
     */
    fun setItems(items: List<CreditItemKt>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun interface Listener {
        fun onItemClick(item: CreditItemKt)
    }

    companion object {
        @LayoutRes
        private val LAYOUT_ITEM = R.layout.item_credit_list
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Joins the formatted amount and the currency's symbol with one space; null inputs are
         * passed to CurrencyFormatter as they are.
         */
        private fun formatAmount(amount: Double?, currency: String?): String {
            val amountText = CurrencyFormatter.formatMoney(amount)
            val symbol = CurrencyFormatter.symbolForAlpha(currency)
            return "$amountText $symbol"
        }

        /**
         * The heading varies with type, while amount_tv shows paymentAmount in the same currency
         * for every type.
         */
        private fun bindAmounts(item: CreditItemKt) {
            // Type 3 shows a credit limit, every other type a credit amount
            val titleResId = if (item.type == 3) {
                R.string.credit_limits
            } else {
                R.string.credit_amount
            }
            bindCreditAmount(titleResId, item.creditAmount, item.currency)
            itemView.findViewById<TextView>(ViewIds.id.amount_tv).apply {
                text = formatAmount(item.paymentAmount, item.currency)
            }
        }

        private fun bindCreditAmount(
            @StringRes title: Int,
            amount: Double?,
            currency: String?
        ) {
            itemView.findViewById<TextView>(ViewIds.id.amount_title_credit_tv).setText(title)
            itemView.findViewById<TextView>(ViewIds.id.amount_credit_tv).apply {
                text = formatAmount(amount, currency)
            }
        }

        private fun bindIcon(type: Int?) {
            // Types 1 to 3 each get a drawable; any other value, null included, gives 0, which
            // clears the icon so a recycled row keeps none from its earlier item.
            val iconResId = when (type) {
                1 -> R.drawable.ic_enterprise_icn_active
                2 -> R.drawable.ic_car_big_icn
                3 -> R.drawable.ic_card_bigger_icn
                else -> 0
            }
            setIcon(iconResId)
        }

        private fun setIcon(@DrawableRes iconResId: Int) {
            // Only the start position gets a drawable; top, end and bottom are set to 0, which
            // leaves them empty.
            itemView.findViewById<TextView>(ViewIds.id.title)
                .setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: CreditItemKt, position: Int) {
            // The spacer state is set on every bind, not only for position 0, so a recycled holder
            // takes the state of its new position.
            itemView.findViewById<Space>(ViewIds.id.top_space).showIf(position == 0)
            itemView.findViewById<TextView>(ViewIds.id.title).apply {
                text = item.title
            }
            bindIcon(item.type)
            bindAmounts(item)
            // Each bind replaces the previous click listener, so the captured item matches the
            // row's current data.
            itemView.findViewById<Button>(ViewIds.id.done).setOnClickListener { listener?.onItemClick(item) }
        }
    }
}
