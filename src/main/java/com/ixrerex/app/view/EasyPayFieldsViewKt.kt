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
import com.ixrerex.app.core.ViewInflater
import com.ixrerex.app.utils.SimpleTextWatcher
import com.ixrerex.app.utils.input.addDeleteButtonDefault
import com.ixrerex.app.utils.input.setVisibleIf
import java.util.regex.Pattern

class EasyPayFieldsViewKt : FrameLayout, ViewInflater {

    // region instance fields and bindings
    private var title: String? = null
    private var minLength: Int? = null
    private var maxLength: Int? = null
    private var inputType: String? = null
    private var mask: String? = null
    private var hint: String? = null
    private var regex: String? = null
    private var defaultValue: String? = null
    // endregion

    // region Initialization and XML inflation initializers

    private fun setUp(context: Context) {
        inflateWithContext(context, this, layoutId, true)
        val editText = findViewById<MaskEditText>(R.id.value_met)
        editText.addDeleteButtonDefault(R.drawable.delete_bt)
    }

    // endregion

    // region Instance methods 

    private fun addFilter(filter: InputFilter) {
        // obtiene el campo de texto
        val editText = findViewById<MaskEditText>(R.id.value_met)
        // Obtiene la lista de filtros
        if (editText.filters == null) {
            setFilter(filter)
        } else {
            // crea nueva lista de filtros
            val list = ArrayList<InputFilter>()
            // obtiene los filtros del campo
            val filters =  findViewById<MaskEditText>(R.id.value_met).filters
            //recorre todos los filtros
            for(item in filters) list.add(item)
            // add de new filter
            list.add(filter)
            // set lista de filter al campo de texto
            setFilter(list)
        }
    }

    private fun setFilter(list: ArrayList<InputFilter>) {
        val filters = list.toTypedArray()
        val text = findViewById<MaskEditText>(R.id.value_met)
        text.filters = filters
    }

// endregion

    // region Instance variable changes and actions

    fun addTextWatcher(listener: TextWatcher){
        findViewById<MaskEditText?>(R.id.value_met)?.addTextChangedListener(listener)
    }

    fun removeTextWatcher(listener: TextWatcher){
        findViewById<MaskEditText?>(R.id.value_met)?.removeTextChangedListener(listener)
    }

    fun setMask(mask: String?, maskChar: String = "$") {
        this.mask = mask
        val replacedMask = mask?.replace(maskChar, "#")
        this.mask = replacedMask
        if (replacedMask != null){
            findViewById<MaskEditText?>(R.id.value_met)?.setMask(replacedMask)
        }
    }

    fun setDefaultValue(defaultValue: String?) {
        this.defaultValue = defaultValue
        if (defaultValue != null){
            val editText = findViewById<MaskEditText?>(R.id.value_met)
            editText?.setText(defaultValue)
        }
    }

    fun setFilter(filter: InputFilter?) {
        if (filter != null){
            val text = findViewById<MaskEditText>(R.id.value_met)
            text.filters = arrayOf(filter)
        }else{
            val text = findViewById<MaskEditText>(R.id.value_met)
            text.filters = arrayOf<InputFilter>()
        }
    }

    fun setHint(hint: String?) {
        this.hint = hint
        val text = findViewById<MaskEditText?>(R.id.value_met)
        text?.hint = this.hint
    }

    fun setInputType(format: String?){
        this.inputType = format
        when(format){
            "Phone" -> {
                val text = findViewById<MaskEditText>(R.id.value_met)
                text.inputType = InputType.TYPE_CLASS_PHONE
            }
            "Number" -> {
                val text = findViewById<MaskEditText>(R.id.value_met)
                text.inputType = InputType.TYPE_CLASS_NUMBER
            }else -> {
                val text = findViewById<MaskEditText>(R.id.value_met)
                text.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    fun setMaxLengthValue(maxLength: Int?) {
        this.maxLength = maxLength
        if (maxLength != null && maxLength > 0){
            addFilter(InputFilter.LengthFilter(maxLength))
        }
    }

    fun setMinLengthValue(minLength: Int?) {
        this.minLength = minLength
        addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (minLength != null) {
                    // shows the error label while the text is shorter than the minimum
                    setVisibleIf(
                        findViewById<TextView>(R.id.error_tv),
                        s == null || s.length < minLength
                    )
                }
            }
        })
    }

    fun setRegex(regex: String?) {
        this.regex = regex
        if (regex != null && regex.isNotEmpty()){
            addFilter(RegexInputFilter(regex))
        }
    }

    fun setTitle(title: String?) {
        this.title = title
        findViewById<TextView?>(R.id.title_tv)?.text = title
    }

    // endregion

    // region Constructors

    constructor(context: Context): super(context) {
        setUp(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setUp(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setUp(context)
    }

    // endregion

    // region Filter and companion

    // Rejects the typed text if any of its characters doesn't match the regex
    inner class RegexInputFilter(val regex: String) : InputFilter {

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            for (i in start until end) {
                val c = source.get(i).toString()
                val pattern = Pattern.compile(regex)
                if (!pattern.matcher(c).matches()) {
                    Log.d("", "invalid")
                    return ""
                }
            }
            return null
        }
    }

    companion object {
        @LayoutRes
        private const val layoutId =  R.layout.view_easypay_filds
    }

    // endregion
}
