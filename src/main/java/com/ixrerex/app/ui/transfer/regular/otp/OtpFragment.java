/*
 * Shows a screen for entering a one-time code that confirms creating or editing a regular transfer
 * template. The template and action arrive as serializable arguments and are restored in onCreate,
 * and onViewCreated refuses to continue without a template. Each text change goes to the
 * presenter, which toggles the submit button. Submitting hands the code, template and action to
 * the presenter, which answers through one of four success or error callbacks. Each callback shows
 * a dialog, and success dialogs send a result and close the screen.
 */
package com.ixrerex.app.ui.transfer.regular.otp;

import com.welravel.app.ui.base.utills.rx.RxTextView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.binding.FragmentRegularTransferOtpBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.ui.transfer.TransferRouter;
import com.ixrerex.app.utils.DateUtils;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.dialog.Message2;

public class OtpFragment extends BaseFragment implements OtpContract.OtpViewContract {

	/**
	 * Argument keys under which the factory methods store the template and the action.
	 */
	private static final String ARG_TEMPLATE = "payment_template";
	private static final String ARG_ACTION = "payment_action";

	private OtpContract.OtpPresenterContract presenter;
	private FragmentRegularTransferOtpBinding binding;
	private RegularTransferModel paymentInfo;
	private OtpAction action;

	public enum OtpAction {
		CREATE,
		EDIT
	}

	/**
	 * Must run before onViewCreated, which checks paymentInfo. Without an action argument, action
	 * stays null, and OtpPresenter then treats the flow as an update.
	 */
	private void restoreArguments() {
		paymentInfo = (RegularTransferModel) getSerializableArg(ARG_TEMPLATE);
		action = (OtpAction) getSerializableArg(ARG_ACTION);
	}

	/**
	 * The three factories build on each other, so newInstanceWithAction sets the template, the
	 * target fragment and the action.
	 */
	public static OtpFragment newInstance(RegularTransferModel paymentInfo) {
		OtpFragment fragment = new OtpFragment();
		return BaseFragment.withSerializableKey(fragment, ARG_TEMPLATE, paymentInfo);
	}

	public static OtpFragment newInstanceForFragment(Fragment targetFragment, RegularTransferModel paymentInfo) {
		OtpFragment fragment = newInstance(paymentInfo);
		return BaseFragment.withTargetFragment(fragment, targetFragment);
	}

	public static OtpFragment newInstanceWithAction(Fragment targetFragment, RegularTransferModel paymentInfo, OtpAction action) {
		OtpFragment fragment = newInstanceForFragment(targetFragment, paymentInfo);
		return BaseFragment.withSerializableKey(fragment, ARG_ACTION, action);
	}

	/**
	 * Text can change before a presenter exists, so the null check keeps it from failing.
	 */
	private void onOtpChanged(CharSequence text) throws Exception {
		if (presenter != null) {
			presenter.onOtpTextChanged(text.toString());
		}
	}

	/**
	 * The text is sent untrimmed, while the presenter trims it only to decide whether submit is
	 * enabled.
	 */
	private void onSubmitClick(View view) {
		presenter.submitOtp(binding.otpEditText.getText().toString(), paymentInfo, action);
	}

	/**
	 * Both success paths pass the same result value to sendResultAndClose, so the receiver cannot
	 * tell create from update by that value.
	 */
	private void navigateToCreateSuccess() {
		sendResultAndClose("test");
	}

	private void navigateToUpdateSuccess() {
		sendResultAndClose("test");
	}

	/**
	 * Keeps a typed reference for this fragment's calls and returns the same object to the base
	 * class.
	 */
	@Override
	protected MvpPresenter createPresenter() {
		this.presenter = new OtpPresenter();
		return (MvpPresenter) this.presenter;
	}

