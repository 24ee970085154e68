/*
 * Shows the partner list in a RecyclerView and opens a partner's site in the browser when a card
 * is clicked. The adapter is created together with the fragment, so setPartners can hand it data
 * before the view exists. onViewCreated then attaches the adapter to the list and installs the
 * click handler. Each time the view is destroyed, an empty result is sent through the base class.
 */
package com.ixrerex.app.ui.moneyback.partners;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.MoneyBackCardsBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.model.partners.PartnersModel;
import com.ixrerex.app.utils.BrowserUtils;

import java.util.List;

public class PartnersFragment extends BaseFragment {

    private MoneyBackCardsBinding binding;

    /**
     * Created with the fragment so it can hold partners pushed through setPartners before the view
     * exists.
     */
    private PartnersAdapter adapter = new PartnersAdapter();

    private void setupRecycler() {

        binding.cardList.setAdapter(adapter);
        adapter.setOnPartnerClickListener(this::openPartnerSite);
    }

    public static PartnersFragment newInstance(Fragment target) {

        return BaseFragment.withTargetFragment(new PartnersFragment(), target);
    }

    private void openPartnerSite(PartnersModel partner, int position) {

        if (isClickAllowed(binding.cardList) && !TextUtils.isEmpty(partner.getSite())) {
            String url = partner.getSite().contains("https") ? partner.getSite() : (new StringBuilder())
                    .append("https://")
                    .append(partner.getSite())
                    .toString();
            BrowserUtils.openUrl(getContext(), url);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        MoneyBackCardsBinding cardsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_back_cards, container, false);
        binding = cardsBinding;
        return cardsBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view destruction, not only when the fragment itself is removed.
        sendEmptyResult();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding set in createContentView must exist before the adapter is attached here.
        setupRecycler();

        sendAnalyticsScreen("OpenMoneyBackCardsFragment", "MoneyBackCards", "MoneyBack");
    }

    public void setPartners(List<PartnersModel> partnersModelList) {

        adapter.setPartners(partnersModelList);
    }
}
