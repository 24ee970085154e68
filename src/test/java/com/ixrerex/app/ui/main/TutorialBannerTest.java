package com.ixrerex.app.ui.main;

import static com.ixrerex.app.home.SignedIn.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.main.tutorial.TutorialOneFragment;
import com.ixrerex.app.ui.payments.deposits.DepositsActivityKt;

import org.junit.Test;
import org.junit.runner.RunWith;

import bank.standin.BankServer;
import bank.standin.BankState;

/** The tutorial banner on the home screen (R52): "try" closes it and opens the deposits. */
@RunWith(AppTestRunner.class)
public class TutorialBannerTest {

    @Test
    public void tryingTheBannerClosesItAndOpensTheDeposits() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            SignedIn.as(server, "380501112233");
            MainActivity home = DrawerTest.openHome();
            home.showBanner();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment banner = home.getSupportFragmentManager().findFragmentById(R.id.coordinator_layout);
            assertTrue(banner instanceof TutorialOneFragment);

            tap(banner.getView().findViewById(R.id.try_btn));
            SignedIn.waitForStart(DepositsActivityKt.class);
            assertFalse(home.getSupportFragmentManager().findFragmentById(R.id.coordinator_layout) instanceof TutorialOneFragment);
        }
    }
}
