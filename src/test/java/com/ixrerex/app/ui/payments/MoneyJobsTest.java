/*
 * Drives the money-moving tabs from the home screen through the fragments in each activity's
 * container, then checks the outcome in the bank's state. open reaches a tab and waits for its
 * card spinner, submit fills fields and presses a button, and top reports which fragment fills the
 * container, so each step waits for the next fragment before acting. Some tests seed the bank
 * first with an extra recipient card, a saved template, or a customer holding only hryvnia cards.
 * Balances are read before and after, so each test checks the amount moved rather than a fixed
 * total.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.card_order.CardOrderActivityKt;
import com.ixrerex.app.ui.exchange.ExchangeActivity;
import com.ixrerex.app.ui.exchange.confirm.ConfirmExchangeFragment;
import com.ixrerex.app.ui.exchange.result.ResultFragment;
import com.ixrerex.app.ui.main.DrawerTest;
import com.ixrerex.app.ui.mobile.MobileActivity;
import com.ixrerex.app.ui.mobile.confirm.ConfirmMobileFragment;
import com.ixrerex.app.ui.mobile.result.ResultMobileFragment;
import com.ixrerex.app.ui.payments.payment2.FlutterActivityCachedEngine;
import com.ixrerex.app.ui.payments.payment2.PaymentEngines;
import com.ixrerex.app.ui.transfer.TransferActivity;
import com.ixrerex.app.ui.transfer.otp.OtpFragment;
import com.ixrerex.app.ui.transfer.p2p.P2PTransferFragment;
import com.ixrerex.app.ui.transfer.result.TransferResultFragment;
import com.ixrerex.app.ui.transfer.template.TemplateFragment;
import com.ixrerex.app.ui.transfer.v.ConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import bank.standin.BankState;
import bank.standin.Pay1Routes;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * The bottom tabs that move money, against the stand-in bank, each reached from the home screen: a
 * card-to-card transfer, a currency exchange between own cards and a mobile top-up,
 * each from its form through its confirmation to its result, with the balances moved; the exchange
 * for a customer without a dollar card, which offers card ordering in place of the form; a transfer
 * with a wrong code, refused by the bank; a saved transfer template picked from the transfer
 * form's template list, and renamed there; the payments tab's "Payments 2.0" module.
 */
@RunWith(AppTestRunner.class)
public class MoneyJobsTest {

    /**
     * Every flow here swaps fragments in R.id.container, so its current fragment names the step
     * the flow has reached.
     */
    private static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the tab on the home screen and waits until its screen's card spinner has picked the first card. */
    private static <A extends FragmentActivity> A open(int tab, Class<A> type, int cardSpinner) throws InterruptedException {
        A activity = SignedIn.openTab(DrawerTest.openHome(), tab, type);
        Spinner cards = activity.findViewById(cardSpinner);
        // Position 0 selected means the cards have loaded and the first one is the source; the
        // form must not be filled before that.
        waitFor("the cards", () -> cards.getAdapter() != null && cards.getSelectedItemPosition() == 0);
        return activity;
    }

    /** Fills the fields (id, text, id, text, ...) and presses the button. */
    private static void submit(FragmentActivity activity, int button, Object... fields) {
        // Fields come in id and text pairs, so an odd count fails on fields[i + 1]; each id must
        // name an EditText.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) activity.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        // Pressed only after every field is set, so the button's handler sees the whole form.
        activity.findViewById(button).performClick();
    }

    @Test
    public void moneySentToACardNumberArrivesAfterTheCode() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // The recipient is another customer of the same bank, found by phone; the new card,
            // with 300 on it, is where the transfer lands.
            BankState.Customer recipient = bank.state.customerByPhone("380679998877");
            BankState.Card recipientCard = bank.state.addCard(recipient, "5168000055556663", "1111", "UAH", 300.00);
            double before = bank.card("UAH").balance;
            TransferActivity activity = open(R.id.recharge_tab, TransferActivity.class, R.id.output_card_spinner);
            // The number is typed with spaces, as a user would; the bank's card is stored without
            // them.
            submit(activity, R.id.next, R.id.input_credit_card, "5168 0000 5555 6663", R.id.amount, "100");

            waitFor("the code screen", () -> top(activity) instanceof OtpFragment);
            // The code for the one pending payment: the first key of payments is taken, which
            // works because the test makes a single transfer.
            submit(activity, R.id.confirm, R.id.otp, bank.state.otp("payment:" + bank.state.payments.keySet().iterator().next()));
            waitFor("the confirmation", () -> top(activity) instanceof ConfirmFragment);
            activity.findViewById(R.id.confirm).performClick();

