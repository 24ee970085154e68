package com.ixrerex.app.ui.guest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.ui.map.offices.OfficesForResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import bank.standin.BankServer;
import bank.standin.BankState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** R29: a guest fills the card order form: name, card, and the branch picked on the offices map. */
@RunWith(AppTestRunner.class)
public class GuestActivityTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theFormAsksForABranchAndTakesTheOnePickedOnTheMap() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestActivity.class);
            GuestActivity screen = Robolectric.buildActivity(GuestActivity.class, intent).setup().get();
            SignedIn.waitFor(() -> screen.findViewById(R.id.next) != null);
            SignedIn.tap(screen.findViewById(R.id.card_type_group));
            SignedIn.tapInDialog("Еко Кредитка");
            assertEquals("Еко Кредитка", text(screen, R.id.text_card_name));
            ((TextView) screen.findViewById(R.id.name)).setText("Олена Гість");

            SignedIn.tap(screen.findViewById(R.id.next));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.error_department).getVisibility());
            assertEquals("Оберіть відділення", text(screen, R.id.error_department));

            SignedIn.tap(screen.findViewById(R.id.department_group));
            Intent picker = SignedIn.waitForStart(OfficesForResultActivity.class);
            Place branch = new Place("ref-1", "Відділення №1", "вул. Хрещатик, 1", "0800", 1, 50.45, 30.52, 0);
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("serializable_data", branch));
            SignedIn.waitFor(() -> text(screen, R.id.text_department_name).equals("вул. Хрещатик, 1"));
            assertEquals(View.INVISIBLE, screen.findViewById(R.id.error_department).getVisibility());

            SignedIn.tap(screen.findViewById(R.id.next));
            assertEquals(View.INVISIBLE, screen.findViewById(R.id.error_department).getVisibility());
        }
    }
}
