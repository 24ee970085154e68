/*
 * Opens the contacts screen without signing in and waits for the chat-bot buttons the bank enables
 * to become visible. It then checks which buttons are shown and that tapping one starts an
 * activity whose data is the bot's chat address.
 */
package com.ixrerex.app.ui.contacts;

import android.content.Intent;
import android.view.View;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import bank.standin.BankServer;
import bank.standin.BankState;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The contacts screen shows the chat-bots the bank enables and opens the one tapped. */
@RunWith(AppTestRunner.class)
public class ContactsActivityTest {

    @Test
    public void theEnabledChatBotsAreShownAndOpenTheirChat() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
            View telegram = contacts.findViewById(R.id.call_button);
            // The button's visibility depends on the bank's answer, so it is awaited before the
            // other checks.
            SignedIn.waitFor(() -> telegram.getVisibility() == View.VISIBLE);

            assertEquals(View.GONE, contacts.findViewById(R.id.back_button).getVisibility());
            assertEquals(View.VISIBLE, contacts.findViewById(R.id.more_button).getVisibility());
            telegram.performClick();
            // The click is observed only as the next started intent, read from the screen's
            // shadow.
            Intent chat = shadowOf(contacts).getNextStartedActivity();
            assertEquals("https://web.telegram.org/#/im?p=@bank_bot", chat.getDataString());
        }
    }
}
