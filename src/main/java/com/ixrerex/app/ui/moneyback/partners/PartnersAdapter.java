/*
 * Feeds a RecyclerView with partner cards. setPartners copies the given list into the adapter's
 * own list and triggers a full rebind. onCreateViewHolder inflates one data-bound row per item,
 * and onBindViewHolder sends each row through bindPartner, which fills the logo, name, money-back
 * range, category and merchant count. Each card forwards clicks to the single
 * OnPartnerClickListener with the model and the position it was bound at. Until setPartners is
 * first called the list is null and the adapter reports zero items.
 */
package com.ixrerex.app.ui.moneyback.partners;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.ItemListMoneyBackPartnerBinding;
import com.ixrerex.app.model.partners.PartnersModel;

import java.util.ArrayList;
import java.util.List;

public class PartnersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the first parent seen in onCreateViewHolder and reused for every later row.
     */
    private LayoutInflater inflater;

    /**
     * Null until setPartners runs; after that the same ArrayList is cleared and refilled, never
     * replaced.
     */
    private List<PartnersModel> partners;

    private OnPartnerClickListener clickListener;

    private void bindPartner(PartnerViewHolder partnerViewHolder, PartnersModel partnersModel, int position) {

        loadLogo(partnerViewHolder, partnersModel);
        bindCommercialName(partnerViewHolder, partnersModel);
        bindMoneyBack(partnerViewHolder, partnersModel);
        // Click wiring runs last and captures the position as bound, so a click reports the index
        // the row had at bind time.
        bindClickListener(partnerViewHolder, partnersModel, position);
    }

    private void loadLogo(PartnerViewHolder partnerViewHolder, PartnersModel partnersModel) {

        // The logo file name is both the load source and the cache signature, so Glide's cache
        // entries (ALL keeps both source and transformed images) are keyed to that name, and a new
        // name loads a fresh entry.
        Glide
                .with(partnerViewHolder.binding.getRoot().getContext())
                .load(partnersModel.getLogoFileName())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(new ObjectKey(partnersModel.getLogoFileName()))
                .into(partnerViewHolder.binding.iconView);
    }

    private void bindClickListener(PartnerViewHolder partnerViewHolder, PartnersModel partnersModel, int position) {

        // The listener is read at bind time; rows bound while none is set get no card click
        // handler until they are bound again.
        if (partnerViewHolder.binding != null &&
                clickListener != null) {
            ItemListMoneyBackPartnerBinding itemBinding = partnerViewHolder.binding;
            itemBinding.cardView.setOnClickListener(view -> onPartnerClicked(partnersModel, position, view));
        }
    }

    /**
     * Copies the caller's items instead of keeping their list, so later changes to that list do
     * not reach the adapter; null input leaves an empty list.
     */
    private void setItems(List<PartnersModel> partnersModels) {

        if (partners == null) {
            partners = new ArrayList<>();
        }

        partners.clear();

        if (partnersModels != null) {
            partners.addAll(partnersModels);
        }
    }

    private void bindMoneyBack(PartnerViewHolder partnerViewHolder, PartnersModel partnersModel) {

        // Equal bounds show one value, e.g. min and max "5" give "5 %"; otherwise min and max fill
        // the manyback_partner_mock string and "%" is appended without a space.
        if (partnersModel.getMoneyBackMin().equals(partnersModel.getMoneyBackMax())) {
            partnerViewHolder.binding.amountText.setText(partnersModel.getMoneyBackMin().concat(" %"));
        } else {
            String text = partnerViewHolder.binding.getRoot().getContext().getString(R.string.manyback_partner_mock, partnersModel.getMoneyBackMin(), partnersModel.getMoneyBackMax());
            partnerViewHolder.binding.amountText.setText(text.concat("%"));
        }

        // A non-empty category shows both category views and puts its text into countText; null or
        // empty hides both with GONE so they take no space.
        if (!TextUtils.isEmpty(partnersModel.getCategory())) {
            partnerViewHolder.binding.countText.setVisibility(View.VISIBLE);
            partnerViewHolder.binding.categoryText.setVisibility(View.VISIBLE);
            partnerViewHolder.binding.countText.setText(partnersModel.getCategory());
        } else {
            partnerViewHolder.binding.countText.setVisibility(View.GONE);
            partnerViewHolder.binding.categoryText.setVisibility(View.GONE);
        }

        // categoryTitleText shows the merchant count, e.g. a partner with 3 merchants shows "3".
        partnerViewHolder.binding.categoryTitleText.setText(String.valueOf(partnersModel.getMerchants().size()));
    }

    private void bindCommercialName(PartnerViewHolder partnerViewHolder, PartnersModel partnersModel) {

        partnerViewHolder.binding.nameText.setText(partnersModel.getCommercialName());
    }

    private void onPartnerClicked(PartnersModel partnersModel, int position, View view) {

        clickListener.onPartnerClick(partnersModel, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds PartnerViewHolder.
        bindPartner((PartnerViewHolder) holder, partners.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new PartnerViewHolder(inflater.inflate(R.layout.item_list_money_back_partner, parent, false));
    }

    @Override
    public int getItemCount() {
        // Zero before the first setPartners call.
        return partners == null ? 0 : partners.size();
    }

    @Nullable
    public PartnersModel getPartner(int position) {

        // Bounds-checked lookup that returns null instead of throwing for a negative or too-large
        // index, or before any data is set.
        return partners != null && position >= 0 &&
                position < partners.size() ? partners.get(position) : null;
    }

    public List<PartnersModel> getPartners() {

        // Null before the first setPartners call; otherwise a fresh copy, so callers cannot change
        // the adapter's list.
        if (partners == null) {
            return null;
        }
        return new ArrayList<>(partners);
    }

    public void setPartners(List<PartnersModel> partnersModels) {

        setItems(partnersModels);
        // Every row is rebound because no finer change notification is computed.
        notifyDataSetChanged();
    }

    public void setOnPartnerClickListener(OnPartnerClickListener listener) {

        clickListener = listener;
    }

    class PartnerViewHolder extends RecyclerView.ViewHolder {

        ItemListMoneyBackPartnerBinding binding;

        PartnerViewHolder(View itemView) {

            super(itemView);
            // Attaches the generated binding to the already inflated row view.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @FunctionalInterface
    public interface OnPartnerClickListener {
        void onPartnerClick(PartnersModel partner, int position);
    }
}
