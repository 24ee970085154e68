/*
 * Recycler adapter for transfer history rows, holding its own list that callers append to with
 * addItems or replace with setItems, each followed by a full refresh. Each row is inflated from
 * item_history_transfer and filled through data binding by ItemViewHolder. The holder forwards
 * taps on the row and on its menu button to the optional listeners with the item and its bound
 * position.
 */
package com.ixrerex.app.ui.transfer.payment.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ItemHistoryTransferBinding;
import com.ixrerex.app.utils.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class TransferHistoryAdapter extends RecyclerView.Adapter<TransferHistoryAdapter.ItemViewHolder> {

    /**
     * Starts as an empty mutable list, so addItems works before any setItems; after setItems it is
     * the caller's own list.
     */
    private List<TransferHistoryItem> items = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemActionListener actionListener;

    public TransferHistoryAdapter(OnItemClickListener clickListener, OnItemActionListener actionListener) {

        this.clickListener = clickListener;
        this.actionListener = actionListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(createItemView(parent.getContext(), parent, R.layout.item_history_transfer));
    }

    private View createItemView(Context context, ViewGroup parent, int resource) {
        return LayoutInflater.from(context).inflate(resource, parent, false);
    }

    public void addItems(List<TransferHistoryItem> items) {

        // A null batch adds nothing but still triggers the refresh.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public TransferHistoryItem getItem(int position) {

        // Out-of-range positions, negative or past the end, give null instead of throwing.
        return items != null && position < items.size() && position >= 0 ? items.get(position) : null;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(getItem(position), position, clickListener, actionListener);
    }

    public List<TransferHistoryItem> getItems() {
        return items;
    }

    public void setItems(List<TransferHistoryItem> items) {
        // Keeps the caller's list by reference; null leaves the current list in place but still
        // refreshes.
        if (items != null) this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Swaps in a new empty list rather than clearing, so a list earlier passed to setItems or
        // taken from getItems keeps its contents.
        this.setItems(new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @FunctionalInterface
    public interface OnItemClickListener {

        void onClick(TransferHistoryItem item, int position);
    }

    @FunctionalInterface
    public interface OnItemActionListener {

        void onAction(TransferHistoryItem item, int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ItemHistoryTransferBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(TransferHistoryItem item, int position,
                         OnItemClickListener clickListener, OnItemActionListener actionListener) {

            // Title is the item's cardNumber reformatted from ISO date-time to day-month-year-time
            // and capitalised; the amount symbol falls back to an empty string when panMask is
            // null.
            String cardNumber = TextHelper.capitalizeFirst(item.getFormattedCardNumber());

            binding.subtitle.setText(binding.subtitle.getContext().getString(R.string.transfer_from_card) + " " + item.getSourceCardLabel());
            binding.footer.setText(item.getDstPanMask());
            binding.title.setText(cardNumber);
            binding.amount.setAmount(item.getDstAmount());
            binding.amount.setSymbol(item.getPanMask() != null ? item.getPanMask() : "");

            if (clickListener != null) {

                binding.container.setOnClickListener(v -> clickListener.onClick(item, position));
            }

            if (actionListener != null) {

                binding.menuButton.setOnClickListener(v -> actionListener.onAction(item, position));
            }
        }
    }
}
