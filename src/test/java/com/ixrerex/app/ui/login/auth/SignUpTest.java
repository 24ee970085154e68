package com.ixrerex.app.ui.login.auth;

import static com.ixrerex.app.home.SignedIn.find;
import static com.ixrerex.app.home.SignedIn.tap;
import static com.ixrerex.app.home.SignedIn.tapInDialog;
import static com.ixrerex.app.home.SignedIn.waitFor;
import static com.ixrerex.app.ui.login.auth.LoginTest.confirmPhone;
import static com.ixrerex.app.ui.login.auth.LoginTest.openLogin;
import static com.ixrerex.app.ui.login.auth.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import bank.standin.BankServer;
import bank.standin.BankState;

/** A client of the bank without an account signs up (by card number or NBU BankID), then sets a password of their own. */
@RunWith(AppTestRunner.class)
public class SignUpTest {

    @Test
    public void aClientSignsUpByCardNumberAndSetsAPassword() throws Exception {
        BankState bank = BankState.withDemoCustomers();
        BankState.Customer client = bank.addCustomer("380631234567", null, "REGISTER", "Марко Вовчок");
        bank.addCard(client, "4149000077778888", "2468", "UAH", 100.00);
        try (BankServer server = new BankServer(bank)) {
            server.start();
            AuthActivityKt auth = openLogin();
            confirmPhone(server, auth, client.phone);
            chooseSignUp(auth, R.string.sign_up_card);
            waitFor(() -> auth.findViewById(R.id.card_number_et_login) != null);
            type(auth, R.id.card_number_et_login, "4149000077778888");
            tap(auth.findViewById(R.id.next_pan_login));
            waitFor(() -> auth.findViewById(R.id.password_layout_set_password) != null);
            type(auth, R.id.password_layout_set_password, "Vovchok-1861");
            type(auth, R.id.password_confirmation_set_password, "Vovchok-1861");
            waitFor(() -> auth.findViewById(R.id.next_set_password).isEnabled());
            tap(auth.findViewById(R.id.next_set_password));
            tapInDialog(auth.getString(R.string.authorization_next));
            // the new account logs in with its password next
            waitFor(() -> auth.findViewById(R.id.check_password) != null);
            assertEquals("Vovchok-1861", client.password);
            assertEquals("ACTIVE", client.status);
        }
    }

    @Test
    public void aClientSignsUpThroughBankIdAtTheirBank() throws Exception {
        BankState bank = BankState.withDemoCustomers();
        BankState.Customer client = bank.addCustomer("380631234567", null, "REGISTER", "Марко Вовчок");
        try (BankServer server = new BankServer(bank)) {
            server.start();
            AuthActivityKt auth = openLogin();
            confirmPhone(server, auth, client.phone);
            chooseSignUp(auth, R.string.sign_up_bank_id);
            tapInDialog("Добре");
            View root = auth.getWindow().getDecorView();
            waitFor(() -> find(root, "Демо-банк") != null);
            tap(((View) find(root, "Демо-банк").getParent()).findViewById(R.id.bank_id_card_view));
            // the bank's BankID page opens at the address the bank gave
            waitFor(() -> auth.findViewById(R.id.bank_id_web_view) != null);
            WebView page = auth.findViewById(R.id.bank_id_web_view);
            String url = shadowOf(page).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://id.demo-bank.example/bankid/authorize?"));
            shadowOf(page).performSuccessfulPageLoadClientCallbacks();
            // the client identifies there and the page sends the app to its callback
            String signUp = Uri.parse(url).getQueryParameter("state");
            String code = bank.identifyByBankId(signUp, client);
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                    "https://signin.example/callback/client?code=" + code + "&state=" + signUp));
            waitFor(() -> auth.findViewById(R.id.password_layout_set_password) != null);
            assertEquals("REGISTERED", client.status);
        }
    }

    /** The sign-up choice after the SMS code: the way with this text, then next. */
    private static void chooseSignUp(AuthActivityKt auth, int way) throws Exception {
        View root = auth.getWindow().getDecorView();
        waitFor(() -> find(root, auth.getString(way)) != null);
        tap(find(root, auth.getString(way)));
        tap(auth.findViewById(R.id.next_sign_up_bt));
    }
}