	/**
	 * A null message, which the presenter sends after a request failure, falls back to the default
	 * save-error text.
	 */
	@Override
	public void showCreateError(String message) {
		String title = (message == null ? getString(R.string.regular_template_payment_save_error) : message);
		CustomDialog.builder(getContext())
				.icon(R.drawable.ic_regular_error_icon)
				.setIconBackground(R.drawable.bg_circle_gray)
				.title(title)
				.setTitleColorRes(R.color.result_fail_color)
				.show();
	}

	@Override
	public void showUpdateSuccess(RegularTransferTemplateResponse response) {
		String title = getString(R.string.regular_template_payment_update_success);
		String toDate =
				response.getDstTimestamp() == 0 ? null : DateUtils.formatDate(response.getDstDate(), "d MMMM HH:mm");
		String subtitle = toDate != null ? getString(R.string.regular_save_in_subtitle, toDate) : null;
		CustomDialog.builder(getContext())
				.icon(R.drawable.ic_regular_done_icon)
				.setTitleAndBody(title, subtitle)
				.setPositiveAction(this::navigateToUpdateSuccess)
				.show();
	}

	@Override
	public void setSubmitEnabled(boolean enabled) {
		// Needs the inflated binding, which exists once createContentView has run.
		binding.submitButton.setEnabled(enabled);
	}

	@Override
	public void showCreateSuccess(RegularTransferTemplateResponse response) {
		String title = getString(R.string.regular_template_payment_save_success);
		String toDate =
				response.getDstTimestamp() == 0 ? null : DateUtils.formatDate(response.getDstDate(), "d MMMM HH:mm");
		String subtitle = toDate != null ? getString(R.string.regular_save_in_subtitle, toDate) : null;
		CustomDialog.builder(getContext())
				.icon(R.drawable.ic_regular_done_icon)
				.setTitleAndBody(title, subtitle)
				.setPositiveAction(this::navigateToCreateSuccess)
				.show();
	}

	@Override
	public void showUpdateError(String message) {
		String title = (message == null ? getString(R.string.regular_template_payment_update_error) : message);
		CustomDialog.builder(getContext())
				.icon(R.drawable.ic_regular_error_icon)
				.setIconBackground(R.drawable.bg_circle_gray)
				.title(title)
				.setTitleColorRes(R.color.result_fail_color)
				.show();
	}

	@Override
	protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_regular_transfer_otp, container, false);
		return binding.getRoot();
	}

	// Puts a received code into the OTP field
	protected void onOtpCodeReceived(String code) {
		if ((binding != null) && (binding.otpEditText != null)) {
			binding.otpEditText.setText(code);
		}
	}

	/**
	 * The text subscription is added to the presenter, so it ends with the presenter's other
	 * subscriptions. It needs the binding, which is inflated earlier in the fragment lifecycle.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		presenter.addSubscription(
				RxTextView
						.textChanges(binding.otpEditText)
						.subscribe(this::onOtpChanged));

		binding.submitButton.setOnClickListener(this::onSubmitClick);
		binding.otpEditText.requestFocus();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		restoreArguments();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The screen name is set before the view hit is sent, so the hit is recorded under this
		// screen.
		getTracker().setScreenName("P2P - OTP");
		getTracker().send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// paymentInfo comes from restoreArguments in onCreate, which runs before this method in
		// the fragment lifecycle.
		if (paymentInfo == null) {
			throw new IllegalStateException("PaymentInfo must be specified before create ConfirmFragment");
		}
	}

	@Override
	public void showErrorDialog(Message2 messageModel) {

	}

	@Override
	public void showErrorSnackbar(Message2 messageModel) {

	}

	/**
	 * A host activity that does not implement TransferRouter, or a missing activity, throws
	 * instead of returning.
	 */
	protected TransferRouter getTransferRouter() {
		if(!(getActivity() instanceof TransferRouter)){
			throw new IllegalArgumentException("Activity must implements TransferRouter");
		}
		return (TransferRouter) getActivity();
	}
}
