/*
 * Feeds a RecyclerView with one header row, then one row per stored payment, then a progress row
 * while loading is set. Positions are shifted by one because of the header, so row p shows items[p
 * - 1], and whether the progress row is present is part of getItemCount. Taps on the header and on
 * payment rows go to the Listener. Pages come in through addItems, which drops payments whose
 * mobBankId is already in the list.
 */
package com.ixrerex.app.ui.payments.requisites.inflater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.api.response.PaymentStatus
import com.ixrerex.app.model.RequisitesPaymentHistoryItem

/**
 * Payments by requisites, newest first: a header row with the button for a new payment, one row a
 * payment (a tap offers to repeat it or, when it was executed, its receipt) and, while a page
 * loads, a progress row at the end.
 */
class HistoryAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun showRepeatDialog(model: RequisitesPaymentHistoryItem?, isSuccess: Boolean)
    }

    /**
     * Created from the parent's context on the first onCreateViewHolder unless it was already set
     * from outside.
     */
    lateinit var inflater: LayoutInflater

    private val items = mutableListOf<RequisitesPaymentHistoryItem>()
    private var loading = false

    fun isLoading() = loading

    /**
     * With loading now true, the count includes the progress row, so itemCount - 1 is its
     * position: with 3 payments, that is row 4.
     */
    fun showLoading() {
        if (!loading) {
            loading = true
            notifyItemInserted(itemCount - 1)
        }
    }

    fun hideLoading() {
        if (loading) {
            loading = false
            // With loading now false, itemCount equals the progress row's former position: with 3
            // payments the progress row was row 4, and itemCount is now 4.
            notifyItemRemoved(itemCount)
        }
    }

    /** A page of payments; null (a failed load) adds nothing. */
    fun addItems(list: List<RequisitesPaymentHistoryItem>?) {
        if (list == null) return
        // Payments without a mobBankId cannot be matched and are always added. Payments whose id
        // is already in the list are skipped.
        val known = items.mapNotNull { it.mobBankId }.toSet()
        items.addAll(list.filter { it.mobBankId == null || it.mobBankId !in known })
        notifyDataSetChanged()
    }

    /**
     * The header, plus the payments, plus an optional progress row: 3 payments while loading gives
     * 5.
     */
    override fun getItemCount() = 1 + items.size + if (loading) 1 else 0

    override fun getItemViewType(position: Int) = when {
        position == 0 -> HEADER
        // Row 0 is the header, so with 3 payments rows 1 to 3 are payments and row 4 is progress.
        position <= items.size -> ITEM
        else -> PROGRESS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        val layout = when (viewType) {
            HEADER -> R.layout.header_reqisits_payments_history
            ITEM -> R.layout.item_reqisits_payments_history
            else -> R.layout.progress_reqisits_payments_history
        }
        // Rows are bound by finding views inside itemView, so a bare anonymous holder is enough.
        return object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view: View = holder.itemView
        when (getItemViewType(position)) {
            // null with false asks the listener for a new, empty payment.
            HEADER -> view.findViewById<Button>(R.id.create_new).setOnClickListener { listener.showRepeatDialog(null, false) }
            ITEM -> {
                val item = items[position - 1]
                view.findViewById<TextView>(R.id.name_field).text = item.payeeName
                view.findViewById<TextView>(R.id.goal_payment).text = item.paymentDetails
                // Formatted in the device's default locale, so the decimal separator follows that
                // locale; a missing amount shows as 0.00.
                view.findViewById<TextView>(R.id.amount).text = String.format("%.2f ₴", item.amount ?: 0.0)
                view.findViewById<TextView>(R.id.status_text).text = item.status?.name
                // isSuccess is true only for an EXECUTED payment.
                view.setOnClickListener { listener.showRepeatDialog(item, item.status == PaymentStatus.EXECUTED) }
            }
        }
    }

    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
        private const val PROGRESS = 2
    }
}
