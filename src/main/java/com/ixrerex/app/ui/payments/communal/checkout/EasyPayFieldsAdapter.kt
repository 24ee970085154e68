/*
 * Shows a list of EasyPay input fields, one form view per row, and writes each edit back into that
 * row's field object. The adapter holds the field list and one value listener. Each view holder
 * attaches a single text watcher when it is created. Each bind then swaps in the field, its
 * position and the listener, so later edits update the field now shown and report that field's
 * index.
 */
package com.ixrerex.app.ui.payments.communal.checkout

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.core.ViewInflater
import com.ixrerex.app.model.EasyPayFieldsKt
import com.ixrerex.app.utils.SimpleTextWatcher
import com.ixrerex.app.view.EasyPayFieldsFormViewKt
import kotlinx.android.synthetic.main.item_easypay_field_form.view.*

class EasyPayFieldsAdapter : RecyclerView.Adapter<EasyPayFieldsAdapter.EasyPayFieldViewHolder>(),
    ViewInflater {

    fun interface ValueListener {
        fun onValueChanged(index: Int)
    }

    companion object {
        @LayoutRes
        private const val LAYOUT_ITEM = R.layout.item_easypay_field_form
    }

    // Kept as the adapter's own list, so setFields replaces its contents in place rather than
    // holding the caller's list.
    private var fields: MutableList<EasyPayFieldsKt> = ArrayList()
    private var onValueChange: ValueListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EasyPayFieldViewHolder {
        val v = inflateWithContext(parent.context, parent, LAYOUT_ITEM)
        return EasyPayFieldViewHolder(v)
    }

    override fun onBindViewHolder(holder: EasyPayFieldViewHolder, position: Int) =
        holder.bind(fields[position], position, onValueChange)

    override fun getItemCount() = fields.size

    // A null list is ignored and the current rows stay. A non-null list replaces every field and
    // redraws all rows.
    fun setFields(list: List<EasyPayFieldsKt>?) {
        list?.let {
            fields.clear()
            fields.addAll(it)
            notifyDataSetChanged()
        }
    }

    // Holders already bound keep the listener they got at bind time until they are bound again.
    fun setListener(l: ValueListener?) {
        onValueChange = l
    }

    inner class EasyPayFieldViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var boundField: EasyPayFieldsKt? = null
        private var boundIndex = 0
        private var boundListener: ValueListener? = null

        init {
            (itemView.easy_pay_field_form as EasyPayFieldsFormViewKt).addTextListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null boundField means a bind is in progress, so the text change is not
                    // stored or reported.
                    val field = boundField ?: return
                    field.value = s.toString()
                    boundListener?.onValueChanged(boundIndex)
                }
            })
        }

        fun bind(field: EasyPayFieldsKt, index: Int, listener: ValueListener?) {
            // Cleared first so any text change caused by the setters below is neither written into
            // the previously bound field nor reported with its old index.
            boundField = null
            (itemView.easy_pay_field_form as EasyPayFieldsFormViewKt).apply {
                setFilter(null)
                setTitle(field.title)
                setHint(field.hint)
                // A value the user entered wins over the default, so a recycled row shows the
                // typed text.
                setDefaultValue(field.value ?: field.defaultValue)
                setInputType(field.format)
                setMask(field.mask)
                setRegex(field.validationRegex)
                setMinLengthValue(field.minLength)
                setMaxLengthValue(field.maxLength)
            }
            boundIndex = index
            boundListener = listener
            boundField = field
        }
    }

}
