/*
 * Collects a one-time code for a payment and hands it to the hosting activity's router. The
 * payment info and template arrive as serializable arguments set by newInstance, are read in
 * onCreate, and the info is checked for null in onViewCreated. Once the activity is created, each
 * text change in the input goes to the presenter's validateInput, which calls back
 * setConfirmEnabled to switch the button. Tapping the button finishes the transfer flow through
 * the router and opens the payment screen with the info, template and typed code. Messages coming
 * back from the presenter are shown by the router together with the template.
 */
package com.ixrerex.app.ui.transfer.otp;

import com.welravel.app.ui.base.utills.rx.RxTextView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.TransferOtpBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.ui.transfer.TransferRouter;
import com.ixrerex.app.utils.KeyboardUtils;
import com.ixrerex.app.view.dialog.Message2;

import java.util.ArrayList;

public class OtpFragment extends BaseFragment implements OtpContract.View2 {

    /**
     * Argument keys written by newInstance and read back by readArguments; the two must match.
     */
    private static final String PAYMENT_TEMPLATE_KEY = "payment_template";
    private static final String PAYMENT_INFO_KEY = "payment_info";

    private TransferOtpBinding binding;
    private OtpContract.Presenter presenter;
    private PaymentInfo paymentInfo;
    private PaymentTemplate paymentTemplate;

    /**
     * readArguments assigns this field again in onCreate from the arguments bundle.
     */
    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Kept in the contract-typed field so text changes can reach validateInput; the base class
        // receives the same object.
        presenter = new OtpPresenter();
        return presenter;
    }

    /**
     * Does nothing until the binding exists, so calls before createContentView are ignored.
     */
    protected void setInputText(String text) {
        if (binding != null && binding.otpInput != null) {
            binding.otpInput.setText(text);
        }
    }

    @Override
    protected View createContentView(final LayoutInflater inflater,
                                     @Nullable final ViewGroup container,
                                     @Nullable final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_otp, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The text-change subscription is registered with the presenter, so it is tracked together
        // with the presenter's other subscriptions.
        presenter.addSubscription(
                RxTextView.textChanges(binding.otpInput).subscribe(this::onOtpChanged));
        binding.button.setOnClickListener(this::onConfirmClicked);
        binding.otpInput.requestFocus();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readArguments();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen name is set before the hit is sent so that the screen view is recorded under
        // this name.
        getTracker().setScreenName("P2P - OTP");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fails fast with IllegalStateException when no info came in the arguments, as with
        // newInstance(null, template).
        validate(paymentInfo);

        final ArrayList<View> views = new ArrayList<>();
        views.add(binding.title);
        KeyboardUtils.hideViewsOnKeyboard(getActivity(), views);
    }

    private void onOtpChanged(final CharSequence s) throws Exception {
        // Text events that arrive while no presenter is held are dropped.
        if (presenter != null) {
            presenter.validateInput(s.toString());
        }
    }

    @SuppressWarnings("unused")
    private void onConfirmClicked(final View v) {
        // finishTransfer runs before openPaymentWithTitle; the code is read from the input at
        // click time as typed, while validateInput judged its trimmed form, so " 1234 " enables
        // the button and is passed with its spaces.
        getRouter().finishTransfer();
        getRouter().openPaymentWithTitle(paymentInfo, paymentTemplate, binding.otpInput.getText().toString());
    }

    private void validate(final PaymentInfo paymentInfo) {
        if (paymentInfo == null) {
            throw new IllegalStateException("PaymentInfo must be specified before create ConfirmFragment");
        }
    }

    private void readArguments() {
        paymentTemplate = (PaymentTemplate) getSerializableArg(PAYMENT_TEMPLATE_KEY);
        paymentInfo = (PaymentInfo) getSerializableArg(PAYMENT_INFO_KEY);
    }

    public static OtpFragment newInstance(PaymentInfo paymentInfo, PaymentTemplate paymentTemplate) {
        OtpFragment fragment = new OtpFragment();
        // withSerializableKey returns the fragment to use, so its result is reassigned on each
        // call.
        fragment = BaseFragment.withSerializableKey(fragment, PAYMENT_INFO_KEY, paymentInfo);
        fragment = BaseFragment.withSerializableKey(fragment, PAYMENT_TEMPLATE_KEY, paymentTemplate);
        return fragment;
    }

    /**
     * Both presenter message kinds, including the success message of a confirmed payment, go to
     * the router together with the current template.
     */
    @Override
    public void showErrorSnackbar(final Message2 messageResource) {
        getRouter().showTemplateInfo(messageResource, paymentTemplate);
    }

    @Override
    public void showErrorDialog(final Message2 errorType) {
        getRouter().showTemplateInfo(errorType, paymentTemplate);
    }

    @Override
    public void setConfirmEnabled(final boolean confirm) {
        binding.button.setEnabled(confirm);
    }

    @Override
    public void hideLoading() {
    }

    private TransferRouter getRouter() {
        // A detached fragment has no activity and also fails the instanceof check, so calling this
        // while detached throws IllegalArgumentException as well.
        if (!(getActivity() instanceof TransferRouter)) {
            throw new IllegalArgumentException("Activity must implements TransferRouter");
        }
        return (TransferRouter) getActivity();
    }
}
