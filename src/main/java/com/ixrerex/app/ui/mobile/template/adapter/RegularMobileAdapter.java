/*
 * RecyclerView adapter that shows one row per template with a name or phone, an optional "from
 * card" line with a masked card number, and the amount. A row click pays, the left icon deletes
 * and the arrow icon renames; each calls the matching constructor listener with the model and the
 * position it was bound at. After a delete or rename click, the row's swipe layout is closed 500
 * ms later. The adapter owns its item list, and setItems replaces its contents and redraws every
 * row.
 */
package com.ixrerex.app.ui.mobile.template.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.TemplatePhoneItemBinding;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.utils.BrowserUtils;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.ViewUtils;
import com.welravel.app.ui.base.utills.rx.DelayedRunner;

import java.util.ArrayList;
import java.util.List;

public class RegularMobileAdapter extends RecyclerView.Adapter<RegularMobileAdapter.RegularMobileViewHolder> {

    /**
     * Any listener may be null, in which case its click is never wired.
     */
    private OnPayListener payListener;
    private OnDeleteListener deleteListener;
    private OnRenameListener renameListener;
    private List<RegularMobileModel> items = new ArrayList<>();

    public RegularMobileAdapter(OnPayListener payListener, OnDeleteListener deleteListener, OnRenameListener renameListener) {
        this.payListener = payListener;
        this.deleteListener = deleteListener;
        this.renameListener = renameListener;
    }

    @Nullable
    public RegularMobileModel getItem(int position) {
        // Out-of-range positions give null, e.g. position 5 with three items; onBindViewHolder
        // then leaves that row as it was last bound.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * Returns the adapter's own list, so changes made by a caller are not followed by a redraw.
     */
    public List<RegularMobileModel> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RegularMobileViewHolder holder, int position) {
        RegularMobileModel model = getItem(position);
        if (model != null) {
            holder.bindModel(model);
            // The position captured here is the one passed to the listeners, which is why every
            // bind rewires the clicks.
            holder.bindClicks(model, position);
        }
    }

    @Override
    public RegularMobileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new RegularMobileViewHolder(inflater.inflate(R.layout.item_template_phone, parent, false));
    }

    public void setItems(List<RegularMobileModel> items) {
        this.items.clear();
        // A null argument empties the list; the caller's list is copied, so later changes to it do
        // not reach the adapter.
        if (items != null) this.items.addAll(items);
        // The full refresh rebinds every row, so the positions captured for clicks always match
        // the current list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items starts as an empty list and setItems never replaces it, so the null branch is only
        // a guard.
        return items == null ? 0 : items.size();
    }

    class RegularMobileViewHolder extends RecyclerView.ViewHolder {

        TemplatePhoneItemBinding binding;

        public RegularMobileViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void bindClicks(RegularMobileModel model, int position) {
            if (payListener != null) {
                binding.row.setOnClickListener(view -> onPayClicked(model, position, view));
            }
            if (deleteListener != null) {
                binding.leftIcon.setOnClickListener(view -> onDeleteClicked(model, position, view));
            }
            if (renameListener != null) {
                binding.arrowIcon.setOnClickListener(view -> onRenameClicked(model, position, view));
            }
        }

        private void bindModel(RegularMobileModel model) {
            String phoneName = model.getName();
            String phone = model.getDstPhone();
            // Gives the masked number, or null when the template has no known card, which selects
            // the no-card branches below.
            String cardNumber = CardUtils.maskNumberOrNull(model.getSrcCardNum());
            bindPhoneAndCard(phone, phoneName, cardNumber);
            binding.amount.setAmount(model.getPaySum());
        }

        private String getFromCardText(Context context, String cardNumber) {
            return context.getString(R.string.from_card_template, cardNumber);
        }

        // Prefers the template name over the phone; the card line is shown only when a card is known.
        private void bindPhoneAndCard(String phone, String phoneName, String cardNumber) {
            Context context = binding.subtitle.getContext();
            // Examples: name and card known shows the name as subtitle and the card text as title;
            // no name but a card shows the phone and the card text; a name without a card shows
            // the name over the phone; otherwise only the phone shows.
            if (BrowserUtils.isNotEmpty(phoneName, cardNumber)) {
                showTexts(phoneName, getFromCardText(context, cardNumber));
            } else if (BrowserUtils.isEmpty(phoneName) && BrowserUtils.isNotEmpty(cardNumber)) {
                showTexts(phone, getFromCardText(context, cardNumber));
            } else if (BrowserUtils.isNotEmpty(phoneName) && BrowserUtils.isEmpty(cardNumber)) {
                showTexts(phoneName, phone);
            } else {
                showTexts(phone, null);
            }
        }

        private void onPayClicked(RegularMobileModel model, int position, View view) {
            payListener.accept(model, position);
        }

        private void onDeleteClicked(RegularMobileModel model, int position, View view) {
            deleteListener.accept(model, position);
            // The listener runs first and the swipe layout closes half a second later, so the row
            // does not snap shut before the action starts.
            DelayedRunner.create().scheduleAfter(500, () -> resetDeleteButton());
        }

        private void onRenameClicked(RegularMobileModel model, int position, View view) {
            renameListener.accept(model, position);
            // Uses the same 500 ms delay as delete, so the row closes behind the rename dialog.
            DelayedRunner.create().scheduleAfter(500, () -> resetRenameButton());
        }

        private void resetDeleteButton() {
            binding.swipeLayout.close();
        }

        private void resetRenameButton() {
            binding.swipeLayout.close();
        }

        /**
         * The first argument goes to the subtitle view and the second to the title view; an empty
         * or null text hides its view instead of showing a blank line.
         */
        private void showTexts(String subtitle, String title) {
            ViewUtils.setVisible(binding.subtitle, BrowserUtils.isNotEmpty(subtitle));
            binding.subtitle.setText(subtitle);
            ViewUtils.setVisible(binding.titleText, BrowserUtils.isNotEmpty(title));
            binding.titleText.setText(title);
        }
    }

    /**
     * Each listener receives the template and the adapter position it was bound at, which the
     * fragment uses for delete, rename and pay.
     */
    @FunctionalInterface
    public interface OnRenameListener {
        void accept(RegularMobileModel model, int position);
    }
    @FunctionalInterface
    public interface OnDeleteListener {
        void accept(RegularMobileModel model, int position);
    }
    @FunctionalInterface
    public interface OnPayListener {
        void accept(RegularMobileModel model, int position);
    }
}
