/*
 * Checks where the start sequence sends the app, depending on the settings BankServer answers
 * with. Each test seeds a BankState, changes one setting, and runs the app through runWith.
 * runWith asserts the path every start shares, and each test then checks only the screen the app
 * ended on.
 */
package com.ixrerex.app;

import com.ixrerex.app.home.SignedIn;

import bank.standin.BankServer;
import bank.standin.BankState;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start job against the stand-in bank server: launcher, start screen with its update and
 * maintenance check, then where the server's settings send the app.
 */
@RunWith(AppTestRunner.class)
public class StartFlowTest {

    /**
     * Starts the server and runs from the launcher. On failure, the screen list or the call list
     * serves as the assertion message.
     */
    private AppRunner runWith(BankServer server) throws Exception {
        server.start();
        AppRunner app = new AppRunner();
        app.runFromLauncher(5000, 90000);
        // SplashActivity must be the first screen recorded, and the start screen must appear
        // somewhere in the list.
        assertEquals("com.ixrerex.app.SplashActivity", app.screens.get(0));
        assertTrue(app.screens.toString(), app.screens.contains("com.ixrerex.app.ui.login.start.StartActivityKt"));
        // contains compares whole entries, so the server must have recorded exactly this string.
        assertTrue(server.dispatcher.calls.toString(), server.dispatcher.calls.contains("GET /api/info/settings"));
        return app;
    }

    @Test
    public void upToDateAppWithoutMaintenanceEndsOnTheLoginScreen() throws Exception {
        BankState bank = BankState.withDemoCustomers();
        // The rate 41.257 under key 840 is expected on the login screen rounded to two decimals,
        // as USD 41.26.
        bank.nbuRates.put("840", 41.257);
        try (BankServer server = new BankServer(bank)) {
            AppRunner app = runWith(server);
            assertEquals("com.ixrerex.app.ui.login.auth.AuthActivityKt", app.current.getClass().getName());
            // the login screen shows the official rates the bank gives for today
            assertTrue(SignedIn.texts(app.current.getWindow().getDecorView()).contains("USD 41.26"));
        }
    }

    @Test
    public void serverAskingForANewerVersionSendsTheAppToTheUpdateScreen() throws Exception {
        BankState bank = BankState.withDemoCustomers();
        // The test relies on 150 being newer than the running app's version for both the latest
        // and the lowest supported version.
        bank.latestVersion = 150;
        bank.minSupportedVersion = 150;
        bank.latestVersionChanges.add(new String[]{"Нове", "Швидший вхід"});
        try (BankServer server = new BankServer(bank)) {
            AppRunner app = runWith(server);
            assertEquals("com.ixrerex.app.ui.update.UpdateActivityKt", app.current.getClass().getName());
        }
    }

    @Test
    public void overallMaintenanceSendsTheAppToTheMaintenanceScreen() throws Exception {
        BankState bank = BankState.withDemoCustomers();
        // Switching off the OVERALL section with a message must lead to a screen whose class name
        // ends in ReglamentActivity; only that ending is compared.
        bank.sections.get("OVERALL").working = false;
        bank.sections.get("OVERALL").message = "Технічні роботи до 06:00";
        try (BankServer server = new BankServer(bank)) {
            AppRunner app = runWith(server);
            assertTrue(app.current.getClass().getName(), app.current.getClass().getName().endsWith(".ReglamentActivity"));
        }
    }
}
