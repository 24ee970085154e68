/*
 * Shows the money-back program terms. createContentView sets the toolbar title and inflates the
 * layout. onViewCreated then fills the terms text from string resources, makes parts of two texts
 * link to configured URLs, underlines the title and makes it open the rules URL. TermsPresenter is
 * created through createPresenter, but the setup shown makes no presenter calls. Destroying the
 * view sends an empty result through the base class.
 */
package com.ixrerex.app.ui.moneyback.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.MoneyBackTermsBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.network.SecureClientConfigurator;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.ui.moneyback.MoneyBackBaseFragment;
import com.ixrerex.app.utils.BrowserUtils;
import com.ixrerex.app.utils.StringFormatter;
import com.ixrerex.app.utils.ViewUtils;

public class TermsFragment extends MoneyBackBaseFragment implements TermsContract.View {

    private MoneyBackTermsBinding binding;

    private TermsContract.Presenter presenter;

    private void openTermsLink(View view) {

        BrowserUtils.openUrl(getContext(), SecureClientConfigurator.rulesUrl);
    }

    private void setupClickListeners() {

        binding.title.setOnClickListener(this::openTermsLink);
    }

    private void setupTermsText() {

        // Each text view gets its own string resource passed through StringFormatter.
        StringFormatter.setFormattedText(binding.termsContent.titleText, R.string.money_back_item_1);
        StringFormatter.setFormattedText(binding.termsContent.descriptionText, R.string.money_back_item_2);
        StringFormatter.setFormattedText(binding.termsContent.amountText, R.string.money_back_item_3);
        // amountText is formatted above and then given to setClickableLinkRes with the same
        // resource, the fixed numeric pair and partnersUrl; dateText gets only this link call,
        // with siteUrl.
        ViewUtils.setClickableLinkRes(binding.termsContent.amountText,
                                        R.string.money_back_item_3,
                                             9, 25, SecureClientConfigurator.partnersUrl);
        ViewUtils.setClickableLinkRes(binding.termsContent.dateText,
                                            R.string.money_back_item_4,
                                             0, 27, SecureClientConfigurator.siteUrl);
        StringFormatter.setFormattedText(binding.termsContent.termsText, R.string.money_back_item_5);
    }

    public static TermsFragment newInstance(Fragment target) {

        return BaseFragment.withTargetFragment(new TermsFragment(), target);
    }

    @Override
    protected MvpPresenter createPresenter() {

        presenter = new TermsPresenter();
        return presenter;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The title is set before inflation on every view creation, so returning to this screen
        // restores it.
        getRouter().setToolbarTitle(R.string.money_back_program_terms_tittle);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_back_program_terms, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sendEmptyResult();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Text setup and listeners need the binding, so they run only after createContentView has
        // set it.
        setupTermsText();

        setupClickListeners();

        ViewUtils.setUnderlinedRes(binding.title, R.string.money_back_terms_and_conditions);

        sendAnalyticsScreen("OpenMoneyBackProgramTermsFragment", "MoneyBackProgramTerms", "MoneyBack");
    }
}
