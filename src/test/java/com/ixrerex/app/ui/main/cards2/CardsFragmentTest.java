/*
 * Exercises the home screen's cards against a BankServer with the demo customer: the carousel and
 * cards list, one card's statement, hiding, renaming, the CVV and card details, and adding a card
 * through GooglePayActivity. signedIn starts the server and signs the customer in. open starts
 * MainActivity the way the app does and waits for the wallet to fill the carousel. The other
 * helpers drive option sheets and dialogs, always through Robolectric's latest dialog. The checks
 * read view texts through SignedIn.texts and compare them with the server's state, its call log
 * and the HomeRoutes records.
 */
package com.ixrerex.app.ui.main.cards2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.google.android.gms.tapandpay.LocalTapAndPay;
import com.ixrerex.app.ui.googlepay.GooglePayActivity;
import com.ixrerex.app.ui.main.MainActivity;
import com.ixrerex.app.view.carusel_view.CaruselView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;
import bank.standin.HomeRoutes;

/** The home screen: the customer's cards, their balances and operations, and the card actions, against the stand-in bank. */
@RunWith(AppTestRunner.class)
public class CardsFragmentTest {

    /** Starts the stand-in bank with its demo customer signed in on this device; the customer's cards. */
    public static List<BankState.Card> signedIn(BankServer server) throws java.io.IOException {
        // The server is started first and the customer signed in after that. The cards come back
        // in the state's order, and the tests index them by position: the first card's mask ends
        // in 2222 and the second in 4444.
        server.start();
        return server.state.cardsOf(SignedIn.as(server, "380501112233").id);
    }

    /** The home screen as the login screen starts it, once the wallet has come. */
    public static MainActivity open(BankServer server) throws InterruptedException {
        // A plain host Activity exists only so that MainActivity.start has something to start
        // from. Robolectric records the intent instead of launching it, and that intent then
        // builds the real MainActivity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // More than one text in the carousel is the sign that the wallet answer has been bound, so
        // callers get a screen with its cards already in place.
        SignedIn.waitFor(() -> texts(activity, R.id.main_carusel).size() > 1);
        return activity;
    }

    static List<String> texts(Activity activity, int id) {
        return SignedIn.texts(activity.findViewById(id));
    }

    static List<String> dialogTexts() {
        // Reads only the most recent dialog. An older dialog that is still showing is not seen
        // here.
        return SignedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Opens the options of the card shown in the carousel and taps the row that reads the text. */
    public static void cardOption(MainActivity activity, int text) {
        // The settings button acts on the card the carousel is showing, which is the first card
        // until another is picked.
        activity.findViewById(R.id.carusel_settings_bt).performClick();
        tapRow(activity.getString(text));
    }

    /** Types the text into the open dialog's field and confirms it. */
    public static void confirmInput(String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText(text);
        // The dialog confirms through its neutral button rather than a positive one.
        ShadowDialog.getLatestDialog().findViewById(R.id.neutral_button).performClick();
    }

    /** Taps the row of the open options sheet that reads the text. */
    public static void tapRow(String text) {
        // findViewsWithText matches text it contains, ignoring case, and the first match's parent
        // is taken as the row. If no view matches, get(0) throws IndexOutOfBoundsException.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        sheet.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).findViewById(R.id.row_group).performClick();
    }

    /** Taps the view of the card's row in the cards list (the row itself picks the card, its options button opens them). */
    private static void tapInRow(Activity activity, String tail, int id) {
        ViewGroup list = activity.findViewById(R.id.card_group_list);
        // Every row whose texts include the tail is clicked, so a tail shared by two cards taps
        // both rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignedIn.texts(list.getChildAt(i)).contains(tail)) list.getChildAt(i).findViewById(id).performClick();
        }
    }

