package com.ixrerex.app.ui.login.auth;

import static com.ixrerex.app.home.SignedIn.tap;
import static com.ixrerex.app.home.SignedIn.tapInDialog;
import static com.ixrerex.app.home.SignedIn.waitFor;
import static com.ixrerex.app.ui.login.auth.LoginTest.confirmPhone;
import static com.ixrerex.app.ui.login.auth.LoginTest.openLogin;
import static com.ixrerex.app.ui.login.auth.LoginTest.type;
import static org.junit.Assert.assertEquals;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import bank.standin.BankServer;
import bank.standin.BankState;

/** A client of the bank without an account signs up: card number, then a password of their own. */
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
}
