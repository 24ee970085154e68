/*
 * Changes a card's PIN on the screen reached from the first card's options on the home screen. The
 * helpers type a PIN into whichever step fragment sits in the container, press that step's next
 * button and run the main looper. In this way the old, new and confirm steps follow each other in
 * one call. Outcomes are read from texts on screen, the card's pin in the bank's state, the
 * session's token being cleared and the server's log of calls.
 */
package com.ixrerex.app.ui.change_pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.ui.main.MainActivity;
import com.ixrerex.app.ui.main.cards2.CardsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bank.standin.BankServer;
import bank.standin.BankState;

/** Changing a card's PIN: current PIN, new PIN, the new PIN again, then the bank's answer. */
@RunWith(AppTestRunner.class)
public class ChangePinActivityTest {

    /** From the options of the first card on the home screen. */
    private static ChangePinActivity open(MainActivity main) {
        CardsFragmentTest.cardOption(main, R.string.pin_change);
        // Taking the next started intent from the home screen's shadow consumes it, so each call
        // has to follow its own option tap.
        return Robolectric.buildActivity(ChangePinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void enter(ChangePinActivity activity, String pin, int next) {
        // The step's view is looked up on every call, so the field and button belong to whichever
        // step is showing now.
        View step = activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        ((EditText) step.findViewById(R.id.pin_ed)).setText(pin);
        step.findViewById(next).performClick();
        // Idling the main looper lets the work posted by the click run before the next entry is
        // typed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void change(ChangePinActivity activity, String current, String next) {
        enter(activity, current, R.id.next_old_pin);
        enter(activity, next, R.id.next_new_pin);
        enter(activity, next, R.id.next_confirm_pin);
    }

    @Test
    public void theNewPinIsSetAtTheBank() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            BankState.Card card = CardsFragmentTest.signedIn(server).get(0);
            ChangePinActivity activity = open(CardsFragmentTest.open(server));
            change(activity, "1234", "5678");
            SignedIn.waitFor(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("PIN-код змінено"));
            assertEquals("5678", card.pin);
        }
    }

    @Test
    public void wrongCurrentPinsGetTheBanksAnswerAndTheThirdInARowEndsTheSession() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            BankState.Card card = CardsFragmentTest.signedIn(server).get(0);
            MainActivity main = CardsFragmentTest.open(server);
            // The first two wrong PINs each get the bank's refusal on screen; the third, below the
            // loop, is expected to end the session instead.
            for (int attempt = 1; attempt <= 2; attempt++) {
                ChangePinActivity activity = open(main);
                change(activity, "0000", "5678");
                SignedIn.waitFor(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Невірний PIN"));
                Thread.sleep(1600); // the card's options open again only after a pause
            }
            change(open(main), "0000", "5678");
            SessionStore session = SessionStore.getInstance(RuntimeEnvironment.getApplication());
            // A null token is the sign the session ended, and the card keeping its demo PIN shows
            // that no try changed it.
            SignedIn.waitFor(() -> session.getOauth() == null);
            assertEquals("1234", card.pin);
        }
    }

    @Test
    public void aForgottenPinIsResetByTheBank() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            CardsFragmentTest.signedIn(server);
            ChangePinActivity activity = open(CardsFragmentTest.open(server));
            activity.findViewById(R.id.forgot_pin).performClick();
            // The neutral button of the dialog that opens asks the bank for the reset, and success
            // is read from the latest dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.neutral_button).performClick();
            SignedIn.waitFor(() -> SignedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains(activity.getString(R.string.pin_reset_success_subtitle)));
            assertTrue(server.dispatcher.calls.contains("POST /api/card/pinreset"));
        }
    }
}
