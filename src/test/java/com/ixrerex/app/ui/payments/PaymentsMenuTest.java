package com.ixrerex.app.ui.payments;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

/**
 * The payments menu (R36), opened from the home screen's payments tab with the reglament list the
 * bank gave the home screen: a section under maintenance has no tile, a working one keeps it.
 */
@RunWith(AppTestRunner.class)
public class PaymentsMenuTest {

    @Test
    public void aSectionUnderMaintenanceHasNoTile() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            bank.state.sections.get("FINES").working = false;
            bank.state.sections.get("FINES").message = "Технічні роботи";
            RecyclerView tiles = SignedInBank.tiles(bank.openPayments());
            assertEquals(Arrays.asList("Комунальні", "Платежі по Україні", "Кредити", "Зняття Forex", "Депозити",
                    "Платежі 2.0", "Перекази за\nномером телефону", "SWIFT перекази", "Цінні папери"),
                    SignedIn.texts(tiles));
        }
    }
}
