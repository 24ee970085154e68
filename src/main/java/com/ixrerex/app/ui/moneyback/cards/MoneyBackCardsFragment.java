/*
 * Hosts the money-back cards list. It creates its presenter, sets the toolbar title and inflates
 * the layout. In onViewCreated it connects the adapter and attaches the presenter, which sends the
 * wallet back through showCards. When the view is destroyed, it destroys the presenter and sends
 * an empty result before the base class tears the view down.
 */
package com.ixrerex.app.ui.moneyback.cards;

import android.os.Bundle;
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
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.moneyback.MoneyBackBaseFragment;

public class MoneyBackCardsFragment extends MoneyBackBaseFragment implements MoneyBackCardsContract.View {

    /**
     * Created together with the fragment instance, so it outlives view recreation and keeps its
     * last card list.
     */
    private CardsAdapter adapter = new CardsAdapter();

    private MoneyBackCardsBinding binding;

    private MoneyBackCardsContract.Presenter presenter;

    private void setupCardList() {
        binding.cardList.setAdapter(adapter);
    }

    public static MoneyBackCardsFragment newInstance(Fragment targetFragment) {
        return BaseFragment.withTargetFragment(new MoneyBackCardsFragment(), targetFragment);
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Stored with the contract type so attach and destroy can be called on it; the base class
        // receives the same instance.
        presenter = new MoneyBackCardsPresenter();
        return presenter;
    }

    @Override
    public void showCards(Wallet wallet) {
        // Replaces the whole list with the wallet's cards and rebinds every row.
        adapter.updateCards (wallet.getCards());
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getRouter().setToolbarTitle(R.string.money_back_on_my_cards);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_money_back_cards, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The presenter is released and the empty result sent while the view still exists, before
        // super runs.
        presenter.destroy();
        sendEmptyResult();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupCardList();
        sendAnalyticsScreen("OpenMoneyBackCardsFragment", "MoneyBackCards", "MoneyBack");
        presenter.attach(getContext());

    }
}
