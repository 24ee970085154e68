/*
 * Checks what the home screen does with a session: logging out, saving a new e-mail at the bank, a
 * session the bank revoked, a 401 met with a renewed token, and the tutorial banner of a first
 * visit. Each test starts a BankServer with the demo customers and signs the demo phone in with
 * SignedIn.as before openHome builds MainActivity, so the activity finds a session as it starts.
 * emailInput finds the field of the e-mail dialog. The tests then read the customer and the
 * server's call log to see what reached the bank.
 */
package com.ixrerex.app.ui.main;

import static com.ixrerex.app.home.SignedIn.tap;
import static com.ixrerex.app.home.SignedIn.tapInDialog;
import static com.ixrerex.app.home.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.storage.UserPrefs;
import com.ixrerex.app.ui.main.tutorial.TutorialOneFragment;
import com.ixrerex.app.ui.payments.deposits.DepositsActivityKt;
import com.ixrerex.app.ui.login.auth.AuthActivityKt;
import com.welravel.app.ui.autentificate.LoginActivityMsb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bank.standin.BankServer;
import bank.standin.BankState;

/**
 * The home screen's drawer (logout, the customer's e-mail), the end of a session the bank ended, a
 * request retried with a renewed token and the tutorial banner.
 */
@RunWith(AppTestRunner.class)
public class DrawerTest {

    /** The home screen as the login opens it. */
    public static MainActivity openHome() {
        // Uses the same intent MainActivity.createIntent gives the login. setup takes the activity
        // through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLogin() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            SignedIn.as(server, "380501112233");
            MainActivity home = openHome();
            tap(home.findViewById(R.id.logout));
            // Logout finishes the home screen at once and starts the login. It also clears both
            // the stored token and the stored user.
            assertTrue(home.isFinishing());
            SignedIn.waitForStart(LoginActivityMsb.class);
            assertNull(SessionStore.getInstance(home).getOauth());
            assertNull(UserPrefs.getInstance(home).getUser());
        }
    }

    @Test
    public void theNewEmailIsSavedAtTheBank() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            MainActivity home = openHome();
            tap(home.findViewById(R.id.change_email));
            waitFor(() -> SignedIn.inDialog(home.getString(R.string.dialog_change_email)) != null);
            // The shown dialog's field is set directly, since the dialog itself is not looked up
            // by the test.
            emailInput().setText("shevchenko@example.com");
            tapInDialog(home.getString(R.string.save));
            waitFor(() -> SignedIn.inDialog(home.getString(R.string.dialog_change_email_success)) != null);
            // The customer object is the bank's own record, so this shows the save reached the
            // server.
            assertEquals("shevchenko@example.com", customer.email);
        }
    }

    @Test
    public void aSessionTheBankEndedSendsTheAppBackToTheLogin() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            // All of the customer's tokens are revoked before the home screen opens, so its first
            // requests and the token renewal are refused.
            server.state.revokeAll(customer.id);
            MainActivity home = openHome();
            SignedIn.waitForStart(AuthActivityKt.class);
            // The call log proves the app tried the token endpoint before sending the user to the
            // login with an empty session.
            assertTrue(server.dispatcher.calls.contains("POST /oauth/token"));
            assertNull(SessionStore.getInstance(home).getOauth());
        }
    }

    @Test
    public void aRequestTheBankRefusedWithA401GoesThroughWithTheRenewedToken() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            MainActivity home = openHome();
            // Waiting for the wallet request lets the home screen's first load finish with a valid
            // token before the token is expired.
            waitFor(() -> server.dispatcher.calls.contains("GET /api/wallet"));
            // the bank lets the access token run out before the app's own clock says so
            server.state.tokenByAccess(SessionStore.getInstance(home).getOauth().getAccessToken()).expiresAt = 0;
            tap(home.findViewById(R.id.change_email));
            waitFor(() -> SignedIn.inDialog(home.getString(R.string.dialog_change_email)) != null);
            emailInput().setText("shevchenko@example.com");
            tapInDialog(home.getString(R.string.save));
            waitFor(() -> SignedIn.inDialog(home.getString(R.string.dialog_change_email_success)) != null);
            // The token call in the log, together with the saved e-mail, shows that the refused
            // request went through after the renewal.
            assertTrue(server.dispatcher.calls.contains("POST /oauth/token"));
            assertEquals("shevchenko@example.com", customer.email);
        }
    }

    /**
     * Scans every dialog Robolectric has recorded and skips the closed ones. The first showing
     * dialog with an edit_text field wins. Null comes back when none has one, and the caller's
     * setText then throws NullPointerException.
     */
    private static EditText emailInput() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            EditText input = dialog.isShowing() ? dialog.findViewById(R.id.edit_text) : null;
            if (input != null) return input;
        }
        return null;
    }

    @Test
    public void theBannerOfAFirstVisitOpensTheDeposits() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            SignedIn.as(server, "380501112233");
            MainActivity home = openHome();
            // Idling the main looper runs posted work, such as the fragment transaction that adds
            // the banner, before the fragment is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.Fragment banner = home.getSupportFragmentManager().findFragmentById(R.id.coordinator_layout);
            assertTrue(banner instanceof TutorialOneFragment);
            tap(banner.getView().findViewById(R.id.try_btn));
            SignedIn.waitForStart(DepositsActivityKt.class);
            // Once the banner's button has been used, the banner is no longer the fragment in the
            // coordinator layout.
            assertFalse(home.getSupportFragmentManager().findFragmentById(R.id.coordinator_layout) instanceof TutorialOneFragment);
            // shown once: the next visit has none
            MainActivity again = openHome();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(again.getSupportFragmentManager().findFragmentById(R.id.coordinator_layout) instanceof TutorialOneFragment);
        }
    }
}
