/*
 * Screen that collects a one-time code for a payment and passes it to its presenter for
 * confirmation. The payment comes from the fragment's serialized argument and is read in
 * onViewCreated. onActivityCreated then wires text changes and the confirm button to the
 * presenter, which replies through setConfirmEnabled, showErrorDialog and showErrorSnackbar. Each
 * resume clears the input, so the confirm state is worked out again from an empty field.
 */
package com.ixrerex.app.ui.exchange.otp;

import com.welravel.app.ui.base.utills.rx.RxTextView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.TransferOtpBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.ui.exchange.BaseExchangeFragment;
import com.ixrerex.app.utils.KeyboardUtils;
import com.ixrerex.app.view.dialog.Message2;

import java.util.ArrayList;

/**
 * Deprecated
 */
@Deprecated
public class OtpFragment extends BaseExchangeFragment implements OtpContract.OtpView {

    private TransferOtpBinding binding;
    private OtpContract.OtpPresenter presenter14;
    private PaymentInfo paymentInfo;

    private void onConfirmClicked(View view) {
        // Relies on paymentInfo having been read in onViewCreated, which runs before this listener
        // is attached in onActivityCreated.
        presenter14.checkOtp(binding.otpInput.getText().toString(), paymentInfo.getPaymentId());
    }

    public static OtpFragment newInstance(PaymentInfo paymentInfo) {
        OtpFragment fragment = new OtpFragment();
        return BaseFragment.withSerializable(fragment, paymentInfo);
    }

    private void onOtpTextChanged(CharSequence text) throws Exception {
        // Ignores text events that arrive before a presenter has been created.
        if (presenter14 != null) {
            presenter14.onOtpChanged(text.toString());
        }
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Keeps a typed reference to the same instance returned to the base class, so OTP-specific
        // calls need no cast.
        return presenter14 = new OtpPresenterImpl();
    }

    /**
     * Any value set here is replaced by the serialized argument in onViewCreated.
     */
    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    @Override
    public void showErrorDialog(Message2 message2) {
        super.showErrorDialog(message2);
        // The presenter's confirmation-success path reports through this method, so after the
        // dialog the host activity ends with RESULT_OK.
        getActivity().setResult(FragmentActivity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
    }

    @Override
    public void showErrorSnackbar(Message2 message) {
        // A failed confirmation opens the payment result screen with the message instead of
        // showing a snackbar.
        getExchangeRouter().openPaymentResult(message);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_otp,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each text change is forwarded to onOtpTextChanged, which asks the presenter whether
        // confirmation may be enabled.
        presenter14.addSubscription(
                RxTextView.textChanges(binding.otpInput)
                        .subscribe(this::onOtpTextChanged)
        );
        binding.button.setOnClickListener(this::onConfirmClicked);
        binding.otpInput.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        getTracker().setScreenName("Exchange - OTP");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        // Clearing the field fires the text listener, so the button state follows the empty input
        // after every return to this screen.
        binding.otpInput.setText(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paymentInfo = (PaymentInfo) getSerializableData();
        // Throws instead of continuing, because confirming later needs the payment id.
        if (paymentInfo == null) {
            throw new IllegalStateException("PaymentInfo must be specified before create OtpExchangeFragment");
        }

        ArrayList<View> viewsOnKeyboard = new ArrayList<>();
        viewsOnKeyboard.add(binding.title);
        KeyboardUtils.hideViewsOnKeyboard(getActivity(), viewsOnKeyboard);
    }
}
