/*
 * Fills in the new counterparty payment form and checks that the bank name and MFO are read from
 * the typed IBAN and that the purpose gains the VAT phrase, then saves and reads the order
 * straight from BankState. The same order is then reopened from the payments list with only its
 * amount changed, and the bank's map must show the new amount and the old purpose.
 */
package com.welravel.app.ui.payments.create_payment;

import static com.ixrerex.app.home.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.welravel.app.SignedInMsb;
import com.welravel.app.ui.main.MainActivityMsb;
import com.welravel.app.ui.payments.PaymentActivityMsb;
import com.welravel.app.ui.payments.edit_payment.EditPaymentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;

/** A payment to a counterparty from the main screen's payments page, its bank found by the MFO in the IBAN, saved at the bank. */
@RunWith(AppTestRunner.class)
public class ForeignAccountPaymentTest {

    @Test
    public void aPaymentToACounterpartyIsSavedWithItsBank() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.BusinessUser user = server.state.businessUsers.get("demo_login1");
            MainActivityMsb main = SignedInMsb.payments(server);
            PaymentActivityMsb activity = SignedInMsb.form(main.findViewById(R.id.new_foreign_payment_bt));
            EditText number = activity.findViewById(R.id.number_field);
            // The form counts as loaded once the payer spinner has an adapter and a payment number
            // has been filled in.
            waitFor(() -> ((Spinner) activity.findViewById(R.id.card_from_spinner)).getAdapter() != null && number.length() > 0);

            // The IBAN is built around MFO 300001, which must reappear in the MFO field asserted
            // below.
            String iban = BankState.iban("300001", "0000000000026001234");
            ((EditText) activity.findViewById(R.id.name_recever_field)).setText("ТОВ \"Борислав\"");
            ((EditText) activity.findViewById(R.id.code_recever_field)).setText("87654321");
            ((EditText) activity.findViewById(R.id.account_recever_field)).setText(iban);
            long typed = System.currentTimeMillis();
            EditText bank = activity.findViewById(R.id.bank_field);
            // the form takes the IBAN 200 ms after its last change (then marks it budget); an earlier
            // event of the field, handled late, may show the bank before that
            waitFor(() -> bank.getText().toString().equals("Банк отримувача 1") && System.currentTimeMillis() - typed > 700);
            assertEquals("300001", ((EditText) activity.findViewById(R.id.mfo_field)).getText().toString());
            ((RadioButton) activity.findViewById(R.id.withoud_pdv_bt)).setChecked(true);
            ((EditText) activity.findViewById(R.id.extra_information_field)).setText("Оплата за товар");
            ((EditText) activity.findViewById(R.id.summ_field)).setText("2400");
            EditText comment = activity.findViewById(R.id.comment_field);
            Button save = activity.findViewById(R.id.save_bt);
            // The purpose is the extra information followed by the without-VAT phrase, so "Оплата
            // за товар" becomes "Оплата за товар Без ПДВ"; the wait also requires the save button
            // to be enabled.
            waitFor(() -> comment.getText().toString().equals("Оплата за товар Без ПДВ") && save.isEnabled());
            // Read before saving so it can be compared with the edit form's payer code later.
            String payerCode = ((EditText) activity.findViewById(R.id.code_payment_account_field)).getText().toString();
            save.performClick();

            assertEquals("Платіж збережено", SignedInMsb.resultMessage());
            // The first order in the user's list is taken as the saved one; onlyRow later requires
            // the list to show exactly one row.
            Map<String, Object> order = user.orders.get(0);
            assertEquals("PaymentOrder", order.get("orderType"));
            assertEquals(number.getText().toString(), order.get("number"));
            assertEquals("2400.00", order.get("amount"));
            assertEquals(comment.getText().toString(), order.get("purpose"));
            assertEquals(user.accounts.get(0).get("id"), order.get("payerAccountId"));
            assertEquals("ТОВ \"Борислав\"", order.get("receiverName"));
            assertEquals("87654321", order.get("receiverTaxCode"));
            assertEquals(iban, order.get("receiverAccount"));
            assertEquals("300001", order.get("receiverBankCode"));

            // the payment, opened from the payments page and changed only in its amount, keeps its purpose and payer's code
            ShadowAlertDialog.reset();
            PaymentActivityMsb edit = (PaymentActivityMsb) EditPaymentTest.onlyRow(server);
            waitFor(() -> ((RadioButton) edit.findViewById(R.id.goverment_bt)).isChecked());
            edit.findViewById(R.id.withoud_pdv_bt).performClick();
            assertEquals(payerCode, ((EditText) edit.findViewById(R.id.code_payment_account_field)).getText().toString());
            // order is the very map the bank holds, so the edit's change shows in it without
            // reading it again: 3100 is stored as 3100.00.
            assertEquals("Платіж збережено", EditPaymentTest.amountSaved(edit, edit.findViewById(R.id.save_edit_bt), "3100"));
            assertEquals("3100.00", order.get("amount"));
            assertEquals("Оплата за товар Без ПДВ", order.get("purpose"));
        }
    }
}
