/*
 * Renders the user's cards as RecyclerView rows, with one data-bound row per card. updateCards
 * replaces the backing list and refreshes every row. onCreateViewHolder inflates rows using a
 * cached inflater, and onBindViewHolder sends each card through bindCard. bindCard fills in the
 * logo, name, masked number, expiry, text colour, both money-back balances and the row tag.
 * Blocked cards get a colour-filtered logo and gray text; other cards keep the plain logo and
 * black text.
 */
package com.ixrerex.app.ui.moneyback.cards;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ItemListMoneyBackBinding;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.utils.CardBrand;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.CurrencyFormatter;
import com.ixrerex.app.utils.StringFormatter;

import java.util.ArrayList;
import java.util.List;

public class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @FunctionalInterface
    public interface OnCardClickListener {
        void onCardClick(UserCard item, int position);
    }

    /**
     * Created from the parent's context on the first onCreateViewHolder call and reused for every
     * later row.
     */
    private LayoutInflater inflater;

    /**
     * Stays null until the first updateCards call; getItemCount treats null as zero rows.
     */
    private List<UserCard> cards;

    class CardViewHolder extends RecyclerView.ViewHolder {
        ItemListMoneyBackBinding binding;

        CardViewHolder(View itemView) {
            super(itemView);
            // Picks up the binding object for the row layout that onCreateViewHolder inflated.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Only bindCardImage calls this, and only for blocked cards; the returned drawable already
     * carries the colour matrix filter and is set directly on the image view.
     */
    private Drawable tintDrawable(CardViewHolder holder, int res) {

        Drawable myDrawable = holder.binding.secondImageView.getResources().getDrawable(res);
        // mutate the original drawable, so the changes only applies on the SRC, not every other usages of the drawable.
        myDrawable.mutate().setColorFilter(new ColorMatrixColorFilter(new float[] { 0.33f, 0.33f, 0.33f, 0, 10, 0.33f, 0.33f, 0.33f, 0, 10, 0.33f, 0.33f, 0.33f, 0, 10, 0, 0, 0, 1, 0 }));
        return myDrawable;
    }

    @ColorInt
    private int getCardColor(Context context, UserCard card) {
        // Blocked cards resolve to the gray colour resource and all others to black, returned as a
        // colour int for setTextColor.
        return ContextCompat.getColor(context, card.isBlocked() ? R.color.gray : R.color.black);
    }


    private void bindCardImage(CardViewHolder holder, UserCard card) {
        // The logo is chosen from the card number; a blocked card's logo goes through tintDrawable
        // instead of setImageResource.
        int imageRes = CardBrand.getLogoResource(card.getNumber());
        if (card.isBlocked()) {
            Drawable drawable = tintDrawable (holder, imageRes);
            holder.binding.secondImageView.setImageDrawable(drawable);
        } else {
            holder.binding.secondImageView.setImageResource(imageRes);
        }
    }

    private void bindBalances(CardViewHolder holder, UserCard card) {
        String symbol = CurrencyFormatter.symbolForAlpha(card.getCurrency());
        // Both amounts put the same currency symbol and a space before the formatted value;
        // textView shows collected money back and sixthTextView shows paid money back.
        holder.binding.textView.setText(symbol.concat(" ").concat(StringFormatter.formatAmount(card.getBalance().getCollectedMoneyBack())));
        holder.binding.sixthTextView.setText(symbol.concat(" ").concat(StringFormatter.formatAmount(card.getBalance().getPaidMoneyBack())));
    }

    private void bindCardTexts(CardViewHolder holder, UserCard card, Context context) {
        int textColor = getCardColor(context, card);
        holder.binding.fifthTextView.setTextColor(textColor);
        holder.binding.fourthTextView.setTextColor(textColor);
        holder.binding.secondTextView.setTextColor(textColor);
    }


    private void bindCard(CardViewHolder holder, UserCard card, int position) {
        Context context = holder.binding.getRoot().getContext();
        // A null card leaves the recycled row with whatever the previous bind wrote into it.
        if(card != null) {
            bindCardImage(holder, card);
            holder.binding.fifthTextView.setText (card.getName());
            holder.binding.fourthTextView.setText(CardUtils.maskNumber(card.getNumber()));
            holder.binding.secondTextView.setText(CardUtils.formatExpiry(card.getExpire()));
            // Colour is applied after the texts and covers the name, masked number and expiry
            // views.
            bindCardTexts(holder, card, context);
            bindBalances(holder, card);
            bindCardTag(holder, position, card);
        }
    }

    /**
     * Keeps one list instance and copies the given elements into it, so later changes to the
     * caller's list don't reach the adapter; null input leaves the list empty.
     */
    private void replaceCards(List<UserCard> cards) {
        if(this.cards == null) {
            this.cards = new ArrayList<>();
        }
        this.cards.clear();
        if(cards != null) {
            this.cards.addAll(cards);
        }
    }

    private void bindCardTag(CardViewHolder holder, int position, UserCard card) {
        // Stores the card on the row view so code holding only the view can read it back; the
        // position argument is not used.
        holder.itemView.setTag(card);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CardViewHolder instances.
        bindCard((CardViewHolder) holder, cards.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new CardViewHolder(inflater.inflate(R.layout.item_list_money_back, parent, false));
    }

    @Nullable
    public UserCard getCard(int position) {
        // Out-of-range positions, such as -1 or size(), return null instead of throwing.
        return position >= 0 && position < cards.size() ? cards.get(position) : null;
    }

    public List<UserCard> getCards () {
        if (cards == null) return null;
        // Returns a copy, so callers can't change the adapter's list; returns null until
        // updateCards has run.
        return new ArrayList<>(cards);
    }

    public void updateCards (List<UserCard> cards) {
        replaceCards(cards);
        // Full refresh: every visible row is rebound, with no item-level change animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }



}
