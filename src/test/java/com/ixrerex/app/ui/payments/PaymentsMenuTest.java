/*
 * Switches off one section in the bank's state before opening the payments menu. It then reads the
 * tile labels and uses the bottom bar to check that the menu hides that section and hands other
 * tabs back to the home screen as an activity result.
 */
package com.ixrerex.app.ui.payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

/**
 * The payments menu, opened from the home screen's payments tab with the reglament list the
 * bank gave the home screen: a section under maintenance has no tile, a working one keeps it; its
 * bottom bar hands the other tabs back to the home screen.
 */
@RunWith(AppTestRunner.class)
public class PaymentsMenuTest {

    @Test
    public void aSectionUnderMaintenanceHasNoTileAndTheOtherTabsGoHome() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // FINES is turned off with a message; its tile must then be missing while every other
            // tile stays, in order.
            bank.state.sections.get("FINES").working = false;
            bank.state.sections.get("FINES").message = "Технічні роботи";
            PaymentsActivityKt menu = bank.openPayments();
            RecyclerView tiles = SignedInBank.tiles(menu);
            // The full list is compared in order, so a fines tile that is still there or any other
            // change to the tiles both fail.
            assertEquals(Arrays.asList("Комунальні", "Платежі по Україні", "Кредити", "Зняття Forex", "Депозити",
                    "Платежі 2.0", "Перекази за\nномером телефону", "SWIFT перекази", "Цінні папери"),
                    SignedIn.texts(tiles));
            // the bottom bar shows its own tab; another tab is handed back to the home screen (13: exchange)
            assertEquals(R.id.payments_tab, ((BottomNavigationView) menu.findViewById(R.id.bottom_navigation)).getSelectedItemId());
            // Tapping another tab does not open it here; the menu sets a result for the home
            // screen to act on.
            SignedIn.tap(menu.findViewById(R.id.exchange_tab));
            assertEquals(13, shadowOf(menu).getResultIntent().getIntExtra(BaseActivity.RESULT_KEY, 0));
        }
    }
}
