/*
 * Feeds a RecyclerView from an in-memory list of HistoryItem. Each row is inflated from
 * item_history_mobile and filled through data binding in ViewHolder.bind. setItems replaces the
 * list, addItems appends to it and clearItems empties it, and each one ends with
 * notifyDataSetChanged so the whole list redraws. The two optional listeners given at construction
 * are passed into every bind: the row body reports taps and the menu button reports actions, each
 * with the item and its adapter position.
 */
package com.ixrerex.app.ui.mobile.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.HistoryMobileItemBinding;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private ItemClickListener clickListener;
    private ItemActionListener actionListener;
    /**
     * Starts empty so getItemCount is 0 before any data arrives; setItems may later swap this for
     * the caller's own list object.
     */
    private List<HistoryItem> items = new ArrayList<>();

    public HistoryAdapter(ItemClickListener clickListener,
                          ItemActionListener actionListener) {
        this.clickListener = clickListener;
        this.actionListener = actionListener;
    }

    private View inflateItem(Context context, ViewGroup parent, int itemLayout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(itemLayout, parent, false);
    }

    /**
     * Appends to the current list; a null argument adds nothing but still triggers a full refresh.
     */
    public void addItems(List<HistoryItem> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for an index outside 0..size-1, for example position 3 on a
     * three-item list.
     */
    public HistoryItem getItem(int position) {
        return items != null && position < items.size() && position >= 0 ? items.get(position) : null;
    }

    /**
     * Hands out the live list, so outside changes to it appear on screen only after the next
     * notify call.
     */
    public List<HistoryItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position), position, clickListener, actionListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflateItem(parent.getContext(), parent, R.layout.item_history_mobile);
        return new ViewHolder(itemView);
    }

    /**
     * Keeps the given list reference itself, not a copy; a null argument keeps the old list but
     * still refreshes.
     */
    public void setItems(List<HistoryItem> items) {
        if (items != null) {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    /**
     * Goes through setItems with a fresh list, so the list previously held is replaced rather than
     * cleared and its contents are left as they were.
     */
    public void clearItems() {
        setItems(new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private HistoryMobileItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind links the already inflated row to its generated binding class;
            // bind reads every view through this field.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(final HistoryItem item, final int position,
                         final ItemClickListener listener, final ItemActionListener actionListener) {

            final String dst = TextHelper.capitalizeFirst(item.getFormattedCardNumber());

            binding.titleText.setText(CardUtils.maskNumberOrNull(item.getDate()));
            binding.detailText.setText(item.getPhone());
            binding.dateText.setText(dst);
            binding.amountText.setAmount(item.getDstAmount());
            binding.amountText.setSymbol(item.getPanMask() != null ? item.getPanMask() : "");

            // A listener is attached only when one was supplied; the lambdas capture the item and
            // position as they were at bind time.
            if (listener != null) {
                binding.contentLayout.setOnClickListener(view -> listener.onItemClick(item, position));
            }

            if (actionListener != null) {
                binding.menuButton.setOnClickListener(view -> actionListener.onItemAction(item, position));
            }
        }
    }

    @FunctionalInterface
    public interface ItemClickListener {

        void onItemClick(HistoryItem item, int position);
    }

    @FunctionalInterface
    public interface ItemActionListener {

        void onItemAction(HistoryItem item, int position);
    }
}
