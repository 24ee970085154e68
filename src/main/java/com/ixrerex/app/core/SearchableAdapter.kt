/*
 * Filters a RecyclerView adapter's items in place by a search string. A copy of the constructor
 * list is kept, and every search matches against that copy, so earlier searches never narrow later
 * ones. search stores an optional callback and starts an Android Filter. performFiltering picks
 * items whose criteria contain the query, ignoring case. publishResults then overwrites the shared
 * live list, runs the callback when nothing matched, and refreshes the view.
 */
package com.ixrerex.app.core

import android.annotation.SuppressLint
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView

abstract class SearchableAdapter<T: SearchableAdapter.Searchable>(private val searchableList: MutableList<T>) : RecyclerView.Adapter<ViewHolder>(), Filterable, ViewInflater {
    /**
     * Taken once at construction, so filtering always draws from these items rather than from the
     * live list.
     */
    private val originalList = ArrayList(searchableList)
    private var onNothingFound: (() -> Unit)? = null

    fun searchableItems(): MutableList<T> = this.searchableList

    fun search(s: String?, onNothingFound: (() -> Unit)? = null) {
        this.onNothingFound = onNothingFound
        filter.filter(s)
    }

    /**
     * Each access builds a new Filter, so each search call gets its own Filter.
     */
    override fun getFilter(): Filter {
        return object : Filter(){
            private val filterResults = FilterResults()

            @SuppressLint("DefaultLocale")
            override fun performFiltering(s: CharSequence?): FilterResults {
                // Builds the matching items; publishResults copies them into the adapter's own list.
                // A null or blank query restores every item.
                val result: List<T> = if (s.isNullOrBlank())
                    ArrayList(originalList)
                else {
                    // Case is ignored: the query "ab" matches the criteria "xAbc".
                    originalList.filter { it.getSearchCriteria().contains(s, true) }
                }
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(s: CharSequence?, filterResults: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                val list = filterResults?.values as List<T>
                searchableItems().clear()
                searchableItems().addAll(list)
                // The callback is the one from the latest search call; a null one does nothing.
                if (list.isEmpty()) onNothingFound?.invoke()
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = searchableItems().size

    interface Searchable { fun getSearchCriteria(): String }
}
