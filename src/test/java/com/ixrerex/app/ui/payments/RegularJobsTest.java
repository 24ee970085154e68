package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.transfer.TransferActivity;
import com.ixrerex.app.ui.transfer.regular.otp.OtpFragment;
import com.ixrerex.app.ui.transfer.regular2.RegularTransferFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Scheduled transfers and top-ups against the stand-in bank: a scheduled transfer to a card number
 * created from the list and signed with the SMS code (R32).
 */
@RunWith(AppTestRunner.class)
public class RegularJobsTest {

    private static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Types the text into the input of the dialog on screen. */
    private static void typeInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = firstEditText(dialog.getWindow().getDecorView());
        input.setText(text);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aScheduledTransferToACardNumberIsSavedWithTheCode() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            TransferActivity activity = Robolectric.buildActivity(TransferActivity.class,
                    TransferActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
            activity.openFragment(RegularTransferFragment.newInstance());
            waitFor("the list", () -> top(activity) instanceof RegularTransferFragment
                    && bank.server.dispatcher.calls.contains("GET /api/template/p2p"));
            activity.findViewById(R.id.template_layout).performClick();

            waitFor("the form", () -> activity.findViewById(R.id.output_card_spinner) != null
                    && ((Spinner) activity.findViewById(R.id.output_card_spinner)).getAdapter() != null);
            ((EditText) activity.findViewById(R.id.input_credit_card)).setText("5168 0000 5555 6663");
            ((EditText) activity.findViewById(R.id.amount)).setText("500");
            SignedIn.tap(activity.findViewById(R.id.next));
            typeInDialog("Оренда");
            SignedIn.tapInDialog("Створити");

            waitFor("the code screen", () -> top(activity) instanceof OtpFragment);
            String key = bank.state.otps.keySet().stream().filter(k -> k.startsWith("template:")).findFirst().get();
            ((EditText) activity.findViewById(R.id.otp_edit_text)).setText(bank.state.otp(key));
            SignedIn.tap(activity.findViewById(R.id.submit_button));

            waitFor("the saved template", () -> bank.state.templates.size() == 1);
            Map<String, Object> saved = bank.state.templates.values().iterator().next();
            assertEquals("Оренда", ((JsonElement) saved.get("name")).getAsString());
            assertEquals("5168000055556663", ((JsonElement) saved.get("dstCardNum")).getAsString());
            assertEquals(500.0, ((JsonElement) saved.get("paySum")).getAsDouble(), 0.001);
            assertEquals(true, ((JsonElement) saved.get("enableSchedule")).getAsBoolean());
        }
    }
}
