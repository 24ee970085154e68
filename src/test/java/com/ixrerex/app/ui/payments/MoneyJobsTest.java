package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.ui.exchange.ExchangeActivity;
import com.ixrerex.app.ui.exchange.confirm.ConfirmExchangeFragment;
import com.ixrerex.app.ui.exchange.result.ResultFragment;
import com.ixrerex.app.ui.mobile.MobileActivity;
import com.ixrerex.app.ui.mobile.confirm.ConfirmMobileFragment;
import com.ixrerex.app.ui.mobile.result.ResultMobileFragment;
import com.ixrerex.app.ui.transfer.TransferActivity;
import com.ixrerex.app.ui.transfer.otp.OtpFragment;
import com.ixrerex.app.ui.transfer.p2p.P2PTransferFragment;
import com.ixrerex.app.ui.transfer.result.TransferResultFragment;
import com.ixrerex.app.ui.transfer.template.TemplateFragment;
import com.ixrerex.app.ui.transfer.v.ConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import bank.standin.BankState;

/**
 * The bottom tabs that move money, against the stand-in bank: a card-to-card transfer (R30), a
 * currency exchange between own cards (R35) and a mobile top-up (R33), each from its form through
 * its confirmation to its result, with the balances moved; and a saved transfer template (R31)
 * picked from the transfer form's template list.
 */
@RunWith(AppTestRunner.class)
public class MoneyJobsTest {

    private static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Starts the tab's screen and waits until its card spinner has picked the first card. */
    private static <A extends FragmentActivity> A open(Class<A> type, Function<android.content.Context, Intent> intent,
                                                       int cardSpinner) {
        A activity = Robolectric.buildActivity(type, intent.apply(RuntimeEnvironment.getApplication())).setup().get();
        Spinner cards = activity.findViewById(cardSpinner);
        waitFor("the cards", () -> cards.getAdapter() != null && cards.getSelectedItemPosition() == 0);
        return activity;
    }

    /** Fills the fields (id, text, id, text, ...) and presses the button. */
    private static void submit(FragmentActivity activity, int button, Object... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) activity.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        activity.findViewById(button).performClick();
    }

    @Test
    public void moneySentToACardNumberArrivesAfterTheCode() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            BankState.Customer recipient = bank.state.customerByPhone("380679998877");
            BankState.Card recipientCard = bank.state.addCard(recipient, "5168000055556663", "1111", "UAH", 300.00);
            double before = bank.card("UAH").balance;
            TransferActivity activity = open(TransferActivity.class, TransferActivity::createIntent, R.id.output_card_spinner);
            submit(activity, R.id.next, R.id.input_credit_card, "5168 0000 5555 6663", R.id.amount, "100");

            waitFor("the code screen", () -> top(activity) instanceof OtpFragment);
            submit(activity, R.id.confirm, R.id.otp, bank.state.otp("payment:" + bank.state.payments.keySet().iterator().next()));
            waitFor("the confirmation", () -> top(activity) instanceof ConfirmFragment);
            activity.findViewById(R.id.confirm).performClick();

            waitFor("the result", () -> top(activity) instanceof TransferResultFragment);
            assertEquals("amount and fee", before - 105.0, bank.card("UAH").balance, 0.001);
            assertEquals(400.0, recipientCard.balance, 0.001);
        }
    }

    @Test
    public void aSavedTemplateByItsNameFillsTheTransferForm() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            Map<String, Object> template = new LinkedHashMap<>();
            template.put("id", 77L);
            template.put("kind", "p2p");
            template.put("owner", bank.customer.id);
            template.put("name", "Лесі");
            template.put("paySum", 250.0);
            template.put("srcCardId", bank.card("UAH").uid);
            template.put("dstCardId", "5168000055556663");
            bank.state.templates.put(77L, template);
            TransferActivity activity = open(TransferActivity.class, TransferActivity::createIntent, R.id.output_card_spinner);
            activity.findViewById(R.id.template_btn).performClick();

            waitFor("the templates", () -> top(activity) instanceof TemplateFragment
                    && ((RecyclerView) activity.findViewById(R.id.item_list)).getAdapter().getItemCount() == 1);
            RecyclerView list = activity.findViewById(R.id.item_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Лесі", ((TextView) row.findViewById(R.id.title)).getText().toString());
            row.findViewById(R.id.content_item).performClick();

            waitFor("the filled form", () -> top(activity) instanceof P2PTransferFragment
                    && ((TextView) activity.findViewById(R.id.amount)).getText().toString().equals("250"));
            assertEquals("5168000055556663",
                    ((TextView) activity.findViewById(R.id.input_credit_card)).getText().toString().replace(" ", ""));
        }
    }

    @Test
    public void dollarsBoughtWithTheHryvniaCardAtTheSellingRate() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            double uah = bank.card("UAH").balance;
            double usd = bank.card("USD").balance;
            ExchangeActivity activity = open(ExchangeActivity.class, ExchangeActivity::createIntent, R.id.into_card_spinner);
            submit(activity, R.id.card_order_bt, R.id.amount_edit_text, "100");

            waitFor("the confirmation", () -> top(activity) instanceof ConfirmExchangeFragment);
            activity.findViewById(R.id.confirm).performClick();

            waitFor("the result", () -> top(activity) instanceof ResultFragment);
            assertEquals(uah - 3710.0, bank.card("UAH").balance, 0.001);
            assertEquals(usd + 100.0, bank.card("USD").balance, 0.001);
        }
    }

    @Test
    public void aKyivstarNumberIsToppedUpFromTheHryvniaCard() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            double before = bank.card("UAH").balance;
            MobileActivity activity = open(MobileActivity.class, MobileActivity::createIntent, R.id.card_spinner);
            submit(activity, R.id.next, R.id.phone, "+38067 123 45 67", R.id.amount, "150");

            waitFor("the confirmation", () -> top(activity) instanceof ConfirmMobileFragment);
            assertEquals("Kyivstar", ((TextView) activity.findViewById(R.id.operator)).getText().toString());
            activity.findViewById(R.id.confirm).performClick();

            waitFor("the result", () -> top(activity) instanceof ResultMobileFragment);
            assertEquals(before - 150.0, bank.card("UAH").balance, 0.001);
        }
    }
}
