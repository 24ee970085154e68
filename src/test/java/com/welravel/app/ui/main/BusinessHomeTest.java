package com.welravel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.login.start.StartActivityKt;
import com.welravel.app.SignedInMsb;
import com.welravel.app.ui.autentificate.LoginActivityMsb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import auth.storage.RoomAuthStorage;
import bank.standin.BankServer;
import bank.standin.BankState;

/**
 * The business main screen of a signed-in user, opened as the login host opens it: the user and
 * the company (B2), the drawer's exit and switch to the retail app (B11).
 */
@RunWith(AppTestRunner.class)
public class BusinessHomeTest {

    private static Activity signedInMain(BankServer server) throws Exception {
        server.start();
        SignedInMsb.as(server, "demo_login1");
        Robolectric.buildActivity(LoginActivityMsb.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivityMsb.class)).setup();
        Activity main = SignedInMsb.next(MainActivityMsb.class);
        SignedIn.waitFor(() -> "Іван Франко".equals(((TextView) main.findViewById(R.id.user_name)).getText().toString()));
        return main;
    }

    private static String company(Activity main) {
        return ((TextView) main.findViewById(R.id.customerTv)).getText().toString();
    }

    @Test
    public void theFirstCompanyIsChosenAndThePickerChangesIt() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            Activity main = signedInMain(server);
            List<Integer> chosen = server.state.businessUsers.get("demo_login1").chosen;
            SignedIn.waitFor(() -> "ТОВ \"Каменяр\"".equals(company(main)) && chosen.equals(List.of(101)));

            main.findViewById(R.id.customerTv).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            RecyclerView list = picker.findViewById(R.id.customerList);
            SignedIn.waitFor(() -> list.getChildCount() == 2);
            assertEquals("ФОП Франко І. Я.", ((TextView) list.getChildAt(1)).getText().toString());
            list.getChildAt(1).performClick();
            SignedIn.waitFor(() -> "ФОП Франко І. Я.".equals(company(main)));
            assertEquals(List.of(102), chosen);
        }
    }

    @Test
    public void exitEndsTheSessionAndReturnsToTheLogin() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            Activity main = signedInMain(server);
            main.findViewById(R.id.exit).performClick();
            SignedInMsb.next(LoginActivityMsb.class);
            assertTrue(server.dispatcher.calls.toString(), server.dispatcher.calls.contains("POST /api/customer/logout"));
            assertEquals("", new RoomAuthStorage(RuntimeEnvironment.getApplication()).getToken());
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void goToUgbOpensTheRetailStart() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            Activity main = signedInMain(server);
            main.findViewById(R.id.go_to_ugb).performClick();
            SignedInMsb.next(StartActivityKt.class);
            assertTrue(main.isFinishing());
        }
    }
}