            waitFor("the result", () -> top(activity) instanceof TransferResultFragment);
            // 105 is the 100 sent plus a fee of 5.
            assertEquals("amount and fee", before - 105.0, bank.card("UAH").balance, 0.001);
            // 300 plus 100: the recipient gets the amount without the fee.
            assertEquals(400.0, recipientCard.balance, 0.001);
        }
    }

    @Test
    public void aWrongCodeShowsTheBanksRefusalAndMovesNothing() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            BankState.Card recipientCard = bank.state.addCard(bank.state.customerByPhone("380679998877"),
                    "5168000055556663", "1111", "UAH", 300.00);
            double before = bank.card("UAH").balance;
            TransferActivity activity = open(R.id.recharge_tab, TransferActivity.class, R.id.output_card_spinner);
            submit(activity, R.id.next, R.id.input_credit_card, "5168 0000 5555 6663", R.id.amount, "100");

            waitFor("the code screen", () -> top(activity) instanceof OtpFragment);
            String code = bank.state.otp("payment:" + bank.state.payments.keySet().iterator().next());
            // Any code but the right one; choosing between two values guarantees it differs from
            // the real code.
            submit(activity, R.id.confirm, R.id.otp, code.equals("000000") ? "111111" : "000000");
            // A wrong code still leads to the confirmation screen; the refusal comes only once the
            // transfer is confirmed.
            waitFor("the confirmation", () -> top(activity) instanceof ConfirmFragment);
            activity.findViewById(R.id.confirm).performClick();

            waitFor("the result", () -> top(activity) instanceof TransferResultFragment);
            View result = top(activity).getView();
            // The refusal is shown in the bank's own words, in the result fragment's subtitle.
            assertEquals("Невірний код підтвердження", ((TextView) result.findViewById(R.id.subtitle)).getText().toString());
            assertEquals("no success actions", View.VISIBLE, result.findViewById(R.id.ok).getVisibility());
            assertEquals(before, bank.card("UAH").balance, 0.001);
            // Neither side moved: the sender's balance and the recipient's 300 are unchanged.
            assertEquals(300.0, recipientCard.balance, 0.001);
        }
    }

    /** A template the app saved from a transfer result: the recipient's number is kept as dstCardId only. */
    private static void saveTemplate(SignedInBank bank) {
        // Wrapped in a HashMap because Map.of is immutable and the rename test has the name
        // replaced in this map; 77 is the key both tests read back.
        bank.state.templates.put(77L, new java.util.HashMap<>(Map.of("id", 77L, "kind", "p2p", "owner", bank.customer.id,
                "name", "Лесі", "paySum", 250.0, "srcCardId", bank.card("UAH").uid, "dstCardId", "5168000055556663")));
    }

    /** Opens the transfer form's template list and gives its one row, laid out. */
    private static View templateRow(TransferActivity activity) {
        activity.findViewById(R.id.template_btn).performClick();
        // Waits for both the template fragment and exactly one row, the template saved above.
        waitFor("the templates", () -> top(activity) instanceof TemplateFragment
                && ((RecyclerView) activity.findViewById(R.id.item_list)).getAdapter().getItemCount() == 1);
        RecyclerView list = activity.findViewById(R.id.item_list);
        // An exact width and a bounded height give the list a real size, so its one row gets bound
        // to a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // This is null before layout; here it is bound, because the row fits the measured list.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aSavedTemplateByItsNameFillsTheTransferForm() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            saveTemplate(bank);
            TransferActivity activity = open(R.id.recharge_tab, TransferActivity.class, R.id.output_card_spinner);
            View row = templateRow(activity);
            // The row is titled with the template's name.
            assertEquals("Лесі", ((TextView) row.findViewById(R.id.title)).getText().toString());
            row.findViewById(R.id.content_item).performClick();

            // The paySum of 250.0 is expected to show as "250", without decimals.
            waitFor("the filled form", () -> top(activity) instanceof P2PTransferFragment
                    && ((TextView) activity.findViewById(R.id.amount)).getText().toString().equals("250"));
            // Spaces are stripped because the field shows the number in groups; the number comes
            // only from dstCardId.
            assertEquals("5168000055556663",
                    ((TextView) activity.findViewById(R.id.input_credit_card)).getText().toString().replace(" ", ""));
        }
    }

    @Test
    public void aSavedTemplateIsRenamedWithoutACode() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            saveTemplate(bank);
            TransferActivity activity = open(R.id.recharge_tab, TransferActivity.class, R.id.output_card_spinner);
            // Renaming goes through a dialog with a text field and a save button, with no code
            // screen in between.
            SignedIn.tap(templateRow(activity).findViewById(R.id.edit_bt));
            SignedIn.waitFor(() -> SignedIn.inDialog("Зберегти") != null);
            RegularJobsTest.typeInDialog("Лесі, оренда");
            SignedIn.tapInDialog("Зберегти");

            SignedIn.waitFor(() -> SignedIn.inDialog("Шаблон оновлено") != null);
            // The rename leaves a JsonElement where the String was seeded, so the name is read
            // with getAsString.
            assertEquals("Лесі, оренда", ((JsonElement) bank.state.templates.get(77L).get("name")).getAsString());
        }
    }

    @Test
    public void dollarsBoughtWithTheHryvniaCardAtTheSellingRate() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // Both balances are read first, so the exchange is checked as two differences.
            double uah = bank.card("UAH").balance;
            double usd = bank.card("USD").balance;
            ExchangeActivity activity = open(R.id.exchange_tab, ExchangeActivity.class, R.id.into_card_spinner);
            // 100 is the dollar amount to buy into the dollar card.
            submit(activity, R.id.next, R.id.amount_edit_text, "100");

            waitFor("the confirmation", () -> top(activity) instanceof ConfirmExchangeFragment);
            activity.findViewById(R.id.confirm).performClick();

            waitFor("the result", () -> top(activity) instanceof ResultFragment);
            // 3710 for 100 dollars is a selling rate of 37.10 hryvnias a dollar, with no fee on
            // top.
            assertEquals(uah - 3710.0, bank.card("UAH").balance, 0.001);
            assertEquals(usd + 100.0, bank.card("USD").balance, 0.001);
        }
    }

    @Test
    public void withoutADollarCardTheExchangeOffersOneInsteadOfTheForm() throws Exception {
        // Every card not in hryvnias is removed before sign-in, leaving the customer without a
        // dollar card.
        try (SignedInBank bank = new SignedInBank(state -> state.cards.values().removeIf(card -> !"UAH".equals(card.currency)))) {
            // openTab is used directly rather than open, because the form and its card spinner are
            // not expected here.
            ExchangeActivity activity = SignedIn.openTab(DrawerTest.openHome(), R.id.exchange_tab, ExchangeActivity.class);
            waitFor("the message", () -> activity.findViewById(R.id.card_order_bt).isShown());
            View message = activity.findViewById(R.id.no_cards_layout);
            assertEquals("У вас немає доларової картки", ((TextView) message.findViewById(R.id.title)).getText().toString());
            assertFalse("no form", activity.findViewById(R.id.next).isShown());

            SignedIn.tap(activity.findViewById(R.id.card_order_bt));
            SignedIn.waitForStart(CardOrderActivityKt.class);
        }
    }

    @Test
    public void aKyivstarNumberIsToppedUpFromTheHryvniaCard() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            double before = bank.card("UAH").balance;
            MobileActivity activity = open(R.id.mobile_tab, MobileActivity.class, R.id.card_spinner);
            // the bank takes whole hryvnias: the keyboard's point is refused
            EditText amount = activity.findViewById(R.id.amount);
            // Typed through the input connection, as a keyboard would; the point is dropped, so
            // 99.90 becomes 9990.
            amount.onCreateInputConnection(new EditorInfo()).commitText("99.90", 1);
            assertEquals("9990", amount.getText().toString());
            // 150 replaces that text; the phone number is entered with a plus and spaces.
            submit(activity, R.id.next, R.id.phone, "+38067 123 45 67", R.id.amount, "150");

            waitFor("the confirmation", () -> top(activity) instanceof ConfirmMobileFragment);
            // The confirmation names the operator for this number.
            assertEquals("Kyivstar", ((TextView) activity.findViewById(R.id.operator)).getText().toString());
            activity.findViewById(R.id.confirm).performClick();

            waitFor("the result", () -> top(activity) instanceof ResultMobileFragment);
            // Exactly the 150 is taken, with no fee.
            assertEquals(before - 150.0, bank.card("UAH").balance, 0.001);
        }
    }

    @Test
    public void paymentsTwoHandsTheBanksTokenToTheModule() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // The tap asks the bank for a token; flutterTokens lists the tokens the bank has
            // issued, the first at index 0.
            SignedInBank.tapTile(bank.openPayments(), "Платежі 2.0");
            List<String> issued = Pay1Routes.flutterTokens(bank.state);
            // Waits until one token exists and the engine warmer's start settings contain it, so
            // the engine is prepared before its activity is built.
            waitFor("the token", () -> issued.size() == 1 && String.valueOf(PaymentEngines.EngineWarmer.INSTANCE.getStartJson()).contains(issued.get(0)));
            // Builds the activity from the intent the app started, so it runs with the app's own
            // extras.
            Robolectric.buildActivity(FlutterActivityCachedEngine.class, SignedIn.waitForStart(FlutterActivityCachedEngine.class)).setup();

            // the module starts with the settings of the token fetched on the tap, and is streamed a fresh one when it listens
            DartExecutor module = FlutterEngineCache.getInstance().get("payments_engine").getDartExecutor();
            // The entry-point arguments carry the first token, the one fetched on the tap.
            assertEquals(issued.get(0), token(module.entrypointArgs.get(0)));
            waitFor("the settings", () -> !module.received.isEmpty());
            // The second issued token is the one streamed once the module listens, so it differs
            // from the first.
            assertEquals(issued.get(1), token((String) module.received.get(0)));
        }
    }

    private static String token(String settings) {
        // Expects a JSON object with a string token field; anything else throws and fails the
        // test.
        return JsonParser.parseString(settings).getAsJsonObject().get("token").getAsString();
    }
}
