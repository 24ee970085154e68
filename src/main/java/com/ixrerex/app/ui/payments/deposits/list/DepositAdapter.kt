/*
 * Shows a list of deposits in a RecyclerView, one row per deposit with its name, rate, end date
 * and amount. The adapter inflates the row layout and passes each item by position to an inner
 * view holder. The holder fills the row's text views and routes a tap on the row group to the
 * optional listener, which receives that row's deposit.
 */
package com.ixrerex.app.ui.payments.deposits.list

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.DepositKt
import com.ixrerex.app.ui.statement_period.sample.inflate
import com.ixrerex.app.utils.CurrencyFormatter
import kotlinx.android.synthetic.main.item_deposit_list.view.amount
import kotlinx.android.synthetic.main.item_deposit_list.view.date
import kotlinx.android.synthetic.main.item_deposit_list.view.deposit_group
import kotlinx.android.synthetic.main.item_deposit_list.view.name
import kotlinx.android.synthetic.main.item_deposit_list.view.rate

class DepositAdapter(
    val items: List<DepositKt> = emptyList(),
    val listener: OnDepositClickListener? = null,
) : RecyclerView.Adapter<DepositAdapter.DepositViewHolder>() {

    /**
     * Declared as a fun interface so callers can pass a lambda as the click listener.
     */
    fun interface OnDepositClickListener {
        fun onItemClick(item: DepositKt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositViewHolder =
        DepositViewHolder(parent.inflate(LAYOUT_ITEM))

    override fun onBindViewHolder(holder: DepositViewHolder, position: Int) =
        holder.bind(items[position], position)

    override fun getItemCount(): Int = items.size

    companion object {
        @LayoutRes private const val LAYOUT_ITEM = R.layout.item_deposit_list
    }

    /**
     * Declared inner so that bind can reach the adapter's listener.
     */
    inner class DepositViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun formatAmount(amount: Double?, currency: String?): String {
            val nf = CurrencyFormatter.formatMoney(amount)
            val symbol = CurrencyFormatter.symbolForAlpha(currency)
            // The result is the formatted number, then a space, then the symbol for the currency
            // code.
            return "$nf $symbol"
        }

        private fun bindAmount(amount: Double?, currency: String?) = with(itemView.amount) {
            text = formatAmount(amount, currency)
        }

        // Deposits without an end date are shown as open-ended
        @SuppressLint("SetTextI18n")
        private fun bindDate(date: String?) = with(itemView.date) {
            text = date?.let { "до $it" } ?: "Безстроковий"
        }

        private fun bindName(name: String?) = with(itemView.name) {
            text = name
        }

        @SuppressLint("SetTextI18n")
        private fun bindRate(rate: Double) = with(itemView.rate) {
            // The rate goes through the money formatter, and a percent sign is appended to it.
            text = "ставка ${CurrencyFormatter.formatMoney(rate)}%"
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: DepositKt, position: Int) {
            bindName(item.name) // Bind name
            bindRate(item.rate) // Bind Rate
            bindDate(item.endDate) // Bind date
            bindAmount(item.amount, item.currency) // Bind amount

            // Bind Click
            itemView.deposit_group.setOnClickListener {
                // With no listener set, a tap does nothing.
                listener?.onItemClick(item)
            }
        }
    }
}
