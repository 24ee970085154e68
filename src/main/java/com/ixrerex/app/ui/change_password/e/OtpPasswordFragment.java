/*
 * Shows the code-entry screen that completes a password change, holding the new password passed in
 * through its arguments. newInstance stores the password in the Bundle, onResume reads it into the
 * password field, and submit sends it with the typed code to the presenter. Each text change
 * re-validates the code to toggle submit, and a code can be resent on demand. A rejected code
 * appears inline through showAuthorizationError, while any error dialog or snackbar closes the
 * host activity.
 */
package com.ixrerex.app.ui.change_password.e;

import com.ixrerex.app.view.dialog.Message2;
import com.welravel.app.ui.base.utills.rx.RxTextView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentOtpPassBinding;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.utils.TextHelper;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.utils.KeyboardUtils;

public class OtpPasswordFragment extends BaseFragment implements OtpPasswordContract.OtpPasswordViewContract {

    /**
     * Bundle key shared by newInstance, which writes the password, and onResume, which reads it.
     */
    private static final String ARG_PASSWORD = "password";

    private FragmentOtpPassBinding binding;
    private OtpPasswordContract.OtpPasswordPresenterContract presenter;

    /**
     * Filled in onResume from the arguments, so it stays null before the first resume or when no
     * arguments were set.
     */
    private String password;

    @Override
    protected MvpPresenter createPresenter() {
        return presenter = new OtpPasswordPresenter();
    }

    @Override
    public void showAuthorizationError() {
        // Runs showOtpError through the activity's UI thread, so the inline error is set on the
        // main thread whichever thread calls this.
        getActivity().runOnUiThread(() -> showOtpError());
    }


    /**
     * Finishes the host activity before delegating, so any dialog here ends the flow; the
     * presenter also reports success through this method.
     */
    @Override
    public void showErrorDialog(Message2 message) {
        if (getActivity() != null) {
            getActivity().finish();
        }
        super.showErrorDialog(message);
    }

    /**
     * Like showErrorDialog, a snackbar message first finishes the host activity.
     */
    @Override
    public void showErrorSnackbar(Message2 message) {
        if (getActivity() != null) {
            getActivity().finish();
        }
        super.showErrorSnackbar(message);
    }

    @Override
    public void setSubmitEnabled(boolean isLoginEnabled) {
        binding.button.setEnabled(isLoginEnabled);
    }

    /**
     * Checks the binding for null, so a call before createContentView does nothing instead of
     * failing.
     */
    protected void setPasswordText(String password) {
        if (binding != null && binding.otpEditText != null)
            binding.otpEditText.setText(password);
    }


    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_pass, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike the old-password screen, the text subscription is kept by the presenter through
        // addSubscription; each change runs onPasswordTextChanged.
        presenter.addSubscription(RxTextView.textChanges(binding.otpEditText)
                .subscribe(rs -> onPasswordTextChanged(rs)));
        binding.textView.setOnClickListener(this::onResendClicked);
        binding.button.setOnClickListener(this::onSubmitClicked);
        TextHelper.setSendActionListener(binding.otpEditText, this::onPasswordDone);
        binding.otpEditText.requestFocus();
        // the code is sent as the step opens; resend asks for a new one
        if (savedInstanceState == null) presenter.resendOtp();
    }

    /**
     * Clears any earlier code error on each edit, then re-validates; after a 400 rejection, for
     * example, the message disappears at the first keystroke.
     */
    private void onPasswordTextChanged(CharSequence rs) throws Exception {
        binding.textInputLayout.setError(null);
        if (presenter != null)
            presenter.validateNewPassword(rs.toString());
    }

    /**
     * Hides the keyboard before asking the presenter for a fresh code.
     */
    private void onResendClicked(View view) {
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.resendOtp();
    }

    private void onSubmitClicked(View view) {
        // Pairs the password from the arguments with the code currently typed.
        presenter.changePassword(password, binding.otpEditText.getText().toString());
    }

    private void onPasswordDone(TextView v) {
        binding.button.callOnClick();
    }

    /**
     * Reads the password on every resume, before the user can tap submit. It then logs a screen
     * view and clears the field error; the typed code itself is kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            password = getArguments().getString(ARG_PASSWORD, null);
        }
        getTracker().setScreenName("Change Password - Old Password");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        binding.textInputLayout.setError(null);
    }

    /**
     * The only shown way to supply the password, since it is read back solely from the
     * ARG_PASSWORD argument.
     */
    public static OtpPasswordFragment newInstance(String password) {
        OtpPasswordFragment fragment = new OtpPasswordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called only from the UI-thread task posted by showAuthorizationError.
     */
    private void showOtpError() {
        binding.textInputLayout.setError(getString(R.string.authorization_error_otp));
    }


    @Override
    protected void detachPresenter() {
        presenter.detachView(this);
    }
}
