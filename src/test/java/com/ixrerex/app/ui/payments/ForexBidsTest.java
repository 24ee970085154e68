/*
 * Types into the forex amount field and reads back the send button, the error text and the
 * available-balance label to check the form's validation. It then sends a bid and waits until the
 * bank's answer reaches both the bids list and the balance label.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.payments.forex.ForexActivityKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixrerex.app.AppTestRunner;

/**
 * Forex withdrawal bids against the stand-in bank, from the payments tab: the amount must be
 * above zero and within the account's balance; a bid lowers the balance and shows in the bids.
 */
@RunWith(AppTestRunner.class)
public class ForexBidsTest {

    @Test
    public void aBidWithinTheBalanceIsSentAndListed() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            ForexActivityKt activity = bank.openTile("Зняття Forex", ForexActivityKt.class);
            TextView available = activity.findViewById(R.id.forex_available_tv);
            // The label leads with the dollar balance, 500 at the start; the form checks amounts
            // against it, so nothing is typed before it shows.
            waitFor("the forex account", () -> available.getText().toString().startsWith("500 $"));
            // Lets the opening history request finish first, so the later check on the bids list
            // reflects the new bid.
            bank.settled("GET /api/v2/forex/history");

            EditText amount = activity.findViewById(R.id.forex_amount_et);
            // a lone point is no amount
            amount.setText(".");
            assertFalse(activity.findViewById(R.id.forex_send_bt).isEnabled());
            amount.setText("600");
            // A condition that holds at once, used only as a pause so the amount check runs before
            // the error is read.
            waitFor("the amount check", () -> true);
            TextView error = activity.findViewById(R.id.forex_amount_error_tv);
            assertEquals(View.VISIBLE, error.getVisibility());
            // 600 is over the 500 available, so the error shown is the one for an amount above the
            // balance.
            assertEquals(activity.getString(R.string.forex_bids_transfer_amount_can_not_be_max), error.getText().toString());
            assertFalse(activity.findViewById(R.id.forex_send_bt).isEnabled());

            amount.setText("200");
            // 200 is within the balance, so the button becomes enabled.
            waitFor("the send button", () -> activity.findViewById(R.id.forex_send_bt).isEnabled());
            activity.findViewById(R.id.forex_send_bt).performClick();

            TextView bids = activity.findViewById(R.id.forex_history_tv);
            waitFor("the bid in the list", () -> bids.getText().toString().contains("Прийнята"));
            // 500 less the 200 bid leaves 300.
            waitFor("the lower balance", () -> available.getText().toString().startsWith("300 $"));
            assertTrue(bank.server.dispatcher.calls.contains("POST /api/v2/forex"));
        }
    }
}
