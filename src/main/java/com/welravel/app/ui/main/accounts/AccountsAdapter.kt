/*
 * Shows accounts in a list that stays collapsed to COUNT_IN_HIDE rows unless visibleAll is set,
 * and gives the selected account a green border. updateAccounts and selectAccount set
 * selectedItemId. A zero id falls back to the first account. swap then moves the selection to the
 * front when its index would put it past the collapsed rows, and the whole list is rebound.
 * Holders read the shared selectedItemId while binding and pass clicks to the listeners.
 * updateAccounts also reports the final selection through changeListener.
 */
package com.welravel.app.ui.main.accounts

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.config.core.R
import app.account.base.AccountBase
import com.welravel.app.ui.base.utills.CurrencySymbols
import com.ixrerex.app.ui.statement_period.sample.inflate

class AccountsAdapter(
    var accounts: MutableList<AccountBase>,
    val itemListener: ItemListener,
    val detailsListener: DetailsListener,
    private val changeListener: SelectionListener,
) : RecyclerView.Adapter<AccountsAdapter.BaseHolder>() {

    /**
     * Read only by getItemCount, so it decides between the collapsed and full row count.
     */
    var visibleAll = false
    /**
     * Zero means nothing selected; checkSelectedId replaces it with the first account's id when
     * the list has items.
     */
    var selectedItemId: Long = 0

    // Falls back to the first account when nothing is selected yet
    private fun checkSelectedId(id: Long): Long =
        if (id == 0L && accounts.isNotEmpty()) accounts.first().id else id

    /**
     * Returns false on an empty list, so selectAccount then still calls swap, which does nothing.
     */
    private fun checkFirstSelectedId(id: Long): Boolean =
        if (accounts.isEmpty()) false else accounts.first().id == id

    // Moves the selected account to the top when it would be hidden in the collapsed list
    private fun swap(id: Long) {
        // The other accounts keep their original order. With ids [1,2,3,4,5], selecting 5 gives
        // [5,1,2,3,4].
        val arr: MutableList<AccountBase> = mutableListOf()
        var account: AccountBase? = null

        accounts.forEach {
            if (it.id == id) {
                account = it
            } else arr.add(it)
        }

        // If the id is not found, account stays null and the list is untouched. Indexes below 3
        // are left in place, so selecting 2 in [1,2,3,4,5] changes nothing.
        account?.let { if (accounts.indexOf(it) >= COUNT_IN_HIDE) with(it) {
            accounts.clear()
            accounts.add(this)
            accounts.addAll(arr)
            notifyAccountsChanged()
        } }
    }

    fun refreshSelection() {
        selectedItemId = checkSelectedId(selectedItemId)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAccountsChanged() {
        notifyDataSetChanged()
    }

    /**
     * An id not in the list leaves the previous selection in place before the zero fallback runs.
     */
    fun selectAccount(accountId: Long) {
        accounts.forEach {
            if (it.id == accountId) with(accountId) {
                selectedItemId = this
            }
        }
        selectedItemId = this.checkSelectedId(selectedItemId)
        val isFirstLoop = this.checkFirstSelectedId(selectedItemId)

        if (!isFirstLoop) {
            this.swap(selectedItemId)
        }

        notifyAccountsChanged()
    }

    fun updateAccounts(
        accountsList: List<AccountBase>,
        selectedId: Long? = null
    ) {
        this.accounts.clear()
        this.accounts.addAll(accountsList)
        // A null selectedId keeps the current selection, even if that account is no longer in the
        // new list.
        this.selectedItemId = this.checkSelectedId(selectedId ?: this.selectedItemId)
        this.swap(this.selectedItemId)

        notifyAccountsChanged()

        // Called after the rebind, with the id that was actually chosen, which may be the
        // first-account fallback.
        changeListener.onSelectionChanged(this.selectedItemId)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        when (holder) {
            is AccountHolder -> holder.bind(accounts[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder =
        AccountHolder(parent.inflate(LAYOUT_ITEM))

    /**
     * For example, 5 accounts collapsed show 3 rows and 2 accounts show 2.
     */
    override fun getItemCount(): Int = if (visibleAll) accounts.size else
        if (accounts.size < COUNT_IN_HIDE) accounts.size else COUNT_IN_HIDE

    abstract class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class AccountHolder(itemView: View) : BaseHolder(itemView) {

        // 16dp side padding; the first item gets no top padding
        private fun setupViewContainerSize(pos: Int) {
            // Converts 16dp to pixels with rounding: a density of 2.0 gives 32.5, which becomes
            // 32.
            val padding = (16 * itemView.resources.displayMetrics.density + 0.5f).toInt()
            with(itemView.findViewById<RelativeLayout>(R.id.content_item)) {
                setPadding(padding, if (pos == 0) 0 else padding, padding, 0)
            }
        }

        fun bind(item: AccountBase, position: Int) {
            with(item) {
                setupViewContainerSize(position)
                itemView.findViewById<TextView>(R.id.titleTv).text = tittle
                itemView.findViewById<TextView>(R.id.statusTv).text = status

                itemView.findViewById<TextView>(R.id.amount).text = "${CurrencySymbols.getSymbolForCurrency(getCurrencyCode())} $amount"
                with(itemView.findViewById<LinearLayout>(R.id.accountedGroup)) {
                    // Compared at bind time, so changing the selection needs a full rebind to move
                    // the highlight.
                    setBackgroundResource(
                        if (item.id == selectedItemId) R.drawable.msb_bg_round_stroke_green_ripple else
                            R.drawable.msb_bg_round_stroke_gray_ripple
                    )
                    setOnClickListener {
                        itemListener.onItemClick(item)
                    }
                }

                itemView.findViewById<ConstraintLayout>(R.id.open_detail_layout).setOnClickListener {
                    detailsListener.onDetailsClick(item)
                }
            }
        }
    }

    fun interface ItemListener {
        fun onItemClick(item: AccountBase)
    }

    fun interface DetailsListener {
        fun onDetailsClick(item: AccountBase)
    }

    fun interface SelectionListener {
        fun onSelectionChanged(selectedItemId: Long)
    }

    companion object {
        @LayoutRes
        private val LAYOUT_ITEM = R.layout.msb_item_accounted

        /**
         * The number of rows shown while collapsed, and the index from which swap moves the
         * selection to the top.
         */
        private const val COUNT_IN_HIDE = 3
    }
}
