package com.welravel.app.ui.payments;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.welravel.app.ui.base.BaseActivity;
import com.welravel.app.ui.base.BaseView;
import com.welravel.app.ui.base.presenter.Presenter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test-only host of the payment forms, which no screen of the app starts: a container, as
 * LoginActivityMsb holds its steps; the test puts the form in with replaceFragmentNamed.
 */
public class PaymentHostActivity extends BaseActivity {

    /** The host, started, with the form in its container. */
    public static PaymentHostActivity with(Fragment form) {
        PaymentHostActivity activity = Robolectric.buildActivity(PaymentHostActivity.class).setup().get();
        activity.replaceFragmentNamed(form, R.id.container, false);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The message of the result dialog the form shows once the bank has answered (the progress dialog has none). */
    public static String resultMessage() throws InterruptedException {
        SignedIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Override
    protected Presenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
    }
}
