package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixrerex.app.R;
import com.ixrerex.app.model.RequisitesPaymentHistoryItem;
import com.ixrerex.app.ui.payments.requisites.RequisitesActivityKt;
import com.ixrerex.app.ui.payments.requisites.cardpay.CardRequisitesFragment;
import com.ixrerex.app.ui.payments.requisites.otp.RequisitesOtpFragment;
import com.ixrerex.app.ui.payments.requisites.status.RequisitesStatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import bank.standin.BankState;

/**
 * Payments by IBAN (R38) against the stand-in bank: the form refuses an IBAN whose check digits are
 * wrong before anything is sent; a valid payment is created, paid from the hryvnia card, confirmed
 * with the code, and the money reaches the payee's account.
 */
@RunWith(AppTestRunner.class)
public class RequisitesJobsTest {

    private static RequisitesActivityKt open(BankState.Card payee) {
        RequisitesPaymentHistoryItem template = new RequisitesPaymentHistoryItem(null, "Леся Українка", payee.iban,
                "1234567890", "Повернення боргу", 250.0, null, null);
        return Robolectric.buildActivity(RequisitesActivityKt.class, RequisitesActivityKt.Companion.createIntent(
                RuntimeEnvironment.getApplication(), template, true)).setup().get();
    }

    private static void type(RequisitesActivityKt activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aPaymentByIbanReachesThePayee() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            BankState.Card payee = bank.state.cardsOf(bank.state.customerByPhone("380679998877").id).get(0);
            double before = bank.card("UAH").balance;
            double payeeBefore = payee.balance;
            RequisitesActivityKt activity = open(payee);
            type(activity, R.id.requisites_payer_name, "Тарас Шевченко");

            activity.findViewById(R.id.requisites_next).performClick();
            waitFor("the card choice", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof CardRequisitesFragment);
            Spinner cards = activity.findViewById(R.id.requisites_card_spinner);
            waitFor("the hryvnia card", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1
                    && activity.findViewById(R.id.requisites_pay).isEnabled());
            activity.findViewById(R.id.requisites_pay).performClick();

            waitFor("the code screen", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof RequisitesOtpFragment);
            String mobBankId = bank.state.requisitesPayments.keySet().iterator().next();
            type(activity, R.id.requisites_otp, bank.state.otp("requisites:" + mobBankId));
            activity.findViewById(R.id.requisites_confirm).performClick();

            waitFor("the status", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof RequisitesStatusFragment);
            assertEquals("Платіж виконано", ((TextView) activity.findViewById(R.id.requisites_status_title)).getText().toString());
            // The fee is 0.5 %, at least 10 hryvnias.
            assertEquals(before - 260.0, bank.card("UAH").balance, 0.001);
            assertEquals(payeeBefore + 250.0, payee.balance, 0.001);
        }
    }

    @Test
    public void anIbanWithWrongCheckDigitsIsRefusedBeforeSending() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            BankState.Card payee = bank.state.cardsOf(bank.state.customerByPhone("380679998877").id).get(0);
            RequisitesActivityKt activity = open(payee);
            type(activity, R.id.requisites_payer_name, "Тарас Шевченко");
            String iban = payee.iban;
            String wrong = iban.substring(0, 2) + (iban.charAt(2) == '9' ? '0' : (char) (iban.charAt(2) + 1)) + iban.substring(3);
            type(activity, R.id.requisites_iban, wrong);
            type(activity, R.id.requisites_state_code, "12345");

            activity.findViewById(R.id.requisites_next).performClick();
            waitFor("the field errors", () -> true);
            assertNotNull(((EditText) activity.findViewById(R.id.requisites_iban)).getError());
            assertNotNull(((EditText) activity.findViewById(R.id.requisites_state_code)).getError());
            assertEquals(null, ((EditText) activity.findViewById(R.id.requisites_amount)).getError());
            assertFalse(bank.server.dispatcher.calls.contains("POST /api/v2/requisites"));
        }
    }
}
