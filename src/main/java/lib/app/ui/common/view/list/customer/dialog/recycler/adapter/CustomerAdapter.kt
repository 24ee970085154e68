/*
 * RecyclerView adapter that builds each row as a bare TextView in code and reports taps to the
 * listener given at construction.
 */
package lib.app.ui.common.view.list.customer.dialog.recycler.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.entity.Customer

/** The companies of the customer picker dialog, one name per row. */
class CustomerAdapter(
    private val customers: List<Customer>?,
    private val listener: OnCustomerClickListener
) : RecyclerView.Adapter<CustomerAdapter.Holder>() {

    interface OnCustomerClickListener {
        fun onCustomerClick(item: Customer, position: Int)
    }

    /**
     * A null list counts as empty, so onBindViewHolder, called only for positions below this
     * count, never reaches the !! on null.
     */
    override fun getItemCount(): Int = customers?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp to pixels, rounded: at density 2.75 it is 44.5, truncated to 44.
            val padding = (16 * resources.displayMetrics.density + 0.5f).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val customer = customers!![position]
        (holder.itemView as TextView).text = customer.name
        // Passes the customer bound here but the holder's position at tap time, which can differ
        // after changes or be RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener { listener.onCustomerClick(customer, holder.adapterPosition) }
    }

    class Holder(itemView: TextView) : RecyclerView.ViewHolder(itemView)
}
