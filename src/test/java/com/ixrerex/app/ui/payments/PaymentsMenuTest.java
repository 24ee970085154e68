package com.ixrerex.app.ui.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.payments.payment2.FlutterActivityCachedEngine;
import com.ixrerex.app.ui.payments.payment2.PaymentEngines;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

/**
 * The payments menu (R36), opened from the home screen's payments tab with the reglament list the
 * bank gave the home screen: a section under maintenance has no tile, a working one keeps it; the
 * "Payments 2.0" tile (R43) starts the module with the token the bank issued.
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

    @Test
    public void paymentsTwoStartsTheModuleWithTheBanksToken() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            SignedInBank.tapTile(bank.openPayments(), "Платежі 2.0");
            SignedIn.waitForStart(FlutterActivityCachedEngine.class);
            SignedInBank.waitFor("the token", () -> PaymentEngines.EngineWarmer.INSTANCE.getSettings() != null);
            assertTrue(bank.server.dispatcher.calls.contains("POST /api/v2/flutter/token"));
            assertNotNull(PaymentEngines.EngineWarmer.INSTANCE.getSettings().getToken());
        }
    }
}
