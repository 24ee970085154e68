/*
 * Opens the maintenance screen with a ReglamentItem in its starting intent and reads its title,
 * body and footer text views. The tests cover a server message with its time window, the fallback
 * text when the message is null, and the button that finishes the activity. It runs under the
 * plain Robolectric runner with a bare Application, not the app's own test runner.
 */
package com.ixrerex.app.ui.reglament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ixrerex.app.R;
import com.ixrerex.app.model.ReglamentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReglamentActivityTest {

    private ReglamentActivity open(ReglamentItem item) {
        // The cast picks the Serializable overload of putExtra. ReglamentItem must implement
        // Serializable, or the cast fails at runtime.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReglamentActivity.class)
                .putExtra(ReglamentActivity.ITEM_KEY, (java.io.Serializable) item);
        ActivityController<ReglamentActivity> controller = Robolectric.buildActivity(ReglamentActivity.class, intent);
        // setup takes the activity through create, start and resume, so its views are filled
        // before the test reads them.
        return controller.setup().get();
    }

    private static String text(ReglamentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersMaintenanceMessageAndDate() {
        ReglamentActivity activity = open(new ReglamentItem("14.12.2026 02:00-04:00",
                "Оновлюємо системи банку", "OVERALL", false));
        assertEquals("Технічні роботи", text(activity, R.id.title_text));
        assertEquals("Оновлюємо системи банку", text(activity, R.id.body_text));
        assertEquals("14.12.2026 02:00-04:00", text(activity, R.id.footer_text));
    }

    @Test
    public void withoutAMessageSaysTheServiceIsUnavailable() {
        // With a null message the body shows a fixed unavailability text instead of staying empty.
        ReglamentActivity activity = open(new ReglamentItem(null, null, "OVERALL", false));
        assertEquals("Сервіс тимчасово недоступний. Спробуйте пізніше", text(activity, R.id.body_text));
    }

    @Test
    public void theButtonClosesTheApp() {
        ReglamentActivity activity = open(new ReglamentItem("", "Оновлюємо системи банку", "OVERALL", false));
        activity.findViewById(R.id.agree_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
