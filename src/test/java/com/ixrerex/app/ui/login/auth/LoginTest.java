/*
 * Drives the login screen against a BankServer seeded with the demo customers. The app starts from
 * the launcher, the phone step asks the bank for an SMS code, and the test reads that code from
 * the server's state and types it. The password step follows. The helpers openLogin, type and
 * confirmPhone are also used by SignUpTest, and every test starts its server before calling
 * openLogin, because the start screen caches the rates on the way to the login.
 */
package com.ixrerex.app.ui.login.auth;

import static com.ixrerex.app.home.SignedIn.tap;
import static com.ixrerex.app.home.SignedIn.tapInDialog;
import static com.ixrerex.app.home.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.ixrerex.app.AppRunner;
import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bank.standin.BankServer;
import bank.standin.BankState;

/** The retail login: phone and SMS code, then the password, ending on the home screen. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    /** The login screen as the app opens it from the launcher (splash, then the start screen, which caches the rates). */
    static AuthActivityKt openLogin() throws Exception {
        AppRunner app = new AppRunner();
        // Both numbers go to AppRunner.runFromLauncher as they stand. Whatever activity is current
        // afterwards is cast, so the run must end on the login screen or the cast throws
        // ClassCastException.
        app.runFromLauncher(3000, 90000);
        return (AuthActivityKt) app.current;
    }

    /**
     * Sets the text directly, with no key events. The id must name an EditText in the activity's
     * current layout, or the cast fails or setText is called on null.
     */
    static void type(AuthActivityKt auth, int id, String text) {
        ((EditText) auth.findViewById(id)).setText(text);
    }

    /** Phone and the SMS code the bank sent to it, confirmed on the first login step. */
    static void confirmPhone(BankServer server, AuthActivityKt auth, String phone) throws Exception {
        type(auth, R.id.confirm_phone, phone);
        tap(auth.findViewById(R.id.confirm_send_code));
        // The server holds the code only once the app's request has reached it, keyed by "login:"
        // and the phone. The test waits before reading it, because an early read gives null.
        waitFor(() -> server.state.otp("login:" + phone) != null);
        type(auth, R.id.confirm_otp, server.state.otp("login:" + phone));
        tap(auth.findViewById(R.id.confirm_submit));
    }

    @Test
    public void aCustomerLogsInWithTheSmsCodeAndPasswordAndReachesHome() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            AuthActivityKt auth = openLogin();
            confirmPhone(server, auth, "380501112233");
            // The password field exists only after the bank accepts the code, so the view is
            // looked up until it stops being null.
            waitFor(() -> auth.findViewById(R.id.check_password) != null);
            type(auth, R.id.check_password, "Passw0rd!");
            // typing a password brings up no dialog
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
            tap(auth.findViewById(R.id.next_password));
            // A dialog follows the password, and its skip button is what this test expects to lead
            // on to MainActivity.
            tapInDialog(auth.getString(R.string.authorization_skip));
            SignedIn.waitForStart(MainActivity.class);
            // The stored session must carry the exact scope the bank granted with the token.
            assertEquals("read write", SessionStore.getInstance(auth).getOauth().getScope());
        }
    }

    @Test
    public void aWrongPasswordShowsTheBanksTextAndTheThirdBlocksTheUser() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            AuthActivityKt auth = openLogin();
            confirmPhone(server, auth, "380501112233");
            waitFor(() -> auth.findViewById(R.id.check_password) != null);
            type(auth, R.id.check_password, "Wrong-pass1");
            tap(auth.findViewById(R.id.next_password));
            // This text comes from the bank and counts the tries left, so one wrong password
            // leaves two.
            waitFor(() -> SignedIn.inDialog("Залишилось спроб: 2") != null);
            // a first wrong password is not told as a blocked user
            assertNull(SignedIn.inDialog(auth.getString(R.string.invalid_user_blocked)));
            // The field still holds the wrong password, so two more taps make three wrong tries in
            // all. Each tap first waits for the button to be enabled again.
            for (int i = 0; i < 2; i++) {
                waitFor(() -> auth.findViewById(R.id.next_password).isEnabled());
                tap(auth.findViewById(R.id.next_password));
            }
            waitFor(() -> SignedIn.inDialog(auth.getString(R.string.invalid_user_blocked)) != null);
            // After the third refusal the bank's record of the customer reads BLOCKED_BY_PWD, and
            // the login screen stays open instead of finishing.
            assertEquals("BLOCKED_BY_PWD", server.state.customerByPhone("380501112233").status);
            assertFalse(auth.isFinishing());
        }
    }

    @Test
    public void theCodeOfTheBanksSmsFillsTheCodeField() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            AuthActivityKt auth = openLogin();
            type(auth, R.id.confirm_phone, "380501112233");
            tap(auth.findViewById(R.id.confirm_send_code));
            waitFor(() -> server.state.otp("login:380501112233") != null);
            // The real code is read from the server so that the fake SMS below carries the same
            // value the bank expects.
            String code = server.state.otp("login:380501112233");
            // the SMS retriever's broadcast, as Play services sends it when the bank's SMS comes
            Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                    .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                    .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Код для входу: " + code + "\nFA+9qCX9VSu");
            // Play services holds the permission that the receiver asks of its sender
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
            // The broadcast goes to the app's receiver. The test passes only when the code field
            // ends up holding exactly the code from the message, with the surrounding text left
            // out.
            RuntimeEnvironment.getApplication().sendBroadcast(sms);
            waitFor(() -> code.equals(((EditText) auth.findViewById(R.id.confirm_otp)).getText().toString()));
        }
    }
}
