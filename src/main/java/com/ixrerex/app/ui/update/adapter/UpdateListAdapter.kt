/*
 * Binds each change of the update screen's list to a recycled row and hides the title or
 * description view when that text is null or empty; a null list counts as empty.
 */
package com.ixrerex.app.ui.update.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.model.UpdateChangesKt

/**
 * The change list of the update screen: one item_update row per change (title and description).
 */
class UpdateListAdapter(private val changes: List<UpdateChangesKt>?) :
    RecyclerView.Adapter<UpdateListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewById(R.id.title_text)
        val message: TextView? = view.findViewById(R.id.message_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_update, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Returns without binding when either the list or the entry is null.
        val change = changes?.get(position) ?: return
        holder.title?.text = change.title.orEmpty()
        // Visibility is set both ways on every bind, because a recycled holder keeps whatever the
        // previous change left.
        holder.title?.visibility = if (change.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.message?.text = change.description.orEmpty()
        holder.message?.visibility = if (change.description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = changes?.size ?: 0
}
