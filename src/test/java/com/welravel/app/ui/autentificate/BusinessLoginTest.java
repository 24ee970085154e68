/*
 * Runs the business login in Robolectric against a local BankServer loaded with demo customers.
 * toPasswordStep is the shared start: it marks the tutorial seen, launches Splash, types the login
 * into the host it opens and taps next. Each test then enters a password from there. The first
 * test reads the issued SMS code from the server state and expects the business main screen. The
 * second test expects the bank's refusal dialog and no code request. Both tests check
 * server.dispatcher.calls, which records requests as "METHOD path" strings.
 */
package com.welravel.app.ui.autentificate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.SplashActivity;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.storage.SecureTutorialPrefs;
import com.ixrerex.app.ui.login.auth.password.PasswordFragment2;
import com.welravel.app.SignedInMsb;
import com.welravel.app.ui.autentificate.otp.OtpLoginFragment;
import com.welravel.app.ui.autentificate.phone.PhoneLoginFragment;
import com.welravel.app.ui.main.MainActivityMsb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bank.standin.BankServer;
import bank.standin.BankState;

/**
 * The business login as a returning user meets it: Splash with the tutorial seen opens the
 * business login host; login, password and SMS code lead to the business main screen.
 */
@RunWith(AppTestRunner.class)
public class BusinessLoginTest {

    /**
     * Tests tell which login step is on screen by the class of the fragment in R.id.container.
     */
    private static Fragment step(FragmentActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Splash → login host, the login typed a character at a time and sent with next, up to the password step. */
    private static LoginActivityMsb toPasswordStep(BankServer server) throws InterruptedException {
        // This has to run before Splash is built, because Splash only opens the login host when
        // the tutorial is marked seen.
        SecureTutorialPrefs.getInstance(RuntimeEnvironment.getApplication()).markTutorialSeen();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The cast fails the test at once if Splash started some other activity.
        LoginActivityMsb login = (LoginActivityMsb) SignedInMsb.next(LoginActivityMsb.class);
        SignedIn.waitFor(() -> login.findViewById(R.id.field_login_input) != null);
        EditText field = login.findViewById(R.id.field_login_input);
        // Each character is appended and the main looper idled before the next one, so listeners
        // that react to each keystroke run as they would for real typing.
        for (char c : "demo_login1".toCharArray()) {
            field.append(String.valueOf(c));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // typing sends nothing: the login step stays until next is tapped
        Thread.sleep(500);
        // Work posted by the typing has run before these checks, so a login that sends itself on
        // typing would already show here.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(step(login) instanceof PhoneLoginFragment);
        // The whole calls list is the failure message, so a failing run shows every request made.
        assertFalse(server.dispatcher.calls.toString(), server.dispatcher.calls.contains("POST /api/auth/salt"));
        SignedIn.tap(login.findViewById(R.id.next_login_input));
        SignedIn.waitFor(() -> step(login) instanceof PasswordFragment2);
        return login;
    }

    @Test
    public void loginPasswordAndSmsCodeOpenTheBusinessMainScreen() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            // From here the password field is on screen and no salt request has been sent yet.
            LoginActivityMsb login = toPasswordStep(server);
            ((EditText) login.findViewById(R.id.check_password)).setText("Biz-Pass1");
            SignedIn.tap(login.findViewById(R.id.next_password));
            SignedIn.waitFor(() -> step(login) instanceof OtpLoginFragment);

            // typed a digit at a time, as a user types it: the field sends the code once its sixth digit is in
            EditText code = login.findViewById(R.id.otp_ed_otp_login);
            // The code is read from the server state under "msb:demo_login1", the key for the code
            // issued to this login.
            for (char digit : server.state.otps.get("msb:demo_login1").toCharArray()) {
                code.append(String.valueOf(digit));
                shadowOf(Looper.getMainLooper()).idle();
            }
            // No button is tapped after the sixth digit, so the main screen must open from code
            // entry alone.
            Activity main = SignedInMsb.next(MainActivityMsb.class);
            SignedIn.waitFor(() -> SignedIn.texts(main.getWindow().getDecorView()).contains("Іван Франко"));
            assertTrue(server.dispatcher.calls.toString(), server.dispatcher.calls.contains("POST /api/auth/otp/confirm"));
        }
    }

    @Test
    public void aWrongPasswordShowsTheBanksMessageAndAsksForNoCode() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            LoginActivityMsb login = toPasswordStep(server);
            ((EditText) login.findViewById(R.id.check_password)).setText("Biz-Pass2");
            login.findViewById(R.id.next_password).performClick();
            // The test waits for the login request before looking for the dialog, so the message
            // it finds follows the server's answer.
            SignedIn.waitFor(() -> server.dispatcher.calls.contains("POST /api/auth/login"));
            SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && SignedIn.texts(
                    ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Невірний логін або пароль"));
            // A refused password must end the flow before any SMS code is requested.
            assertFalse(server.dispatcher.calls.contains("POST /api/auth/otp/request"));
        }
    }
}
