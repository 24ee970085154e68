/*
 * Shows account history items in a RecyclerView below one fixed header row. Binding maps adapter
 * position p to items[p - 1], because position 0 is always the header. Both row kinds reuse the
 * same two-line view, so every bind sets both texts and the click listener again.
 */
package com.welravel.app.ui.main.download.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.model.AccountHistoryBalance.AccountHistoryItem
import com.welravel.app.ui.base.utills.ext.twoLineRow

/**
 * The statement tab's list: a header row that opens the period choice (headerClickListener),
 * then one row per account and day with its balances; tapping a row downloads its statement.
 * itemCount is the rows plus the header.
 */
class AccountHistoryAdapter(
    private val items: MutableList<AccountHistoryItem>,
    private val itemClickListener: ItemClickListener,
    private val headerClickListener: View.OnClickListener
) : RecyclerView.Adapter<AccountHistoryAdapter.Holder>() {

    fun interface ItemClickListener {
        fun downloadItem(item: AccountHistoryItem, position: Int)
    }

    /**
     * Clears and refills the list object the constructor got, so the caller's list changes too. An
     * empty list leaves only the header.
     */
    fun setItems(list: List<AccountHistoryItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_ITEM

    /**
     * The view type is not used here: the header and the items get the same two-line row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(twoLineRow(parent))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = holder.itemView as LinearLayout
        val title = row.getChildAt(0) as TextView
        val details = row.getChildAt(1) as TextView
        if (position == 0) {
            title.text = "Обрати рахунки та період"
            // Cleared because a recycled item row may still carry its balance line.
            details.text = ""
            row.setOnClickListener(headerClickListener)
            return
        }
        // Position 1 is the first item, so three items fill positions 1 to 3 and read items[0] to
        // items[2].
        val item = items[position - 1]
        title.text = "${item.accountNumber.orEmpty()}  ${item.date.orEmpty()}"
        // Nulls print as 0.00. For example, balances 100 and 80.5 in UAH with debit 19.5 and no
        // credit give "100.00 → 80.50 UAH (−19.50 / +0.00)". String.format uses the default
        // locale, so the decimal mark may be a comma.
        details.text = String.format(
            "%.2f → %.2f %s (−%.2f / +%.2f)", item.balanceIn ?: 0.0, item.balanceOut ?: 0.0,
            item.currency.orEmpty(), item.turnoverDebit ?: 0.0, item.turnoverCredit ?: 0.0
        )
        // The index handed on is the item's index in items, not the adapter position.
        row.setOnClickListener { itemClickListener.downloadItem(item, position - 1) }
    }

    class Holder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
