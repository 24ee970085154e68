/*
 * Blocks and unblocks cards on the lock screen, built from an intent with a light copy of a card
 * from the bank's state. A block must finish the screen with an OK result and mark the card
 * blocked. A card already blocked gets the unlock button, which clears the flag. A card of another
 * customer must reach the server as a block call, yet stay unblocked while the screen remains
 * open.
 */
package com.ixrerex.app.ui.lock_card;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.model.UserCardLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import bank.standin.BankServer;
import bank.standin.BankState;

import static org.robolectric.Shadows.shadowOf;

/** Blocking and unblocking a card from its lock screen, against the stand-in bank. */
@RunWith(AppTestRunner.class)
public class LockActivityTest {

    private LockActivity open(BankState.Card card) {
        return Robolectric.buildActivity(LockActivity.class,
                LockActivity.newIntent(RuntimeEnvironment.getApplication(), new UserCardLite(SignedIn.card(card))))
                .setup().get();
    }

    @Test
    public void anActiveCardIsBlockedAtTheBank() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            BankState.Card card = server.state.cardsOf(customer.id).get(0);
            LockActivity activity = open(card);
            activity.findViewById(R.id.block_card_btn).performClick();
            SignedIn.waitFor(activity::isFinishing);
            assertTrue(card.blocked);
            assertTrue(server.dispatcher.calls.contains("POST /api/card/" + card.uid + "/block"));
            assertTrue(shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        }
    }

    @Test
    public void aBlockedCardGetsTheUnlockScreenAndIsUnblocked() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            BankState.Card card = server.state.cardsOf(customer.id).get(1);
            // The flag is set in the bank's state before the screen is built, so the copy passed
            // in already shows the card as blocked.
            card.blocked = true;
            LockActivity activity = open(card);
            activity.findViewById(R.id.unlock_btn).performClick();
            SignedIn.waitFor(activity::isFinishing);
            assertFalse(card.blocked);
        }
    }

    @Test
    public void anotherCustomersCardIsNotBlockedAndTheScreenStays() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            SignedIn.as(server, "380501112233");
            // The card belongs to a different demo customer than the one signed in.
            BankState.Card foreign = server.state.cardsOf(server.state.customerByPhone("380679998877").id).get(0);
            LockActivity activity = open(foreign);
            activity.findViewById(R.id.block_card_btn).performClick();
            // The logged call shows the request was sent, so the unchanged flag and open screen
            // below mean a refusal rather than no attempt.
            SignedIn.waitFor(() -> server.dispatcher.calls.contains("POST /api/card/" + foreign.uid + "/block"));
            SignedIn.waitFor(() -> true);
            assertFalse(foreign.blocked);
            assertFalse(activity.isFinishing());
        }
    }
}
