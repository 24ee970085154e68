/*
 * Chooses the credit card in the home screen's card order and follows it into the lender's web
 * form. The form's first loaded URL must carry the signed-in customer's phone and a token. The
 * test then feeds the page's success address to the WebView client, which must finish the form
 * with an OK result. That result is passed back to the card order, which must finish too.
 */
package com.ixrerex.app.ui.guest;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.card_order.CardOrderActivityKt;
import com.ixrerex.app.ui.card_order.CardOrderActivityTest;
import com.ixrerex.app.ui.guest.orderCredit.OrderCreditActivityKt;
import com.ixrerex.app.ui.main.cards2.CardsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import bank.standin.BankServer;
import bank.standin.BankState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The credit card chosen in the home screen's card order opens the lender's form with the
 * bank's token; its success page closes the form and the card order.
 */
@RunWith(AppTestRunner.class)
public class OrderCreditActivityTest {

    @Test
    public void theCreditCardOfTheCardOrderOpensTheFormWithTheBanksToken() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            SignedIn.as(server, "380501112233");
            CardOrderActivityKt order = CardOrderActivityTest.open(CardsFragmentTest.open(server));
            CardOrderActivityTest.choose(order, "Еко Кредитка");
            Intent form = SignedIn.waitForStart(OrderCreditActivityKt.class);
            OrderCreditActivityKt screen = Robolectric.buildActivity(OrderCreditActivityKt.class, form).setup().get();
            WebView web = screen.findViewById(R.id.webview_order);
            SignedIn.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);

            String url = shadowOf(web).getLastLoadedUrl();
            // The token is matched as one or more word characters, so its value is free while the
            // path must be the customer's phone.
            assertTrue(url, url.matches("https://credit\\.lender\\.example/380501112233\\?credit_card_token=\\w+"));
            // Calling the client directly replaces a real navigation; the success fragment added
            // to the loaded URL is what makes it close the form.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "#q=success");
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals(102, shadowOf(screen).getResultIntent().getIntExtra(BaseActivity.RESULT_KEY, 0));
            shadowOf(order).receiveResult(form, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            assertTrue(order.isFinishing());
        }
    }
}
