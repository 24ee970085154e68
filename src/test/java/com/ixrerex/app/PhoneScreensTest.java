/*
 * Drives the app through login and the signed-in screens by text entry and taps only, and runs
 * ScreenCheck on each screen reached. Login codes are read from BankServer's state. waitFor keeps
 * the main looper running until the server's answer shows. Activities the app starts are not
 * created by Robolectric on their own, so each is taken from its started intent and built before
 * it is checked.
 */
package com.ixrerex.app;

import static com.ixrerex.app.home.SignedIn.tap;
import static com.ixrerex.app.home.SignedIn.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.exchange.ExchangeActivity;
import com.ixrerex.app.ui.main.MainActivity;
import com.ixrerex.app.ui.mobile.MobileActivity;
import com.ixrerex.app.ui.payments.PaymentsActivityKt;
import com.ixrerex.app.ui.transfer.TransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import bank.standin.BankServer;
import bank.standin.BankState;

/**
 * The app on a phone of 360 by 740 dp, walked by touch from its launcher: the login (phone and
 * code, password, the question that ends it), the home screen once the first visit's tutorial is
 * closed, its drawer and the other tabs of its bottom bar. On each, every word, picture and control
 * shown has a size, lies on the screen and takes a touch (ScreenCheck).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreensTest {

    @Test
    public void eachScreenFromTheLauncherIsSeenWholeAndTakesTouches() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            AppRunner app = new AppRunner();
            Activity auth = app.runFromLauncher(3000, 90000);
            check("the login", auth.getWindow().getDecorView());
            ((EditText) auth.findViewById(R.id.confirm_phone)).setText("380501112233");
            tap(auth.findViewById(R.id.confirm_send_code));
            // A code exists in the server's state only once the server has handled the send-code
            // request, so this wait also waits for that call.
            waitFor(() -> server.state.otp("login:380501112233") != null);
            check("the code", auth.getWindow().getDecorView());
            ((EditText) auth.findViewById(R.id.confirm_otp)).setText(server.state.otp("login:380501112233"));
            tap(auth.findViewById(R.id.confirm_submit));
            // The password field appears only once the code is accepted, so its presence marks
            // that step as done.
            waitFor(() -> auth.findViewById(R.id.check_password) != null);
            check("the password", auth.getWindow().getDecorView());
            ((EditText) auth.findViewById(R.id.check_password)).setText("Passw0rd!");
            tap(auth.findViewById(R.id.next_password));
            // The login ends in a dialog holding the authorization_skip text; the test waits until
            // that view is shown.
            waitFor(() -> SignedIn.inDialog(auth.getString(R.string.authorization_skip)) != null);
            check("the question that ends the login", auth.getWindow().getDecorView());
            SignedIn.tapInDialog(auth.getString(R.string.authorization_skip));
            // Tapping the dialog only records an intent for MainActivity. The test builds that
            // activity from the intent and runs it through its start-up lifecycle with setup.
            MainActivity home = Robolectric.buildActivity(MainActivity.class, SignedIn.waitForStart(MainActivity.class)).setup().get();
            // settle gives home's requests time to answer before the tutorial's done button is
            // tapped.
            settle();
            tap(home.findViewById(R.id.done));
            check("home", home.getWindow().getDecorView());
            // The toolbar's first child is taken as the control that opens the drawer.
            tap(((Toolbar) home.findViewById(R.id.toolbar)).getChildAt(0));
            // The drawer is checked from blurView's parent, so only that holder is walked, not the
            // whole window.
            check("the drawer", (View) home.findViewById(R.id.blurView).getParent());
            // tabs and screens are paired by index: the i-th tab must open the i-th activity.
            int[] tabs = {R.id.mobile_tab, R.id.recharge_tab, R.id.payments_tab, R.id.exchange_tab};
            Class<?>[] screens = {MobileActivity.class, TransferActivity.class, PaymentsActivityKt.class, ExchangeActivity.class};
            for (int i = 0; i < tabs.length; i++) {
                // Each tab is opened from home, not from the screen of the tab before.
                Activity tab = SignedIn.openTab(home, tabs[i], screens[i].asSubclass(Activity.class));
                check(screens[i].getSimpleName(), tab.getWindow().getDecorView());
            }
        }
    }

    /** The window settled (answers of the bank shown), then each dialog over it checked too. */
    private static void check(String screen, View window) {
        settle();
        ScreenCheck seen = new ScreenCheck(window);
        // The failure message carries the faults and the whole view dump, so it shows where each
        // view lay.
        assertTrue(screen + ": " + seen.faults + "\n" + seen.views, seen.faults.isEmpty());
        // ShadowDialog lists every dialog shown during the test, closed ones included, so those no
        // longer showing are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            ScreenCheck over = new ScreenCheck(dialog.getWindow().getDecorView());
            assertTrue(screen + ", a dialog: " + over.faults + "\n" + over.views, over.faults.isEmpty());
        }
    }

    private static void settle() {
        // Runs twenty rounds of 100 ms of looper time and 30 ms of real sleep, which is 2 s of
        // looper time and about 0.6 s of wall time. Looper time runs posted and delayed work, and
        // the sleep lets answers from other threads arrive.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
