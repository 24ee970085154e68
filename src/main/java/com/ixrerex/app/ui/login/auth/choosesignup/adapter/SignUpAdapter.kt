/*
 * Single-choice list of the two sign-up ways. Rows are bound from types, one index is kept as
 * selected, and selectedSignUpType maps that index back to its type constant.
 */
package com.ixrerex.app.ui.login.auth.choosesignup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R

/**
 * The ways to sign up, one checkable row each: 1 = through NBU BankID, 2 = by card number.
 */
class SignUpAdapter : RecyclerView.Adapter<SignUpAdapter.Holder>() {

    /**
     * The order sets the positions: 0 is TYPE_BANK_ID, 1 is TYPE_CARD.
     */
    private val types = listOf(TYPE_BANK_ID to R.string.sign_up_bank_id, TYPE_CARD to R.string.sign_up_card)
    /**
     * Starts at 0, so BankID is chosen until another row is tapped.
     */
    private var selected = 0

    class Holder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.row.setText(types[position].second)
        holder.row.isChecked = position == selected
        holder.row.setOnClickListener {
            val previous = selected
            // Read from the holder at click time, since the position passed to bind can be stale
            // after changes.
            selected = holder.bindingAdapterPosition
            // Both the old and the new row rebind, which unchecks one and checks the other.
            notifyItemChanged(previous)
            notifyItemChanged(selected)
        }
    }

    override fun getItemCount(): Int = types.size

    /**
     * With the card row selected (index 1) this returns 2.
     */
    fun selectedSignUpType(): Int = types[selected].first

    companion object {
        const val TYPE_BANK_ID = 1
        const val TYPE_CARD = 2
    }
}
