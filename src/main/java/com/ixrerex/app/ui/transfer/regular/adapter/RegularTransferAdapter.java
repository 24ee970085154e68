/*
 * Shows saved regular-transfer templates in a RecyclerView, one row per template, with the
 * destination, source card, amount, scheduled date, repeat frequency and a schedule switch. Data
 * comes in through setItems, which copies templates into the adapter's own list, and through
 * setWallet, which supplies the cards used to turn the template's card ids into numbers. Both
 * calls rebind every row. Each row reports user input through the three listeners given to the
 * constructor: the switch goes to the schedule listener, the check image to the click listener,
 * and the status image to the action listener.
 */
package com.ixrerex.app.ui.transfer.regular.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ItemRegularBinding;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.utils.BrowserUtils;
import com.ixrerex.app.utils.DateUtils;
import com.ixrerex.app.utils.ViewUtils;
import com.welravel.app.ui.base.utills.rx.DelayedRunner;

import java.util.ArrayList;
import java.util.List;

public class RegularTransferAdapter extends RecyclerView.Adapter<RegularTransferAdapter.RegularViewHolder> {
    /**
     * The adapter owns this list. setItems copies into it, so later changes to the caller's list
     * do not show up here.
     */
    private List<RegularTransferModel> items = new ArrayList<>();
    /**
     * Stays null until setWallet is called. While it is null, the source text and the card-based
     * destination text are left untouched.
     */
    private Wallet wallet = null;
    /**
     * Any of the three listeners may be null. Each one is checked before use, and a null one just
     * means that input is ignored.
     */
    private ScheduleListener scheduleListener;
    private ItemActionListener actionListener;
    private ItemClickListener clickListener;

    @FunctionalInterface
    public interface ScheduleListener {
        /**
         * The adapter passes template.clone() rather than its own item, and isSchedule carries the
         * switch's new checked state.
         */
        void onScheduleToggled(RegularTransferModel template, boolean isSchedule);
    }

    @FunctionalInterface
    public interface ItemActionListener {
        /**
         * The position is the one captured when the row was last bound.
         */
        void onItemAction(RegularTransferModel template, int position);
    }

    @FunctionalInterface
    public interface ItemClickListener {
        void onItemClick(RegularTransferModel template, int position);
    }

    public RegularTransferAdapter(ScheduleListener scheduleListener,
                                  ItemActionListener actionListener,
                                  ItemClickListener clickListener) {
        this.scheduleListener = scheduleListener;
        this.actionListener = actionListener;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RegularViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new RegularViewHolder(inflater.inflate(R.layout.item_regular, parent, false));
    }

    @Override
    public void onBindViewHolder(RegularViewHolder holder, int position) {
        RegularTransferModel template = getItem(position);
        if (template != null) {
            // All three bind steps run on every bind, because recycled holders still carry the
            // previous template's text, colours and listeners.
            holder.bind(template);
            holder.bindSwitch(template);
            holder.bindClick(template, position);
        }
    }

