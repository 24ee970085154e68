/*
 * Drives the app's scheduled transfer and scheduled top-up screens under Robolectric against the
 * bank server that SignedInBank starts, then checks what that server stored and what the list
 * shows afterwards. Each test opens a tab from the home screen and goes back to the scheduled
 * list. It waits for the list's template request, then fills the form and names the template in a
 * dialog. Transfers are also signed with the code the server issued. The helpers share no state:
 * top reads the fragment in the container, tapFirstRowEdit lays the list out before reaching its
 * row, and typeInDialog writes into the newest dialog.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.main.DrawerTest;
import com.ixrerex.app.ui.mobile.MobileActivity;
import com.ixrerex.app.ui.mobile.payment.template.RegularMobileCreateFragment;
import com.ixrerex.app.ui.mobile.regular.RegularMobileHomeFragment;
import com.ixrerex.app.ui.transfer.TransferActivity;
import com.ixrerex.app.ui.transfer.regular.otp.OtpFragment;
import com.ixrerex.app.ui.transfer.regular2.RegularTransferFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Scheduled transfers and top-ups against the stand-in bank, reached from the home screen's tabs: a
 * scheduled transfer to a card number created from the transfer tab's list and signed with the SMS
 * code; a scheduled mobile top-up created from the mobile tab's list of scheduled top-ups and
 * opened again for editing from its row.
 */
@RunWith(AppTestRunner.class)
public class RegularJobsTest {

