package com.ixrerex.app.ui.login.auth;

import static com.ixrerex.app.home.SignedIn.find;
import static com.ixrerex.app.home.SignedIn.tap;
import static com.ixrerex.app.home.SignedIn.tapInDialog;
import static com.ixrerex.app.home.SignedIn.waitFor;
import static com.ixrerex.app.ui.login.auth.LoginTest.confirmPhone;
import static com.ixrerex.app.ui.login.auth.LoginTest.openLogin;
import static com.ixrerex.app.ui.login.auth.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import bank.standin.BankServer;
import bank.standin.BankState;

/** A client of the bank without an account signs up (by card number and PIN or NBU BankID), then sets a password of their own. */
@RunWith(AppTestRunner.class)
public class SignUpTest {

    @Test
    public void aClientSignsUpByCardNumberAndPinAndSetsAPassword() throws Exception {
        BankState bank = BankState.withDemoCustomers();
        bank.nbuRates.put("840", 41.257);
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
            // the card's PIN: a wrong one is refused with the bank's text
            waitFor(() -> auth.findViewById(R.id.pin_et_login) != null);
            type(auth, R.id.pin_et_login, "1357");
            tap(auth.findViewById(R.id.next_pin_login));
            waitFor(() -> SignedIn.inDialog("Залишилось спроб: 2") != null);
            assertNull(auth.findViewById(R.id.password_layout_set_password));
            type(auth, R.id.pin_et_login, "2468");
            tap(auth.findViewById(R.id.next_pin_login));
            waitFor(() -> auth.findViewById(R.id.password_layout_set_password) != null);
            // the password step shows the rates the start screen cached
            View setPassword = auth.findViewById(R.id.password_layout_set_password).getRootView();
            waitFor(() -> SignedIn.texts(setPassword).contains("USD 41.26"));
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
            WebView page = openBankIdPage(auth);
            String url = shadowOf(page).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://id.demo-bank.example/bankid/authorize?"));
            // the client identifies there and the page sends the app to its callback
            String signUp = Uri.parse(url).getQueryParameter("state");
            String code = bank.identifyByBankId(signUp, client);
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                    "https://signin.example/callback/client?code=" + code + "&state=" + signUp));
            waitFor(() -> auth.findViewById(R.id.password_layout_set_password) != null);
            assertEquals("REGISTERED", client.status);
        }
    }

    @Test
    public void aBankIdCodeTheBankRefusesEndsInItsRefusalOfTheSignUp() throws Exception {
        BankState bank = BankState.withDemoCustomers();
        BankState.Customer client = bank.addCustomer("380631234567", null, "REGISTER", "Марко Вовчок");
        try (BankServer server = new BankServer(bank)) {
            server.start();
            AuthActivityKt auth = openLogin();
            confirmPhone(server, auth, client.phone);
            WebView page = openBankIdPage(auth);
            // the page comes back with a code the bank never gave (the client was not identified)
            String signUp = Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("state");
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                    "https://signin.example/callback/client?code=000000&state=" + signUp);
            // the refusal shows on the BankID step, and no password is asked for
            waitFor(() -> SignedIn.inDialog("Спробуйте пізніше") != null);
            assertNull(auth.findViewById(R.id.password_layout_set_password));
            assertNull(client.password);
            assertEquals("REGISTER", client.status);
        }
    }

    /** BankID on the sign-up choice, the bank picked in the list: its BankID page, loaded. */
    private static WebView openBankIdPage(AuthActivityKt auth) throws Exception {
        chooseSignUp(auth, R.string.sign_up_bank_id);
        tapInDialog("Добре");
        View root = auth.getWindow().getDecorView();
        waitFor(() -> find(root, "Демо-банк") != null);
        tap(((View) find(root, "Демо-банк").getParent()).findViewById(R.id.bank_id_card_view));
        // the bank's BankID page opens at the address the bank gave
        waitFor(() -> auth.findViewById(R.id.bank_id_web_view) != null);
        WebView page = auth.findViewById(R.id.bank_id_web_view);
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        return page;
    }

    /** The sign-up choice after the SMS code: the way with this text, then next. */
    private static void chooseSignUp(AuthActivityKt auth, int way) throws Exception {
        View root = auth.getWindow().getDecorView();
        waitFor(() -> find(root, auth.getString(way)) != null);
        tap(find(root, auth.getString(way)));
        tap(auth.findViewById(R.id.next_sign_up_bt));
    }
}
