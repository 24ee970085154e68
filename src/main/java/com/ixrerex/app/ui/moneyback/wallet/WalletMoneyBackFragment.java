/*
 * Main money-back screen. It clears the toolbar title, inflates the layout and hands row clicks to
 * the router, which opens partners, withdraw or history with this fragment as target.
 * onViewCreated attaches WalletMoneyBackPresenter, which passes itself to the card repository, and
 * its onWalletLoaded callback calls showWallet to print the collected and paid totals. The
 * presenter is destroyed along with the view, and any result returned to this fragment clears the
 * toolbar title again.
 */
package com.ixrerex.app.ui.moneyback.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.MoneyBackBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.moneyback.MoneyBackBaseFragment;
import com.ixrerex.app.utils.StringFormatter;

import java.io.Serializable;

public class WalletMoneyBackFragment extends MoneyBackBaseFragment implements WalletMoneyBackContract.View {

    private MoneyBackBinding binding;

    private WalletMoneyBackContract.Presenter presenter;

    public static WalletMoneyBackFragment newInstance() {

        // No argument is carried; null is passed as the serializable.
        return BaseFragment.withSerializable(new WalletMoneyBackFragment(), null);
    }

    private void refreshWallet() {

        presenter.loadWallet();
    }

    private void onPartnersClick(View view) {

        getRouter().openPartners(this);
    }

    private void onWithdrawClick(View view) {

        getRouter().openWithdraw(this);
    }

    private void onHistoryClick(View view) {

        getRouter().openHistory(this);
    }

    private void onHelpClick(View view) {

        onHelpAction();
    }

    private void onActivityShown() {

        getRouter().showActivity();
    }

    private void onRefreshRequested() {

        getRouter().refresh();
    }

    private void bindClickListeners() {

        // footerRow opens partners, bottomRow opens withdraw, actionLayout opens history and
        // subtitleText goes to help.
        binding.footerRow.setOnClickListener(this::onPartnersClick);
        binding.bottomRow.setOnClickListener(this::onWithdrawClick);
        binding.actionLayout.setOnClickListener(this::onHistoryClick);
        binding.subtitleText.setOnClickListener(this::onHelpClick);
    }

    private void setToolbarTitleEmpty() {

        getRouter().setToolbarTitle(R.string.empty);
    }

    @Override
    protected MvpPresenter createPresenter() {

        presenter = new WalletMoneyBackPresenter();
        return presenter;
    }

    @Override
    public void setCashbackAvailable(boolean allowed) {

    }

    @Override
    public void showCashbackActivated(boolean allowed) {

    }

    @Override
    public void showWallet(Wallet wallet) {

        // Both totals are formatted by StringFormatter.formatAmount and prefixed with the currency
        // sign escape and a space.
        binding.titleText.setText("\u20b4 ".concat(StringFormatter.formatAmount(wallet.getCollectedMoneyBack())));
        binding.footerText.setText("\u20b4 ".concat(StringFormatter.formatAmount(wallet.getPaidMoneyBack())));
    }

    private void onHelpAction() {

    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The title is cleared before inflating, each time the view is created.
        setToolbarTitleEmpty();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_back, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // presenter.destroy hands the presenter to saveCard and disposes its subscriptions, and
        // runs before the base class teardown.
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        bindClickListeners();

        // Attach follows super and the click setup, so showWallet callbacks find a bound view.
        presenter.attach(getContext());

        sendAnalyticsScreen("OpenMoneyBackFragment", "MoneyBack", "MoneyBack");
    }

    @Override
    public void setTargetResult(@NonNull Serializable result) {

        // Any result from a screen opened with this fragment as target clears the toolbar title
        // again, whatever the result holds.
        setToolbarTitleEmpty();
    }
}