    /**
     * Returns the fragment now in R.id.container, or null when none is attached; the waits compare
     * its class to learn which step the flow has reached.
     */
    private static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the edit button of the scheduled list's first row, laid out as on a phone. */
    private static void tapFirstRowEdit(FragmentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.template_list);
        // A RecyclerView creates and binds rows only once laid out, so without this measure and
        // layout findViewHolderForAdapterPosition(0) finds no holder; width is fixed at 1080
        // pixels and height capped at 1920, room enough for the single row these tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        SignedIn.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_bt));
    }

    /** Types the text into the input of the dialog on screen. */
    static void typeInDialog(String text) {
        // Takes the dialog Robolectric recorded last, so it must run right after the step that
        // shows the naming dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = firstEditText(dialog.getWindow().getDecorView());
        input.setText(text);
    }

    /**
     * Searches depth first in child order: returns the view itself if it is an EditText, else the
     * first EditText among its descendants, or null when the tree holds none.
     */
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
            TransferActivity activity = SignedIn.openTab(DrawerTest.openHome(), R.id.recharge_tab, TransferActivity.class);
            SignedIn.tap(activity.findViewById(R.id.back_bt));
            // Both parts are needed: the list fragment must be on top and the app must already
            // have asked the server for the p2p templates, so the click below lands on a loaded
            // list.
            waitFor("the list", () -> top(activity) instanceof RegularTransferFragment
                    && bank.server.dispatcher.calls.contains("GET /api/template/p2p"));
            activity.findViewById(R.id.template_layout).performClick();

            // The form counts as ready once its source card spinner has an adapter, that is, once
            // the wallet's cards are bound to it.
            waitFor("the form", () -> activity.findViewById(R.id.output_card_spinner) != null
                    && ((Spinner) activity.findViewById(R.id.output_card_spinner)).getAdapter() != null);
            ((EditText) activity.findViewById(R.id.input_credit_card)).setText("5168 0000 5555 6663");
            ((EditText) activity.findViewById(R.id.amount)).setText("500");
            // Next opens the naming dialog; the name typed there becomes the saved template's
            // name.
            SignedIn.tap(activity.findViewById(R.id.next));
            typeInDialog("Оренда");
            SignedIn.tapInDialog("Створити");

            waitFor("the code screen", () -> top(activity) instanceof OtpFragment);
            // The code's key ends in an id not known here, so the first key with the template
            // prefix is taken; get() fails the test if the server issued no such code.
            String key = bank.state.otps.keySet().stream().filter(k -> k.startsWith("template:")).findFirst().get();
            ((EditText) activity.findViewById(R.id.otp_edit_text)).setText(bank.state.otp(key));
            SignedIn.tap(activity.findViewById(R.id.submit_button));

            waitFor("the saved template", () -> bank.state.templates.size() == 1);
            Map<String, Object> saved = bank.state.templates.values().iterator().next();
            assertEquals("Оренда", ((JsonElement) saved.get("name")).getAsString());
            // The card number was typed with spaces, and the server holds it with the spaces
            // removed.
            assertEquals("5168000055556663", ((JsonElement) saved.get("dstCardNum")).getAsString());
            assertEquals(500.0, ((JsonElement) saved.get("paySum")).getAsDouble(), 0.001);
            assertEquals(true, ((JsonElement) saved.get("enableSchedule")).getAsBoolean());
            waitFor("the success", () -> SignedIn.inDialog("Платіж збережено") != null);
            // the loading of the steps showed none of the list's "deleted" results
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Every dialog shown during the run is checked, not only the latest one.
                assertFalse(SignedIn.texts(dialog.getWindow().getDecorView()).contains("Платіж видалено"));
            }
            // back on the list (which reloads only 1.5 s after its last load), the row's edit
            // button opens the form with its data
            Thread.sleep(1600);
            // The sleep above waits 1600 ms, 100 ms past the list's reload delay. The success
            // dialog is found by its text, and its root view leads to the dialog's neutral button,
            // which returns to the list.
            SignedIn.tap(SignedIn.inDialog("Платіж збережено").getRootView().findViewById(R.id.neutral_button));
            // Exactly one row shows that the reload picked up the new template.
            waitFor("the list with it", () -> top(activity) instanceof RegularTransferFragment
                    && ((RecyclerView) activity.findViewById(R.id.template_list)).getAdapter().getItemCount() == 1);
            tapFirstRowEdit(activity);
            // The form replaces the list in the container, so the wait needs the list gone and an
            // amount field present.
            waitFor("the form with it", () -> !(top(activity) instanceof RegularTransferFragment)
                    && activity.findViewById(R.id.amount) != null);
            // An amount of 500, as entered, shows the edit form was filled from the saved
            // template.
            assertEquals("500", ((EditText) top(activity).getView().findViewById(R.id.amount)).getText().toString());
        }
    }

    @Test
    public void aScheduledTopUpIsCreatedFromTheMobileTab() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            MobileActivity activity = SignedIn.openTab(DrawerTest.openHome(), R.id.mobile_tab, MobileActivity.class);
            // As in the transfer test, back from the tab's first screen leads to the scheduled
            // list, here of top-ups, whose template request must have been sent.
            SignedIn.tap(activity.findViewById(R.id.back_bt));
            waitFor("the list", () -> top(activity) instanceof RegularMobileHomeFragment
                    && bank.server.dispatcher.calls.contains("GET /api/template/replenish"));
            activity.findViewById(R.id.template_layout).performClick();

            waitFor("the form", () -> top(activity) instanceof RegularMobileCreateFragment
                    && ((Spinner) activity.findViewById(R.id.card_spinner)).getAdapter() != null);
            ((EditText) activity.findViewById(R.id.phone)).setText("+38067 123 45 67");
            ((EditText) activity.findViewById(R.id.amount)).setText("150");
            SignedIn.tap(activity.findViewById(R.id.next));
            typeInDialog("Мамі");
            // the dialog is titled with the button's text; its confirm button keeps its own text
            SignedIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.neutral_button));

            waitFor("the saved top-up", () -> bank.state.templates.size() == 1);
            Map<String, Object> saved = bank.state.templates.values().iterator().next();
            // The kind is compared as a plain value, unlike the request fields below, which are
            // held as JSON elements.
            assertEquals("replenish", saved.get("kind"));
            assertEquals("Мамі", ((JsonElement) saved.get("name")).getAsString());
            // The spaces typed in the phone number are gone from what the server stored.
            assertEquals("+380671234567", ((JsonElement) saved.get("dstPhone")).getAsString());
            assertEquals(150.0, ((JsonElement) saved.get("paySum")).getAsDouble(), 0.001);
            // With only the UAH card offered, the top-up's source is that card's uid.
            assertEquals(bank.card("UAH").uid, ((JsonElement) saved.get("srcCardId")).getAsString());
            assertEquals(true, ((JsonElement) saved.get("enableSchedule")).getAsBoolean());

            waitFor("the success", () -> SignedIn.inDialog("Шаблон збережено") != null);
            // Dismissing the success dialog through its neutral button returns to the list.
            SignedIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.neutral_button));
            waitFor("the list with it", () -> top(activity) instanceof RegularMobileHomeFragment
                    && ((RecyclerView) activity.findViewById(R.id.template_list)).getAdapter().getItemCount() == 1);
            tapFirstRowEdit(activity);
            waitFor("the form with it", () -> top(activity) instanceof RegularMobileCreateFragment);
            View form = top(activity).getView();
            // The edit form shows the number with the spacing it was typed with, though the server
            // holds it without spaces.
            assertEquals("+38067 123 45 67", ((EditText) form.findViewById(R.id.phone)).getText().toString());
            assertEquals("150", ((EditText) form.findViewById(R.id.amount)).getText().toString());
        }
    }
}
