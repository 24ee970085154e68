/*
 * Drives the app's SWIFT transfer under Robolectric against the bank server from SignedInBank,
 * step by step through the fragments that replace each other in the container. Each wait tests
 * which fragment is on top before the next field is typed. After a wrong code and then the right
 * one, the test reads the dollar card balance from the server's state and the request from its
 * log.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.payments.swift_transfer.SwiftTransferActivityKt;
import com.ixrerex.app.ui.payments.swift_transfer.amount.SwiftCreateAmountFragment;
import com.ixrerex.app.ui.payments.swift_transfer.details.DetailsFragment;
import com.ixrerex.app.ui.payments.swift_transfer.result.ResultFragment;
import com.ixrerex.app.ui.payments.swift_transfer.review.ReviewFragment;
import com.ixrerex.app.ui.payments.swift_transfer.status.StatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixrerex.app.AppTestRunner;

/**
 * SWIFT transfers against the stand-in bank, from the payments tab: recipient, bank details
 * (a SWIFT code shorter than 8 is refused), amount from the dollar card with the sender's name and
 * address, the fee quote, the code (a wrong one refused in the bank's words), and the card
 * debited by amount and fee.
 */
@RunWith(AppTestRunner.class)
public class SwiftTransferJobsTest {

    /**
     * Returns the fragment in the container, or null when none is attached; each step's wait is
     * keyed on its class.
     */
    private static Fragment top(SwiftTransferActivityKt activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void type(SwiftTransferActivityKt activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aSwiftTransferIsSentFromTheDollarCard() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            double before = bank.card("USD").balance;
            SwiftTransferActivityKt activity = bank.openTile("SWIFT перекази", SwiftTransferActivityKt.class);
            type(activity, R.id.swift_recipient_name, "John Smith");
            type(activity, R.id.swift_purpose, "Private transfer to a relative");
            activity.findViewById(R.id.swift_initial_next).performClick();
            waitFor("the bank details", () -> top(activity) instanceof DetailsFragment);

            type(activity, R.id.swift_iban, "DE89370400440532013000");
            type(activity, R.id.swift_code, "COBADEF");
            // A code of seven characters keeps next disabled, and the full eleven-character code
            // enables it.
            assertFalse("a SWIFT code of 7 characters is refused", activity.findViewById(R.id.swift_details_next).isEnabled());
            type(activity, R.id.swift_code, "COBADEFFXXX");
            assertTrue(activity.findViewById(R.id.swift_details_next).isEnabled());
            activity.findViewById(R.id.swift_details_next).performClick();

            waitFor("the amount", () -> top(activity) instanceof SwiftCreateAmountFragment);
            Spinner cards = activity.findViewById(R.id.src_card_spinner);
            // A count of 1 means only the dollar card is offered for this transfer.
            waitFor("the dollar card", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
            type(activity, R.id.sender_name_et, "Taras Shevchenko");
            type(activity, R.id.sender_address_et, "Kyiv, Khreshchatyk 1");
            type(activity, R.id.amount_et, "100");
            // Waits because the next button enables only after the sender fields and amount are
            // set.
            waitFor("the next button", () -> activity.findViewById(R.id.swift_create_amount_next_bt).isEnabled());
            activity.findViewById(R.id.swift_create_amount_next_bt).performClick();

            waitFor("the review", () -> top(activity) instanceof ReviewFragment);
            activity.findViewById(R.id.swift_review_confirm).performClick();
            // The code step of this flow is StatusFragment.
            waitFor("the code screen", () -> top(activity) instanceof StatusFragment);
            // The code is keyed by the customer's id rather than by a payment id.
            String code = bank.state.otp("swift:" + bank.customer.id);
            type(activity, R.id.swift_otp, code.equals("000000") ? "111111" : "000000");
            activity.findViewById(R.id.swift_otp_confirm).performClick();
            waitFor("the refusal", () -> ((TextView) activity.findViewById(R.id.swift_otp_error)).getText().toString()
                    .equals("Невірний код підтвердження"));
            // The refused code moved no money from the card.
            assertEquals(before, bank.card("USD").balance, 0.001);
            // The right code is entered on the same screen, which stayed open after the refusal.
            type(activity, R.id.swift_otp, code);
            activity.findViewById(R.id.swift_otp_confirm).performClick();

            waitFor("the result", () -> top(activity) instanceof ResultFragment);
            // The fee is 1 % of the amount, at least 15.
            assertEquals(before - 115.0, bank.card("USD").balance, 0.001);
            // With 1 % of 100 at 1, below the 15 minimum, the card loses 100 + 15 = 115.
            assertTrue(bank.server.dispatcher.calls.contains("POST /api/v2/swift"));
        }
    }
}
