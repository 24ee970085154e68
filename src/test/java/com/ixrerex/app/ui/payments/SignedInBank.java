/*
 * Sets up one signed-in session for the payment tests: an in-process bank server over a BankState
 * with demo customers, a token the server issued stored in the app's SessionStore, and the wallet
 * loaded into the app's card store. Callers may change the state through the constructor's hook
 * before any of that runs. The static helpers then open screens from the home screen's payments
 * tab and poll the main looper until a condition holds. Tests own an instance in
 * try-with-resources so close stops the server.
 */
package com.ixrerex.app.ui.payments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;

import com.ixrerex.app.api.response.OAuthToken;
import com.ixrerex.app.core.di.provider.RepositoryProvider;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.ui.main.DrawerTest;

import org.robolectric.Robolectric;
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

    /**
     * Fields are initialized in declaration order: the state first, then the server over it, then
     * the customer whose session this is; tests read this same state to check results.
     */
    final BankState state = BankState.withDemoCustomers();
    final BankServer server = new BankServer(state);
    final BankState.Customer customer = state.customerByPhone("380501112233");

    SignedInBank() throws IOException {
        this(state -> { });
    }

    /** As above, with what the bank holds for its customers set up first (before the login loads the wallet). */
    SignedInBank(java.util.function.Consumer<BankState> setUp) throws IOException {
        // Runs before the server starts and before the token and wallet load, so whatever it sets
        // is what the app sees first.
        setUp.accept(state);
        server.start();
        // The token comes from the server's own state, so the app's requests with it pass the
        // server's checks.
        BankState.Token token = state.issueToken(customer, "read write", "robolectric-device");
        OAuthToken oauth = new OAuthToken();
        oauth.setAccessToken(token.access);
        oauth.setRefreshToken(token.refresh);
        oauth.setTokenType("bearer");
        oauth.setScope("read write");
        oauth.setExpiresIn(3600);
        oauth.calculateExpiresAt();
        // Storing the token in the app's session makes the app's later calls carry it.
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).setOauth(oauth);
        // As the home screen does after the login: the wallet (the cards the payment screens
        // offer) is loaded from the bank into the app's store.
        CardRepository cards = RepositoryProvider.provideUserSettings();
        cards.fetchWallet();
        // Waits for both the wallet request in the server's log and the answer cached in the app.
        waitFor("the wallet", () -> server.dispatcher.calls.contains("GET /api/wallet") && cards.isWalletCached());
    }

    /** The customer's card in this currency. */
    BankState.Card card(String currency) {
        // Returns the first card in the currency and fails the test when the customer has none.
        for (BankState.Card c : state.cardsOf(customer.id)) {
            if (c.currency.equals(currency)) return c;
        }
        throw new AssertionError("no " + currency + " card");
    }

    /**
     * The home screen as the login opens it, settled half a second after it asked the bank for the
     * reglaments (the menu leaves out what is under maintenance), its payments tab tapped: the
     * payments menu.
     */
    PaymentsActivityKt openPayments() throws InterruptedException {
        Activity home = DrawerTest.openHome();
        settled("GET /api/info/reglament");
        return SignedIn.openTab(home, R.id.payments_tab, PaymentsActivityKt.class);
    }

    /** Waits until the app has asked the bank this and half a second more, for its answer to reach the screen. */
    void settled(String call) {
        // The time is kept in a one-element array because the lambda cannot assign a local; 0
        // means the call has not been seen yet.
        long[] asked = {0};
        waitFor(call, () -> {
            if (asked[0] == 0 && server.dispatcher.calls.contains(call)) asked[0] = System.currentTimeMillis();
            // For example, if the call first appears in the log at 10 000 ms, the wait ends on the
            // first poll after 10 500 ms.
            return asked[0] != 0 && System.currentTimeMillis() - asked[0] > 500;
        });
    }

    /** Home, the payments tab, then the menu's tile with this title: the screen it starts. */
    <A extends Activity> A openTile(String title, Class<A> screen) throws InterruptedException {
        return openTile(openPayments(), title, screen);
    }

    /** The payments menu's tile with this title tapped: the screen it starts, started as the system would. */
    static <A extends Activity> A openTile(PaymentsActivityKt menu, String title, Class<A> screen) throws InterruptedException {
        tapTile(menu, title);
        // The tap leaves a start request. SignedIn.waitForStart supplies the intent, and
        // Robolectric builds the activity from it and runs it through setup into the resumed
        // state.
        return Robolectric.buildActivity(screen, SignedIn.waitForStart(screen)).setup().get();
    }

    /** The payments menu's tiles, laid out. */
    static RecyclerView tiles(PaymentsActivityKt menu) {
        RecyclerView tiles = menu.findViewById(R.id.tab_recycler);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // Width 1080 and height up to 20000 lay out every tile, so the search below sees them all
        // as children.
        tiles.layout(0, 0, 1080, tiles.getMeasuredHeight());
        return tiles;
    }

    /** Taps the payments menu's tile with this title. */
    static void tapTile(PaymentsActivityKt menu, String title) {
        RecyclerView tiles = tiles(menu);
        View tile = null;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // Only laid-out children are searched. If several tiles show the title, the last one
            // is kept. The title must match a shown text exactly, line breaks included.
            if (SignedIn.texts(tiles.getChildAt(i)).contains(title)) tile = tiles.getChildAt(i);
        }
        if (tile == null) throw new AssertionError("no tile " + title);
        SignedIn.tap(tile);
    }

    /**
     * Runs the main thread (answers from the server arrive on other threads and are posted to it)
     * until the condition holds; fails after 20 seconds.
     */
    static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling runs the paused main looper for 50 ms of its clock, so posts delayed by the
            // app run; the real 20 ms sleep below gives the server's threads time to deliver
            // answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            // The deadline is 20 seconds of wall-clock time, checked after the condition, so a
            // success on the last poll still counts.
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
        // Stopping the server here lets each test end through try-with-resources, even on a failed
        // assertion.
        server.close();
    }
}
