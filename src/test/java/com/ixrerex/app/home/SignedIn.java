/*
 * Helpers for tests that need a signed-in app or must drive its screens. as writes a bank
 * customer's session straight into the app's stores, without passing through the login screens.
 * card builds the app's card model from a bank card. The other methods find views, tap them and
 * wait for work on other threads. Model objects are made by turning a map into JSON with Gson and
 * back into the app's class, so the map keys must match that class's serialized names.
 */
package com.ixrerex.app.home;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixrerex.app.api.response.OAuthToken;
import com.ixrerex.app.model.User;
import com.ixrerex.app.storage.SecureAuthStore;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.storage.UserPrefs;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import bank.standin.BankServer;
import bank.standin.BankState;

import static org.robolectric.Shadows.shadowOf;

/**
 * The state the app keeps after a customer of the stand-in bank has logged in on this device: the
 * phone, the tokens the bank issued and the user, in the app's own stores.
 */
public final class SignedIn {

    private SignedIn() {
    }

    /**
     * Precondition: the server's state holds a customer with this phone. The device id the app
     * reports is added to that customer's verified devices before a token is issued for it.
     */
    public static BankState.Customer as(BankServer server, String phone) {
        BankState.Customer customer = server.state.customerByPhone(phone);
        Application app = RuntimeEnvironment.getApplication();
        // This is the same device id the app itself reads from SessionStore, with
        // robolectric-device as the fallback passed to getDeviceId.
        String deviceId = SessionStore.getInstance(app).getDeviceId("robolectric-device");
        customer.verifiedDevices.add(deviceId);
        BankState.Token token = server.state.issueToken(customer, "read write", deviceId);
        Map<String, Object> oauth = new LinkedHashMap<>();
        oauth.put("access_token", token.access);
        oauth.put("token_type", "bearer");
        oauth.put("refresh_token", token.refresh);
        oauth.put("expires_in", 3600);
        oauth.put("scope", token.scope);
        Gson gson = new Gson();
        // The round trip through JSON fills OAuthToken's fields by their JSON names.
        OAuthToken appToken = gson.fromJson(gson.toJson(oauth), OAuthToken.class);
        appToken.calculateExpiresAt();
        SessionStore.getInstance(app).setOauth(appToken);
        SecureAuthStore.getInstance(app).setPhoneNumber(customer.phone);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", customer.id);
        user.put("phone", customer.phone);
        user.put("fullNameRu", customer.fullName);
        user.put("email", customer.email);
        user.put("status", customer.status);
        // device is always VERIFIED and isClient always true, whatever the customer's own data.
        user.put("device", "VERIFIED");
        user.put("isClient", true);
        UserPrefs.getInstance(app).setUser(gson.fromJson(gson.toJson(user), User.class));
        return customer;
    }

    /** The card as the app reads it from the wallet (GET /api/wallet). */
    public static com.ixrerex.app.model.UserCard card(BankState.Card card) {
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("uid", card.uid);
        balance.put("personal", card.balance);
        // balance is personal funds plus credit: a card with balance 100 and credit 50 gives
        // personal 100, balance 150 and credit 50.
        balance.put("balance", card.balance + card.credit);
        balance.put("credit", card.credit);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uid", card.uid);
        json.put("mask", card.mask());
        json.put("product", card.product);
        json.put("productType", card.productType);
        json.put("expire", card.expire);
        json.put("name", card.name);
        json.put("blocked", card.blocked);
        json.put("hidden", card.hidden);
        json.put("cardState", card.cardState);
        json.put("balance", balance);
        json.put("ccy", card.currency);
        // The IBAN goes under the key amountIBAN.
        json.put("amountIBAN", card.iban);
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(json), com.ixrerex.app.model.UserCard.class);
    }

    /** The texts of the TextViews under the view, in layout order. */
    public static java.util.List<String> texts(android.view.View view) {
        // Depth-first, with a parent's text before its children's. Hidden views are included,
        // because visibility is never checked.
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** Waits until the app starts this screen and gives the intent it was started with. */
    public static android.content.Intent waitForStart(Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it found, since a captured local
        // must be effectively final.
        android.content.Intent[] started = new android.content.Intent[1];
        waitFor(() -> {
            android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each poll takes the next started intent off Robolectric's queue. Intents for other
            // screens are consumed and dropped, so a later wait will not see them.
            if (next != null && next.getComponent().getClassName().equals(screen.getName())) started[0] = next;
            return started[0] != null;
        });
        return started[0];
    }

    /** Taps a tab of the bottom bar on this screen and gives the screen it opens, started as the system would. */
    public static <A extends android.app.Activity> A openTab(android.app.Activity from, int tab, Class<A> screen) throws InterruptedException {
        tap(from.findViewById(tab));
        // setup takes the new activity through its start-up lifecycle with the intent the app
        // used.
        return org.robolectric.Robolectric.buildActivity(screen, waitForStart(screen)).setup().get();
    }

    /** Taps the view as a finger would: only an enabled view takes the tap. */
    public static void tap(android.view.View view) {
        // performClick runs the listener at once, with no check of position or cover; being
        // enabled is the only condition.
        if (!view.isEnabled()) throw new AssertionError("not enabled: " + view);
        view.performClick();
    }

    /** Taps the view showing this text in a dialog on screen, once it is there. */
    public static void tapInDialog(String text) throws InterruptedException {
        // The view is looked up again after the wait, so the one tapped is the one showing at that
        // moment.
        waitFor(() -> inDialog(text) != null);
        tap(inDialog(text));
    }

    /** The view showing this text in a dialog on screen, or null. */
    public static android.view.View inDialog(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Closed dialogs stay in Robolectric's list and are skipped. The first shown match in
            // a showing dialog wins.
            android.view.View found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (found != null && found.isShown()) return found;
        }
        return null;
    }

    public static android.view.View find(android.view.View view, String text) {
        // The whole text must match exactly.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main thread until the condition holds (answers of the server arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is 20 s of wall time. Each round runs 50 ms of looper time, then sleeps 20 ms
        // so other threads can post their answers.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A final idle runs what is already due on the main looper, so the screen reflects the
        // condition before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
