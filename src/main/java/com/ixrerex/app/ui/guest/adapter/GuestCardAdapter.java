/*
 * RecyclerView adapter that shows GuestCard images, one item_guest_card row per card. updateCards
 * copies the given list into the adapter's own list and redraws every row. onBindViewHolder looks
 * up the card by position and sets its image resource through the row's data binding.
 */
package com.ixrerex.app.ui.guest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.GuestCardBinding;
import com.ixrerex.app.model.guest.GuestCard;

import java.util.ArrayList;
import java.util.List;

public class GuestCardAdapter extends RecyclerView.Adapter<GuestCardAdapter.CardViewHolder> {

   private List<GuestCard> cards;
   private LayoutInflater inflater;

   /**
    * The cards are copied into a list the adapter owns, so later changes to the caller's list
    * never reach the adapter; a null argument leaves an empty list.
    */
   private void replaceCards(List<GuestCard> cards) {
      if (this.cards == null) {
         this.cards = new ArrayList<>();
      } else {
         this.cards.clear();
      }
      if (cards != null) {
         this.cards.addAll(cards);
      }
   }

   @Nullable
   public GuestCard getCardAt(int position) {
      // A position outside the list returns null instead of throwing.
      if (position >= 0 && position < cards.size()) {
         return cards.get(position);
      }
      return null;
   }

   public List<GuestCard> getCards() {
      return cards;
   }

   @Override
   public void onBindViewHolder(CardViewHolder holder, int position) {
      GuestCard card = getCardAt(position);
      if (card != null) {
         holder.binding.image.setImageResource(card.getRes());
      }
   }

   @Override
   public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The inflater is created once from the first parent's context and then reused.
      if (inflater == null) {
         inflater = LayoutInflater.from(parent.getContext());
      }
      View root = inflater.inflate(R.layout.item_guest_card, parent, false);
      return new CardViewHolder(root);
   }

   public void updateCards(List<GuestCard> cards) {
      replaceCards(cards);
      // This is a full refresh, so every visible row is rebound.
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      // The list stays null until the first updateCards, so the count is zero until then.
      return cards == null ? 0 : cards.size();
   }

   static class CardViewHolder extends RecyclerView.ViewHolder {

      GuestCardBinding binding;

      public CardViewHolder(View itemView) {
         super(itemView);
         binding = DataBindingUtil.bind(itemView);
      }
   }
}
