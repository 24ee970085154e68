/*
 * Shows the outcome of a limit operation from a Message2 stored in the fragment's arguments. The
 * message is read in onCreate, and onActivityCreated fills the text, chooses the icon from
 * isRetryable and wires the close and action buttons. On every resume the fragment calls create on
 * its own CardLimitsPresenter, which leads to badge counts in the description view. The limit,
 * wallet and progress view callbacks do nothing here.
 */
package com.ixrerex.app.ui.limit;

import com.ixrerex.app.view.dialog.Message2;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.ixrerex.app.R;
import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.binding.FragmentResultLimitsBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.notifications.NotificationActivity;

import java.util.Objects;

/**
 * Result screen shown after a limit operation. It displays the Message2 from its arguments and uses
 * the presenter only for the badge count and wallet callbacks.
 */
public class ResultLimitsFragment extends BaseFragment implements CardLimitsContract.View2 {
    private static final String RESULT_MESSAGE_KEY = "result_message";
    private Message2 resultMessage;
    private FragmentResultLimitsBinding binding;
    /**
     * Assigned only in createPresenter, and onResume calls create on it, so it must be set before
     * the first resume.
     */
    private CardLimitsContract.Presenter presenter19;

    @Override
    protected MvpPresenter createPresenter() {
        return presenter19 = new CardLimitsPresenter();
    }

    @Override
    public void showWallet(Wallet wallet) {

    }

    @Override
    public void showBadgeCount(Integer count) {
        if (getActivity() != null) {
            // Updating the badge touches binding views, so the update is posted to the UI thread,
            // and it is skipped once the fragment has no activity.
            getActivity().runOnUiThread(() -> updateBadge(count));
        }
    }

    private void updateBadge(Integer count) {
        // A positive count shows its number, for example 3 shows "3"; zero or a negative count
        // hides the badge.
        if (count > 0) {
            binding.description.setVisibility(View.VISIBLE);
            binding.description.setText(String.valueOf(count));
        } else binding.description.setVisibility(View.GONE);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result_limits, container, false);
        return binding.getRoot();
    }

    public static ResultLimitsFragment newInstance(Message2 resultMessage) {
        // The message is stored in the arguments under RESULT_MESSAGE_KEY so that readArguments
        // can restore it in onCreate.
        return BaseFragment.withSerializableKey(new ResultLimitsFragment(), RESULT_MESSAGE_KEY, resultMessage);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The close icon first sends a back press to the activity and then starts
        // NotificationActivity from that same activity.
        binding.closeIcon.setOnClickListener(v -> onNotificationsClicked(v));
        // The title fills limitSubtitle and the subtitle fills limitTitle. Each keeps its layout
        // text when the Message2 field is null.
        if (resultMessage.getTitle() != null) {
            binding.limitSubtitle.setText(resultMessage.getTitle());
        }
        if (resultMessage.getSubtitle() != null) {
            binding.limitTitle.setText(resultMessage.getSubtitle());
        }

        binding.actionButton.setOnClickListener(v -> onCloseClicked(v));

        // On API 21 and later the drawable is loaded through getResources, and on older versions
        // through AppCompatResources. In both cases isRetryable true shows the success icon and
        // false shows the error icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            binding.logo.setImageDrawable(resultMessage.isRetryable()
                    ? getResources().getDrawable(R.drawable.ic_icon_succeed)
                    : getResources().getDrawable(R.drawable.ic_error_icon));
        } else {
            Drawable drawable = AppCompatResources.getDrawable(Objects.requireNonNull(getActivity()),
                    resultMessage.isRetryable() ? R.drawable.ic_icon_succeed : R.drawable.ic_error_icon);
            binding.logo.setImageDrawable(drawable);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments here sets resultMessage before onActivityCreated uses it, and a
        // fragment built without newInstance has no message there.
        readArguments();
    }

    private void onNotificationsClicked(View v) {
        getActivity().onBackPressed();
        NotificationActivity.start(getActivity());
    }

    private void onCloseClicked(View view) {
        // The action button closes the whole hosting activity, not just this fragment.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // create runs on every resume, so the badge listener and the wallet request are started
        // again each time the fragment returns to the foreground.
        presenter19.create();
    }

    private void readArguments() {
        resultMessage = (Message2) getSerializableArg(RESULT_MESSAGE_KEY);
    }

    @Override
    public void hideProgress3() {

    }

    /**
     * A message set here before onCreate is replaced by the one in the arguments when
     * readArguments runs.
     */
    @Deprecated
    public void setResultMessage(Message2 message) {
        resultMessage = message;
    }

    @Override
    public void showLimits(CardLimitsResponse response) {

    }
}
