/*
 * Opens the receipt request form directly, switches it to a custom period, sets both ends through
 * the date dialogs, and checks each field's label, day and year.
 */
package com.welravel.app.ui.recept;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.ixrerex.app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.config.main.R;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The receipt request form (no screen of the tree starts it; the manifest declares it). */
@RunWith(AppTestRunner.class)
public class ReceptSendActivityMsbTest {

    @Test
    public void theDatesPickedForTheCustomPeriodShowInTheForm() {
        ReceptSendActivityMsb form = Robolectric.buildActivity(ReceptSendActivityMsb.class).setup().get();
        form.findViewById(R.id.custom_period).performClick();
        TextView from = form.findViewById(R.id.date_from);
        TextView to = form.findViewById(R.id.date_to);

        from.performClick();
        // DatePickerDialog months start at 0, so 10 is November and 11 is December; the assertions
        // leave the month text open.
        pick(2026, 10, 5);
        to.performClick();
        pick(2026, 11, 14);

        assertTrue(from.getText().toString(), from.getText().toString().matches("Від 05/\\S+/2026"));
        assertTrue(to.getText().toString(), to.getText().toString().matches("До 14/\\S+/2026"));
    }

    private static void pick(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are delivered through a handler message, so the main looper is
        // idled to let the date listener run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
