/*
 * Lists the bill payments being confirmed in a RecyclerView. Each row shows a title, a description
 * and a sum with a currency suffix. The adapter keeps the list given to its constructor.
 * onCreateViewHolder inflates item_house_confirm_bill and wraps it in a BillViewHolder, which gets
 * its data binding once. onBindViewHolder then fills that row and tells it whether it is the last
 * one.
 */
package com.ixrerex.app.ui.payments.communal.confirm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.binding.HouseConfirmBillBinding
import com.ixrerex.app.model.CommunalPayInterfaceItems
import com.ixrerex.app.utils.input.fail
import com.ixrerex.app.utils.input.setVisible

class BillConfirmAdapter(billPayments: ArrayList<CommunalPayInterfaceItems>
) : RecyclerView.Adapter<BillConfirmAdapter.BillViewHolder>() {

    private var items = ArrayList<CommunalPayInterfaceItems>()

    init {
        // The caller's list object itself is stored here, not a copy of it, so the adapter shows
        // whatever that list holds when rows are bound.
        this.items = billPayments
    }


    private fun inflateItemView(context: Context, parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, parent, false)
    }

    /**
     * An out-of-range position, such as -1 or items.size, gives null rather than throwing, and
     * onBindViewHolder then leaves the row unbound.
     */
    fun getItem(position: Int): CommunalPayInterfaceItems? {
        return when {
            position < items.size && position >= 0 -> return items[position]
            else -> null
        }
    }

    fun getItems(): List<CommunalPayInterfaceItems>? {
        return items
    }

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        getItem(position)?.let {
            // The flag is true only for the final position, for example position 2 when there are
            // 3 items.
            holder.bind(it, position == itemCount - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        val context = parent.context
        val view = inflateItemView(context, parent, R.layout.item_house_confirm_bill)
        return BillViewHolder(view)
    }

    override fun getItemCount() = items.size

    inner class BillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is looked up once for each holder; if the inflated view has no data binding,
         * fail is called with "View required".
         */
        val binding = DataBindingUtil.bind<HouseConfirmBillBinding>(itemView) ?: fail("View required")

        fun bind(item: CommunalPayInterfaceItems, isVisible: Boolean) {
            binding.status.text = item.tittle
            // setVisible gets false when tittle is null, so no empty status line is left showing.
            binding.status.setVisible(item.tittle != null)
            binding.amount.text = item.description
            binding.amount.setVisible(item.description != null)
            // The sum's string form, a space and the R.string.grn text are joined, so a sum
            // printing as 150 becomes "150 " plus that text.
            binding.title.text = item.sum.toString()+" "+itemView.context.getString(R.string.grn)
            // The divider line is hidden when isVisible is set (last item)
            binding.icon.visibility = if (isVisible) View.GONE else View.VISIBLE
        }
    }
}
