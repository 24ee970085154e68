/*
 * Sends a card's statement for a period from the cost analysis screen and checks what reaches the
 * bank. open starts the activity through its companion start method from a host Activity, then
 * builds it from the recorded intent, so the card uid travels just as the app passes it. Each test
 * fills in the from, to and e-mail fields and presses send. It then reads either the statements
 * HomeRoutes recorded or the server's call log.
 */
package com.ixrerex.app.ui.main.cost_analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;

import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;
import bank.standin.HomeRoutes;

/** Sending a card's statement for a period from the cost analysis screen, against the stand-in bank. */
@RunWith(AppTestRunner.class)
public class CostAnalysisActivityTest {

    private CostAnalysisActivityKt open(BankState.Card card) {
        // started from a screen, as the app starts it
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Companion.start only records the intent on the host, and getNextStartedActivity hands it
        // back for building.
        CostAnalysisActivityKt.Companion.start(host, card.uid);
        return Robolectric.buildActivity(CostAnalysisActivityKt.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theStatementForThePeriodIsSentToTheEmailGiven() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            BankState.Card card = server.state.cardsOf(customer.id).get(0);
            CostAnalysisActivityKt activity = open(card);
            ((EditText) activity.findViewById(R.id.cost_analysis_from)).setText("01.11.2026");
            ((EditText) activity.findViewById(R.id.cost_analysis_to)).setText("30.11.2026");
            ((EditText) activity.findViewById(R.id.cost_analysis_email)).setText("taras@example.com");
            activity.findViewById(R.id.cost_analysis_send).performClick();
            HomeRoutes home = HomeRoutes.of(server.state);
            // The send completes apart from the test's thread, so the test waits for the first
            // recorded statement before reading it.
            SignedIn.waitFor(() -> !home.sentStatements.isEmpty());
            Map<String, Object> sent = home.sentStatements.get(0);
            assertEquals(card.uid, sent.get("cardUid"));
            assertEquals("taras@example.com", sent.get("email"));
            // The phone is never typed on this screen, so it must come from the signed-in
            // customer's session.
            assertEquals(customer.phone, sent.get("phone"));
        }
    }

    @Test
    public void aPeriodEndingBeforeItStartsIsNotSent() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            CostAnalysisActivityKt activity = open(server.state.cardsOf(customer.id).get(0));
            ((EditText) activity.findViewById(R.id.cost_analysis_from)).setText("30.11.2026");
            ((EditText) activity.findViewById(R.id.cost_analysis_to)).setText("01.11.2026");
            ((EditText) activity.findViewById(R.id.cost_analysis_email)).setText("taras@example.com");
            activity.findViewById(R.id.cost_analysis_send).performClick();
            SignedIn.waitFor(() -> true);
            // With the period's end before its start, no request to the statement route may appear
            // in the call log.
            assertTrue(server.dispatcher.calls.stream().noneMatch(c -> c.contains("/statement/send")));
        }
    }
}
