/*
 * Collects dialog settings through chained setters and turns them into a platform AlertDialog in
 * show(), which can be called again for another dialog with the same settings. Several setters are
 * other names for one another: setMessage with three arguments, setResult and setContent; likewise
 * setOnDismissListener and setDismissListener. ErrorDialog is an inner class that writes into the
 * same fields, changing the context and content of the builder it came from.
 */
package com.welravel.app.ui.custom

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The business part's message dialogs: a title and a message (success or failure), an optional
 * positive action and a dismiss callback.
 */
class AlertDialogBuilder {

    fun interface DialogActionListener {
        fun onAction()
    }

    fun interface DismissListener {
        fun onDismiss()
    }

    private var context: Context? = null
    private var title: String? = null
    private var message: String? = null
    private var isSuccess = true
    private var positiveText: String? = null
    private var positiveListener: DialogActionListener? = null
    private var dismissListener: DismissListener? = null

    fun setContext(context: Context?): AlertDialogBuilder = apply { this.context = context }

    /**
     * Reads the fragment's context at this call; a fragment that is not attached gives null, and
     * show() then shows nothing.
     */
    fun setFragment(fragment: Fragment): AlertDialogBuilder = apply { this.context = fragment.context }

    fun setTitle(title: String?): AlertDialogBuilder = apply { this.title = title }

    fun setMessage(message: String?): AlertDialogBuilder = apply { this.message = message }

    fun setMessage(title: String?, message: String?, isSuccess: Boolean): AlertDialogBuilder =
        setContent(title, message, isSuccess)

    fun setResult(title: String?, message: String?, isSuccess: Boolean): AlertDialogBuilder =
        setContent(title, message, isSuccess)

    fun setContent(title: String?, message: String?, isSuccess: Boolean): AlertDialogBuilder = apply {
        this.title = title
        this.message = message
        this.isSuccess = isSuccess
    }

    fun setPositiveButton(text: String, listener: DialogActionListener): AlertDialogBuilder = apply {
        positiveText = text
        positiveListener = listener
    }

    fun setDismissListener(listener: DismissListener): AlertDialogBuilder = apply { dismissListener = listener }

    fun setOnDismissListener(listener: DismissListener): AlertDialogBuilder = setDismissListener(listener)

    fun isSuccess(): Boolean = isSuccess

    /**
     * Shows the dialog; without a context (a detached fragment) nothing is shown.
     */
    fun show(): AlertDialog? {
        val ctx = context ?: return null
        val builder = AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(message)
            .setOnDismissListener { dismissListener?.onDismiss() }
        val action = positiveListener
        // With an action, the dialog gets the given positive label plus a cancel button; without
        // one, it gets a single OK button that only closes it.
        if (action != null) {
            builder.setPositiveButton(positiveText) { _, _ -> action.onAction() }
            builder.setNegativeButton(android.R.string.cancel, null)
        } else {
            builder.setPositiveButton(android.R.string.ok, null)
        }
        return builder.show()
    }

    /**
     * A dialog with only a message.
     */
    inner class ErrorDialog(context: Context?) {
        init {
            // Replaces the outer builder's context, even when the new one is null.
            this@AlertDialogBuilder.context = context
        }

        fun show(message: String?, isSuccess: Boolean): AlertDialog? {
            // Sets the title to null, dropping any title set earlier on the builder.
            setContent(null, message, isSuccess)
            return this@AlertDialogBuilder.show()
        }
    }
}
