/*
 * Runs the app's whole start once against a BankServer seeded with demo customers, and reports
 * what it reached instead of asserting on screens. The server sits in try-with-resources, so it
 * closes even when a step fails. AppRunner follows the launcher start until a screen settles. The
 * test then prints that screen's picture path and texts, the screens passed through and the server
 * calls seen.
 */
package com.ixrerex.app;

import bank.standin.BankServer;
import bank.standin.BankState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertNotNull;

/**
 * The start, as the README runs it (mvn -B test -Dtest=AppStart): the stand-in bank server on
 * loopback with bank.url pointing at it, then the app from its manifest (UApp, SplashActivity),
 * followed to the screen it settles on. The screen goes to target/start-screen.png and its texts
 * to the output.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            System.out.println("Bank stand-in: " + server.start());
            AppRunner app = new AppRunner();
            // The test fails if runFromLauncher gives null, before any picture is written or
            // app.current is read.
            assertNotNull(app.runFromLauncher(5000, 90000));
            File png = app.writePng(new File("target/start-screen.png"));
            System.out.println("Screens: " + String.join(" -> ", app.screens));
            System.out.println("Server calls: " + server.dispatcher.calls);
            System.out.println("Screen: " + app.current.getClass().getName() + ", picture: " + png.getPath());
            System.out.println("Texts on the screen:");
            for (String text : app.texts()) System.out.println("  " + text);
        }
    }
}
