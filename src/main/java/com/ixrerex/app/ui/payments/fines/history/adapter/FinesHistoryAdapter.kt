/*
 * Adapter for a list of fines that takes over the mutable list it is given: setItems replaces the
 * list's contents and redraws every row. Each row shows the description, the non-null car number
 * and date joined by a comma, and the amount with two decimals. A tap passes that row's fine to
 * the listener, if one is set.
 */
package com.ixrerex.app.ui.payments.fines.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.FineSadKt

/**
 * Rows of a fines list: description, car number and date, amount; a tap hands the fine to the
 * listener.
 */
class FinesHistoryAdapter(private val items: MutableList<FineSadKt>) :
    RecyclerView.Adapter<FinesHistoryAdapter.FineViewHolder>() {

    interface Listener {
        fun onFineSelected(item: FineSadKt)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setItems(fines: List<FineSadKt>) {
        items.clear()
        items.addAll(fines)
        // The new list is not compared with the old one, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FineViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fine_sda, parent, false))

    override fun onBindViewHolder(holder: FineViewHolder, position: Int) {
        val fine = items[position]
        holder.description.text = fine.description
        holder.details.text = listOfNotNull(fine.carNumber, fine.date).joinToString(", ")
        holder.amount.text = String.format("%.2f ₴", fine.amount)
        // The click handler is bound again on each bind, so a recycled row always reports the fine
        // it now shows.
        holder.itemView.setOnClickListener { listener?.onFineSelected(fine) }
    }

    override fun getItemCount() = items.size

    class FineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = view.findViewById(R.id.fine_description)
        val details: TextView = view.findViewById(R.id.fine_details)
        val amount: TextView = view.findViewById(R.id.fine_amount)
    }
}
