/*
 * Shows a RecyclerView list of communal-payment addresses, with a fixed header row at adapter
 * position 0 followed by one row per address. Callers replace or change the backing list through
 * items, addItem and removeItem, and each of these rebinds every row with notifyDataSetChanged.
 * The header row and each address row send clicks to bodyClickListener, and an address row's icon
 * sends clicks to deleteListener. The flag set through setRefreshing is read when an address row
 * binds, so it takes effect after the rebind that setRefreshing triggers.
 */
package com.ixrerex.app.ui.payments.communal.house

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.binding.CommunalHouseHeaderBinding
import com.ixrerex.app.binding.ItemComunalHouseBinding
import com.ixrerex.app.model.CommunalAddressKt
import com.ixrerex.app.utils.ViewUtils
import com.ixrerex.app.utils.input.fail
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor list is held by reference, so addItem and removeItem change the caller's list
 * too.
 */
class CommunalHouseAdapter(
        items: MutableList<CommunalAddressKt>,
        private val deleteListener: HouseClickListener,
        private val bodyClickListener: HouseClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER_TYPE = 1
        private const val CONTENT_TYPE = 2
    }

    /**
     * Assigning a new list swaps the reference and redraws all rows, including the header.
     */
    var items: MutableList<CommunalAddressKt> = items
        set(houses) {
            field = houses
            notifyDataSetChanged()
        }

    fun addItem(item: CommunalAddressKt) {
        items.add(item)
        notifyDataSetChanged()
    }

    /**
     * While true, every address row binds with swipe disabled.
     */
    private val refreshing: AtomicBoolean = AtomicBoolean(false)

    /**
     * Takes an index into items, not an adapter position, so adapter position 3 maps to items[2];
     * an index outside the list gives null instead of throwing.
     */
    fun getItem(position: Int): CommunalAddressKt? {
        return if (position < items.size && position >= 0) items[position] else null
    }

    fun removeItem(item: CommunalAddressKt) {
        items.remove(item)
        notifyDataSetChanged()
    }

    fun setRefreshing(isRefresh: Boolean) {
        refreshing.set(isRefresh)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        when (getItemViewType(i)) {
            HEADER_TYPE -> (viewHolder as HeaderViewHolder).bindHeader()
            // Position 0 holds the header, so content rows are shifted by one
            CONTENT_TYPE -> getItem(i - 1)?.let {
                (viewHolder as ItemViewHolder).bindHouse(it)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return if (itemType == HEADER_TYPE) {
            HeaderViewHolder(inflateItemView(viewGroup.context, viewGroup, R.layout.header_comunal_house))
        } else {
            ItemViewHolder(inflateItemView(viewGroup.context, viewGroup, R.layout.item_comunal_house))
        }
    }

    /**
     * The extra one is the header, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) HEADER_TYPE else CONTENT_TYPE

    private fun inflateItemView(context: Context, viewGroup: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, viewGroup, false)
    }

    interface HouseClickListener {
        fun onClick(model: CommunalAddressKt?)
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind gives null when the view is not a data-binding layout; that case goes to fail.
         */
        val binding = DataBindingUtil.bind<CommunalHouseHeaderBinding>(itemView) ?: fail("View required")

        init {
            // The header reports null rather than an address, which lets the shared
            // bodyClickListener tell a header click from a row click.
            binding.container.setOnClickListener { bodyClickListener.onClick(null) }
        }

        fun bindHeader() {}
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = DataBindingUtil.bind<ItemComunalHouseBinding>(itemView) ?: fail("View required")
        /**
         * Updated on every bind, so the listeners set once in init report the address this
         * recycled holder currently shows; before the first bind they would report null.
         */
        private var house: CommunalAddressKt? = null

        init {
            binding.icon.setOnClickListener { deleteListener.onClick(house) }
            binding.swipeLayout.setSwipeEnabled(true)
            binding.content.setOnClickListener { bodyClickListener.onClick(house) }
        }

        private fun hasForms(item: CommunalAddressKt?) = (item != null) && (item.formsCount > 0)

        fun bindHouse(item: CommunalAddressKt) {
            val isPayable = hasForms(item)
            binding.title.text = item.address
            // Swipe works only for user-added addresses and only while not refreshing; for
            // example, addedByUser true with refreshing true leaves swipe off.
            binding.swipeLayout.setSwipeEnabled(!refreshing.get() && item.addedByUser)

            house = item
            // A payable row shows the debt and a plural label built from formsCount (for example,
            // 3 forms picks the plural for 3). Any other row resets the amount to 0 and shows the
            // unavailable text instead.
            if (isPayable) {
                binding.amount.setAmount(item.debt.toFloat())
                binding.expiredDate.text = itemView.context.resources.getQuantityString(
                        R.plurals.house_communal,
                        item.formsCount,
                        item.formsCount
                )
            } else {
                binding.amount.setAmount(0f)
                binding.expiredDate.text =
                        itemView.context.getString(R.string.communal_payment_service_is_not_available)
            }

            ViewUtils.setImageByState(isPayable,
                    binding.dividerTop,
                    R.drawable.ic_have_pay,
                    R.drawable.ic_dont_have_pay)

            // The amount is hidden for non-payable rows, even though it was just set to 0.
            ViewUtils.setVisible(binding.amount, isPayable)

        }
    }
}
