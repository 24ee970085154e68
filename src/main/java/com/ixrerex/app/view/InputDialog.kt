/*
 * Builds a text-input dialog from the dialog_rate_message layout and reports the entered text and
 * button presses through small listener interfaces. Configuration starts at builder(), whose
 * DialogBuilder creates the Dialog and writes its setters into this outer instance's fields.
 * createDialog later reads those fields, so every setter must run before create or show. A done
 * click trims the text and passes it to the name listener, then calls the done listener, then
 * dismisses. Cancel and backdrop clicks also dismiss, and each dismissal reaches the dismiss
 * listener through onDismiss.
 */
package com.ixrerex.app.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.ixrerex.app.R
import com.ixrerex.app.binding.DialogRateMessageBinding
import com.ixrerex.app.utils.SimpleTextWatcher

class InputDialog private constructor(): DialogInterface.OnDismissListener {

    /**
     * Assigned only in DialogBuilder's init, so the builder must exist before any method here
     * touches it.
     */
    private lateinit var dialog: Dialog
    private var doneListener: DoneListener? = null
    private var doneNameListener: DoneNameListener? = null
    private var doneTextListener: CustomDialog.TextConfirmWithViewListener? = null
    private var cancelListener: CancelListener? = null
    private var dismissListener: DismissListener? = null
    private var hint: String? = null
    private var doneButtonText: String? = null
    private var cancelButtonText: String? = null

    private fun setupBinding(binding: DialogRateMessageBinding) {
        applyHint(binding)
        addTextWatcher(binding)
    }

    // Enables the done button only while the input is not empty
    class DoneButtonWatcher(private val binding: DialogRateMessageBinding): SimpleTextWatcher() {

        /**
         * The parameters are ignored and the length is read from the field itself, so typing "a"
         * enables the button and deleting it disables it again. Spaces alone still count as input.
         */
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            binding.secondButton.isEnabled = binding.editText.text.length > 0
        }

    }

    /**
     * Only a non-null hint replaces the hint defined in the layout.
     */
    private fun applyHint(binding: DialogRateMessageBinding) {

        if (hint != null) {
            binding.editText.hint = hint
        }

    }

    private fun addTextWatcher(binding: DialogRateMessageBinding) {
        binding.editText.addTextChangedListener(DoneButtonWatcher(binding))
    }

    private fun cancel(listener: CancelListener?) {
        listener?.onCancel()
        cancelAndDismissDialog()
    }

    /**
     * A null Editable becomes "", and "  Bob " becomes "Bob".
     */
    private fun submitText(
        text: Editable?,
        listener: DoneNameListener?
    ) {
        listener?.onDoneText(text?.toString()?.trim().orEmpty())
    }

    private fun notifyDone(listener: DoneListener?) {
        listener?.onDone()
    }
    private fun cancelAndDismissDialog() {
        dialog.dismiss()
    }

   private fun View.onClick(action: () -> Unit) {
        setOnClickListener {
            action.invoke()
        }
   }

    private fun setupButtons(binding: DialogRateMessageBinding) {

        if (doneButtonText != null) {
            binding.secondButton.text = doneButtonText
        }

        // The text goes out first, then the done listener runs, then the dialog is dismissed.
        // Dismissing fires onDismiss, so the dismiss listener is called last.
        binding.secondButton.onClick {
            submitText(binding.editText.text, doneNameListener)
            notifyDone(doneListener)
            cancelAndDismissDialog()
        }
        // The cancel listener runs before the dismissal, and the dismiss listener follows it.
        binding.button.onClick {
            cancel(cancelListener)
        }
        if (cancelButtonText != null) {
            binding.button.text = cancelButtonText
        }

    }

    private fun inflateBinding(id: Int): DialogRateMessageBinding {
        // Android requires window features to be requested before setContentView. Calling this
        // later throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The view is inflated with no parent and not attached. The !! fails if the layout
        // produces no data binding.
        val binding = DataBindingUtil.inflate<DialogRateMessageBinding>(
            LayoutInflater.from(dialog.context),
            id,
            null,
            false
        )!!
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // The window's default background is replaced by a transparent one, so only the layout's
        // own drawing shows.
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding
    }

    private fun setupDismissHandler(binding: DialogRateMessageBinding) {
        // A click on this view closes the dialog without calling the cancel listener. Only the
        // dismiss listener fires.
        binding.frameLayout.onClick {
            cancelAndDismissDialog()
        }
        dialog.setOnDismissListener(this)
    }

    /**
     * This runs for every dismissal of the dialog, whichever path closed it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
    }

    /**
     * Each call inflates a new layout into the same Dialog and wires it again.
     */
    fun createDialog(): Dialog {

        val binding = inflateBinding(R.layout.dialog_rate_message)

        setupBinding(binding)

        setupButtons(binding)

        setupDismissHandler(binding)

        return dialog

    }

    /**
     * Because this class is inner, its setters write the fields of the InputDialog created in
     * builder().
     */
    inner class DialogBuilder(context: Context) {

        init {
            dialog = Dialog(context)
        }

        fun create() = createDialog()

        fun show() {
            create().show()
        }

        fun withoutCancel(): DialogBuilder {
            cancelListener
            return this
        }

        fun setCancelListener(listener: CancelListener?): DialogBuilder {
            cancelListener = listener
            return this
        }

        /**
         * Only the label changes here. Any cancel listener set earlier stays as it was.
         */
        fun setCancelText(cancelText: String?): DialogBuilder {
            this@InputDialog.cancelButtonText = cancelText
            return withoutCancel()
        }

        fun setCancelButton(name: String?, listener: CancelListener?): DialogBuilder {
            this@InputDialog.cancelButtonText = name
            cancelListener = listener
            return this
        }

        fun setDismissListener(listener: DismissListener?): DialogBuilder {
            dismissListener = listener
            return this
        }

        fun withoutDone(): DialogBuilder {
            doneListener
            return this
        }

        fun setDoneTextListener(listener: CustomDialog.TextConfirmWithViewListener?): DialogBuilder {
          doneTextListener = listener
          return this
        }

        fun setDoneListener(listener: DoneListener?): DialogBuilder {
            doneListener = listener
            return this
        }

        fun setDoneNameListener(listener: DoneNameListener?): DialogBuilder {
            doneNameListener = listener
            return this
        }

        /**
         * Only the label changes here. Any done listener set earlier stays as it was.
         */
        fun setDoneText(text: String?): DialogBuilder {
            this@InputDialog.doneButtonText = text
            return withoutDone()
        }

        fun setDoneButton(text: String?, listener: DoneListener?): DialogBuilder {
            this@InputDialog.doneButtonText = text
            doneListener = listener
            return this
        }

    }

    fun interface DismissListener {
        fun onDismiss()
    }

    fun interface DoneListener {
        fun onDone()
    }

    fun interface CancelListener {
        fun onCancel()
    }

    fun interface DoneNameListener {
        fun onDoneText(text: String)
    }

    companion object {
        /**
         * The constructor is private, so this function is the way to get a configured instance.
         */
        fun builder(context: Context): DialogBuilder {
            return InputDialog().DialogBuilder(context)
        }
    }
}
