/*
 * Starts the business main screen for a signed-in demo user and checks what it shows and does.
 * signedIn is the shared entry point, also used by other test classes: it stores the user's token,
 * starts the login host, follows it to the main screen, and waits for the user's name. Tests add
 * data to the server state before signing in, then drive taps and check both the screen texts and
 * the server's record of calls and stored choices. Each test builds its own BankServer from fresh
 * demo data.
 */
package com.welravel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.login.start.StartActivityKt;
import com.welravel.app.SignedInMsb;
import com.welravel.app.ui.account_detail_activity.AccountDetailActivityMsb;
import com.welravel.app.ui.autentificate.LoginActivityMsb;
import com.welravel.app.ui.main.home.transaction_details.TransactionDetailsActivityMsb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import auth.storage.RoomAuthStorage;
import bank.standin.BankServer;
import bank.standin.BankState;

/**
 * The business main screen of a signed-in user, opened as the login host opens it: the user and
 * the company, the accounts by kind, the chosen account's transactions and the details of
 * both, the drawer's exit and switch to the retail app.
 */
@RunWith(AppTestRunner.class)
public class BusinessHomeTest {

    /** The main screen as the login screen starts it for a user who holds the bank's token. */
    public static MainActivityMsb signedIn(BankServer server) throws Exception {
        // The token is stored before the login host starts, so the host meets a user who already
        // holds the bank's token and goes on to the main screen.
        SignedInMsb.as(server, "demo_login1");
        Robolectric.buildActivity(LoginActivityMsb.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivityMsb.class)).setup();
        MainActivityMsb main = (MainActivityMsb) SignedInMsb.next(MainActivityMsb.class);
        // Waiting for the name makes every caller start from a screen that already holds the
        // user's data.
        SignedIn.waitFor(() -> "Іван Франко".equals(((TextView) main.findViewById(R.id.user_name)).getText().toString()));
        return main;
    }

    private static String company(Activity main) {
        return ((TextView) main.findViewById(R.id.customerTv)).getText().toString();
    }

    @Test
    public void theFirstCompanyIsChosenAndThePickerChangesIt() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            Activity main = signedIn(server);
            // chosen is the server's own list of chosen company ids, read once here. The check
            // after the pick works only because the server changes this same list in place.
            List<Integer> chosen = server.state.businessUsers.get("demo_login1").chosen;
            // On opening, the first company must be both shown in the header and recorded on the
            // server as chosen, as [101].
            SignedIn.waitFor(() -> "ТОВ \"Каменяр\"".equals(company(main)) && chosen.equals(List.of(101)));

            main.findViewById(R.id.customerTv).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            RecyclerView list = picker.findViewById(R.id.customerList);
            // The picker fills its list after it opens, so the test waits for both companies
            // before reading the second row.
            SignedIn.waitFor(() -> list.getChildCount() == 2);
            assertEquals("ФОП Франко І. Я.", ((TextView) list.getChildAt(1)).getText().toString());
            // Picking the second row must update the header and leave the server's chosen list as
            // [102].
            list.getChildAt(1).performClick();
            SignedIn.waitFor(() -> "ФОП Франко І. Я.".equals(company(main)));
            assertEquals(List.of(102), chosen);
        }
    }

    @Test
    public void exitEndsTheSessionAndReturnsToTheLogin() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            Activity main = signedIn(server);
            // The home page's loads are answered before the exit revokes the token (a load the
            // bank refuses then sends the app to the login on its own, late into the next test).
            SignedIn.waitFor(() -> server.dispatcher.calls.containsAll(List.of("GET /api/account/get-accounts-by-customer",
                    "GET /api/card/get-cards-by-customer", "GET /api/v1/products/deposits", "GET /api/v1/products/credits",
                    "GET /api/account/transaction-history", "POST /api/v1/customer-user/chosen-customers")));
            // The token is read before the exit, so afterwards the test can check that the server
            // no longer knows it and the store holds an empty string.
            String token = new RoomAuthStorage(RuntimeEnvironment.getApplication()).getToken();
            main.findViewById(R.id.exit).performClick();
            SignedInMsb.next(LoginActivityMsb.class);
            assertTrue(server.dispatcher.calls.toString(), server.dispatcher.calls.contains("POST /api/customer/logout"));
            assertNull(server.state.tokenByAccess(token));
            assertEquals("", new RoomAuthStorage(RuntimeEnvironment.getApplication()).getToken());
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void goToUgbOpensTheRetailStart() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            Activity main = signedIn(server);
            // The tap must start the retail start screen and finish the business main screen.
            main.findViewById(R.id.go_to_ugb).performClick();
            SignedInMsb.next(StartActivityKt.class);
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void theCompaniesAccountsAreListedAndEachTabShowsItsKind() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            // The EUR deposit is added before sign-in, so the first load already includes it. It
            // must then appear only under the deposits tab.
            server.state.addBusinessProduct(server.state.businessUsers.get("demo_login1"), "deposits",
                    "26150000000001", "Депозит «Строковий»", "EUR", 50000.00);
            MainActivityMsb main = signedIn(server);
            RecyclerView accounts = main.findViewById(R.id.cardsList);
            // The default tab shows three account tiles, with the hryvnia balance written as the ₴
            // sign, a space and two decimals.
            SignedIn.waitFor(() -> accounts.getAdapter().getItemCount() == 3);
            assertTrue(SignedIn.texts(accounts).containsAll(List.of("Поточний рахунок", "₴ 125000.00", "Валютний рахунок")));

            // Switching to deposits narrows the list to the one deposit, shown in euros, and
            // relabels the account type header.
            main.findViewById(R.id.depositsCheckableBt).performClick();
            SignedIn.waitFor(() -> SignedIn.texts(accounts).contains("Депозит «Строковий»"));
            assertTrue(SignedIn.texts(accounts).contains("€ 50000.00"));
            assertEquals(1, accounts.getAdapter().getItemCount());
            assertTrue(SignedIn.texts(main.findViewById(R.id.accountType)).contains("Депозити"));
        }
    }

    @Test
    public void aTappedAccountsTransactionsAreListedAndATappedOneOpensItsDetails() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.BusinessUser user = server.state.businessUsers.get("demo_login1");
            // With the true flag this 150.00 on the first account is expected as "-150.00 UAH".
            // With the false flag the 700.00 on the second account is expected as "+700.00 USD".
            server.state.addBusinessTransaction(user, user.accounts.get(0), LocalDate.now() + "T08:00:00", 150.00, true,
                    "Комісія банку", "Демо-банк", "09807750");
            server.state.addBusinessTransaction(user, user.accounts.get(1), LocalDate.now() + "T09:00:00", 700.00, false,
                    "Оплата за експорт", "Borys Ltd", "11223344");
            MainActivityMsb main = signedIn(server);
            RecyclerView accounts = main.findViewById(R.id.cardsList);
            RecyclerView transactions = main.findViewById(R.id.transactionList);
            SignedIn.waitFor(() -> transactions.getAdapter().getItemCount() > 0);
            assertTrue(SignedIn.texts(transactions).get(0).endsWith("-150.00 UAH"));

            // Tapping the second tile's accountedGroup reloads the list for that account, leaving
            // only its one transaction.
            accounts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.accountedGroup).performClick();
            SignedIn.waitFor(() -> SignedIn.texts(transactions).get(0).endsWith("+700.00 USD"));
            assertEquals(1, transactions.getAdapter().getItemCount());

            transactions.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The tapped row starts the details screen. Building that screen from the same intent
            // checks that the transaction reaches it through the intent.
            Intent details = shadowOf(main).getNextStartedActivity();
            TransactionDetailsActivityMsb screen = Robolectric.buildActivity(TransactionDetailsActivityMsb.class, details).setup().get();
            assertTrue(SignedIn.texts(screen.getWindow().getDecorView()).contains("Оплата за експорт"));
        }
    }

    @Test
    public void anAccountsLaterTransactionsLoadBelowItsFirstPage() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.BusinessUser user = server.state.businessUsers.get("demo_login1");
            // Adds 25 debits of 1 to 25 on the first account, so the account holds more rows than
            // the test expects a first page to show.
            for (int i = 1; i <= 25; i++) {
                server.state.addBusinessTransaction(user, user.accounts.get(0), LocalDate.now() + "T08:00:00", i, true,
                        "Комісія банку", "Демо-банк", "09807750");
            }
            MainActivityMsb main = signedIn(server);
            RecyclerView transactions = main.findViewById(R.id.transactionList);
            // The test treats 20 rows as a full first page. Scrolling to the last row must load
            // more and grow the list past 20.
            SignedIn.waitFor(() -> transactions.getAdapter().getItemCount() >= 20);
            transactions.scrollToPosition(transactions.getAdapter().getItemCount() - 1);
            SignedIn.waitFor(() -> transactions.getAdapter().getItemCount() > 20);
        }
    }

    @Test
    public void aTappedAccountTileOpensTheDetailsOfItsKind() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            Map<String, Object> current = server.state.businessUsers.get("demo_login1").accounts.get(0);
            MainActivityMsb main = signedIn(server);
            RecyclerView accounts = main.findViewById(R.id.cardsList);
            SignedIn.waitFor(() -> accounts.getAdapter().getItemCount() > 0);

            // The tap goes to the tile's open_detail_layout, not the whole tile. The details
            // screen must show the heading for current accounts and this account's IBAN.
            accounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.open_detail_layout).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            AccountDetailActivityMsb detail = Robolectric.buildActivity(AccountDetailActivityMsb.class, started).setup().get();
            List<String> texts = SignedIn.texts(detail.getWindow().getDecorView());
            assertTrue(texts.contains("Поточні рахунки"));
            assertTrue(texts.contains(current.get("iban")));
        }
    }
}
