/*
 * Builds a full-width, title-less dialog that lists customers and closes on a tap outside the
 * content, on cancel, or on choosing an item. setUpDialog prepares the Dialog and returns its
 * inflated view. The inner Builder then looks up views in that view to fill the list, the title
 * and the listeners. A Builder comes from newBuilder, which creates a new factory to own it.
 */
package com.welravel.app.ui.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.R
import app.account.entity.Customer
import lib.app.ui.common.view.list.customer.dialog.recycler.adapter.CustomerAdapter

class CustomDialogFactory {

    /**
     * The window is stretched to full width with wrap-content height, and its background is made
     * transparent so only the inflated layout draws.
     */
    private fun setUpDialog(d: Dialog): View {
        val dialogView = LayoutInflater.from(d.context).inflate(R.layout.msb_custom_dialog_list, null)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(dialogView)
        d.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialogView
    }

    fun interface DismissCallback {
        fun onDismiss()
    }

    fun interface ItemClickListener {
        fun onItemClick(item: Customer, position: Int)
    }

    inner class Builder internal constructor(context: Context) {
        private val d = Dialog(context)
        private val dialogView = setUpDialog(d)

        /**
         * This field is read only when the dialog is dismissed, so the listener can be set at any
         * point before that.
         */
        private var dismissListener: DismissCallback? = null


        init {
            dialogView.findViewById<FrameLayout>(R.id.customerRootView).setOnClickListener { d.dismiss() }
            dialogView.findViewById<LinearLayout>(R.id.cancelGroup).setOnClickListener { d.dismiss() }
            d.setOnDismissListener { dismissListener?.onDismiss() }
        }

        /**
         * A tapped customer first dismisses the dialog and then forwards the item and its
         * position. A null listener still dismisses the dialog.
         */
        fun setCustomers(customers: List<Customer>?, listener: ItemClickListener?) : Builder {
            val recyclerView = dialogView.findViewById<RecyclerView>(R.id.customerList)
            recyclerView.adapter = CustomerAdapter(customers, object : CustomerAdapter.OnCustomerClickListener {
                override fun onCustomerClick(item: Customer, position: Int) {
                    d.dismiss()
                    listener?.apply {
                        onItemClick(item, position)
                    }
                }
            })
            return this
        }

        fun setOnDismissListener(dismissListener: DismissCallback?) : Builder {
            this@Builder.dismissListener = dismissListener
            return this
        }

        fun show() {
            d.show()
        }

        /**
         * Sets the title and makes both the title and its divider visible, just as setTitle does
         * for plain text.
         */
        fun setTitleRes(textResId: Int) : Builder {
            val title = dialogView.findViewById<TextView>(R.id.title)
            title.setText(textResId)
            title.visibility = View.VISIBLE

            val dp = dialogView.findViewById<ImageView>(R.id.titleDivider)
            dp.visibility = View.VISIBLE

            return this
        }

        fun setTitle(text: String) : Builder {
            val t = dialogView.findViewById<TextView>(R.id.title)
            t.text = text
            t.visibility = View.VISIBLE

            val dp = dialogView.findViewById<ImageView>(R.id.titleDivider)
            dp.visibility = View.VISIBLE

            return this
        }

    }

    /**
     * Builder is an inner class, so it needs a factory instance; a new one is made on each call. A
     * null context falls back to AppConfig.appContext().
     */
    fun newBuilder(context: Context?): Builder {
        return CustomDialogFactory().Builder(context ?: AppConfig.appContext())
    }

}
