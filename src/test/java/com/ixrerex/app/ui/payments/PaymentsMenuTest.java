package com.ixrerex.app.ui.payments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.model.ReglamentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The payments menu (R36), opened as MainActivity.openPayments opens it, with the reglament list
 * under "ReglamentActivity": a section under maintenance has no tile, a working one keeps it.
 */
@RunWith(AppTestRunner.class)
public class PaymentsMenuTest {

    @Test
    public void aSectionUnderMaintenanceHasNoTile() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            ArrayList<ReglamentItem> reglaments = new ArrayList<>(Arrays.asList(
                    new ReglamentItem("2026-12-15", "Технічні роботи", "FINES", false),
                    new ReglamentItem("2026-12-15", "", "UTILITYPAY", true)));
            Intent intent = PaymentsActivityKt.Companion.newIntent(RuntimeEnvironment.getApplication());
            Bundle args = new Bundle();
            args.putParcelableArrayList("ReglamentActivity", reglaments);
            intent.putExtras(args);
            PaymentsActivityKt activity = Robolectric.buildActivity(PaymentsActivityKt.class, intent).setup().get();

            RecyclerView menu = activity.findViewById(R.id.tab_recycler);
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            menu.layout(0, 0, 1080, menu.getMeasuredHeight());
            assertEquals(Arrays.asList("Комунальні", "Платежі по Україні", "Кредити", "Зняття Forex", "Депозити",
                    "Платежі 2.0", "Перекази за\nномером телефону", "SWIFT перекази", "Цінні папери"),
                    SignedIn.texts(menu));
        }
    }
}
