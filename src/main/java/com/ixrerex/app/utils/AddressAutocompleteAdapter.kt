/*
 * Supplies rows for an address autocomplete dropdown from a list of ValueItemKt entries and
 * narrows that list as the user types. setItems installs the list and a full copy, tempItems, for
 * the filter to search. The filter's results then overwrite the displayed items list in place.
 * Lifting a finger on a row reports the item to the listener and then to the list's own item
 * click.
 */
package com.ixrerex.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.model.ValueItemKt

open class AddressAutocompleteAdapter(
    contextActivity: Context,
    resourceId: Int,
    private var items: MutableList<ValueItemKt>
) : ArrayAdapter<ValueItemKt>(contextActivity, resourceId, items) {

    /**
     * Full copy searched by the filter; publishResults clears and refills items, so matching
     * against items itself would lose entries.
     */
    private var tempItems = ArrayList(items)
    private var suggestions = mutableListOf<ValueItemKt>()
    /**
     * True after setItems got an empty list; the filter then always returns one blank ValueItemKt
     * row.
     */
    var isSetEmpty = false

    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(valueItem: ValueItemKt?)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        itemClickListener = onItemClickListener
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = (context as Activity).layoutInflater.inflate(R.layout.item_autocomplit_add_address, parent, false)
        }

        try {
            // The row takes the gesture so that it sees ACTION_UP; a drag becomes the list's scroll
            // (CANCEL here). The lift selects and runs the list's own item click.
            view!!.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    itemClickListener?.onItemClick(getItem(position))
                    (v.parent as? AdapterView<*>)?.performItemClick(v, position, getItemId(position))
                }
                // Consuming ACTION_DOWN is what lets the row receive the later ACTION_UP; every
                // other action, such as MOVE, returns false.
                event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP
            }
            val address = getItem(position)
            view!!.findViewById<TextView>(R.id.text_field)?.apply {
                // TextUtils.isEmpty treats null and blank names alike, so both show the
                // empty-address message.
                text = if (TextUtils.isEmpty(address.name)) {
                    view.context.getText(R.string.empty_address_message)
                } else {
                    address.name
                }
            }
        } catch (e: Exception) {
            // A failure while binding is only logged; the row is still returned, possibly with
            // stale text from a recycled view.
            e.printStackTrace()
        }

        return view!!
    }

    /**
     * Counted from this.items rather than the superclass list, because setItems swaps the
     * reference while the superclass keeps the constructor's list.
     */
    override fun getCount(): Int {
        return items.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return createItemView(position, convertView, parent)
    }

    override fun getFilter(): Filter {
        return addressFilter
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id ?: -1
    }

    override fun getItem(position: Int): ValueItemKt {
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    // An empty list is replaced by a single placeholder item
    fun setItems(items: ArrayList<ValueItemKt>) {
        isSetEmpty = items.size == 0

        if (isSetEmpty) {
            // Adds the placeholder to the caller's own list, since that same object becomes
            // this.items.
            items.add(ValueItemKt())
        }
        this.items = items
        // The filter source is rebuilt from the new list; without this, typing would still match
        // the previous addresses.
        tempItems = ArrayList(this.items)
        suggestions = mutableListOf()
        notifyDataSetChanged()
    }

    private val addressFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            // The text put into the field when a suggestion is chosen; a null name yields an empty
            // string.
            return (resultValue as ValueItemKt).name ?: ""
        }

        @SuppressLint("DefaultLocale")
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val suggestions = ArrayList<ValueItemKt>()
            if (charSequence != null) {
                suggestions.clear()
                if (!isSetEmpty) {
                    for (numberItem in tempItems) {
                        if (numberItem.name?.toLowerCase()?.contains(charSequence.toString().toLowerCase()) == true) {
                            suggestions.add(numberItem)
                        }
                    }
                } else {
                    suggestions.add(ValueItemKt())
                }
                return FilterResults().apply {
                    values = suggestions
                    count = suggestions.size
                }
            } else {
                // A null query yields empty results with count 0, unless the list was set empty,
                // in which case the placeholder is returned.
                suggestions.clear()
                if (isSetEmpty) {
                    suggestions.add(ValueItemKt())
                } else {
                    return FilterResults()
                }

                return FilterResults().apply {
                    values = suggestions
                    count = suggestions.size
                }
            }
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // Runs on the UI thread; any result with count 0 leaves the displayed list empty.
            if (filterResults != null && filterResults.count > 0) {
                @Suppress("UNCHECKED_CAST")
                val filterList = filterResults.values as ArrayList<ValueItemKt>
                items.clear()
                for (numberItem in filterList) {
                    items.add(numberItem)
                    notifyDataSetChanged()
                }
            } else {
                items.clear()
                notifyDataSetChanged()
            }
        }
    }
}
