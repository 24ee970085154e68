/*
 * Stores a notification for the signed-in customer's first card in the bank state, then opens
 * NotificationActivity directly. The test waits for the notification's title to show and checks
 * that the screen asked for the push history. notified builds the record with the fields the bank
 * keeps and appends it to the customer's list, which the server hands back.
 */
package com.ixrerex.app.ui.notifications;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixrerex.app.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;

/** The history of the bank's notifications, from the stand-in bank. */
@RunWith(AppTestRunner.class)
public class NotificationActivityTest {

    /** A notification the bank sent about a card operation, as the bank keeps it. */
    private static void notified(BankState state, BankState.Customer customer, BankState.Card card, String title, String sum) {
        // LinkedHashMap keeps the fields in insertion order.
        Map<String, Object> n = new LinkedHashMap<>();
        // The body joins the title, the card mask, the sum and the card's currency.
        n.put("body", title + " " + card.mask() + ": " + sum + " " + card.currency);
        n.put("body_short", title);
        n.put("card_mask", card.mask());
        n.put("type", "1");
        n.put("summary", title);
        n.put("date_time", "2026-12-14T10:15:00");
        n.put("transactional_sum", sum);
        n.put("transactional_sum_currency", card.currency);
        n.put("title", title);
        // substring(12) keeps the characters from index 12 on. For a 16-digit number such as
        // "5355000077778888" that gives "8888".
        n.put("tail", card.pan.substring(12));
        n.put("messageId", String.valueOf(state.nextId()));
        // The current time in milliseconds times 100, zero-padded to at least 15 digits.
        n.put("message_timestamp", String.format("%015d", System.currentTimeMillis() * 100));
        // computeIfAbsent creates the customer's list on the first notification and reuses it
        // afterwards, so repeated calls append.
        List<Map<String, Object>> list = state.notifications.computeIfAbsent(customer.id, k -> new ArrayList<>());
        list.add(n);
    }

    @Test
    public void theNotificationsOfTheCustomerAreListed() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            BankState.Card card = server.state.cardsOf(customer.id).get(0);
            // Stored before the screen opens, so its first history request already returns it.
            notified(server.state, customer, card, "Зарахування", "500.00");
            NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)).setup().get();
            SignedIn.waitFor(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("Зарахування"));
            assertTrue(server.dispatcher.calls.contains("GET /api/push/history"));
        }
    }
}
