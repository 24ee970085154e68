/*
 * Shows saved regular transfers as swipeable rows. Each row shows a name, or a masked destination
 * number when there is no name, plus a masked source number and an amount. The three optional
 * listeners get the item and its bind-time position: a tap on the container, and two
 * swipe-revealed icons that close the swipe layout after a delay once their callback has run.
 * setItems replaces the whole list and redraws everything.
 */
package com.ixrerex.app.ui.transfer.regular;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ItemTransferBinding;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.utils.BrowserUtils;
import com.ixrerex.app.utils.CardUtils;
import com.welravel.app.ui.base.utills.rx.DelayedRunner;

import java.util.ArrayList;
import java.util.List;

public class RegularTransferAdapter extends RecyclerView.Adapter<RegularTransferAdapter.RegularTransferViewHolder> {

    @FunctionalInterface
    public interface ItemClickListener {

        void onItemClick(RegularTransferModel item, int position);
    }

    @FunctionalInterface
    public interface RepeatListener {

        void onRepeatClick(RegularTransferModel item, int position);
    }

    @FunctionalInterface
    public interface OptionListener {

        void onOptionClick(RegularTransferModel item, int position);
    }

    /**
     * Owned by the adapter; setItems copies into it rather than keeping the caller's list, while
     * getItems returns this live list itself.
     */
    private List<RegularTransferModel> items = new ArrayList<>();

    private ItemClickListener itemClickListener;

    private RepeatListener repeatListener;

    private OptionListener optionListener;

    public RegularTransferAdapter(ItemClickListener itemClickListener, RepeatListener repeatListener, OptionListener optionListener) {
        this.itemClickListener = itemClickListener;
        this.repeatListener = repeatListener;
        this.optionListener = optionListener;
    }

    /**
     * Returns null instead of throwing for a position outside 0..size-1.
     */
    @Nullable
    public RegularTransferModel getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public List<RegularTransferModel> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RegularTransferViewHolder holder, int position) {
        Context context = holder.binding.getRoot().getContext();
        RegularTransferModel item = getItem(position);
        if (item != null) {
            holder.bindData(context, item);
            holder.bindClickListeners(item, position);
        }
    }

    @Override
    public RegularTransferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new RegularTransferViewHolder(inflater.inflate(R.layout.item_template_transfer, parent, false));
    }

    /**
     * A null argument simply leaves the list empty.
     */
    public void setItems(List<RegularTransferModel> data) {
        this.items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Binds via DataBindingUtil against item_template_transfer, and the click lambdas capture the
     * item and position passed at bind time.
     */
    class RegularTransferViewHolder extends RecyclerView.ViewHolder {

        ItemTransferBinding binding;

        public RegularTransferViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * An empty name falls back to the to-card text built from the masked destination number.
         */
        private void bindData(Context context, RegularTransferModel item) {
            String name = item.getName();
            String lastCardNumber = CardUtils.maskNumber(item.getDstCardNum());
            binding.date.setText(BrowserUtils.isEmpty(name) ? context.getString(R.string.to_card_template, lastCardNumber) : name);
            String senderCardNumber = CardUtils.maskNumber(item.getSrcCardNum());
            binding.name.setText(context.getString(R.string.from_card_template, senderCardNumber));
            binding.amount.setAmount(item.getPaySum());
        }

        /**
         * A null listener leaves that view without a click handler, so the delayed swipe close
         * never runs for it.
         */
        private void bindClickListeners(RegularTransferModel item, int position) {
            if (itemClickListener != null) {
                binding.container.setOnClickListener(v -> notifyItemClick(item, position, v));
            }
            if (repeatListener != null) {
                binding.deleteIcon.setOnClickListener(v -> notifyRepeatClick(item, position, v));
            }
            if (optionListener != null) {
                binding.icon.setOnClickListener(v -> notifyOptionClick(item, position, v));
            }
        }

        private void notifyItemClick(RegularTransferModel item, int position, View v) {
            itemClickListener.onItemClick(item, position);
        }

        /**
         * The callback runs first; the swipe layout is then closed after a 500 delay through
         * DelayedRunner rather than at once.
         */
        private void notifyRepeatClick(RegularTransferModel item, int position, View v) {
            repeatListener.onRepeatClick(item, position);
            DelayedRunner.create().scheduleAfter(500, this::closeSwipeAfterRepeat);
        }

        private void notifyOptionClick(RegularTransferModel item, int position, View v) {
            optionListener.onOptionClick(item, position);
            DelayedRunner.create().scheduleAfter(500, this::closeSwipeAfterOption);
        }

        private void closeSwipeAfterRepeat() {
            binding.swipeLayout.close();
        }

        private void closeSwipeAfterOption() {
            binding.swipeLayout.close();
        }
    }
}
