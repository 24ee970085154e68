/*
 * RecyclerView adapter that lists GuestCardDescription rows, each with an icon and a text.
 * updateDescriptions copies the incoming list into the adapter's own list and redraws every row.
 * onBindViewHolder fetches the row by position, sets the icon and sets the text, colouring one
 * asterisk red when the text has one.
 */
package com.ixrerex.app.ui.guest.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.GuestCardDescriptionBinding;
import com.ixrerex.app.model.guest.GuestCardDescription;

import java.util.ArrayList;
import java.util.List;

public class GuestCardDescriptionAdapter extends RecyclerView.Adapter<GuestCardDescriptionAdapter.DescriptionViewHolder> {

   private List<GuestCardDescription> descriptions;
   private LayoutInflater inflater;

   /**
    * One list owned by the adapter is cleared and refilled, so the caller's list can change later
    * without affecting the rows; null gives an empty list.
    */
   private void replaceDescriptions(List<GuestCardDescription> descriptions) {
      if (this.descriptions == null) {
         this.descriptions = new ArrayList<>();
      } else {
         this.descriptions.clear();
      }
      if (descriptions != null) {
         this.descriptions.addAll(descriptions);
      }
   }

   @Nullable
   public GuestCardDescription getDescriptionAt(int position) {
      // Returns null for positions outside the list.
      if (position >= 0 && position < descriptions.size()) {
         return descriptions.get(position);
      }
      return null;
   }

   public List<GuestCardDescription> getDescriptions() {
      return descriptions;
   }

   @Override
   public void onBindViewHolder(DescriptionViewHolder holder, int position) {
      holder.binding.getRoot().getContext();
      GuestCardDescription description = getDescriptionAt(position);
      if (description != null) {
         holder.binding.cardImage.setImageResource(description.getIconRes());

         String descriptionText = description.getText();
         // getText() must not return null here, because contains is called on it directly.
         if (descriptionText.contains("*")) {
            // Highlights the first asterisk in red
            Spannable text = new SpannableString(descriptionText);
            // indexOf finds the first asterisk; for "Free*" the index is 4 and the span covers [4,
            // 5), that character only, so any later asterisks keep the default colour.
            int index = descriptionText.indexOf('*');
            text.setSpan(new ForegroundColorSpan(Color.RED), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.descriptionText.setText(text);
         } else {
            // A plain string replaces any span set the last time this recycled holder showed a
            // starred text.
            holder.binding.descriptionText.setText(descriptionText);
         }
      }
   }

   @Override
   public DescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Built once from the first parent's context and kept for later rows.
      if (inflater == null) {
         inflater = LayoutInflater.from(parent.getContext());
      }
      View root = inflater.inflate(R.layout.item_guest_card_description, parent, false);
      return new DescriptionViewHolder(root);
   }

   public void updateDescriptions(List<GuestCardDescription> descriptions) {
      replaceDescriptions(descriptions);
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      // Zero until updateDescriptions has run once.
      return descriptions == null ? 0 : descriptions.size();
   }

   static class DescriptionViewHolder extends RecyclerView.ViewHolder {

      GuestCardDescriptionBinding binding;

      public DescriptionViewHolder(View itemView) {
         super(itemView);
         // DataBindingUtil.bind attaches the generated binding to the inflated row, so
         // onBindViewHolder can reach cardImage and descriptionText.
         binding = DataBindingUtil.bind(itemView);
      }
   }
}
