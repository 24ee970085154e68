package com.ixrerex.app.ui.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.ui.payments.payment2.FlutterActivityCachedEngine;
import com.ixrerex.app.ui.payments.payment2.PaymentEngines;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The payments menu (R36), opened as MainActivity.openPayments opens it, with the reglament list
 * under "ReglamentActivity": a section under maintenance has no tile, a working one keeps it; the
 * "Payments 2.0" tile (R43) starts the module with the token the bank issued.
 */
@RunWith(AppTestRunner.class)
public class PaymentsMenuTest {

    /** The menu as MainActivity.openPayments opens it, laid out. */
    private static RecyclerView open(ArrayList<ReglamentItem> reglaments) {
        Intent intent = PaymentsActivityKt.Companion.newIntent(RuntimeEnvironment.getApplication());
        Bundle args = new Bundle();
        args.putParcelableArrayList("ReglamentActivity", reglaments);
        intent.putExtras(args);
        PaymentsActivityKt activity = Robolectric.buildActivity(PaymentsActivityKt.class, intent).setup().get();
        RecyclerView menu = activity.findViewById(R.id.tab_recycler);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        return menu;
    }

    @Test
    public void aSectionUnderMaintenanceHasNoTile() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            ArrayList<ReglamentItem> reglaments = new ArrayList<>(Arrays.asList(
                    new ReglamentItem("2026-12-15", "Технічні роботи", "FINES", false),
                    new ReglamentItem("2026-12-15", "", "UTILITYPAY", true)));
            RecyclerView menu = open(reglaments);
            assertEquals(Arrays.asList("Комунальні", "Платежі по Україні", "Кредити", "Зняття Forex", "Депозити",
                    "Платежі 2.0", "Перекази за\nномером телефону", "SWIFT перекази", "Цінні папери"),
                    SignedIn.texts(menu));
        }
    }

    @Test
    public void paymentsTwoStartsTheModuleWithTheBanksToken() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            RecyclerView menu = open(new ArrayList<>(Arrays.asList(new ReglamentItem("2026-12-15", "", "UTILITYPAYNEW", true))));
            for (int i = 0; i < menu.getChildCount(); i++) {
                if (SignedIn.texts(menu.getChildAt(i)).contains("Платежі 2.0")) menu.getChildAt(i).performClick();
            }
            SignedIn.waitForStart(FlutterActivityCachedEngine.class);
            SignedInBank.waitFor("the token", () -> PaymentEngines.EngineWarmer.INSTANCE.getSettings() != null);
            assertTrue(bank.server.dispatcher.calls.contains("POST /api/v2/flutter/token"));
            assertNotNull(PaymentEngines.EngineWarmer.INSTANCE.getSettings().getToken());
        }
    }
}
