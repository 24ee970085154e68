/*
 * Puts orders into the demo user's BankState by hand and checks how the payments page lists them
 * and what its edit form does to them. order builds one in the bank's own shape and returns the
 * live map, so a test can change it first and read the bank's updates from it afterwards. onlyRow
 * and amountSaved are shared with other tests: the first opens the form of the single listed
 * payment, and the second changes the amount, saves and returns the result message.
 */
package com.welravel.app.ui.payments.edit_payment;

import static com.ixrerex.app.home.SignedIn.texts;
import static com.ixrerex.app.home.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.welravel.app.SignedInMsb;
import com.welravel.app.ui.main.MainActivityMsb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;

/** The main screen's payments page lists the bank's payments by state; a tapped one is changed or deleted at the bank. */
@RunWith(AppTestRunner.class)
public class EditPaymentTest {

    /** A NEW order at the bank, in the shape the bank keeps and lists it. */
    private static Map<String, Object> order(BankServer server, BankState.BusinessUser user, String type, Object receiverId, String receiverAccount) {
        Map<String, Object> o = new LinkedHashMap<>();
        // Each call takes a fresh id from the state, so several orders can coexist.
        o.put("id", server.state.nextId());
        o.put("state", "NEW");
        o.put("number", "10000042");
        o.put("orderDate", "2026-12-05");
        o.put("orderType", type);
        o.put("amount", "1500.00");
        o.put("currency", "UAH");
        o.put("purpose", "Оплата за договором 5");
        o.put("payerAccountId", user.accounts.get(0).get("id"));
        o.put("payerAccount", user.accounts.get(0).get("iban"));
        o.put("receiverAccountId", receiverId);
        o.put("receiverName", "ТОВ \"Борислав\"");
        o.put("receiverAccount", receiverAccount);
        o.put("receiverTaxCode", "87654321");
        o.put("receiverBankCode", "300001");
        o.put("payerName", "ТОВ \"Каменяр\"");
        // Adding the map to user.orders is what makes the bank list it, and the same map is
        // returned to the caller.
        user.orders.add(o);
        return o;
    }

    /** The edit form of the payments page's only row. */
    public static Activity onlyRow(BankServer server) throws Exception {
        MainActivityMsb main = SignedInMsb.payments(server);
        RecyclerView list = main.findViewById(R.id.payments_list);
        // The wait is for a count of exactly 1, so the bank must list a single payment for this
        // helper.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        return SignedInMsb.form(list.findViewHolderForAdapterPosition(0).itemView);
    }

    public static String amountSaved(Activity activity, Button save, String amount) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.summ_field)).setText(amount);
        waitFor(save::isEnabled);
        save.performClick();
        return SignedInMsb.resultMessage();
    }

    @Test
    public void thePaymentsAreListedByTheirStateAtTheBank() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.BusinessUser user = server.state.businessUsers.get("demo_login1");
            Object receiver = user.accounts.get(1).get("id");
            String[] states = {"NEW", "IN_PROGRESS", "DONE", "DELETED"};
            for (int i = 0; i < states.length; i++) {
                Map<String, Object> o = order(server, user, "InternalTransfer", receiver, null);
                // i from 0 to 3 gives 10000040 NEW, 10000041 IN_PROGRESS, 10000042 DONE and
                // 10000043 DELETED.
                o.put("number", "1000004" + i);
                o.put("state", states[i]);
            }
            MainActivityMsb main = SignedInMsb.payments(server);
            RecyclerView list = main.findViewById(R.id.payments_list);
            // Three of the four orders appear on the default page, and its first row is 10000042,
            // the DONE one.
            waitFor(() -> list.getAdapter().getItemCount() == 3);
            assertTrue(texts(list).get(0).startsWith("№ 10000042"));

            main.findViewById(R.id.onExecutionCheckableBt).performClick();
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            List<String> row = texts(list);
            // After the filter only 10000041 is left, and its row text ends with its IN_PROGRESS
            // state; the row text doubles as the failure message.
            assertTrue(row.get(0), row.get(0).startsWith("№ 10000041") && row.get(0).endsWith("IN_PROGRESS"));
        }
    }

    @Test
    public void anOwnAccountPaymentIsChangedAndThenDeleted() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.BusinessUser user = server.state.businessUsers.get("demo_login1");
            // The receiver is the user's second account with no receiver IBAN, as for an
            // own-account transfer.
            Map<String, Object> order = order(server, user, "InternalTransfer", user.accounts.get(1).get("id"), null);
            Activity activity = onlyRow(server);
            Spinner to = activity.findViewById(R.id.card_to_spinner);
            waitFor(() -> to.getAdapter() != null);
            // The spinner preselects position 1, the receiver account's index in user.accounts.
            assertEquals(1, to.getSelectedItemPosition());

            assertEquals("Платіж збережено", amountSaved(activity, activity.findViewById(R.id.save_edit_bt), "1750"));
            // Saving an edit must reach the bank as a PUT on the order's id.
            assertTrue(server.dispatcher.calls.contains("PUT /api/v2/orders/" + order.get("id")));
            assertEquals("1750.00", order.get("amount"));
            // Changing the amount must leave the receiver account as it was.
            assertEquals(user.accounts.get(1).get("id"), order.get("receiverAccountId"));

            ShadowAlertDialog.reset();
            activity.findViewById(R.id.delete_bt).performClick();
            assertEquals("Платіж видалено", SignedInMsb.resultMessage());
            // Deleting marks the order DELETED in place; the map stays in user.orders.
            assertEquals("DELETED", order.get("state"));
        }
    }
}
