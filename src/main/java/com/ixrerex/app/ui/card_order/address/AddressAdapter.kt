/*
 * Backs a city autocomplete dropdown. The adapter shows its current items list, and the inner
 * Filter rebuilds that list by a case-insensitive substring match on names from tempItems, a copy
 * taken at construction and in updateItems. When updateItems gets an empty list, it adds a
 * placeholder with id -1 and sets isSetEmpty. The filter then returns one blank entry instead of
 * matches. Each row shows the name and region through a string resource, and a touch release on a
 * row passes its item to the registered listener.
 */
package com.ixrerex.app.ui.card_order.address

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.AddCityItem
import com.ixrerex.app.core.ViewInflater

class AddressAdapter(
    contextActivity: Context,
    resourceId: Int,
    private var items: ArrayList<AddCityItem>
) : ArrayAdapter<AddCityItem>(contextActivity, resourceId, items), ViewInflater {

    private val addressFilter = AddressFilter()

    /**
     * True only after updateItems received an empty list; performFiltering reads it to return a
     * single blank entry.
     */
    var isSetEmpty = false
    private var itemClickListener: OnItemClickListener? = null
    /**
     * The unfiltered copy that filtering searches. publishResults rewrites items, so matching
     * against items would narrow the results with each keystroke.
     */
    private var tempItems: MutableList<AddCityItem> = ArrayList(items)
    /**
     * performFiltering declares its own local list of this name, so this field is only reassigned
     * in updateItems.
     */
    private var suggestions: MutableList<AddCityItem> = ArrayList()

    override fun getItem(position: Int): AddCityItem {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // A null id maps to 0; the empty-list placeholder maps to -1.
        return getItem(position).id?.toLong() ?: 0
    }

    override fun getFilter(): Filter {
        return addressFilter
    }

    /**
     * Follows items, which publishResults replaces with the filter output, so the dropdown size
     * tracks the last filter pass.
     */
    override fun getCount(): Int {
        return items.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return createItemView(position, convertView, parent)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rootView = inflateWithView(context, convertView, parent, R.layout.item_autocomplit_add_address)
        val item = getItem(position)
        setTouchListener(rootView, item)

        bindText(rootView.findViewById(R.id.text_field), item)
        return rootView
    }

    private fun bindText(textView: TextView?, item: AddCityItem) {
        textView?.let {
            // A nameless entry, such as the blank filter result or the id -1 placeholder, shows
            // the empty-address message instead of the mask.
            it.text = if (!item.name.isNullOrEmpty()) {
                context.getString(R.string.city_mask, item.name, item.region)
            } else {
                context.getText(R.string.empty_address_message)
            }
        }
    }

    private fun setTouchListener(rootView: View?, item: AddCityItem) {
        rootView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // Only the release consumes the event and fires the listener. Other actions return
                // false, so the view's default handling still runs for them.
                return if (event.action == MotionEvent.ACTION_UP) {
                    itemClickListener?.onItemClick(item)
                    true
                } else {
                    false
                }
            }
        })
    }

    fun updateItems(items: ArrayList<AddCityItem>) {
        // The caller's list itself gets the placeholder added and becomes the adapter's list, so
        // later filtering mutates it.
        isSetEmpty = items.size == 0
        // An empty list gets a single placeholder entry
        if (isSetEmpty) { items.add(AddCityItem(id = -1L)) }
        this@AddressAdapter.items = items
        tempItems = ArrayList(this@AddressAdapter.items)
        suggestions = ArrayList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    private inner class AddressFilter : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence? {
            // Returns the name as is, which may be null when an entry has no name.
            return (resultValue as AddCityItem).name
        }

        /**
         * Runs on the Filter worker thread. Results are built in a new list on every pass.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val suggestions = ArrayList<AddCityItem>()
            return if (constraint != null) {
                suggestions.clear()
                if (!isSetEmpty) {
                    for (city in tempItems) {
                        // Both sides are lowercased, so "ber" matches "Berlin". A null name never
                        // matches.
                        if (city.name?.toLowerCase()?.contains(constraint.toString().toLowerCase()) == true) {
                            suggestions.add(city)
                        }
                    }
                } else {
                    // While isSetEmpty is set, any constraint yields one nameless entry rather
                    // than the id -1 placeholder.
                    suggestions.add(AddCityItem())
                }
                val filterResults = FilterResults()
                filterResults.values = suggestions
                filterResults.count = suggestions.size
                filterResults
            } else {
                suggestions.clear()
                if (isSetEmpty) {
                    suggestions.add(AddCityItem())
                    val filterResults = FilterResults()
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                    filterResults
                } else {
                    // A null constraint with real data gives count 0, which publishResults turns
                    // into an empty items list.
                    FilterResults()
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null results or a count of 0 clear items, so the dropdown empties instead of keeping
            // stale rows.
            if (results != null && results.count > 0) {
                val filterList = results.values as List<*>
                items.clear()
                for (obj in filterList) {
                    items.add(obj as AddCityItem)
                    notifyDataSetChanged()
                }
            } else {
                items.clear()
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: AddCityItem?)
    }
}
