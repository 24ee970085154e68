/*
 * Drives the app's payments by IBAN under Robolectric against the bank server from SignedInBank,
 * then checks balances, the history and the requests the server logged. The tests reach the code
 * step through toTheCode: open the menu tile, fill the form from the history's first row, choose
 * the only card, pay. There they enter the code the server issued, or a code that differs from it.
 * The history helper must lay the list out before any row is read, and fillNewPayment relies on it
 * to reach the new payment button.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.payments.requisites.RequisitesActivityKt;
import com.ixrerex.app.ui.payments.requisites.cardpay.CardRequisitesFragment;
import com.ixrerex.app.ui.payments.requisites.otp.RequisitesOtpFragment;
import com.ixrerex.app.ui.payments.requisites.status.RequisitesStatusFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixrerex.app.AppTestRunner;

import bank.standin.BankState;

/**
 * Payments by IBAN against the stand-in bank, from the payments tab: the history's new
 * payment form refuses an IBAN whose check digits are wrong before anything is sent; a valid
 * payment is created, paid from the hryvnia card, confirmed with the code, the money reaches the
 * payee's account and the payment is in the history; a wrong code is refused in the bank's words.
 */
@RunWith(AppTestRunner.class)
public class RequisitesJobsTest {

    /**
     * Uses setText, which fires the field's text watchers the way typing would.
     */
    private static void type(RequisitesActivityKt activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The history of payments by IBAN, laid out (its first row holds the new payment button). */
    private static RecyclerView history(RequisitesActivityKt activity) {
        RecyclerView history = activity.findViewById(R.id.list_history);
        // The list has no rows until its adapter arrives, so the layout waits for it first.
        waitFor("the history", () -> history.getAdapter() != null);
        // Height is capped at 20000 so every row of the history is laid out and bound: row 0 holds
        // the new payment button and payments start at row 1.
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        history.layout(0, 0, 1080, history.getMeasuredHeight());
        return history;
    }

    /** From the history's new payment button, the form filled in for this payee. */
    private static void fillNewPayment(RequisitesActivityKt activity, String iban) {
        SignedIn.tap(history(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.create_new));
        // The form replaces the history, and its payer name field appearing marks it ready to
        // fill.
        waitFor("the form", () -> activity.findViewById(R.id.requisites_payer_name) != null);
        type(activity, R.id.requisites_payer_name, "Тарас Шевченко");
        type(activity, R.id.requisites_payee_name, "Леся Українка");
        type(activity, R.id.requisites_state_code, "1234567890");
        type(activity, R.id.requisites_iban, iban);
        type(activity, R.id.requisites_details, "Повернення боргу");
        // An amount of 250 is what the fee check in the payment test is computed from.
        type(activity, R.id.requisites_amount, "250");
    }

    /** From the payments tab, a payment to the payee created and paid with the card; at its code step. */
    private static RequisitesActivityKt toTheCode(SignedInBank bank, PaymentsActivityKt menu, BankState.Card payee) throws Exception {
        RequisitesActivityKt activity = SignedInBank.openTile(menu, "Платежі по Україні", RequisitesActivityKt.class);
        fillNewPayment(activity, payee.iban);
        SignedIn.tap(activity.findViewById(R.id.requisites_next));
        waitFor("the card choice", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof CardRequisitesFragment);
        Spinner cards = activity.findViewById(R.id.requisites_card_spinner);
        // Only one card, the hryvnia one, is offered, and the pay button must also be enabled
        // before it is tapped.
        waitFor("the hryvnia card", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1
                && activity.findViewById(R.id.requisites_pay).isEnabled());
        SignedIn.tap(activity.findViewById(R.id.requisites_pay));
        waitFor("the code screen", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof RequisitesOtpFragment);
        return activity;
    }

    private static BankState.Card payee(SignedInBank bank) {
        // Returns the first card of the customer found by that phone number; its IBAN is the
        // payee's account in the form.
        return bank.state.cardsOf(bank.state.customerByPhone("380679998877").id).get(0);
    }

    @Test
    public void aPaymentByIbanReachesThePayeeAndIsInTheHistory() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            BankState.Card payee = payee(bank);
            double before = bank.card("UAH").balance;
            double payeeBefore = payee.balance;
            PaymentsActivityKt menu = bank.openPayments();
            RequisitesActivityKt activity = toTheCode(bank, menu, payee);
            // Takes the one payment created so far, whose id keys the code the server issued for
            // it.
            String mobBankId = bank.state.requisitesPayments.keySet().iterator().next();
            type(activity, R.id.requisites_otp, bank.state.otp("requisites:" + mobBankId));
            SignedIn.tap(activity.findViewById(R.id.requisites_confirm));

            waitFor("the status", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof RequisitesStatusFragment);
            assertEquals("Платіж виконано", ((TextView) activity.findViewById(R.id.requisites_status_title)).getText().toString());
            // The fee is 0.5 %, at least 10 hryvnias.
            assertEquals(before - 260.0, bank.card("UAH").balance, 0.001);
            // With 0.5 % of 250 at 1.25, below the 10 minimum, the payer loses 250 + 10 = 260
            // while the payee gets exactly 250.
            assertEquals(payeeBefore + 250.0, payee.balance, 0.001);

            SignedIn.tap(activity.findViewById(R.id.requisites_done));
            // A new screen opened from the same menu loads its history from the server again.
            RequisitesActivityKt again = SignedInBank.openTile(menu, "Платежі по Україні", RequisitesActivityKt.class);
            waitFor("the payment in the history", () -> SignedIn.texts(history(again)).contains("Леся Українка"));
            // Row 1 is the newest payment, after the button row. Its texts are name, status,
            // details, and amount with two decimals and the hryvnia sign.
            List<String> row = SignedIn.texts(history(again).findViewHolderForAdapterPosition(1).itemView);
            assertEquals(Arrays.asList("Леся Українка", "EXECUTED", "Повернення боргу", "250.00 ₴"), row);
        }
    }

    @Test
    public void aWrongCodeIsRefusedInTheBanksWords() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            double before = bank.card("UAH").balance;
            RequisitesActivityKt activity = toTheCode(bank, bank.openPayments(), payee(bank));
            String mobBankId = bank.state.requisitesPayments.keySet().iterator().next();
            String code = bank.state.otp("requisites:" + mobBankId);
            // Picks a code that differs from the issued one whatever that code is.
            type(activity, R.id.requisites_otp, code.equals("000000") ? "111111" : "000000");
            SignedIn.tap(activity.findViewById(R.id.requisites_confirm));

            waitFor("the bank's refusal", () -> SignedIn.inDialog("Невірний код підтвердження") != null);
            // After the refusal the flow stays on the code step, and the card balance is unchanged
            // below.
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RequisitesOtpFragment);
            assertEquals(before, bank.card("UAH").balance, 0.001);
        }
    }

    @Test
    public void anIbanWithWrongCheckDigitsIsRefusedBeforeSending() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            RequisitesActivityKt activity = bank.openTile("Платежі по Україні", RequisitesActivityKt.class);
            String iban = payee(bank).iban;
            // Positions 2 and 3 of an IBAN hold its check digits; raising the first by one (9
            // wraps to 0) keeps the format but breaks the mod-97 check, e.g. 29 becomes 39.
            fillNewPayment(activity, iban.substring(0, 2) + (iban.charAt(2) == '9' ? '0' : (char) (iban.charAt(2) + 1)) + iban.substring(3));
            // A five-digit state code should also draw a field error, unlike the ten-digit one
            // filled in before.
            type(activity, R.id.requisites_state_code, "12345");

            SignedIn.tap(activity.findViewById(R.id.requisites_next));
            // A condition that is always true still runs the main looper for one 50 ms step,
            // letting the field errors be posted.
            waitFor("the field errors", () -> true);
            assertNotNull(((EditText) activity.findViewById(R.id.requisites_iban)).getError());
            assertNotNull(((EditText) activity.findViewById(R.id.requisites_state_code)).getError());
            assertEquals(null, ((EditText) activity.findViewById(R.id.requisites_amount)).getError());
            // No payment request reached the server, so the form's checks stopped the flow on the
            // device.
            assertFalse(bank.server.dispatcher.calls.contains("POST /api/v2/requisites"));
        }
    }
}
