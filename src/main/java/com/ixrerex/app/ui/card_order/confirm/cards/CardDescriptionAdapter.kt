package com.ixrerex.app.ui.card_order.confirm.cards

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.app.R
import com.ixrerex.app.binding.ItemOrderCardDescriptionBinding
import com.ixrerex.app.model.guest.GuestCardDescription

class CardDescriptionAdapter : RecyclerView.Adapter<CardDescriptionAdapter.CardDescriptionViewHolder>() {

  private lateinit var inflater: LayoutInflater

  private var cards : ArrayList<GuestCardDescription>? = null

  /**
   * Replace card descriptions
   * <br>
   * @param list new card descriptions
   */
  private fun replaceCards(list: List<GuestCardDescription>) {
    // The list is created once, then cleared and refilled in place, so a list returned earlier by
    // getCards sees every later update.
    if (cards == null) {
      cards = arrayListOf()
    } else {
      cards?.clear()
    }

    cards?.addAll(list)
  }

  /**
   * Get card description at a specified position
   * <br>
   * @param position item's position in a list
   */
  fun getCard(position: Int): GuestCardDescription? {
    // Returns null instead of throwing for out-of-range positions or before the first update.
    return if (cards != null && position in 0 until (cards?.size ?: 0)) cards?.get(position) else null
  }

  /**
   * Get a list of card descriptions
   */
  fun getCards(): List<GuestCardDescription>? {
    return cards
  }

  override fun onBindViewHolder(holder: CardDescriptionViewHolder, position: Int) {
    getCard(position)?.let {
      holder.bind(it)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardDescriptionViewHolder {
    // Inflater is taken from the first parent's context and reused for all later holders.
    if (!::inflater.isInitialized) {
      inflater = LayoutInflater.from(parent.context)
    }

    val view = inflater.inflate(R.layout.item_order_card_description, parent, false)
    return CardDescriptionViewHolder(view)
  }

  /**
   * Update content and notify data has been changed
   *
   * @param cards new data
   */
  fun updateCards(cards: List<GuestCardDescription>) {
    replaceCards(cards)
    // Full rebind with no diffing, since the whole list is replaced.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return cards?.size ?: 0
  }

  class CardDescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null when the item view has no data binding, in which case bind changes nothing.
     */
    var binding: ItemOrderCardDescriptionBinding? = DataBindingUtil.bind(itemView)

    /**
     * Bind data with a view
     */
    fun bind(item: GuestCardDescription) {
      binding?.icon?.setImageResource(item.iconRes)
      val txt = item.text
      if (txt.contains("*")) {
        // highlight the first asterisk in red
        val spannable = SpannableString(txt)
        // For "Fee*" start is 3, so only index 3 is coloured; later asterisks stay plain.
        val start = txt.indexOf('*')
        spannable.setSpan(
          ForegroundColorSpan(Color.RED),
          start,
          start + 1,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.title?.text = spannable
      } else {
        binding?.title?.text = txt
      }
    }
  }
}
