/*
 * Builds the root block screen and checks that it is still open two seconds before its delay ends,
 * then waits until it finishes on its own.
 */
package com.ixrerex.app.ui.login;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.login.root.RootActivityKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;

/** On a rooted device the app shows its block screen and closes itself after ten seconds. */
@RunWith(AppTestRunner.class)
public class RootActivityTest {

    @Test
    public void theBlockScreenClosesTheAppAfterItsDelay() throws Exception {
        RootActivityKt block = Robolectric.buildActivity(RootActivityKt.class).setup().get();
        // Sleeping to two seconds short of the delay leaves room for the check before the screen
        // closes itself.
        Thread.sleep(RootActivityKt.SPLASH_DELAY_MS - 2000);
        assertFalse(block.isFinishing());
        SignedIn.waitFor(block::isFinishing);
    }
}
