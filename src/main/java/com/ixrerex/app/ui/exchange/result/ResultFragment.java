/*
 * Final exchange screen that shows a result message passed as its serialized argument. In
 * onActivityCreated it reads the message, logs an analytics screen and fills in the texts. It then
 * reports the message's isRetryable flag to the presenter and uses the same flag to pick the
 * button action and the icon: true gives the success icon and closes the flow, false gives the
 * error icon and goes back one step.
 */
package com.ixrerex.app.ui.exchange.result;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ExchangeResultBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.ui.exchange.BaseExchangeFragment;
import com.ixrerex.app.view.dialog.Message2;

import java.util.Objects;

public class ResultFragment extends BaseExchangeFragment implements ResultContract.ResultView {

    private ExchangeResultBinding binding;
    private Message2 resultMessage;
    private ResultContract.ResultPresenter presenter15;

    private void onSuccessClicked(View view) {
        // Taken when the message is retryable; closes the whole exchange flow through the router.
        getExchangeRouter().closeScreen();
    }

    private void onErrorClicked(View view) {
        // Taken otherwise; returns to the previous exchange step.
        getExchangeRouter().navigateBack();
    }

    public static ResultFragment newInstance(Message2 resultMessage) {
        ResultFragment f = new ResultFragment();
        return BaseFragment.withSerializable(f, resultMessage);
    }

    @Override
    protected MvpPresenter createPresenter() {
        return presenter15 = new ResultPresenterImpl();
    }

    @Deprecated
    public void setResultMessage(Message2 message) {
        // The field is overwritten from the serialized argument in onActivityCreated, so a value
        // set here is never displayed.
        this.resultMessage = message;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resultMessage = (Message2) getSerializableData();

        // Fails fast when the fragment was not created through newInstance with a message.
        if (resultMessage == null) {
            throw new IllegalStateException("ResultMessage must be specified before create ResultExchangeFragment");
        }
        sendAnalyticsScreen("ResultExchange", "GetResultExchange", "ResultExchange = " + resultMessage.isRetryable());

        // The title goes into messageText and the subtitle into titleText, so any change to the
        // layout bindings must keep this crossed mapping.
        binding.messageText.setText(resultMessage.getTitle());
        binding.titleText.setText(resultMessage.getSubtitle());
        binding.doneButton.setText(resultMessage.getActionText());

        presenter15.onResultLoaded(resultMessage.isRetryable());
        if (resultMessage.isRetryable()) {
            binding.doneButton.setOnClickListener(this::onSuccessClicked);
        } else {
            binding.doneButton.setOnClickListener(this::onErrorClicked);
        }

        // Lollipop and later load the drawables through Resources; older versions use
        // AppCompatResources, which can also inflate vector drawables there.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            binding.resultImage.setImageDrawable(resultMessage.isRetryable() ? getResources().getDrawable(R.drawable.ic_succeed_icon) : getResources().getDrawable(R.drawable.ic_error_icon));
        }else {
            FragmentActivity activity = getActivity();
            // Throws NullPointerException if the fragment is not attached to an activity at this
            // point.
            Objects.requireNonNull(activity);
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(activity, resultMessage.isRetryable() ? R.drawable.ic_succeed_icon : R.drawable.ic_error_icon);
            binding.resultImage.setImageDrawable(drawable);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
