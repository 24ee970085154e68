/*
 * Keeps two lists, the shown accounts and the checked ones. setItems and toggleSelectAll change
 * the checked list and redraw it, while a tap changes it from the check box listener and then
 * tells the listener.
 */
package com.welravel.app.ui.main.statement_period.account

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.account.base.AccountBase

/** The accounts to choose for a statement, each with a check box; the choice keeps tap order. */
class AccountAdapter(private val listener: Listener) : RecyclerView.Adapter<AccountAdapter.Holder>() {

    fun interface Listener {
        fun onAccountSelected(item: AccountBase)
    }

    private val items = mutableListOf<AccountBase>()
    private val selected = mutableListOf<AccountBase>()

    fun setItems(list: List<AccountBase>) {
        items.clear()
        items.addAll(list)
        // Drops checked accounts that are no longer listed, matching them by AccountBase equals.
        selected.retainAll(items)
        notifyDataSetChanged()
    }

    fun selectedItems(): List<AccountBase> = selected.toList()

    /** Selects every account, or none when all are selected already. */
    fun toggleSelectAll() {
        // Compares counts only: with 2 of 3 checked all 3 become checked, and with 3 of 3 all are
        // cleared.
        val selectAll = selected.size != items.size
        selected.clear()
        if (selectAll) selected.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val box = CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(box)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val box = holder.itemView as CheckBox
        // Detached first so that setting isChecked on a recycled box does not fire the previous
        // row's listener and add or remove the wrong account.
        box.setOnCheckedChangeListener(null)
        box.text = listOfNotNull(item.tittle, item.status).joinToString("\n")
        box.isChecked = item in selected
        box.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selected.add(item) else selected.remove(item)
            listener.onAccountSelected(item)
        }
    }

    class Holder(itemView: CheckBox) : RecyclerView.ViewHolder(itemView)
}
