package com.ixrerex.app.ui.map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.map.terminals.TerminalsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;

import java.util.List;

import bank.standin.BankServer;
import bank.standin.BankState;

/** The ATMs of the region the map shows, listed under it, from the stand-in bank. */
@RunWith(AppTestRunner.class)
public class TerminalsActivityTest {

    @Test
    public void theAtmsInTheVisibleRegionAreListed() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            // started from a screen, as the app starts it
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            TerminalsActivity.launch(host);
            TerminalsActivity activity = Robolectric.buildActivity(TerminalsActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            // the map reports the corners of what it shows as it settles: central Kyiv here
            activity.onViewportChanged(new LatLng(50.40, 30.60), new LatLng(50.50, 30.40), 13f);
            SignedIn.waitFor(() -> SignedIn.texts(activity.getWindow().getDecorView()).contains("м. Київ, просп. Перемоги, 20"));
            List<String> texts = SignedIn.texts(activity.getWindow().getDecorView());
            assertTrue(texts.contains("м. Київ, вул. Хрещатик, 10"));
            assertFalse(texts.contains("м. Львів, вул. Городоцька, 15"));
            assertTrue(server.dispatcher.calls.contains("GET /api/info/atm"));
        }
    }
}
