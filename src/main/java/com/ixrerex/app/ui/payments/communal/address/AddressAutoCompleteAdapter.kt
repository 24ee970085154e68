/*
 * Supplies the rows and the filter for an address autocomplete dropdown, matching typed text
 * against each item's name without regard to case. Two lists work together: items is what
 * getCount, getItem and getItemId read, and tempItems is a full copy that filtering scans.
 * Filtering runs performFiltering and then publishResults, which rewrites items in place from the
 * matches. updateItems swaps in a new data set; if it is given nothing, it adds one blank item so
 * the dropdown shows the empty-address message.
 */
package com.ixrerex.app.ui.payments.communal.address

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.model.AddAddressItemKt

open class AddressAutoCompleteAdapter(
    contextActivity: Context,
    resourceId: Int,
    items: ArrayList<AddAddressItemKt>
) : ArrayAdapter<AddAddressItemKt>(contextActivity, resourceId, items) {

    /**
     * Holds the caller's list by reference, not a copy, so publishResults clearing and refilling
     * it also changes that caller's list.
     */
    private var items: ArrayList<AddAddressItemKt>
    /**
     * Separate copy that publishResults never touches, so a broader later query can match items
     * that an earlier, narrower query removed.
     */
    private var tempItems: MutableList<AddAddressItemKt>
    private var suggestions: MutableList<AddAddressItemKt>
    private var itemClickListener: AddressItemClickListener? = null

    // When set, the filter shows a single empty placeholder item instead of matches.
    var isSetEmpty = false

    init {
        this.items = items
        this.tempItems = ArrayList(items)
        suggestions = ArrayList()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindView(position: Int, view: View?, group: ViewGroup): View {
        var convertView = view
        if (convertView == null) {
            // Casts the context to Activity, so the adapter must be built with an Activity. This
            // cast sits outside the try, so any other context type throws here.
            val inflater: LayoutInflater = (context as Activity).layoutInflater
            convertView = inflater.inflate(R.layout.item_autocomplit_add_address, group, false)
        }
        try {
            // The row takes the gesture so that it sees ACTION_UP; a drag becomes the list's
            // scroll (CANCEL here). The lift selects and runs the list's own item click.
            convertView?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) return true
                    if (event.action != MotionEvent.ACTION_UP) return false
                    // Position is captured at bind time. Every bind sets a new touch listener, so
                    // a recycled row reports its latest position.
                    itemClickListener?.onItemClick(getItem(position))
                    (v.parent as? AdapterView<*>)?.performItemClick(v, position, getItemId(position))
                    return true
                }
            })
            val customer = getItem(position)
            if (convertView != null) {
                val textView: TextView = convertView.findViewById(R.id.text_field)
                textView.text =
                    if (TextUtils.isEmpty(customer.name)) {
                        convertView.context.getText(R.string.empty_address_message)
                    } else {
                        customer.name
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return bindView(position, convertView, parent)
    }

    override fun getFilter(): Filter {
        return addressFilter
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Returns the item's own id rather than ArrayAdapter's default of the position.
        return item.id
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    override fun getItem(position: Int): AddAddressItemKt {
        return items[position]
    }

    private val addressFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            val customer = resultValue as AddAddressItemKt
            // When the user picks a suggestion, its name is the text written into the field.
            return customer.name
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val suggestions = ArrayList<AddAddressItemKt>()
            // Example: with names "Lenina 5" and "Baker 1", typing "le" lowercases both sides and
            // keeps only "Lenina 5".
            return if (constraint != null) {
                suggestions.clear()
                if (!isSetEmpty) {
                    for (customer in tempItems) {
                        if (customer.name.toLowerCase()
                                .contains(constraint.toString()
                                    .toLowerCase())
                        ) {
                            suggestions.add(customer)
                        }
                    }
                } else {
                    suggestions.add(
                        AddAddressItemKt()
                    )
                }
                val filterResults = FilterResults()
                filterResults.values = suggestions
                filterResults.count = suggestions.size
                filterResults
            } else {
                suggestions.clear()
                if (isSetEmpty) {
                    suggestions.add(
                        AddAddressItemKt()
                    )
                    val filterResults = FilterResults()
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                    filterResults
                } else {
                    // A new FilterResults has count 0, so publishResults clears items and the
                    // dropdown shows no rows.
                    FilterResults()
                }
            }
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            // A null result or a count of zero empties items, so the view reports no rows.
            if (results != null && results.count > 0) {
                val tempSequence = results.values
                val filterList = tempSequence as ArrayList<AddAddressItemKt>
                // Clearing and adding changes the list that getCount and getItem read, while
                // tempItems keeps the full set.
                items.clear()
                for (customer in filterList) {
                    items.add(customer)
                    notifyDataSetChanged()
                }
            } else {
                items.clear()
                notifyDataSetChanged()
            }
        }
    }

    fun updateItems(items: ArrayList<AddAddressItemKt>) {
        // An empty input sets isSetEmpty and gets one blank item added to the passed list itself.
        // The count becomes 1, and any later filtering returns that single placeholder whatever is
        // typed.
        isSetEmpty = items.size == 0
        if (isSetEmpty) {
            items.add(AddAddressItemKt())
        }
        this.items = items
        tempItems = ArrayList(items)
        suggestions = ArrayList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: AddressItemClickListener) {
        itemClickListener = onItemClickListener
    }

    interface AddressItemClickListener {
        /**
         * Receives the item under the row where the touch was lifted, before the list's own item
         * click runs.
         */
        fun onItemClick(addAddressItem: AddAddressItemKt?)
    }
}
