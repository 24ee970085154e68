/*
 * Shows the block-card layout and passes a tap on its block button to BlockCardPresenter, along
 * with the card uid from the fragment arguments. newInstance stores the uid under ARG_UID.
 * onActivityCreated reads it back before it wires the button, so a click can only fire once
 * cardUid is set. When blocking succeeds, the hosting activity finishes with RESULT_OK, and
 * onResume reports a screen view to the analytics tracker.
 */
package com.ixrerex.app.ui.lock_card.block;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.BlockCardBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;

public class BlockCardFragment extends BaseFragment implements BlockCardContract.View {

    private static final String ARG_UID = "uid";

    /**
     * Held as the contract type so the click handler can call blockCard; it is assigned in
     * createPresenter.
     */
    private BlockCardContract.Presenter presenter;
    private String cardUid;

    private BlockCardBinding binding;

    public static BlockCardFragment newInstance(String cardUid) {

        BlockCardFragment fragment = new BlockCardFragment();

        Bundle args = new Bundle();
        args.putString(ARG_UID, cardUid);
        fragment.setArguments(args);

        return fragment;
    }

    private void onBlockClicked(View view) {
        presenter.blockCard(cardUid);
    }

    @Override
    protected MvpPresenter<BlockCardContract.View> createPresenter() {
        presenter = new BlockCardPresenter();
        return presenter;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_block_card, container, false);
        return binding.getRoot();
    }

    @Override
    public void onBlockSuccess() {
        // Sets RESULT_OK before finishing, so the screen that started the hosting activity can see
        // that the block went through.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the uid back under the same ARG_UID key that newInstance wrote it to; the block
        // button is wired only after this, so onBlockClicked never sends an unset uid.
        cardUid = getArguments().getString(ARG_UID);
        binding.blockButton.setOnClickListener(this::onBlockClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        getTracker().setScreenName("Block Card - Block");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }
}