    @Test
    public void theCardsAndTheirBalancesAreShown() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            signedIn(server);
            MainActivity activity = open(server);
            // The carousel shows the first card's masked number and its balance. The list shows
            // both short masks and a dollar balance.
            assertTrue(texts(activity, R.id.main_carusel).contains("414900******2222"));
            assertTrue(texts(activity, R.id.main_carusel).stream().anyMatch(t -> t.contains("250.75")));
            assertTrue(texts(activity, R.id.card_group_list).containsAll(List.of("*2222", "*4444", "$ 820.00")));
            // the home screen registers the phone for the bank's pushes
            SignedIn.waitFor(() -> server.state.pushRegistrations.values().stream()
                    .anyMatch(r -> "380501112233".equals(r.get("phone_number"))));
        }
    }

    /** An operation on the card, as the bank notifies it (the card's statement is made of these). */
    private static void operation(BankServer server, BankState.Card card, String title, String sum) {
        // A LinkedHashMap keeps the keys in the order they are put. The messageId comes from the
        // state's counter, so no two operations share one.
        Map<String, Object> operation = new LinkedHashMap<>();
        operation.put("card_mask", card.mask());
        operation.put("transactional_sum", sum);
        operation.put("type", "DEBIT");
        operation.put("title", title);
        operation.put("messageId", String.valueOf(server.state.nextId()));
        operation.put("message_timestamp", String.valueOf(System.currentTimeMillis() * 100));
        // computeIfAbsent creates the owner's list on the first operation and appends to it after
        // that, so one customer's operations for all cards end up together.
        server.state.notifications.computeIfAbsent(card.ownerId, k -> new ArrayList<>()).add(operation);
    }

    @Test
    public void theOperationsOfTheSelectedCardAreListed() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            List<BankState.Card> cards = signedIn(server);
            // Both operations belong to one customer, so the statement must sort them by card
            // mask. The first card shows only the first title, and the second card only the other.
            operation(server, cards.get(0), "Кав'ярня «Зерно»", "120.50");
            operation(server, cards.get(1), "Книгарня «Абетка»", "15.00");
            MainActivity activity = open(server);
            SignedIn.waitFor(() -> texts(activity, R.id.statement_list).contains("Кав'ярня «Зерно»"));
            // The debit shows with a leading minus. startsWith allows for how the app formats the
            // digits after 120.5.
            assertTrue(texts(activity, R.id.statement_list).stream().anyMatch(t -> t.startsWith("-120.5")));
            assertFalse(texts(activity, R.id.statement_list).contains("Книгарня «Абетка»"));
            // the other card, picked in the cards list
            tapInRow(activity, "*4444", R.id.content_item);
            SignedIn.waitFor(() -> texts(activity, R.id.statement_list).contains("Книгарня «Абетка»"));
            assertFalse(texts(activity, R.id.statement_list).contains("Кав'ярня «Зерно»"));
        }
    }

    @Test
    public void aCardIsHiddenFromTheCarouselAndShownAgain() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            List<BankState.Card> cards = signedIn(server);
            BankState.Card card = cards.get(0);
            MainActivity activity = open(server);
            // The row's options button opens the sheet for that card, and hidden_group switches
            // the card's visibility at the bank.
            tapInRow(activity, "*2222", R.id.options);
            ShadowDialog.getLatestDialog().findViewById(R.id.hidden_group).performClick();
            // The change must reach the bank's card record and also take the card's number out of
            // the carousel.
            SignedIn.waitFor(() -> card.hidden && !texts(activity, R.id.main_carusel).contains("414900******2222"));
            tapInRow(activity, "*2222", R.id.options);
            // Reopened, the sheet offers to show the card, so it reflects the hidden flag.
            assertTrue(dialogTexts().contains(activity.getString(R.string.dialog_show_card)));
            ShadowDialog.getLatestDialog().findViewById(R.id.hidden_group).performClick();
            // Two carousel items mean the hidden card is back beside the other one.
            SignedIn.waitFor(() -> !card.hidden && ((CaruselView) activity.findViewById(R.id.main_carusel)).getItemsSize() == 2);
            // the carousel's page stays on the card picked while the other was hidden
            assertTrue(texts(activity, R.id.main_carusel).contains(cards.get(1).mask()));
        }
    }

    @Test
    public void aCardIsRenamedAtTheBank() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            // cardOption acts on the carousel's current card, which here is the first card,
            // get(0).
            BankState.Card card = signedIn(server).get(0);
            MainActivity activity = open(server);
            cardOption(activity, R.string.dialog_rename);
            confirmInput("Зарплатна");
            // The success text appears in the latest dialog, and the bank's record then holds the
            // new name.
            SignedIn.waitFor(() -> dialogTexts().contains(activity.getString(R.string.change_card_name_success)));
            assertEquals("Зарплатна", card.name);
        }
    }

    @Test
    public void theCvvIsShownAndTheFullNumberShared() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            BankState.Card card = signedIn(server).get(0);
            MainActivity activity = open(server);
            cardOption(activity, R.string.dialog_get_cvv);
            // The CVV is requested by card uid. The test waits for that call and then for the
            // value to show in the dialog.
            SignedIn.waitFor(() -> server.dispatcher.calls.contains("GET /api/card/cvv/" + card.uid));
            SignedIn.waitFor(() -> dialogTexts().contains(card.cvv));
            // the card's details, from its row in the cards list: the number is shared in full
            tapInRow(activity, "*2222", R.id.options);
            // In this flow the blocked_group row opens the card's details, and tapping the masked
            // number there shares it.
            ShadowDialog.getLatestDialog().findViewById(R.id.blocked_group).performClick();
            tapRow("414900******2222");
            // A one-element array lets the lambda keep the intent it finds, since a lambda cannot
            // assign a local variable.
            Intent[] shared = new Intent[1];
            SignedIn.waitFor(() -> (shared[0] = shadowOf(activity).getNextStartedActivity()) != null);
            // The started intent wraps the share intent under EXTRA_INTENT, as a chooser does. The
            // shared text must be the full PAN, not the mask.
            Intent share = shared[0].getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(card.pan, share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void aCardIsAddedToGooglePayWithTheBanksProvisioningData() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            BankState.Card card = signedIn(server).get(0);
            // The active wallet and device ids must be set before the screen opens, and the bank
            // files its provisioning data under this wallet id.
            LocalTapAndPay.setActiveWallet("wallet-7", "device-7");
            MainActivity activity = open(server);
            activity.findViewById(R.id.carusel_google_pay_bt).performClick();
            // waitForStart returns the intent GooglePayActivity was started with. The test builds
            // the activity from it because Robolectric does not launch started activities.
            GooglePayActivity pay = Robolectric.buildActivity(GooglePayActivity.class,
                    SignedIn.waitForStart(GooglePayActivity.class)).setup().get();
            SignedIn.tap(pay.findViewById(R.id.pay_button));

            Intent[] started = new Intent[1];
            SignedIn.waitFor(() -> (started[0] = shadowOf(pay).getNextStartedActivity()) != null);
            // The pay button starts the push-tokenize action with the card's last four digits and
            // a non-empty opaque payment card taken from the bank.
            assertEquals(LocalTapAndPay.ACTION_PUSH_TOKENIZE, started[0].getAction());
            assertEquals("2222", started[0].getStringExtra("extra_last_digits"));
            assertTrue(started[0].getByteArrayExtra("extra_opaque_payment_card").length > 0);
            // The bank records the token under the wallet id, and its cardId is the card's uid.
            Map<String, Object> token = HomeRoutes.of(server.state).walletTokens.get("wallet-7").get(0);
            assertEquals(card.uid, token.get("cardId"));
        }
    }
}
