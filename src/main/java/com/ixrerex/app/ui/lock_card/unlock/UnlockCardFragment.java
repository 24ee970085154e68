/*
 * Shows the unlock-card layout and passes a tap on its unlock button to UnlockCardPresenter, along
 * with the card uid from the fragment arguments. newInstance stores the uid under ARG_UID.
 * onActivityCreated reads it back before it wires the button, so a click can only fire once
 * cardUid is set. When unblocking succeeds, the hosting activity finishes with RESULT_OK, and
 * onResume reports a screen view to the analytics tracker.
 */
package com.ixrerex.app.ui.lock_card.unlock;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentUnlockCardBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;

public class UnlockCardFragment extends BaseFragment implements UnlockCardContract.View {

    private static final String ARG_UID = "uid";

    /**
     * Held as the contract type so the click handler can call unblockCard; it is assigned in
     * createPresenter.
     */
    private UnlockCardContract.Presenter presenter;
    private String cardUid;

    private FragmentUnlockCardBinding binding;

    public static UnlockCardFragment newInstance(String cardUid) {

        UnlockCardFragment fragment = new UnlockCardFragment();

        Bundle args = new Bundle();
        args.putString(ARG_UID, cardUid);
        fragment.setArguments(args);

        return fragment;
    }

    private void onUnblockClicked(View view) {
        presenter.unblockCard(cardUid);
    }

    @Override
    protected MvpPresenter<UnlockCardContract.View> createPresenter() {
        presenter = new UnlockCardPresenter();
        return presenter;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_card, container, false);
        return binding.getRoot();
    }

    @Override
    public void onUnblockSuccess() {
        // Sets RESULT_OK before finishing, so the screen that started the hosting activity can see
        // that the unblock went through.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the uid back under the same ARG_UID key that newInstance wrote it to; the unlock
        // button is wired only after this, so onUnblockClicked never sends an unset uid.
        cardUid = getArguments().getString(ARG_UID);
        binding.unlockButton.setOnClickListener(this::onUnblockClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        getTracker().setScreenName("Block Card - Unlock");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }
}
