/*
 * Builds a vertical column in code: a title, an autocomplete text field and a hidden indeterminate
 * progress bar. The field's drop-down is backed by an AddressAutocompleteAdapter that starts with
 * no items. Callers connect it through the setters: a TextWatcher to hear typing, an item-click
 * listener on the adapter, then setLoading around their own fetch and setSuggestions with what
 * comes back. AutocompleteCallback lets a loader report the loading state and the items loaded for
 * a given EasyPayFieldsKt field. Every constructor runs setUp, so the lateinit fields are set
 * before any other method can reach them.
 */
package com.ixrerex.app.view

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ixrerex.app.R
import com.ixrerex.app.model.EasyPayFieldsKt
import com.ixrerex.app.model.ValueItemKt
import com.ixrerex.app.ui.widget.SaveSupportAutoCompleteTextView
import com.ixrerex.app.utils.AddressAutocompleteAdapter

/**
 * An EasyPay form field whose value is picked from suggestions the server gives for the typed
 * text: a title, the text field with its drop-down of suggestions, and a progress bar while they
 * load.
 */
class EasyPayFieldsAutocompleteViewKt : LinearLayout {

    private lateinit var titleView: TextView
    private lateinit var input: SaveSupportAutoCompleteTextView
    private lateinit var progress: ProgressBar
    private lateinit var adapter: AddressAutocompleteAdapter

    constructor(context: Context) : super(context) {
        setUp(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp(context)
    }

    private fun setUp(context: Context) {
        orientation = VERTICAL
        titleView = TextView(context)
        input = SaveSupportAutoCompleteTextView(context)
        // A threshold of 1 lets the drop-down open after the first typed character instead of the
        // platform default of two.
        input.threshold = 1
        progress = ProgressBar(context)
        progress.isIndeterminate = true
        // GONE rather than INVISIBLE, so the bar takes no room until setLoading(true).
        progress.visibility = View.GONE
        adapter = AddressAutocompleteAdapter(context, R.layout.item_autocomplit_add_address, mutableListOf())
        input.setAdapter(adapter)
        // Children are added in this order, so the title sits above the field and the progress bar
        // sits below it.
        addView(titleView)
        addView(input)
        addView(progress)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setHint(hint: String?) {
        input.hint = hint
    }

    fun setOnItemClickListener(listener: AddressAutocompleteAdapter.OnItemClickListener?) {
        adapter.setOnItemClickListener(listener)
    }

    fun addTextWatcher(watcher: TextWatcher) {
        input.addTextChangedListener(watcher)
    }

    fun setLoading(isLoading: Boolean) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the suggestions and opens the drop-down while the field has focus.
     */
    fun setSuggestions(suggestions: List<ValueItemKt?>?) {
        // Null items are dropped and a null list becomes an empty one, so the adapter never gets a
        // null entry; e.g. [a, null, b] leaves two suggestions.
        adapter.setItems(ArrayList(suggestions?.filterNotNull() ?: emptyList()))
        // Without focus the items are only stored, so a reply that arrives late does not open a
        // drop-down under a field the user has already left.
        if (input.hasFocus()) {
            input.showDropDown()
        }
    }

    interface AutocompleteCallback {
        fun onLoading(isLoading: Boolean)

        fun onSuggestionsLoaded(field: EasyPayFieldsKt, suggestions: List<ValueItemKt?>?)
    }
}
