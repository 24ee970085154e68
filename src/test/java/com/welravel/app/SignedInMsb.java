package com.welravel.app;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.app.home.SignedIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import auth.storage.RoomAuthStorage;
import bank.standin.BankServer;
import bank.standin.BankState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The state the business app keeps once a user of the stand-in bank has passed the SMS code: the
 * token the bank issued, in the app's own token store.
 */
public final class SignedInMsb {

    private SignedInMsb() {
    }

    public static BankState.BusinessUser as(BankServer server, String login) {
        BankState.BusinessUser user = server.state.businessUsers.get(login);
        new RoomAuthStorage(RuntimeEnvironment.getApplication()).setToken(server.state.issueBusinessToken(user, "msb").access);
        return user;
    }

    /** The next screen the app started, started as the system would start it. */
    public static Activity next(Class<? extends Activity> expected) throws InterruptedException {
        Intent[] started = new Intent[1];
        SignedIn.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }
}
