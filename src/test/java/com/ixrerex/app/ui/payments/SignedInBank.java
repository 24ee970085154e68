package com.ixrerex.app.ui.payments;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixrerex.app.api.response.OAuthToken;
import com.ixrerex.app.core.di.provider.RepositoryProvider;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.storage.SessionStore;

import org.robolectric.RuntimeEnvironment;

import java.io.Closeable;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import bank.standin.BankServer;
import bank.standin.BankState;

/**
 * The stand-in bank with its demo customer signed in on this device: the server is started (bank.url
 * set) and the app's SessionStore holds a full-access token the server issued, as after the login
 * job.
 */
final class SignedInBank implements Closeable {

    final BankState state = BankState.withDemoCustomers();
    final BankServer server = new BankServer(state);
    final BankState.Customer customer = state.customerByPhone("380501112233");

    SignedInBank() throws IOException {
        server.start();
        BankState.Token token = state.issueToken(customer, "read write", "robolectric-device");
        OAuthToken oauth = new OAuthToken();
        oauth.setAccessToken(token.access);
        oauth.setRefreshToken(token.refresh);
        oauth.setTokenType("bearer");
        oauth.setScope("read write");
        oauth.setExpiresIn(3600);
        oauth.calculateExpiresAt();
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).setOauth(oauth);
        // As the home screen does after the login: the wallet (the cards the payment screens
        // offer) is loaded from the bank into the app's store.
        CardRepository cards = RepositoryProvider.provideUserSettings();
        cards.fetchWallet();
        waitFor("the wallet", () -> server.dispatcher.calls.contains("GET /api/wallet") && cards.isWalletCached());
    }

    /** The customer's card in this currency. */
    BankState.Card card(String currency) {
        for (BankState.Card c : state.cardsOf(customer.id)) {
            if (c.currency.equals(currency)) return c;
        }
        throw new AssertionError("no " + currency + " card");
    }

    /**
     * Runs the main thread (answers from the server arrive on other threads and are posted to it)
     * until the condition holds; fails after 20 seconds.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
