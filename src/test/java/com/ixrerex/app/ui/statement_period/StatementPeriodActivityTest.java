/*
 * Signs a customer in, opens the home screen, picks the statement option on the first card and
 * starts the period screen from the intent the home screen launched. Saving with the default
 * period and confirming an e-mail address makes the server record one sent statement, whose card,
 * address, phone and dates are then checked.
 */
package com.ixrerex.app.ui.statement_period;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.main.MainActivity;
import com.ixrerex.app.ui.main.cards2.CardsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.threeten.bp.LocalDate;

import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;
import bank.standin.HomeRoutes;

/** A card's statement for a period, sent to an e-mail address, from the card's options on the home screen. */
@RunWith(AppTestRunner.class)
public class StatementPeriodActivityTest {

    @Test
    public void theStatementOfThisMonthIsSentToTheAddressGiven() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            BankState.Card card = CardsFragmentTest.signedIn(server).get(0);
            MainActivity main = CardsFragmentTest.open(server);
            CardsFragmentTest.cardOption(main, R.string.dialog_statement);
            StatementPeriodActivityKt activity = Robolectric.buildActivity(StatementPeriodActivityKt.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            // Save is clicked without touching the dates, so the default period is expected to run
            // from the first of the current month to today.
            activity.findViewById(R.id.exFourSaveButton).performClick();
            CardsFragmentTest.confirmInput("shevchenko@example.com");
            HomeRoutes home = HomeRoutes.of(server.state);
            SignedIn.waitFor(() -> !home.sentStatements.isEmpty());
            Map<String, Object> sent = home.sentStatements.get(0);
            assertEquals(card.uid, sent.get("cardUid"));
            assertEquals("shevchenko@example.com", sent.get("email"));
            assertEquals("380501112233", sent.get("phone"));
            LocalDate today = LocalDate.now();
            // Dates are sent as milliseconds at the start of an epoch day. For example, epoch day
            // 19000 gives 19000 × 86400000 = 1641600000000.
            assertEquals(String.valueOf(today.withDayOfMonth(1).toEpochDay() * 86400000L), sent.get("startDate"));
            assertEquals(String.valueOf(today.toEpochDay() * 86400000L), sent.get("endDate"));
        }
    }
}