    /**
     * Returns null instead of throwing for any position outside 0..size-1, and onBindViewHolder
     * then skips the row.
     */
    @Nullable
    public RegularTransferModel getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        } else {
            return items.get(position);
        }
    }

    /**
     * Returns the live internal list. Changing it directly leaves the rows stale until some notify
     * call is made.
     */
    public List<RegularTransferModel> getItems() {
        return items;
    }

    public void setItems(List<RegularTransferModel> items) {
        // Passing null leaves the adapter empty. Passing the list returned by getItems also leaves
        // it empty, because that list is cleared before it is copied.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
        // Every row is rebound because the source and destination text depend on the wallet's
        // cards.
        notifyDataSetChanged();
    }

    class RegularViewHolder extends RecyclerView.ViewHolder {
        private ItemRegularBinding binding;
        /**
         * Both labels are reloaded in bindInfo before bindDestination and bindSource join them
         * with a card number.
         */
        private String toCardLabel;
        private String fromCardLabel;

        public RegularViewHolder(View itemView) {
            super(itemView);
            this.binding = (ItemRegularBinding) DataBindingUtil.bind(itemView);
        }

        void bind(RegularTransferModel template) {
            bindInfo(template);
            // isEnableSchedule is the switch state and acts as isActive, while isSchedule controls
            // colours and visibility. See setScheduleColors.
            bindSchedule(template, template.isEnableSchedule(), template.isSchedule());
        }

        private void bindInfo(RegularTransferModel template) {
            toCardLabel = itemView.getResources().getString(R.string.into_card);
            fromCardLabel = itemView.getResources().getString(R.string.from_card);
            bindDestination(template);
            bindSource(template);
            binding.amountText.setAmount(template.getPaySum());
        }

        private void bindSchedule(RegularTransferModel template, boolean isActive, boolean isSchedule) {
            setScheduleColors(isActive, isSchedule);
            setScheduleVisible(isSchedule);
            bindDate(template);
            bindScheduleType(template.getScheduleType());
        }

        void bindClick(RegularTransferModel template, int position) {
            if (clickListener != null) {
                // Each lambda captures the template and position from this bind, and rebinding the
                // holder replaces it.
                binding.checkImage.setOnClickListener(v -> onItemClicked(template, position, v));
            }
            // The row's edit button (the status image) opens it through the action listener.
            if (actionListener != null) {
                binding.statusImage.setOnClickListener(v -> actionListener.onItemAction(template, position));
            }
        }

        private void bindSwitch(RegularTransferModel template) {
            // The old listener is removed before the checked state is set. Otherwise, restoring a
            // recycled switch would fire onScheduleToggled for this template with a value the user
            // never chose.
            binding.switchButton.setOnCheckedChangeListener(null);
            binding.switchButton.setCheckedImmediately(template.isEnableSchedule());
            binding.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> onScheduleChecked(template, buttonView, isChecked));
        }

        private void bindSource(RegularTransferModel template) {
            // With no wallet, descriptionText keeps whatever it last showed.
            if (wallet != null) {
                // A null source id, or an id the wallet cannot resolve, shows the no-card error in
                // the alert colour.
                if (template.getSrcCardId() != null && wallet.getCardByUId(template.getSrcCardId()) != null) {
                    UserCard sourceCard = wallet.getCardByUId(template.getSrcCardId());
                    String sourceCardNumber = sourceCard.generateCardNumb();
                    if (!sourceCard.isBlocked()) {
                        binding.descriptionText.setTextColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.app_text_gray_80));
                        // For example, the from-card label, a space, then the number from
                        // generateCardNumb.
                        binding.descriptionText.setText(fromCardLabel + " " + sourceCardNumber);
                    } else {
                        binding.descriptionText.setText(binding.getRoot().getContext().getString(R.string.error_locked_card));
                        binding.descriptionText.setTextColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.alert_house_items));
                    }
                } else {
                    binding.descriptionText.setText(binding.getRoot().getContext().getString(R.string.error_no_card));
                    binding.descriptionText.setTextColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.alert_house_items));
                }
            }
        }

        private void bindDestination(RegularTransferModel template) {
            // A non-empty template name takes precedence over any card information.
            if (!TextUtils.isEmpty(template.getName())) {
                binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.app_text_gray_80));
                binding.actionText.setText("" + template.getName());
            } else {
                if (wallet != null) {
                    String desNumber;
                    // External transfers take the number formatted on the template and skip the
                    // wallet lookup.
                    if (template.isExternalTransfer()) {
                        desNumber = template.getFormattedCardNum();
                    } else {
                        // TextUtils.isEmpty treats both null and "" as missing, which leads to the
                        // no-card error.
                        if (!TextUtils.isEmpty(template.getDstCardId()) && wallet.getCardByUId(template.getDstCardId()) != null) {
                            UserCard desCard = wallet.getCardByUId(template.getDstCardId());
                            desNumber = desCard.generateCardNumb();
                            if (desCard.isBlocked()) {
                                binding.actionText.setText("" + binding.getRoot().getContext().getString(R.string.error_locked_card));
                                binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.alert_house_items));
                                // This early return keeps the alert colour and error text,
                                // skipping the gray label-plus-number below.
                                return;
                            }
                        } else {
                            binding.actionText.setText("" + binding.getRoot().getContext().getString(R.string.error_no_card));
                            binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.alert_house_items));
                            return;
                        }
                    }
                    // This is reached for an external number or an unblocked wallet card. The
                    // result is the into-card label, a space, then the number.
                    binding.actionText.setTextColor(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), R.color.app_text_gray_80));
                    binding.actionText.setText(toCardLabel + " " + desNumber);
                }
            }
        }

        // Schedule type 3 is daily, 2 is weekly, anything else monthly
        private void bindScheduleType(int type) {
            switch (type) {
                case 3:
                    binding.subtitleText.setText(R.string.regular_type_once_a_day);
                    break;
                case 2:
                    binding.subtitleText.setText(R.string.regular_type_once_a_week);
                    break;
                default:
                    binding.subtitleText.setText(R.string.regular_type_once_a_month);
            }
        }

        private void setScheduleColors(boolean isActive, boolean isSchedule) {
            Context context = binding.getRoot().getContext();
            // Green only when both flags are true. For example, a switched-on template whose
            // isSchedule is false is shown in gray.
            binding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(context, isActive && isSchedule ? R.color.app_green_text : R.color.dash_gray));
            binding.subtitleText.setTextColor(androidx.core.content.ContextCompat.getColor(context, isActive && isSchedule ? R.color.app_green_text : R.color.dash_gray));
        }

        private void setScheduleVisible(boolean isSchedule) {
            // Both the money and detail layouts follow isSchedule alone.
            ViewUtils.setVisible(binding.moneyLayout, isSchedule);
            ViewUtils.setVisible(binding.detailLayout, isSchedule);
        }

        private void onItemClicked(RegularTransferModel template, int position, View v) {
            clickListener.onItemClick(template, position);
            // After the listener runs, refreshRecord is scheduled through DelayedRunner with 500
            // as the delay, which closes the swipe layout.
            DelayedRunner.create().scheduleAfter(500, () -> refreshRecord());
        }

        private void onScheduleChecked(RegularTransferModel template, CompoundButton buttonView, boolean isChecked) {
            // isChecked is used instead of template.isEnableSchedule because the template itself
            // is not updated here.
            setScheduleColors(isChecked, template.isSchedule());
            setScheduleVisible(template.isSchedule());
            if (scheduleListener != null) scheduleListener.onScheduleToggled(template.clone(), isChecked);
        }

        private void refreshRecord() {
            // Closes the swiped-open row.
            binding.swipeLayout.close();
        }

        private void bindDate(RegularTransferModel template) {
            // A timestamp of 0 hides the title, but its text is still set below.
            ViewUtils.setVisibleOrInvisible(binding.titleText, template.getDstTimestamp() != 0);
            if (BrowserUtils.isNotNull(binding)) {
                // The pattern gives the day, full month name and 24-hour time, for example 5 March
                // 14:30.
                binding.titleText.setText(DateUtils.formatDate(template.getDstDate(), "d MMMM HH:mm"));
            }
        }
    }
}
