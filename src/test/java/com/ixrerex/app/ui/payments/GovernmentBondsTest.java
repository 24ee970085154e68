/*
 * Taps "my briefcase" and captures the next activity the app starts, checking that it is the bonds
 * web page and that it carries a token obtained from the additional-token request.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.payments.ovdp.OvdpListHostActivity;
import com.ixrerex.app.ui.payments.ovdp.OvdpWebViewActivityKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixrerex.app.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Government bonds against the stand-in bank, from the payments tab: "my briefcase" fetches
 * an additional token and opens the bonds web page with it.
 */
@RunWith(AppTestRunner.class)
public class GovernmentBondsTest {

    @Test
    public void myBriefcaseOpensTheWebPageWithAFreshToken() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            OvdpListHostActivity activity = bank.openTile("Цінні папери", OvdpListHostActivity.class);
            waitFor("the bonds menu", () -> activity.findViewById(R.id.my_briefcase_bt) != null);
            activity.findViewById(R.id.my_briefcase_bt).performClick();

            // A one-element array, so the lambda can hand back the intent it finds; a local
            // variable could not be assigned inside the lambda.
            Intent[] next = new Intent[1];
            // getNextStartedActivity removes the intent it returns, so the intent is kept in the
            // same call that tests it for null.
            waitFor("the web page", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(OvdpWebViewActivityKt.class.getName(), next[0].getComponent().getClassName());
            assertTrue(bank.server.dispatcher.calls.contains("GET /api/v2/additional/token"));
            String token = next[0].getStringExtra("baby_token");
            // The failure message is the token itself, so a failure shows what arrived; it must be
            // exactly 32 lowercase hex characters.
            assertTrue(String.valueOf(token), token != null && token.matches("[0-9a-f]{32}"));
        }
    }
}
