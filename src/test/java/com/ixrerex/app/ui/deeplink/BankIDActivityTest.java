/*
 * Opens a BankID consent from a saved deep link. The bank is given a request under the link's
 * payload, and the link is saved where the QR scanner leaves it. Opening the home screen then
 * starts the consent screen. Accepting it must record the decision on the request map and clear
 * the saved link.
 */
package com.ixrerex.app.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.core.di.provider.RepositoryProvider;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.main.cards2.CardsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;
import bank.standin.HomeRoutes;

/** BankID consent: a service's request to identify the customer, opened from its deep link. */
@RunWith(AppTestRunner.class)
public class BankIDActivityTest {

    @Test
    public void aScannedBankIdRequestIsShownAndAccepted() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            String owner = CardsFragmentTest.signedIn(server).get(0).ownerId;
            String payload = "bankId=1&request=4711";
            Map<String, Object> request = new LinkedHashMap<>(Map.of("customer", owner,
                    "title", "Дія", "subtitle", "запитує ваші дані", "body", "ПІБ, дата народження, РНОКПП"));
            // The request is keyed by the exact payload string saved in the deep link below; the
            // two must match for the bank to find it.
            HomeRoutes.of(server.state).bankIdRequests.put(payload, request);
            // as the QR scanner leaves a scanned BankID link for the main screen
            RepositoryProvider.provideAuthHolder().saveDeepLink(
                    new DeepLinkData("https://bankid.vendor.example/idBank-web/index.html?", payload));

            CardsFragmentTest.open(server);
            BankIDActivityKt screen = Robolectric.buildActivity(BankIDActivityKt.class,
                    SignedIn.waitForStart(BankIDActivityKt.class)).setup().get();
            SignedIn.waitFor(() -> SignedIn.texts(screen.getWindow().getDecorView()).contains("запитує ваші дані"));
            SignedIn.tap(screen.findViewById(R.id.accept_bank_id_bt));

            SignedIn.waitFor(screen::isFinishing);
            // This is the same map registered above, so the bank's write of the decision is
            // visible here.
            assertEquals("ACCEPTED", request.get("decision"));
            assertNull(RepositoryProvider.provideAuthHolder().getDeepLink());
        }
    }
}
