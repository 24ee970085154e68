/*
 * Drives the app's transfers by phone number under Robolectric against the bank server from
 * SignedInBank. Each test opens the tile, waits for the hryvnia card to be bound, and then either
 * sends money or visits the settings. The server's visaAliases map, keyed by customer id and
 * holding a card uid, decides where a number's money lands. Tests either fill it before opening
 * the screen or let the settings screen change it, then check it and the card balances in the
 * server's state.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.payments.visa_alias_p2p.VisaAliasP2PActivityKt;
import com.ixrerex.app.ui.payments.visa_alias_p2p.presenter.OtpConfirmFragment;
import com.ixrerex.app.ui.payments.visa_alias_p2p.result.ResultFragment;
import com.ixrerex.app.ui.payments.visa_alias_p2p.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixrerex.app.AppTestRunner;

import bank.standin.BankState;

/**
 * Transfers by phone number against the stand-in bank, from the payments tab: the button
 * waits for a card, a phone number in the +380 form and an amount; the transfer is confirmed with
 * the code the bank sent and the money moves to the card the recipient's number is tied to; on the
 * settings the customer's own number is connected to a card and disconnected at the bank; back on
 * the form, a number tied to no card is refused with the bank's words.
 */
@RunWith(AppTestRunner.class)
public class VisaAliasJobsTest {

    @Test
    public void moneySentToAPhoneNumberReachesTheRecipientsCard() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            BankState.Customer recipient = bank.state.customerByPhone("380679998877");
            BankState.Card recipientCard = bank.state.cardsOf(recipient.id).get(0);
            // Ties the recipient's number to their first card at the bank, so the transfer has a
            // card to land on.
            bank.state.visaAliases.put(recipient.id, recipientCard.uid);
            double before = bank.card("UAH").balance;
            double recipientBefore = recipientCard.balance;

            // The tile's title holds a line break, matched as it is shown.
            VisaAliasP2PActivityKt activity = bank.openTile("Перекази за\nномером телефону", VisaAliasP2PActivityKt.class);
            Spinner cards = activity.findViewById(R.id.visa_alias_card_spinner);
            waitFor("the hryvnia card", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);

            EditText phone = activity.findViewById(R.id.visa_alias_phone);
            EditText amount = activity.findViewById(R.id.visa_alias_amount);
            // The amount is set first so only the phone number decides the button state below.
            amount.setText("100");
            phone.setText("0679998877");
            assertFalse("a number without +380 is refused", activity.findViewById(R.id.visa_alias_send).isEnabled());
            phone.setText("+380679998877");
            assertTrue(activity.findViewById(R.id.visa_alias_send).isEnabled());
            activity.findViewById(R.id.visa_alias_send).performClick();

            waitFor("the code screen", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof OtpConfirmFragment);
            // Takes the only payment created so far, whose id keys the code the server sent.
            String paymentId = bank.state.payments.keySet().iterator().next();
            ((EditText) activity.findViewById(R.id.visa_alias_otp)).setText(bank.state.otp("visa:" + paymentId));
            activity.findViewById(R.id.visa_alias_confirm_button).performClick();

