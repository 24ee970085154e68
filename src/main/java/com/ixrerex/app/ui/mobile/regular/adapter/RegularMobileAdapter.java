/*
 * Shows regular mobile payment templates in a RecyclerView, one swipeable row per model. setItems
 * and setWallet replace the adapter's state and rebind every row. Each bind fills in the
 * recipient, source card, amount, next date and schedule type, then wires the schedule switch and
 * the two row buttons. Switch toggles, check-image taps and status-image taps go out to the three
 * listeners given to the constructor, and any of them may be null. One wallet is shared by all
 * rows and is needed to resolve each template's source card.
 */
package com.ixrerex.app.ui.mobile.regular.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ItemRegularBinding;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.utils.BrowserUtils;
import com.ixrerex.app.utils.DateUtils;
import com.ixrerex.app.utils.ViewUtils;
import com.welravel.app.ui.base.utills.rx.DelayedRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the listeners, the current template list and the wallet; the list belongs to the adapter
 * and its contents are replaced through setItems.
 */
public class RegularMobileAdapter extends RecyclerView.Adapter<RegularMobileAdapter.ItemViewHolder> {

    private OnScheduleChangeListener scheduleListener;
    private OnItemSelectListener selectListener;
    private OnItemClickListener clickListener;
    private List<RegularMobileModel> models = new ArrayList<>();
    private Wallet wallet;

    public RegularMobileAdapter(OnScheduleChangeListener scheduleListener,
                                OnItemSelectListener selectListener,
                                OnItemClickListener clickListener){
        this.scheduleListener = scheduleListener;
        this.selectListener = selectListener;
        this.clickListener = clickListener;
    }

    @Nullable
    public RegularMobileModel getItem(int position){
        if(position >= 0 && position < models.size()){
            return models.get(position);
        }
        return null;
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller that changes it must also
     * notify the adapter before rows update.
     */
    public List<RegularMobileModel> getItems(){
        return models;
    }

    @Override
    public void onBindViewHolder(RegularMobileAdapter.ItemViewHolder holder, int position) {
        RegularMobileModel item = getItem(position);
        // The item is null only when the position falls outside the list, and the holder is then
        // left as it was.
        if(item != null){
            holder.bindItem(item);
            holder.bindScheduleSwitch(item);
            holder.bindClickListener(item, position);
        }
    }

    @Override
    public RegularMobileAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                                                  int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new ItemViewHolder(inflater.inflate(R.layout.item_regular, parent, false));
    }

