/*
 * Helpers that put the business app into a signed-in state and follow it from screen to screen. as
 * saves a token issued by the server where the app reads it, and next turns the latest started
 * intent into a running activity. payments, form and resultMessage build on those to reach the
 * payments page, open a form and read its outcome. Every step waits through SignedIn.waitFor, so a
 * caller gets a screen only once it has actually been started.
 */
package com.welravel.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.welravel.app.ui.main.BusinessHomeTest;
import com.welravel.app.ui.main.MainActivityMsb;
import com.welravel.app.ui.payments.PaymentActivityMsb;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import auth.storage.RoomAuthStorage;
import bank.standin.BankServer;
import bank.standin.BankState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The state the business app keeps once a user of the stand-in bank has passed the SMS code: the
 * token the bank issued, in the app's own token store.
 */
public final class SignedInMsb {

    private SignedInMsb() {
    }

    public static BankState.BusinessUser as(BankServer server, String login) {
        BankState.BusinessUser user = server.state.businessUsers.get(login);
        // Issues a token for the user under "msb" on the server and stores only its access part,
        // so the app's requests carry a token the server knows.
        new RoomAuthStorage(RuntimeEnvironment.getApplication()).setToken(server.state.issueBusinessToken(user, "msb").access);
        return user;
    }

    /** The next screen the app started, started as the system would start it. */
    public static Activity next(Class<? extends Activity> expected) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it polled, because a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call uses up one started
        // screen and a later call sees the next one.
        SignedIn.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** The main screen of a signed-in user, on its payments page (the bottom item tapped). */
    public static MainActivityMsb payments(BankServer server) throws Exception {
        MainActivityMsb main = BusinessHomeTest.signedIn(server);
        SignedIn.tap(main.findViewById(R.id.navigation_payments));
        // Waits for the orders request, so the page has asked for its data before the caller looks
        // at it.
        SignedIn.waitFor(() -> server.dispatcher.calls.contains("GET /api/v1/orders"));
        return main;
    }

    /** The payment form a tap on the payments page opens. */
    public static PaymentActivityMsb form(View tapped) throws InterruptedException {
        SignedIn.tap(tapped);
        return (PaymentActivityMsb) next(PaymentActivityMsb.class);
    }

    /** The message of the result dialog a form shows once the bank has answered (the progress dialog has none). */
    public static String resultMessage() throws InterruptedException {
        // The progress dialog is an alert dialog too but has no message, so the wait holds out for
        // one with non-empty text.
        SignedIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
