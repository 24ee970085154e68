/*
 * Feeds an autocomplete dropdown with city suggestions. updateItems stores the full list in
 * tempItems, the inner filter matches typed text against item names, and publishResults rewrites
 * items, which getCount and getItem read. Rows show the name and region, or an empty-address
 * message for an item with no name. After an empty update, a flag makes every filter pass return
 * one blank item so that message stays visible. Lifting a finger on a row notifies the registered
 * listener and then runs the list's own item click.
 */
package com.ixrerex.app.ui.payments.communal.address

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.AddCityItem
import com.ixrerex.app.core.ViewInflater

/**
 * The list passed in is the one publishResults clears and refills until updateItems replaces it,
 * so the caller's list changes as the user types.
 */
open class AddressSuggestionAdapter(
    contextActivity: Context,
    resourceId: Int,
    private var items: ArrayList<AddCityItem>
) : ArrayAdapter<AddCityItem?>(contextActivity, resourceId, items as List<AddCityItem?>?), ViewInflater {

    interface AddressClickListener {
        fun onAddressSelected(item: AddCityItem?)
    }
    private var itemClickListener: AddressClickListener? = null

    /**
     * Source for filtering, copied at construction and on each updateItems. publishResults never
     * touches it, so narrowing and then widening the query can still find every item.
     */
    private var tempItems: List<AddCityItem> = ArrayList(items)
    private var suggestions: MutableList<AddCityItem> = ArrayList()
    private val addressFilter = AddressFilter()
    /**
     * True after updateItems received an empty list. performFiltering then returns one blank item
     * whatever the text is.
     */
    var isSetEmpty = false
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): AddCityItem {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // A null id maps to 0.
        return getItem(position).id?.toLong() ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return createItemView(position, convertView, parent)
    }

    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = inflateWithView(context, convertView, parent, R.layout.item_autocomplit_add_address)
        val addressItem: AddCityItem = getItem(position) as AddCityItem
        bindClickListener(view, addressItem)
        bindAddressText(view.findViewById(R.id.text_field), addressItem)
        return view
    }

    private fun bindAddressText(textField: TextView?, addressItem: AddCityItem) {
        if (textField != null){
            // A null or empty name, as on the placeholder items, shows the empty message.
            // Otherwise city_mask is filled with the name and then the region.
            textField.text = if (addressItem.name.isNullOrEmpty())
                context.getText(R.string.empty_address_message)
            else
                context.getString(
                    R.string.city_mask,
                    addressItem.name,
                    addressItem.region
                )
        }
    }

    private fun bindClickListener(view: View?, addressItem: AddCityItem?) {
        view?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // The row takes the gesture so that it sees ACTION_UP; a drag becomes the list's
                // scroll (CANCEL here). The lift selects and runs the list's own item click.
                if (event.action == MotionEvent.ACTION_DOWN) return true
                if (event.action == MotionEvent.ACTION_UP) {
                    // The external listener runs before the AdapterView's item click, at the
                    // position the list reports for this row.
                    itemClickListener?.onAddressSelected(addressItem)
                    (v.parent as? AdapterView<*>)?.let { it.performItemClick(v, it.getPositionForView(v), 0L) }
                    return true
                }
                return false
            }
        })
    }

    override fun getFilter(): Filter {
        return addressFilter
    }

    inner class AddressFilter : Filter() {
        override fun convertResultToString(resultValue: Any): String? {
            // This name becomes the text of the autocomplete field when a suggestion is picked. It
            // is null for the blank placeholder.
            return (resultValue as AddCityItem).name
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val suggestions: MutableList<AddCityItem> = ArrayList()
            if (constraint != null) {
                suggestions.clear()
                if (!isSetEmpty){
                    for (counties in tempItems) {
                        val name = counties.name
                        // Matching ignores case and looks for a substring. For example, typing
                        // "OS" matches the name "Boston".
                        if (name != null && name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(counties)
                        }
                    }
                }
                else{
                    // Only the blank item is offered, so the row shows the empty-address message
                    // for any text.
                    suggestions.add(AddCityItem())
                }
                val filterResults = FilterResults()
                filterResults.values = suggestions
                filterResults.count = suggestions.size
                return filterResults
            } else {
                // The constraint is null when the text is cleared. Unless the flag is set, the
                // empty results lead publishResults to clear the shown list.
                suggestions.clear()
                return if (isSetEmpty){
                    suggestions.add(AddCityItem())
                    val filterResults = FilterResults()
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                    filterResults
                }else {
                    FilterResults()
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // A null result or a count of 0 empties items, so the dropdown has no rows.
            if (filterResults != null && filterResults.count > 0) {
                val filterList = filterResults.values as List<AddCityItem>
                items.clear()
                for (addressItem in filterList) {
                    items.add(addressItem)
                    notifyDataSetChanged()
                }
            } else {
                items.clear()
                notifyDataSetChanged()
            }
        }
    }

    fun updateItems(items: ArrayList<AddCityItem>){
        // The flag is computed before the placeholder is added, so it reflects the caller's list.
        // The placeholder goes into that same list object.
        isSetEmpty = items.size == 0
        // An empty list gets a placeholder item with id -1
        if (isSetEmpty)
            items.add(AddCityItem(-1))
        // getCount and getItem read this field, so the new list shows after the notify below.
        this.items = items
        tempItems = ArrayList(items)
        suggestions = ArrayList()
        notifyDataSetChanged()

    }

    fun setOnItemClickListener(listener: AddressClickListener) {
        itemClickListener = listener
    }
}
