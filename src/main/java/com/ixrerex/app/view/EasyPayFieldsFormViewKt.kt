package com.ixrerex.app.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.santalu.maskedittext.MaskEditText
import com.ixrerex.app.R
import com.ixrerex.app.ViewIds
import com.ixrerex.app.core.ViewInflater
import com.ixrerex.app.utils.SimpleTextWatcher
import com.ixrerex.app.utils.input.addDeleteButtonDefault
import com.ixrerex.app.utils.input.showIf
import java.util.regex.Pattern

class EasyPayFieldsFormViewKt : FrameLayout, ViewInflater {
    private var title: String? = null
    private var minLength: Int? = null
    private var mask: String? = null
    private var maxLength: Int? = null
    private var hint: String? = null
    private var regex: String? = null
    private var defaultValue: String? = null
    private var inputType: String? = null

    companion object {
        @LayoutRes
        private const val LAYOUT = R.layout.view_easypay_filds_form
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        inflateWithContext(context, this, LAYOUT, true)
        findViewById<MaskEditText>(ViewIds.form_value_met).addDeleteButtonDefault(R.drawable.delete_bt)
    }

    fun setFilter(filter: InputFilter?) {
        if (filter != null) findViewById<MaskEditText>(ViewIds.form_value_met).filters = arrayOf(filter)
        else findViewById<MaskEditText>(ViewIds.form_value_met).filters = arrayOf()
    }

    fun setMaxLengthValue(maxLength: Int?) {
        this.maxLength = maxLength
        if (maxLength != null) {
            if (maxLength > 0) addFilter(InputFilter.LengthFilter(maxLength))
        }
    }

    fun addTextListener(listener: TextWatcher) {
        findViewById<MaskEditText>(ViewIds.form_value_met)?.addTextChangedListener(listener)
    }

    fun removeTextListener(listener: TextWatcher) {
        findViewById<MaskEditText>(ViewIds.form_value_met)?.removeTextChangedListener(listener)
    }

    // The given placeholder character is turned into the '#' digit slot used by MaskEditText
    fun setMask(mask: String?, maskChar: String = "$") {
        this.mask = mask?.replace(maskChar, "#")
        if (this.mask != null) findViewById<MaskEditText>(ViewIds.form_value_met)?.setMask(this.mask!!)
    }

    fun setDefaultValue(defaultValue: String?) {
        this.defaultValue = defaultValue
        if (defaultValue != null) findViewById<MaskEditText>(ViewIds.form_value_met)?.setText(defaultValue)
    }

    // Shows the error label while the entered text is shorter than the minimum length
    fun setMinLengthValue(minLength: Int?) {
        this.minLength = minLength
        addTextListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (minLength != null) findViewById<TextView>(ViewIds.form_error_tv).showIf(editable == null || editable.length < minLength)
            }
        })
    }

    fun setHint(hint: String?) {
        this.hint = hint
        findViewById<MaskEditText>(ViewIds.form_value_met)?.hint = hint
    }

    fun setTitle(title: String?) {
        this.title = title
        findViewById<TextView>(ViewIds.form_title_tv)?.text = title
    }

    fun setInputType(inputType: String?) {
        this.inputType = inputType
        when (inputType) {
            "Number" -> findViewById<MaskEditText>(ViewIds.form_value_met).inputType = InputType.TYPE_CLASS_NUMBER
            "Phone" -> findViewById<MaskEditText>(ViewIds.form_value_met).inputType = InputType.TYPE_CLASS_PHONE
            else -> findViewById<MaskEditText>(ViewIds.form_value_met).inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    // Rejects the whole input chunk if any of its characters does not match the regex
    inner class RegexInputFilter constructor(val regex: String) : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            for (i in start until end) {
                val value = source[i].toString()
                if (!Pattern.compile(regex).matcher(value).matches()) {
                    Log.d("", "invalid")
                    return ""
                }
            }
            return null
        }
    }

    fun setRegex(regex: String?) {
        this.regex = regex
        if (regex != null) {
            if (regex.isNotEmpty()) addFilter(RegexInputFilter(regex))
        }
    }

    private fun addFilter(filter: InputFilter) {
        if (findViewById<MaskEditText>(ViewIds.form_value_met).filters == null) setFilter(
            filter
        )
        else {
            val newFilter = arrayListOf<InputFilter>()
            this.findViewById<MaskEditText>(ViewIds.form_value_met).filters.forEach { newFilter.add(it) }
            newFilter.add(filter)
            setFilter(newFilter)
        }
    }

    private fun setFilter(filters: ArrayList<InputFilter>){
        findViewById<MaskEditText>(ViewIds.form_value_met).filters =
            filters.toTypedArray()
    }
}
