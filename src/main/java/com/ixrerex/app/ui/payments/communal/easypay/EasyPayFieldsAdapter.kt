/*
 * A RecyclerView adapter shows a list of payment form fields. Each field gets either a plain text
 * row or an autocomplete row, and what the user types is written back into that field's value.
 * Text edits and suggestion picks report the row position to the ValueChangeListener. Autocomplete
 * rows ask the OnLoadListener for suggestions, which come back through a callback that updates the
 * row's view. isValid checks the current values against each field's length and regex rules, and
 * setFields replaces the list contents in place and redraws every row.
 */
package com.ixrerex.app.ui.payments.communal.easypay

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.ViewIds
import com.ixrerex.app.core.ViewInflater
import com.ixrerex.app.model.EasyPayFieldsKt
import com.ixrerex.app.model.ValueItemKt
import com.ixrerex.app.utils.AddressAutocompleteAdapter
import com.ixrerex.app.utils.SimpleTextWatcher
import com.ixrerex.app.view.EasyPayFieldsAutocompleteViewKt
import com.ixrerex.app.view.EasyPayFieldsViewKt

class EasyPayFieldsAdapter(
    private val fields: MutableList<EasyPayFieldsKt> = mutableListOf(),
    private val onValueChangeListener: ValueChangeListener? = null,
    private val onLoadListener: OnLoadListener? = null,
) : RecyclerView.Adapter<EasyPayFieldsAdapter.BaseViewHolder>(), ViewInflater {

    companion object {
        @LayoutRes
        private val LAYOUT_ITEM: Int = R.layout.item_easypay_field

        @LayoutRes
        private val LAYOUT_AUTOCOMPLETE_ITEM: Int = R.layout.item_easypay_field_autocomplete

        private const val MANUAL_ITEM = 1

        private const val AUTOCOMPLETE_ITEM = 2
    }

    /**
     * Returns the adapter's own backing list, not a copy, so edits made through it change what the
     * adapter shows without any notify call.
     */
    fun fields(): MutableList<EasyPayFieldsKt> = fields

    private fun getItem(position: Int): EasyPayFieldsKt = fields[position]

    // A field is valid when it has a value that fits its length limits and its regex, if any.
    private fun validateFields(fields: List<EasyPayFieldsKt>): Boolean {
        for (field in fields) {
            // A field with a null value fails the whole form at once; an empty string passes
            // unless a length limit or the regex rejects it.
            val value = field.value ?: return false

            // Both limits are inclusive: with minLength 3, "12" fails because 3 > 2, while "123"
            // passes.
            if (field.minLength != null && field.minLength!! > value.length) return false
            if (field.maxLength != null && field.maxLength!! < value.length) return false
            // An empty regex string counts as no regex; matches needs the whole value to fit the
            // pattern, not just part of it.
            if (field.validationRegex != null && field.validationRegex!!.isNotEmpty()) {
                if (!field.validationRegex!!.toRegex().matches(value)) return false
            }
        }
        return true
    }

    /**
     * Only a field whose autocomplete is non-empty gets the autocomplete row; a null or empty one
     * falls back to the manual text row.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).takeIf { it.autocomplete?.isNotEmpty() == true }
            ?.let { AUTOCOMPLETE_ITEM } ?: MANUAL_ITEM

    /**
     * Any view type other than AUTOCOMPLETE_ITEM gets the plain text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == AUTOCOMPLETE_ITEM) {
            val layout =
                inflateWithContext(parent.context, parent, LAYOUT_AUTOCOMPLETE_ITEM)
            AutocompleteViewHolder(layout)
        } else {
            val layout = inflateWithContext(parent.context, parent, LAYOUT_ITEM)
            TextFieldViewHolder(layout)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is TextFieldViewHolder) {
            holder.bind(fields[position], position, onValueChangeListener)
        } else if (holder is AutocompleteViewHolder) {
            holder.bind(fields[position], position, onValueChangeListener)
        }
    }

    override fun getItemCount(): Int = fields.size

    fun isValid(): Boolean = validateFields(fields)

    /**
     * A null list leaves the current fields untouched; otherwise the same backing list is
     * refilled, so a list obtained earlier from fields() stays current.
     */
    fun setFields(fields: List<EasyPayFieldsKt>?) {
        if (fields != null) {
            this.fields.clear()
            this.fields.addAll(fields)
            notifyDataSetChanged()
        }
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class TextFieldViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Counts binds on this holder so text watchers added by earlier binds, which stay attached
         * to the reused view, can tell they are stale and do nothing.
         */
        private var bindToken = 0

        fun bind(item: EasyPayFieldsKt, position: Int, listener: ValueChangeListener?) {
            // Incremented before capture, so the first bind uses token 1 and each later bind makes
            // all older tokens stale.
            val token = ++bindToken
            itemView.findViewById<EasyPayFieldsViewKt>(ViewIds.Id.easy_pay_field).apply {
                setFilter(null)
                setTitle(item.title)
                setHint(item.hint)
                setDefaultValue(item.defaultValue)
                setInputType(item.format)
                setMask(item.mask)
                setRegex(item.validationRegex)
                setMinLengthValue(item.minLength)
                setMaxLengthValue(item.maxLength)

                // The watcher is added after all the setters above, so it only sees text changes
                // made after setup.
                addTextWatcher(object : SimpleTextWatcher() {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        if (token != bindToken) return
                        item.value = s.toString()
                        // Reports the position captured at bind time, not one read when the text
                        // changes.
                        listener?.onValueChanged(position)
                    }
                })
            }
        }
    }

    inner class AutocompleteViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Same stale-watcher guard as the text row, kept per holder.
         */
        private var bindToken = 0

        fun bind(item: EasyPayFieldsKt, position: Int, listener: ValueChangeListener?) {
            val token = ++bindToken
            itemView.findViewById<EasyPayFieldsAutocompleteViewKt>(ViewIds.Id.easy_pay_field_autocomplete)
                .apply {
                    setTitle(item.title)
                    setHint(item.hint)
                    setOnItemClickListener(object :
                        AddressAutocompleteAdapter.OnItemClickListener {
                        override fun onItemClick(valueItem: ValueItemKt?) {
                            // A picked suggestion stores its value as the field value and its name
                            // as defaultValue; a null pick clears both.
                            item.value = valueItem?.value
                            item.defaultValue = valueItem?.name
                            listener?.onValueChanged(position)
                        }
                    })
                    addTextWatcher(object : SimpleTextWatcher() {
                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            if (token != bindToken) return
                            // Text matching the chosen item's name keeps the selection; other text clears it and reloads suggestions.
                            if (item.defaultValue?.startsWith(s.toString()) != true) {
                                // With defaultValue "Main Street", typing "Main" keeps the value
                                // and loads nothing, but "Mainz" clears the value and requests
                                // suggestions; a null defaultValue always takes this branch.
                                item.value = null
                                // The callback looks the view up again through itemView on each
                                // report, so results go to whatever view this holder holds at that
                                // moment.
                                onLoadListener?.loadSuggestions(s.toString(), item,
                                    object : EasyPayFieldsAutocompleteViewKt.AutocompleteCallback {
                                        override fun onLoading(isLoading: Boolean) {
                                            itemView.findViewById<EasyPayFieldsAutocompleteViewKt>(
                                                ViewIds.Id.easy_pay_field_autocomplete
                                            )
                                                .setLoading(isLoading)
                                        }

                                        override fun onSuggestionsLoaded(
                                            field: EasyPayFieldsKt,
                                            suggestions: List<ValueItemKt?>?
                                        ) {
                                            itemView.findViewById<EasyPayFieldsAutocompleteViewKt>(
                                                ViewIds.Id.easy_pay_field_autocomplete
                                            )
                                                .setSuggestions(suggestions)
                                        }
                                    })
                            }
                            // Called on every change, whether the selection was kept or cleared,
                            // so listeners can recheck validity after each keystroke.
                            listener?.onValueChanged(position)
                        }
                    })
                }
        }
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    fun interface ValueChangeListener {
        fun onValueChanged(position: Int)
    }

    /**
     * The implementer runs the lookup for the typed chars and the field, then reports loading
     * state and results through the callback.
     */
    fun interface OnLoadListener {
        fun loadSuggestions(
            chars: String?,
            item: EasyPayFieldsKt,
            callback: EasyPayFieldsAutocompleteViewKt.AutocompleteCallback
        )
    }
}
