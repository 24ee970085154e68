/*
 * Drives the push handler from start to end. A bank server with demo customers is started and a
 * customer signs in. The bank builds a push for that customer, and a service created by
 * Robolectric receives it as a remote message's data. The test polls the notification manager
 * until something is posted. It then checks that the bank marked the same push as confirmed and
 * that the first notification shows the title and text the bank sent.
 */
package com.ixrerex.app.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A push that reaches a signed-in phone is confirmed to the bank and shown. */
@RunWith(AppTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aPushIsConfirmedToTheBankAndShown() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            // The map returned here is read again after delivery, so the confirmed flag checked
            // below has to be written by the server into this very map.
            Map<String, String> push = server.state.sendPush(customer, "Зарахування", "Надійшло 500.00 UAH");
            MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

            service.onMessageReceived(new RemoteMessage.Builder("bank@fcm.googleapis.com").setData(push).build());

            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            SignedIn.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
            assertEquals("true", push.get("confirmed"));
            List<Notification> shown = shadowOf(manager).getAllNotifications();
            assertEquals("Зарахування", shadowOf(shown.get(0)).getContentTitle().toString());
            assertEquals("Надійшло 500.00 UAH", shadowOf(shown.get(0)).getContentText().toString());
        }
    }
}
