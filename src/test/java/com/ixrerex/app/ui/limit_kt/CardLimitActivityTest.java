/*
 * Changes a card limit on the limits screen, which is opened with the limits the currency service
 * fetches and a light copy of the card. The first test raises the chosen limit's amount, and its
 * count by one with the arrow, then sends them and checks the card's stored limit. The second test
 * types a non-number and checks that the error shows and no PUT reaches the server.
 */
package com.ixrerex.app.ui.limit_kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.ixrerex.app.R;
import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.core.di.provider.RepositoryProvider;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.model.UserCardLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;

/** Changing a card's limit on the limits screen, against the stand-in bank. */
@RunWith(AppTestRunner.class)
public class CardLimitActivityTest {

    private CardLimitActivityKt open(BankState.Card card) {
        // the limits as the card screen loads them before it opens this one
        CardLimitsResponse limits = RepositoryProvider.provideCurrencyService().getCardLimitsGroup(card.uid).blockingGet();
        return Robolectric.buildActivity(CardLimitActivityKt.class, CardLimitActivityKt.Companion.newIntent(
                RuntimeEnvironment.getApplication(), limits, new UserCardLite(SignedIn.card(card)))).setup().get();
    }

    @Test
    public void theNewAmountAndCountOfTheChosenLimitReachTheBank() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            BankState.Card card = server.state.cardsOf(customer.id).get(0);
            CardLimitActivityKt activity = open(card);
            assertEquals("20", ((android.widget.TextView) activity.findViewById(R.id.count_operations_et)).getText().toString());
            ((EditText) activity.findViewById(R.id.new_limit_et)).setText("20000");
            // The right arrow raises the count by one: the 20 shown above becomes 21, the maxCount
            // checked below.
            activity.findViewById(R.id.arrow_right).performClick();
            activity.findViewById(R.id.next).performClick();
            // Waiting for both the logged PUT and the done text ensures the card's limits are read
            // after the bank has applied them.
            SignedIn.waitFor(() -> server.dispatcher.calls.contains("PUT /api/card/" + card.uid + "/limits/groups")
                    && SignedIn.texts(activity.getWindow().getDecorView()).contains("Готово"));
            // Values are read through Number, because the stored map may hold any numeric type;
            // the amount is compared as a double with a small tolerance.
            Map<String, Object> atm = card.limits.get("CASH_ATM/1");
            assertEquals(20000.0, ((Number) atm.get("maxAmount")).doubleValue(), 0.001);
            assertEquals(21, ((Number) atm.get("maxCount")).intValue());
        }
    }

    @Test
    public void anAmountThatIsNotANumberIsNotSent() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            BankState.Card card = server.state.cardsOf(customer.id).get(0);
            CardLimitActivityKt activity = open(card);
            ((EditText) activity.findViewById(R.id.new_limit_et)).setText("багато");
            activity.findViewById(R.id.next).performClick();
            SignedIn.waitFor(() -> true);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.error_et_amount).getVisibility());
            assertTrue(server.dispatcher.calls.stream().noneMatch(c -> c.startsWith("PUT")));
        }
    }
}
