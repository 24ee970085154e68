/*
 * Walks the statement tab against a BankServer seeded with demo customers: the period chooser is
 * opened from the history list, given an account and a period, and its result is passed back to
 * the main screen by hand. Tapping a history row must then POST the export, save a file that
 * starts with the PDF signature, and start a screen whose share button sends that file as a
 * content URI to a viewer registered in the package manager.
 */
package com.welravel.app.ui.main.statement_period;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.welravel.app.ui.main.BusinessHomeTest;
import com.welravel.app.ui.main.MainActivityMsb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

import bank.standin.BankServer;
import bank.standin.BankState;

/** The statement tab: accounts and period chosen, balances by day, one account's PDF saved, shown and shared. */
@RunWith(AppTestRunner.class)
public class StatementPdfTest {

    @Test
    public void theChosenAccountsBalancesAreListedAndATappedRowsPdfIsSavedShownAndShared() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            MainActivityMsb main = BusinessHomeTest.signedIn(server);
            ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_statement);
            SignedIn.waitFor(() -> true);
            RecyclerView history = main.findViewById(R.id.list_statement);
            // Row 0 of the statement list is what starts the chooser; the intent it starts is read
            // from main right after.
            history.findViewHolderForAdapterPosition(0).itemView.performClick();

            // accounts, then the period (today, days without turnover too)
            Intent choose = shadowOf(main).getNextStartedActivity();
            // Robolectric does not run a started activity by itself, so the chooser is built from
            // the captured intent, and setup() takes it through create, start and resume.
            StatementPeriodActivityMsb period = Robolectric.buildActivity(StatementPeriodActivityMsb.class, choose).setup().get();
            RecyclerView accounts = period.findViewById(R.id.accountsList);
            SignedIn.waitFor(() -> accounts.getAdapter().getItemCount() > 0);
            // Position 1 is the second account; findViewHolderForAdapterPosition gives null if
            // that row is not laid out, so the list must hold at least two accounts.
            accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
            period.findViewById(R.id.next_bt).performClick();
            SignedIn.waitFor(() -> true);
            ((CheckBox) period.findViewById(R.id.showZeroOperationCheckBox)).setChecked(true);
            period.findViewById(R.id.next_bt).performClick();
            assertTrue(period.isFinishing());
            // Robolectric does not deliver an activity result by itself, so the chooser's code and
            // data are handed to main as the answer to the intent it was started with.
            shadowOf(main).receiveResult(choose, shadowOf(period).getResultCode(), shadowOf(period).getResultIntent());

            SignedIn.waitFor(() -> history.getAdapter().getItemCount() == 2);
            // texts() counts strings, not rows: the list holds two rows, and index 2 is the third
            // string collected, which must start with the chosen account number.
            assertTrue(SignedIn.texts(history).get(2).startsWith("26000000012346"));

            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            history.findViewHolderForAdapterPosition(1).itemView.performClick();
            // peek leaves the intent queued, so the getNextStartedActivity call below still
            // returns it.
            SignedIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertTrue(server.dispatcher.calls.contains("POST /api/v1/account-balance-history/export"));
            Intent shown = shadowOf(main).getNextStartedActivity();
            File pdf = new File(shown.getStringExtra("serializable_data"));
            // ISO-8859-1 maps every byte to one char, so the first four bytes compare directly
            // with the %PDF signature.
            assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));

            // shared with the PDF viewer the phone holds
            StatementPdfActivityMsb screen = Robolectric.buildActivity(StatementPdfActivityMsb.class, shown).setup().get();
            ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.Viewer");
            shadowOf(screen.getPackageManager()).addActivityIfNotPresent(viewer);
            IntentFilter pdfs = new IntentFilter(Intent.ACTION_VIEW);
            pdfs.addDataType("application/pdf");
            pdfs.addDataScheme("content");
            // Implicit intents passed to startActivity match only filters with CATEGORY_DEFAULT,
            // so without it the viewer would not resolve the share intent.
            pdfs.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(screen.getPackageManager()).addIntentFilterForActivity(viewer, pdfs);
            screen.findViewById(R.id.share_bt).performClick();
            Intent shared = shadowOf(screen).getNextStartedActivity();
            assertEquals("application/pdf", shared.getType());
            assertEquals("com.ixrerex.app.provider", shared.getData().getAuthority());
        }
    }
}
