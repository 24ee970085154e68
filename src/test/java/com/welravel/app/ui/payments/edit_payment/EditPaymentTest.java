package com.welravel.app.ui.payments.edit_payment;

import static com.ixrerex.app.home.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.welravel.app.SignedInMsb;
import com.welravel.app.core.api.response.PaymentResponseMsb;
import com.welravel.app.ui.payments.PaymentHostActivity;
import com.welravel.app.ui.payments.edit_payment.editor.EditPaymentFragment;
import com.welravel.app.ui.payments.edit_payment.foreignaccount.EditForeignAccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account.model.PaymentsList;
import bank.standin.BankServer;
import bank.standin.BankState;

/** B9: a saved payment changed or deleted at the bank from its edit screen. */
@RunWith(AppTestRunner.class)
public class EditPaymentTest {

    /** A NEW order at the bank, in the shape the bank keeps and lists it. */
    private static Map<String, Object> order(BankServer server, BankState.BusinessUser user, String type, Object receiverId, String receiverAccount) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", server.state.nextId());
        o.put("state", "NEW");
        o.put("number", "10000042");
        o.put("orderDate", "2026-12-05");
        o.put("orderType", type);
        o.put("amount", "1500.00");
        o.put("currency", "UAH");
        o.put("purpose", "Оплата за договором 5");
        o.put("payerAccountId", user.accounts.get(0).get("id"));
        o.put("receiverAccountId", receiverId);
        o.put("receiverName", "ТОВ \"Борислав\"");
        o.put("receiverAccount", receiverAccount);
        o.put("receiverTaxCode", "87654321");
        o.put("receiverBankCode", "300001");
        o.put("payerName", "ТОВ \"Каменяр\"");
        user.orders.add(o);
        return o;
    }

    private static String amountSaved(PaymentHostActivity activity, Button save, String amount) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.summ_field)).setText(amount);
        waitFor(save::isEnabled);
        save.performClick();
        return PaymentHostActivity.resultMessage();
    }

    @Test
    public void anOwnAccountPaymentIsChangedAndThenDeleted() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.BusinessUser user = SignedInMsb.as(server, "demo_login1");
            Map<String, Object> order = order(server, user, "InternalTransfer", user.accounts.get(1).get("id"), null);
            Gson gson = new Gson();
            PaymentsList.Payment payment = gson.fromJson(gson.toJson(order), PaymentsList.Payment.class);
            PaymentHostActivity activity = PaymentHostActivity.with(EditPaymentFragment.Companion.newInstance(payment));
            Spinner to = activity.findViewById(R.id.card_to_spinner);
            waitFor(() -> to.getAdapter() != null);
            assertEquals(1, to.getSelectedItemPosition());

            assertEquals("Платіж збережено", amountSaved(activity, activity.findViewById(R.id.save_edit_bt), "1750"));
            assertTrue(server.dispatcher.calls.contains("PUT /api/v2/orders/" + order.get("id")));
            assertEquals("1750.00", order.get("amount"));
            assertEquals(user.accounts.get(1).get("id"), order.get("receiverAccountId"));

            ShadowAlertDialog.reset();
            activity.findViewById(R.id.delete_bt).performClick();
            assertEquals("Платіж видалено", PaymentHostActivity.resultMessage());
            assertEquals("DELETED", order.get("state"));
        }
    }

    @Test
    public void aCounterpartyPaymentIsChangedAtTheBank() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.BusinessUser user = SignedInMsb.as(server, "demo_login1");
            String iban = BankState.iban("300001", "0000000000026001234");
            Map<String, Object> order = order(server, user, "PaymentOrder", 0, iban);
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("payerName", order.get("payerName"));
            details.put("cardId", order.get("payerAccountId"));
            details.put("cardNumber", user.accounts.get(0).get("number"));
            details.put("summ", 1500.0);
            details.put("currency", "UAH");
            details.put("documentDate", order.get("orderDate"));
            details.put("comment", order.get("purpose"));
            details.put("recipientName", order.get("receiverName"));
            details.put("recipientCode", order.get("receiverTaxCode"));
            details.put("recipientMfo", "300001");
            details.put("recipientBank", "Банк отримувача 1");
            details.put("recipientAccount", iban);
            details.put("extraInfo", "Оплата за товар");
            Map<String, Object> history = new LinkedHashMap<>();
            history.put("id", order.get("id"));
            history.put("isEditable", true);
            history.put("isDeletable", true);
            history.put("header", Map.of("number", order.get("number"), "date", order.get("orderDate"), "orderType", "PaymentOrder", "customerId", "101"));
            history.put("details", details);
            Gson gson = new Gson();
            PaymentResponseMsb.PaymentsHistory payment = gson.fromJson(gson.toJson(history), PaymentResponseMsb.PaymentsHistory.class);
            PaymentHostActivity activity = PaymentHostActivity.with(EditForeignAccountFragment.Factory.newInstance(payment));
            waitFor(() -> ((Spinner) activity.findViewById(R.id.card_from_spinner)).getAdapter() != null);

            assertEquals("Платіж збережено", amountSaved(activity, activity.findViewById(R.id.save_edit_bt), "3100"));
            assertTrue(server.dispatcher.calls.contains("PUT /api/v2/orders/" + order.get("id")));
            assertEquals("3100.00", order.get("amount"));
            assertEquals("Оплата за товар Без ПДВ", order.get("purpose"));
            assertEquals(iban, order.get("receiverAccount"));
            assertEquals(user.accounts.get(0).get("id"), order.get("payerAccountId"));
        }
    }
}
