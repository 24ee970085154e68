package com.welravel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.welravel.app.SignedInMsb;
import com.welravel.app.ui.account_detail_activity.AccountDetailActivityMsb;
import com.welravel.app.ui.autentificate.LoginActivityMsb;
import com.welravel.app.ui.main.home.transaction_details.TransactionDetailsActivityMsb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;

/** The business home tab: the accounts by kind, the chosen account's transactions, details of both. */
@RunWith(AppTestRunner.class)
public class BusinessHomeTest {

    /** The main screen as the login screen starts it for a user who holds the bank's token. */
    public static MainActivityMsb signedIn(BankServer server) throws Exception {
        SignedInMsb.as(server, "demo_login1");
        LoginActivityMsb login = Robolectric.buildActivity(LoginActivityMsb.class).setup().get();
        SignedIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivityMsb.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theCompaniesAccountsAreListedAndEachTabShowsItsKind() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            server.state.addBusinessProduct(server.state.businessUsers.get("demo_login1"), "deposits",
                    "26150000000001", "Депозит «Строковий»", "UAH", 50000.00);
            MainActivityMsb main = signedIn(server);
            RecyclerView accounts = main.findViewById(R.id.cardsList);
            SignedIn.waitFor(() -> accounts.getAdapter().getItemCount() == 3);
            assertTrue(SignedIn.texts(accounts).containsAll(List.of("Поточний рахунок", "₴ 125000.00", "Валютний рахунок")));

            main.findViewById(R.id.depositsCheckableBt).performClick();
            SignedIn.waitFor(() -> SignedIn.texts(accounts).contains("Депозит «Строковий»"));
            assertEquals(1, accounts.getAdapter().getItemCount());
            assertTrue(SignedIn.texts(main.findViewById(R.id.accountType)).contains("Депозити"));
        }
    }

    @Test
    public void aTappedAccountsTransactionsAreListedAndATappedOneOpensItsDetails() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.BusinessUser user = server.state.businessUsers.get("demo_login1");
            server.state.addBusinessTransaction(user, user.accounts.get(0), LocalDate.now() + "T08:00:00", 150.00, true,
                    "Комісія банку", "Демо-банк", "09807750");
            server.state.addBusinessTransaction(user, user.accounts.get(1), LocalDate.now() + "T09:00:00", 700.00, false,
                    "Оплата за експорт", "Borys Ltd", "11223344");
            MainActivityMsb main = signedIn(server);
            RecyclerView accounts = main.findViewById(R.id.cardsList);
            RecyclerView transactions = main.findViewById(R.id.transactionList);
            SignedIn.waitFor(() -> transactions.getAdapter().getItemCount() > 0);
            assertTrue(SignedIn.texts(transactions).get(0).endsWith("-150.00 UAH"));

            accounts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.accountedGroup).performClick();
            SignedIn.waitFor(() -> SignedIn.texts(transactions).get(0).endsWith("+700.00 USD"));
            assertEquals(1, transactions.getAdapter().getItemCount());

            transactions.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent details = shadowOf(main).getNextStartedActivity();
            TransactionDetailsActivityMsb screen = Robolectric.buildActivity(TransactionDetailsActivityMsb.class, details).setup().get();
            assertTrue(SignedIn.texts(screen.getWindow().getDecorView()).contains("Оплата за експорт"));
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

            accounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.open_detail_layout).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            AccountDetailActivityMsb detail = Robolectric.buildActivity(AccountDetailActivityMsb.class, started).setup().get();
            List<String> texts = SignedIn.texts(detail.getWindow().getDecorView());
            assertTrue(texts.contains("Поточні рахунки"));
            assertTrue(texts.contains(current.get("iban")));
        }
    }
}
