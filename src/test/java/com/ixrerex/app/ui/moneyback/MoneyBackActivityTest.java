/*
 * Signs in a demo customer on a BankServer and sets that customer's collected and paid cashback.
 * It caches the wallet through the user-settings repository, then launches MoneyBackActivity
 * through its own start method and waits for both amounts. The amounts must be set before
 * fetchWallet, which asks the server for them, and the wallet must be cached before the screen
 * opens.
 */
package com.ixrerex.app.ui.moneyback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixrerex.app.core.di.provider.RepositoryProvider;
import com.ixrerex.app.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;

import bank.standin.BankServer;
import bank.standin.BankState;

/** The cashback wallet: what the customer collected and what was paid out, from the stand-in bank. */
@RunWith(AppTestRunner.class)
public class MoneyBackActivityTest {

    @Test
    public void theCollectedAndPaidCashbackAreShown() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            // Set after sign-in but before the wallet fetch, so "GET /api/wallet" answers with
            // 125.5 and 40.
            customer.collectedMoneyBack = 125.5f;
            customer.paidMoneyBack = 40f;
            // the wallet as the home screen loads it before it opens this one
            RepositoryProvider.provideUserSettings().fetchWallet();
            // The fetch completes in the background, so the test waits for the cache before
            // opening the screen.
            SignedIn.waitFor(() -> RepositoryProvider.provideUserSettings().isWalletCached());
            // started from a screen, as the app starts it
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MoneyBackActivity.start(host);
            // The intent start() fired is taken from the host's shadow and used to build the real
            // activity.
            MoneyBackActivity activity = Robolectric.buildActivity(MoneyBackActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            // Matching the prefix "₴ 125" keeps the check independent of how 125.5 is formatted.
            SignedIn.waitFor(() -> SignedIn.texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("₴ 125")));
            assertTrue(SignedIn.texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("₴ 40")));
            assertTrue(server.dispatcher.calls.contains("GET /api/wallet"));
        }
    }
}
