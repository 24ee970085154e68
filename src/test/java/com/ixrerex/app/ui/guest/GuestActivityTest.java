/*
 * Fills the guest card order form, with the maps library set to the phone kind that the helpers
 * prepare. The form must refuse to continue without a branch, then open the offices map for a
 * result. The test zooms onto a known branch, taps its pin at the middle of the map and picks it
 * from the banner. It then hands the offices screen's result back to the form, after which the
 * branch error must be hidden.
 */
package com.ixrerex.app.ui.guest;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.LatLng;
import com.ixrerex.app.ui.map.TerminalsActivityTest;
import com.ixrerex.app.ui.map.offices.OfficesForResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import bank.standin.BankServer;
import bank.standin.BankState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A guest fills the card order form: name, card, and the branch picked on the offices map. */
@RunWith(AppTestRunner.class)
public class GuestActivityTest {

    /**
     * Reads a TextView's text; the cast throws if the id names another kind of view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theFormAsksForABranchAndTakesTheOnePickedOnTheMap() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            TerminalsActivityTest.huaweiPhone();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestActivity.class);
            GuestActivity screen = Robolectric.buildActivity(GuestActivity.class, intent).setup().get();
            SignedIn.waitFor(() -> screen.findViewById(R.id.next) != null);
            SignedIn.tap(screen.findViewById(R.id.card_type_group));
            SignedIn.tapInDialog("Еко Кредитка");
            assertEquals("Еко Кредитка", text(screen, R.id.text_card_name));
            ((TextView) screen.findViewById(R.id.name)).setText("Олена Гість");

            // With name and card set but no branch chosen, next must reveal the branch error.
            SignedIn.tap(screen.findViewById(R.id.next));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.error_department).getVisibility());
            assertEquals("Оберіть відділення", text(screen, R.id.error_department));

            SignedIn.tap(screen.findViewById(R.id.department_group));
            Intent picker = SignedIn.waitForStart(OfficesForResultActivity.class);
            OfficesForResultActivity offices = Robolectric.buildActivity(OfficesForResultActivity.class, picker).setup().get();
            SupportMapFragment map = TerminalsActivityTest.map(offices, server, "GET /api/info/offices");
            TerminalsActivityTest.zoomIn(map, new LatLng(50.4477, 30.5233));
            SignedIn.waitFor(() -> SignedIn.texts(offices.findViewById(R.id.list_places)).contains("м. Київ, вул. Хрещатик, 10"));
            // the branch's pin, at the middle of the map, shows its banner; the banner's button picks it
            View surface = map.getView();
            long now = SystemClock.uptimeMillis();
            // The touch lands four pixels above the centre, where the pin of the zoomed-in point
            // is expected; down and up fifty milliseconds apart make a tap.
            surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, surface.getWidth() / 2f, surface.getHeight() / 2f - 4, 0));
            surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, surface.getWidth() / 2f, surface.getHeight() / 2f - 4, 0));
            assertEquals("м. Київ, вул. Хрещатик, 10", text(offices, R.id.address_banner));
            SignedIn.tap(offices.findViewById(R.id.choose_place_banner_bt));
            assertTrue(offices.isFinishing());
            // Robolectric does not pass results between activities by itself, so the picker's code
            // and intent are delivered to the form against the intent that started it.
            shadowOf(screen).receiveResult(picker, shadowOf(offices).getResultCode(), shadowOf(offices).getResultIntent());
            // The branch name is awaited, since the form may apply the result after this call
            // returns.
            SignedIn.waitFor(() -> text(screen, R.id.text_department_name).equals("м. Київ, вул. Хрещатик, 10"));
            assertEquals(View.INVISIBLE, screen.findViewById(R.id.error_department).getVisibility());

            // A second next with every field filled must leave the error hidden.
            SignedIn.tap(screen.findViewById(R.id.next));
            assertEquals(View.INVISIBLE, screen.findViewById(R.id.error_department).getVisibility());
        }
    }
}
