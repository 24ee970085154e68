/*
 * Signs a customer in against the test's BankServer, opens the rating screen and drives its
 * dialogs as a user would: one star, a comment in the follow-up dialog, then the done button. The
 * server's stored rating record is then checked for the star count, the comment and the app
 * version code.
 */
package com.ixrerex.app.ui.rate;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;

import static org.junit.Assert.assertEquals;

/** A low rating asks for a comment, and both reach the bank under the rating it opened. */
@RunWith(AppTestRunner.class)
public class RateActivityTest {

    @Test
    public void aLowRatingIsSentWithTheCustomersComment() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            SignedIn.as(server, "380501112233");
            Robolectric.buildActivity(RateActivityKt.class).setup();
            SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);

            RatingBar stars = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RatingBar.class);
            // A single DPAD_RIGHT press is the only change made to the bar, and the rating
            // expected on the server is "1".
            stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            // The comment field lives in a second dialog that appears after the low rating, so the
            // test waits for an EditText before taking the latest dialog.
            SignedIn.waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) != null);
            Dialog feedback = ShadowDialog.getLatestDialog();
            find(feedback.getWindow().getDecorView(), EditText.class).setText("Додайте темну тему");
            feedback.findViewById(R.id.done_bt).performClick();

            // Takes the first stored rating and waits until a comment is added to that same map,
            // so the rating and its comment must end up in one record.
            Map<String, Object> rating = server.state.ratings.values().iterator().next();
            SignedIn.waitFor(() -> rating.containsKey("comment"));
            assertEquals("1", rating.get("rate"));
            assertEquals("Додайте темну тему", rating.get("comment"));
            assertEquals("143", rating.get("app_version_code"));
        }
    }

    /**
     * Depth-first search in pre-order that checks the root itself first. It returns the first view
     * of the type, or null when the tree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
