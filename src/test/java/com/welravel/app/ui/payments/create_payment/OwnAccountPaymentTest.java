/*
 * Covers two flows of the own-account payment form opened from the payments page of the demo bank.
 * The first picks the second account as receiver, accepts the date dialog's preset date, saves,
 * and reads the order from BankState, then waits for the purpose to reach the user's saved
 * purposes. The second presses sign on an untouched form, checks that the payment code screen is
 * started, and builds that screen to check that its next button is enabled only at six characters.
 */
package com.welravel.app.ui.payments.create_payment;

import static com.ixrerex.app.home.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.welravel.app.SignedInMsb;
import com.welravel.app.ui.main.MainActivityMsb;
import com.welravel.app.ui.main.payment.otp.PaymentOtpActivityMsb;
import com.welravel.app.ui.payments.PaymentActivityMsb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;

/** A payment between the company's own accounts, from the main screen's payments page, saved at the bank with its purpose. */
@RunWith(AppTestRunner.class)
public class OwnAccountPaymentTest {

    @Test
    public void aTransferBetweenOwnAccountsIsSavedWithItsPurpose() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.BusinessUser user = server.state.businessUsers.get("demo_login1");
            MainActivityMsb main = SignedInMsb.payments(server);
            PaymentActivityMsb activity = SignedInMsb.form(main.findViewById(R.id.new_own_payment_bt));
            Spinner to = activity.findViewById(R.id.card_to_spinner);
            EditText number = activity.findViewById(R.id.number_field);
            // The form counts as loaded once the receiver spinner has an adapter and the payment
            // number is filled in.
            waitFor(() -> to.getAdapter() != null && number.length() > 0);
            assertEquals("ТОВ \"Каменяр\"", ((EditText) activity.findViewById(R.id.name_field)).getText().toString());

            // Position 1 is the second account, which is asserted below as receiverAccountId
            // against accounts.get(1).
            to.setSelection(1);
            activity.findViewById(R.id.date_field).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ((EditText) activity.findViewById(R.id.summ_field)).setText("1500");
            ((EditText) activity.findViewById(R.id.comment_field)).setText("Поповнення валютного рахунку");
            ((CheckBox) activity.findViewById(R.id.save_comment_check_box)).setChecked(true);
            Button save = activity.findViewById(R.id.save_bt);
            waitFor(save::isEnabled);
            save.performClick();

            assertEquals("Платіж збережено", SignedInMsb.resultMessage());
            Map<String, Object> order = user.orders.get(0);
            assertEquals("1500.00", order.get("amount"));
            assertEquals("InternalTransfer", order.get("orderType"));
            assertEquals(number.getText().toString(), order.get("number"));
            assertEquals(user.accounts.get(0).get("id"), order.get("payerAccountId"));
            assertEquals(user.accounts.get(1).get("id"), order.get("receiverAccountId"));
            // This is waited for rather than asserted at once, since the purpose may reach the
            // bank after the save message shows.
            waitFor(() -> user.purposes.contains("Поповнення валютного рахунку"));
        }
    }

    @Test
    public void signingOpensThePaymentCodeScreenThatWaitsForSixDigits() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            MainActivityMsb main = SignedInMsb.payments(server);
            PaymentActivityMsb activity = SignedInMsb.form(main.findViewById(R.id.new_own_payment_bt));
            activity.findViewById(R.id.signed_bt).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Only the started intent's component is checked here; the OTP screen itself is then
            // built from that same intent.
            assertEquals(PaymentOtpActivityMsb.class.getName(), started.getComponent().getClassName());

            PaymentOtpActivityMsb otp = Robolectric.buildActivity(PaymentOtpActivityMsb.class, started).setup().get();
            EditText code = otp.findViewById(R.id.otp_ed_otp_login);
            code.setText("12345");
            // Five digits keep next disabled and six enable it, so the threshold is exactly six.
            assertFalse(otp.findViewById(R.id.next_otp).isEnabled());
            code.setText("123456");
            assertTrue(otp.findViewById(R.id.next_otp).isEnabled());
        }
    }
}