            waitFor("the result", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof ResultFragment);
            // The shown number is compared with plus signs removed, so it must read 380679998877.
            assertEquals("+380679998877".substring(1), ((TextView) activity.findViewById(R.id.recipient_phone_tv))
                    .getText().toString().replace("+", ""));
            // Sending 100 debits 100.5 from the sender's card but credits exactly 100 to the
            // recipient.
            assertEquals(before - 100.5, bank.card("UAH").balance, 0.001);
            assertEquals(recipientBefore + 100.0, recipientCard.balance, 0.001);
        }
    }

    @Test
    public void aWrongCodeShowsTheBanksRefusal() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            BankState.Customer recipient = bank.state.customerByPhone("380679998877");
            // Ties the recipient's number to a card so that the refusal comes from the code, not
            // from the number.
            bank.state.visaAliases.put(recipient.id, bank.state.cardsOf(recipient.id).get(0).uid);
            double before = bank.card("UAH").balance;
            VisaAliasP2PActivityKt activity = bank.openTile("Перекази за\nномером телефону", VisaAliasP2PActivityKt.class);
            Spinner cards = activity.findViewById(R.id.visa_alias_card_spinner);
            waitFor("the hryvnia card", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
            ((EditText) activity.findViewById(R.id.visa_alias_amount)).setText("100");
            ((EditText) activity.findViewById(R.id.visa_alias_phone)).setText("+380679998877");
            activity.findViewById(R.id.visa_alias_send).performClick();

            waitFor("the code screen", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof OtpConfirmFragment);
            String code = bank.state.otp("visa:" + bank.state.payments.keySet().iterator().next());
            ((EditText) activity.findViewById(R.id.visa_alias_otp)).setText(code.equals("000000") ? "111111" : "000000");
            activity.findViewById(R.id.visa_alias_confirm_button).performClick();

            TextView error = activity.findViewById(R.id.visa_alias_confirm_error);
            waitFor("the refusal", () -> error.getText().toString().equals("Невірний код підтвердження"));
            // Checks that the refused code left the sender's balance unchanged.
            assertEquals(before, bank.card("UAH").balance, 0.001);
        }
    }

    @Test
    public void theOwnNumberIsConnectedToACardAndDisconnected() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            VisaAliasP2PActivityKt activity = bank.openTile("Перекази за\nномером телефону", VisaAliasP2PActivityKt.class);
            SignedIn.tap(activity.findViewById(R.id.visa_alias_settings));
            waitFor("the settings", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof SettingsFragment);
            TextView status = activity.findViewById(R.id.visa_alias_settings_status);
            // No number is tied for this customer at the start, so the status reads inactive.
            assertEquals(activity.getString(R.string.visa_alias_inactive), status.getText().toString());
            Spinner cards = activity.findViewById(R.id.visa_alias_settings_card_spinner);
            waitFor("the hryvnia card", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);

            SignedIn.tap(activity.findViewById(R.id.visa_alias_connect));
            // Connecting stores the customer's id mapped to the UAH card's uid at the server.
            waitFor("the number connected", () -> bank.card("UAH").uid.equals(bank.state.visaAliases.get(bank.customer.id)));
            waitFor("the new status", () -> status.getText().toString()
                    .equals(activity.getString(R.string.visa_alias_active, bank.card("UAH").mask())));

            SignedIn.tap(activity.findViewById(R.id.visa_alias_disconnect));
            // Disconnecting removes the customer's entry entirely, not just its card.
            waitFor("the number disconnected", () -> !bank.state.visaAliases.containsKey(bank.customer.id));
            waitFor("the new status", () -> status.getText().toString().equals(activity.getString(R.string.visa_alias_inactive)));

            // Back on the form, its card is offered again; a number tied to no card is refused in the bank's words.
            double before = bank.card("UAH").balance;
            // Back returns from the settings to the form, whose spinner must be bound again before
            // the send.
            activity.onBackPressed();
            Spinner formCards = activity.findViewById(R.id.visa_alias_card_spinner);
            waitFor("the form's hryvnia card", () -> formCards.getAdapter() != null && formCards.getAdapter().getCount() == 1);
            ((EditText) activity.findViewById(R.id.visa_alias_amount)).setText("100");
            ((EditText) activity.findViewById(R.id.visa_alias_phone)).setText("+380679998877");
            SignedIn.tap(activity.findViewById(R.id.visa_alias_send));
            // No number was tied to a card in this test, so the server refuses the recipient and
            // no money moves.
            waitFor("the refusal", () -> SignedIn.inDialog("Отримувач не приймає перекази за номером телефону") != null);
            assertEquals(before, bank.card("UAH").balance, 0.001);
        }
    }
}
