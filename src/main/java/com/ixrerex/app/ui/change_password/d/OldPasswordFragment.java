/*
 * Shows the old-password screen and passes each input event to its presenter. Every text change
 * clears the field error and asks the presenter to re-validate, which toggles the submit button.
 * Submitting, by button or keyboard send action, sends the typed password for verification. The
 * presenter answers by calling showPasswordError or navigateToNewPassword, and navigation is
 * handed to the host activity as a ChangePasswordRouter.
 */
package com.ixrerex.app.ui.change_password.d;

import com.ixrerex.app.view.dialog.Message2;
import com.welravel.app.ui.base.utills.rx.RxTextView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentOldPassBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.ui.change_password.ChangePasswordRouter;
import com.ixrerex.app.utils.TextHelper;

public class OldPasswordFragment extends BaseFragment implements OldPasswordContract.OldPasswordViewContract {
    private FragmentOldPassBinding binding;
    private OldPasswordContract.OldPasswordPresenterContract presenter;

    /**
     * Keeps the typed reference in presenter as well as returning it, so the fragment can call
     * contract methods without casting.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return presenter = new OldPasswordPresenter();
    }


    /**
     * Throws IllegalArgumentException when the activity does not implement ChangePasswordRouter; a
     * null activity fails the same way, since instanceof is false for null.
     */
    private ChangePasswordRouter getRouter() {
        if (!(getActivity() instanceof ChangePasswordRouter)) {
            throw new IllegalArgumentException("Activity must implements ChangePasswordRouter");
        }
        return ((ChangePasswordRouter) getActivity());
    }

    @Override
    public void navigateToNewPassword() {
        getRouter().navigateToNewPassword();
    }

    @Override
    public void showPasswordError() {
        binding.passwordInputLayout.setError(getString(R.string.card_block_error_password));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        binding.applyButton.setEnabled(enabled);
    }

    @Override
    public void showErrorSnackbar(Message2 message) {

    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_old_pass, container, false);
        return binding.getRoot();
    }

    /**
     * On each return to the screen, such as coming back from the next step, this reports a screen
     * view to the tracker and clears both the typed password and its error.
     */
    @Override
    public void onResume() {
        super.onResume();
        getTracker().setScreenName("Change Password - Old Password");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        binding.passwordInput.setText(null);
        binding.passwordInputLayout.setError(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered with addDisposable so BaseFragment holds the subscription; each emitted text
        // runs onPasswordTextChanged.
        addDisposable(RxTextView.textChanges(binding.passwordInput)
                .subscribe(rs -> onPasswordTextChanged(rs)));
        binding.applyButton.setOnClickListener(v -> onSubmitClicked(v));
        // The keyboard send action goes through onPasswordDone, which fires the button's listener,
        // so both ways of submitting take the same path.
        TextHelper.setSendActionListener(binding.passwordInput, this::onPasswordDone);
        binding.passwordInput.requestFocus();
    }

    /**
     * Clearing the error first means a rejection shown by showPasswordError disappears as soon as
     * the user edits the text.
     */
    private void onPasswordTextChanged(CharSequence rs) throws Exception {
        binding.passwordInputLayout.setError(null);
        if (presenter != null)
            presenter.validatePassword(rs.toString());
    }

    private void onPasswordDone(TextView v) {
        binding.applyButton.callOnClick();
    }

    /**
     * Reads the text at click time; the outcome arrives later as navigateToNewPassword or
     * showPasswordError.
     */
    private void onSubmitClicked(View view) {
        presenter.verifyOldPassword(binding.passwordInput.getText().toString());
    }

    /**
     * Unbinds this fragment from the presenter when BaseFragment asks for it.
     */
    @Override
    protected void detachPresenter() {
        presenter.detachView(this);
    }
}
