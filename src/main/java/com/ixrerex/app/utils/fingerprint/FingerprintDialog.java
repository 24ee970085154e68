/*
 * Bottom-sheet dialog around a FingerPrintBannerView that shows a prompt title, button text and a
 * normal, success or error state. Every constructor inflates the same layout and looks up the
 * banner. The cancel control dismisses the dialog and reports onCancel when a callback was given.
 * showTemporaryError sets the state and title, then resets only the state to normal after two
 * seconds, so the error text stays as title.
 */
package com.ixrerex.app.utils.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrerex.app.R;
import com.ixrerex.app.ui.widget.FingerPrintBannerView;

public class FingerprintDialog extends BottomSheetDialog implements View.OnClickListener {

    private FingerprintCallback callback;
    private FingerPrintBannerView bannerView;
    private String title;

    /**
     * No callback is stored, so the cancel control only dismisses.
     */
    public FingerprintDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        initViews();
    }

    protected FingerprintDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }

    public FingerprintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void resetBanner() {
        // A layout without the banner leaves bannerView null; this check skips the reset then.
        if (bannerView != null) {
            updateBanner(null);
        }
    }

    private void initViews() {
        View view = getLayoutInflater().inflate(R.layout.view_bottom_sheet, null, false);
        setContentView(view);
        bannerView = findViewById(R.id.finger_print_banner);
        if (bannerView != null) {
            // Clicks on the banner's cancel control arrive at onClick.
            bannerView.setCancelClickListener(this);
        }
    }

    private void updateBanner(@Nullable Boolean newState) {
        // null means normal, true success and false error.
        if (newState == null) {
            bannerView.showNormal();
        } else if (newState) {
            bannerView.showSuccess();
        } else {
            bannerView.showError();
        }
    }

    public void setButtonText(String s) {
        bannerView.setBtnText(s);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first also runs any dismiss listener, such as FingerprintAuthenticator's,
        // which cancels the scan, before onCancel.
        dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    public void setDialogTitle(String title) {
        this.title = title;
        bannerView.setTitle(title);
    }

    public void updateBannerState(@Nullable Boolean newState) {
        updateBanner(newState);
    }

    public void showTemporaryError(@Nullable Boolean newState, String text) {
        updateBanner(newState);
        bannerView.setTitle(text);
        // new Handler() binds to the calling thread's looper, so this must run on a looper thread.
        // An earlier reset is not cancelled: errors at 0 s and 1.5 s reset the state at 2 s, only
        // half a second after the second error.
        new Handler().postDelayed(() -> {
            resetBanner();
        }, 2000);
    }

    public FingerprintDialog(@NonNull Activity activity, FingerprintCallback callback) {
        // Uses the Material light bottom-sheet theme, unlike the DialogTheme of the context-only
        // constructor.
        super(activity, R.style.Theme_MaterialComponents_Light_BottomSheetDialog);
        this.callback = callback;
        initViews();
    }



}