    /**
     * Caches the row binding and the card label strings once per holder, so rebinding a recycled
     * row does not look them up again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {


        private ItemRegularBinding binding;
        private String fromLabel, intoLabel;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            fromLabel = itemView.getResources().getString(R.string.from_card);
            intoLabel = itemView.getResources().getString(R.string.into_card);
        }

        void bindItem(RegularMobileModel model) {
            bindAmountAndDetails(model);
            // Here the colours, block visibility, date and schedule type come from the model's own
            // enable and schedule flags, while a later switch toggle recomputes them from the
            // switch state.
            bindStates(model, model.isEnableSchedule(), model.isSchedule());
        }

        private void bindStates(RegularMobileModel item, boolean enable, boolean schedule) {
            updateAmountColors(enable, schedule);
            setNoteVisibility(schedule);
            bindDates(item);
            bindRegularType(item.getScheduleType());
        }

        private void bindScheduleSwitch(RegularMobileModel item) {
            // Removing the listener before setting the checked state keeps this programmatic
            // change from reaching a listener captured for the item this recycled row showed
            // before.
            binding.switchButton.setOnCheckedChangeListener(null);
            binding.switchButton.setCheckedImmediately(item.isEnableSchedule());
            binding.switchButton.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onScheduleToggled(item, buttonView, isChecked));
        }

        private void bindAmountAndDetails(RegularMobileModel item) {
            bindRecipient(item);
            bindSourceCard(item);
            binding.amountText.setAmount(item.getPaySum());
        }

        private void updateAmountColors(boolean enable, boolean schedule) {
            Context context = binding.getRoot().getContext();
            int colorTitle, colorSubtitle;

            // The text is green only when both flags are true; enable true with schedule false, or
            // any switched-off template, shows gray.
            if (enable && schedule) {
                colorTitle = R.color.app_green_text;
                colorSubtitle = R.color.app_green_text;
            } else {
                colorTitle = R.color.dash_gray;
                colorSubtitle = R.color.dash_gray;
            }

            binding.titleText.setTextColor(ContextCompat.getColor(context, colorTitle));
            binding.subtitleText.setTextColor(ContextCompat.getColor(context, colorSubtitle));
        }

        private void setNoteVisibility(boolean schedule) {
            // The money and detail blocks follow the schedule flag only, never the switch state.
            ViewUtils.setVisible(binding.moneyLayout, schedule);
            ViewUtils.setVisible(binding.detailLayout, schedule);
        }

        void bindClickListener(RegularMobileModel item, int position) {
            if (clickListener != null) {
                binding.checkImage.setOnClickListener(v -> onItemClicked(item, position, v));
            }
            // The row's edit button (the status image) opens it through the select listener.
            if (selectListener != null) {
                binding.statusImage.setOnClickListener(v -> selectListener.onItemSelect(item, position));
            }
        }

        private void onItemClicked(RegularMobileModel item, int position, View v) {
            clickListener.onItemClick(item, position);
            // Close the swipe layout shortly after the click has been handled
            DelayedRunner.create().scheduleAfter(
                    500,
                    this::refreshAfterDelay
            );
        }



        private void onScheduleToggled(RegularMobileModel item, CompoundButton buttonView, boolean isChecked) {
            // Colours use isChecked because the model itself is not changed here; the new state is
            // only reported to the listener.
            updateAmountColors(isChecked, item.isSchedule());
            setNoteVisibility(item.isSchedule());
            if (scheduleListener != null) {
                scheduleListener.onScheduleChanged(item, isChecked);
            }
        }

        private void refreshAfterDelay() {
            binding.swipeLayout.close();
        }

        private void bindDates(RegularMobileModel item) {
            // The date line is hidden when the timestamp is 0, and its text is only refreshed when
            // BrowserUtils.isActive accepts the binding, otherwise a recycled row keeps its old
            // text.
            ViewUtils.setVisibleOrInvisible(binding.titleText, item.getDstTimestamp() != 0);
            if (BrowserUtils.isActive(binding)) {
                binding.titleText.setText(
                        DateUtils.formatDate(
                                item.getDstDate(),
                                "d MMMM HH:mm"
                        )
                );
            }
        }

        private void bindSourceCard(final RegularMobileModel item) {
            // There are three outcomes. A missing wallet, a null card id or a card the wallet
            // cannot find gives the red no-card error. A blocked card gives the red locked-card
            // error. Otherwise the text is gray and reads the from label, a space and the card
            // number. Until setWallet is called, every row shows the no-card error.
            if (wallet != null && item.getSrcCardId() != null
                    && wallet.getCardByUId(item.getSrcCardId()) != null) {
                UserCard card = wallet.getCardByUId(item.getSrcCardId());
                String numb = card.generateCardNumb();
                if (card.isBlocked()) {
                    binding.descriptionText.setText(
                            binding.getRoot().getContext().getString(R.string.error_locked_card));
                    binding.descriptionText.setTextColor(
                            ContextCompat.getColor(binding.getRoot().getContext(), R.color.app_red_80)
                    );
                } else {
                    binding.descriptionText.setTextColor(
                            ContextCompat.getColor(
                                    binding.getRoot().getContext(),
                                    R.color.app_text_gray_80
                            ));
                    binding.descriptionText.setText(fromLabel.concat(" ").concat(numb));
                }
            } else {
                binding.descriptionText.setText(
                        binding.getRoot().getContext().getString(R.string.error_no_card));
                binding.descriptionText.setTextColor(
                        ContextCompat.getColor(binding.getRoot().getContext(), R.color.app_red_80)
                );
            }
        }

        private void bindRecipient(final RegularMobileModel item) {
            String name = item.getName();
            String phone = item.getDstPhone();
            binding.actionText.setTextColor(ContextCompat.getColor(binding.getRoot()
                    .getContext(), R.color.app_text_gray_80));
            // The name is shown when BrowserUtils.isValid accepts it, otherwise the phone; the
            // line is hidden when neither passes.
            binding.actionText.setText(
                    BrowserUtils.isValid(name) ? "" + name : "" + phone
            );
            boolean visible = BrowserUtils.isValid(name) || BrowserUtils.isValid(phone);
            ViewUtils.setVisible(binding.actionText, visible);
        }

        // Schedule types: 2 - weekly, 3 - daily, anything else - monthly
        private void bindRegularType(int regularType) {
            switch (regularType) {
                case 2:
                    binding.subtitleText.setText(R.string.regular_type_once_a_week);
                    break;
                case 3:
                    binding.subtitleText.setText(R.string.regular_type_once_a_day);
                    break;
                default:
                    binding.subtitleText.setText(R.string.regular_type_once_a_month);
                    break;
            }
        }
    }


    public void setItems(List<RegularMobileModel> items) {
        // Entries are copied into the adapter's own list, so later changes to the caller's list do
        // not affect it; null simply empties the list.
        models.clear();
        if(items != null){
            models.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setWallet(Wallet wallet){
        // The wallet is only read while binding, so every row is rebound to resolve its source
        // card against the new wallet.
        this.wallet = wallet;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @FunctionalInterface
    public interface OnScheduleChangeListener {
        void onScheduleChanged(RegularMobileModel model, boolean enable);
    }

    @FunctionalInterface
    public interface OnItemSelectListener {
        void onItemSelect(RegularMobileModel item, int position);
    }

    /**
     * Receives taps on the row's check image, after which the row's swipe layout is closed 500 ms
     * later.
     */
    @FunctionalInterface
    public interface OnItemClickListener {
        void onItemClick(RegularMobileModel item, int position);
    }
}
