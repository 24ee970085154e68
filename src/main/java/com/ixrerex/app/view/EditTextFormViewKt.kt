package com.ixrerex.app.view

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import com.ixrerex.app.R
import com.ixrerex.app.core.ViewInflater
import com.ixrerex.app.utils.input.addDeleteButtonWithListener
import com.ixrerex.app.utils.input.isVisible
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.regex.Pattern

/**
 * A custom view representing a labeled `EditText` container.
 *
 * Provides built-in support for:
 * - Hint text and title.
 * - Input filtering (e.g., max length and regex-based filtering).
 * - Optional delete button with drawable compound integration.
 * - Error message display.
 * - Support for styleable attributes from XML.
 */
class EditTextFormViewKt : FrameLayout, ViewInflater {
  private var titleText: String? = null
  private var minLength: Int? = null
  private var maxLength: Int? = null
  private var hintText: String? = null
  private var validationRegex: String? = null
  private var defaultValue: String? = null
  
  private var deleteClickListener: OnDeleteClickListener? = null
  private var deleteBtDisposable: Disposable? = null
  
  constructor(context: Context) : super(context) {
    this.initView(context, null)
  }
  
  constructor(
    context: Context,
    attrs: AttributeSet?,
  ) : super(context, attrs) {
    this.initView(context, attrs)
  }
  
  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
  ) : super(context, attrs, defStyle) {
    this.initView(context, attrs)
  }
  
  companion object {
    @LayoutRes
    private val layoutResId: Int = R.layout.view_edit_text_form
  }
  
  /**
   * Returns the internal [EditText] view inside this container.
   */
  fun getEditTextView(): EditText? = findViewById<AppCompatEditText>(R.id.value_et)
  
  /**
   * Returns the internal [TextView] used as the label/title for this input.
   */
  fun getTitleTextView(): TextView? = findViewById(R.id.title_tv)
  
  private fun initView(context: Context, attrs: AttributeSet?) {
    // Inflation must come first, because setTitle and setHint look up child views that only exist
    // afterwards.
    inflateWithContext(context, this, layoutResId, true)
    readAttributes(context, attrs)
    
    // The lambda reads deleteClickListener at click time, so a listener set after construction is
    // still used.
    deleteBtDisposable =
      getEditTextView()?.addDeleteButtonWithListener(
        R.drawable.delete_bt,
        R.dimen.margin_30,
      ) { view ->
        deleteClickListener?.onDeleteClick(view)
      }
  }
  
  /**
   * Sets the hint text displayed inside the EditText.
   *
   * @param text The hint to display.
   */
  fun setHint(text: String?) {
    hintText = text
    findViewById<AppCompatEditText>(R.id.value_et)?.hint = text
  }
  
  /**
   * Sets the title text of the field.
   *
   * @param title The title to set.
   */
  fun setTitle(title: String?) {
    titleText = title
    findViewById<TextView>(R.id.title_tv)?.text = title
  }
  
  /**
   * Sets an error message and shows or hides it.
   *
   * @param isShow Whether to show the error.
   * @param message The error message to show.
   */
  fun showError(isShow: Boolean?, message: String?) {
    // A null message keeps the previous text in place. The error is only shown when isShow is true
    // and a message is given.
    message?.let { findViewById<TextView>(R.id.error_tv)?.text = message }
    findViewById<TextView>(R.id.error_tv)?.isVisible =
      isShow == true && message != null
  }
  
  /**
   * Sets the input type for the internal EditText.
   *
   * @param inputType The desired input type (e.g., `InputType.TYPE_CLASS_TEXT`).
   */
  fun setInputType(inputType: Int) {
    getEditTextView()?.inputType = inputType
  }
  
  
  /**
   * Adds a text change listener to the internal EditText.
   *
   * @param watcher The [TextWatcher] to attach.
   */
  fun addTextWatcher(watcher: TextWatcher) {
    getEditTextView()?.addTextChangedListener(watcher)
  }
  
  /**
   * Removes a text change listener from the internal EditText.
   *
   * @param watcher The [TextWatcher] to remove.
   */
  fun removeTextWatcher(watcher: TextWatcher) {
    getEditTextView()?.removeTextChangedListener(watcher)
  }
  
  /**
   * Disables editing on the input field and removes the delete button.
   */
  fun disableEditing() {
    val editText = getEditTextView()
    
    editText?.isFocusable = false
    editText?.isEnabled = false
    editText?.isCursorVisible = false
    // Clearing the key listener blocks keyboard input in addition to disabling focus.
    editText?.keyListener = null
    
    clearDeleteButton(editText)
  }
  
  /**
   * Sets a listener to be invoked when the delete button is clicked.
   *
   * @param listener The callback to invoke on delete click.
   */
  fun setOnDeleteClickListener(listener: OnDeleteClickListener?) {
    deleteClickListener = listener
  }
  
  /**
   * Clears the delete button from the EditText compound drawable.
   *
   * @param editTextView The EditText to clear.
   */
  private fun clearDeleteButton(editTextView: EditText?) {
    // Nulling the field makes repeat calls skip the dispose.
    deleteBtDisposable?.let {
      it.dispose()
      deleteBtDisposable = null
    }
    // Removes all compound drawables on the field, not only the delete icon.
    editTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
  }
  
  
  /**
   * Reads and applies styleable attributes from XML.
   *
   * @param context Context used to access resources.
   * @param attrs Attribute set from XML.
   */
  private fun readAttributes(context: Context, attrs: AttributeSet?) {
    attrs?.let {
      // getResourceId returns 0 when the attribute is a literal rather than a reference. In that
      // case the raw string is used, which may be null.
      context.obtainStyledAttributes(
        attrs,
        R.styleable.EditTextFormViewKt,
        0,
        0,
      )?.let { styledAttrs ->
        try {
          // Index 2: title attribute
          styledAttrs
            .getResourceId(
              2,
              0,
            )
            .takeIf { it != 0 }
            ?.let { this.setTitle(context.getString(it)) } ?: run {
            this.setTitle(styledAttrs.getString(2))
          }
          
          // Index 1: hint attribute
          styledAttrs
            .getResourceId(
              1,
              0,
            )
            .takeIf { it != 0 }
            ?.let { this.setHint(context.getString(it)) } ?: run {
            this.setHint(styledAttrs.getString(1))
          }
        } catch (e: java.lang.Exception) {
          Timber.e(
            e,
            "Error while creating the BannerView",
          )
        } finally {
          // Runs in finally so the typed array is recycled even when reading fails.
          styledAttrs.recycle()
        }
      }
    }
  }
  
  
  /**
   * A callback interface for when the delete button inside the [EditText] is clicked.
   */
  fun interface OnDeleteClickListener {
    /**
     * Called when the delete button is clicked.
     * @param editText The input field containing the button.
     */
    fun onDeleteClick(editText: EditText)
  }
  
  /**
   * Adds an input filter to the internal EditText, preserving existing filters.
   *
   * @param newFilter The [InputFilter] to add.
   */
  private fun addFilter(newFilter: InputFilter) {
    // Appends rather than replaces, so max-length and regex filters stack. Repeated setter calls
    // add more filters and never remove earlier ones.
    getEditTextView()?.apply {
      if (filters == null) {
        setFilter(newFilter)
      } else {
        val newList = ArrayList<InputFilter>()
        
        this@EditTextFormViewKt.findViewById<AppCompatEditText>(R.id.value_et)!!.filters.forEach {
          newList.add(it)
        }
        
        newList.add(newFilter)
        
        setFilter(newList)
      }
    }
  }
  
  /**
   * Replaces every existing filter on the field. Null clears them all, which also drops any
   * max-length or regex filter.
   */
  fun setFilter(newFilter: InputFilter?) {
    newFilter?.let {
      getEditTextView()?.apply {
        filters = arrayOf(newFilter)
      }
    } ?: run {
      getEditTextView()?.apply {
        filters = arrayOf()
      }
    }
  }
  
  private fun setFilter(newList: ArrayList<InputFilter>) {
    val finalFilters = newList.toTypedArray()
    getEditTextView()?.apply {
      filters = finalFilters
    }
  }
  
  
  /**
   * Sets an error string directly; a null value hides the error.
   *
   * @param errorMessage The message to display.
   */
  fun setErrorString(errorMessage: String? = null) {
    this.showError(
      errorMessage != null,
      errorMessage,
    )
  }
  
  /**
   * Sets an error message using a string resource ID.
   *
   * @param messageResId The resource ID of the error message.
   */
  fun setErrorRes(@StringRes messageResId: Int?) {
    messageResId?.let {
      // Passes null when there is no context, which hides the error.
      setErrorString(context?.getString(messageResId))
    } ?: run {
      setErrorString(null)
    }
  }
  
  /**
   * Sets the minimum character length for the field.
   *
   * @param min The minimum length.
   */
  fun setMinLengthValue(min: Int?) {
    minLength = min
  }
  
  /**
   * Sets the maximum character length for the field.
   *
   * @param max The maximum length.
   */
  fun setMaxLengthValue(max: Int?) {
    maxLength = max
    max?.let {
      // Zero or a negative value adds no filter, and any earlier limit stays in force.
      if (it > 0) {
        addFilter(MaxLengthFilter(it))
      }
    }
  }
  
  /**
   * Sets the default value for the field and displays it if not null.
   *
   * @param default The default text to set.
   */
  fun setDefaultValue(default: String?) {
    defaultValue = default
    // Null leaves the current text untouched. Installed filters also apply to this text.
    default?.let { getEditTextView()?.setText(default) }
  }
  
  /**
   * Sets a regex validation pattern to restrict allowed characters.
   *
   * @param regex The regular expression pattern.
   * @param flag Optional regex flags (e.g., Pattern.CASE_INSENSITIVE).
   */
  fun setValidationRegex(regex: String?, flag: Int? = null) {
    validationRegex = regex
    regex?.let {
      // An empty pattern adds no filter.
      if (regex.isNotEmpty()) {
        addFilter(RegexFilter(regex, flags = flag))
      }
    }
  }
  
  /**
   * Sets the input type using raw flags.
   *
   * @param inputType The raw input type.
   */
  fun setRawInputType(inputType: Int) {
    getEditTextView()?.setRawInputType(inputType)
  }
  
  /**
   * Sets the value of the EditText.
   *
   * @param text The text to set.
   */
  fun setTextValue(text: String? = "") {
    // Null clears the field.
    getEditTextView()?.setText(text.orEmpty())
  }
  
  /**
   * Returns the text value or a fallback string if empty.
   *
   * @param defValue The fallback value.
   * @return The text or fallback.
   */
  private fun getTextOrDefault(defValue: String = ""): String =
    getEditTextView()?.text?.toString()?.takeIf { it.isNotEmpty() } ?: defValue
  
  /**
   * Returns the trimmed text from the EditText or a fallback.
   *
   * @param defValue Optional fallback value.
   * @return The trimmed input text.
   */
  fun getTrimmedValue(defValue: String = ""): String =
    getTextOrDefault(defValue).trim()
  
  /**
   * Custom [InputFilter] that limits the number of characters allowed.
   */
  inner class MaxLengthFilter(private val max: Int) : InputFilter {
    override fun filter(
      source: CharSequence,
      start: Int,
      end: Int,
      dest: Spanned,
      dstart: Int,
      dend: Int,
    ): CharSequence? {
      // Room left after removing the span being replaced. For example, with max 10, an 8-char
      // field and a 2-char selection being replaced: keep = 10 - (8 - 2) = 4.
      val keep = max - (dest.length - (dend - dstart))
      
      return when {
        source == " " -> source
        keep <= 0 -> ""
        // Returning null tells the framework to accept the source unchanged.
        keep >= end - start -> null // keep original
        else -> {
          var endIndex = start + keep
          
          // A cut between a high and a low surrogate would leave half a character. Stepping back
          // one index keeps the pair whole. If nothing is left, the insert is dropped.
          if (Character.isHighSurrogate(source[endIndex - 1])) {
            --endIndex
            if (endIndex == start) {
              return ""
            }
          }
          source.subSequence(start, endIndex)
        }
      }
    }
  }
  
  /**
   * Custom [InputFilter] that only allows characters matching a regex pattern.
   */
  inner class RegexFilter(
    private val regex: String,
    private val flags: Int?,
  ) : InputFilter {
    override fun filter(
      source: CharSequence,
      start: Int,
      end: Int,
      dest: Spanned,
      dstart: Int,
      dend: Int,
    ): CharSequence? {
      // Each inserted character is matched alone against the whole pattern, so the regex has to
      // describe a single allowed character. One failing character rejects the entire insertion,
      // including pasted text.
      for (i in start until end) {
        val char = source[i].toString()
        
        // Null flags use the default compile, with no flags applied.
        val pattern = when {
          flags != null ->
            Pattern.compile(
              regex,
              flags,
            )
          else -> Pattern.compile(regex)
        }
        
        val matcher = pattern.matcher(char)
        if (!matcher.matches()) {
          Log.d("", "invalid")
          return ""
        }
      }
      
      return null
    }
  }
}
