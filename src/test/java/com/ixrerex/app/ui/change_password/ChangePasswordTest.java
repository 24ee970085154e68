/*
 * Changes the password from the drawer's entry, step by step. A wrong current password must come
 * back as an error on the password field. The right one opens a dialog with the new password
 * fields, then a step with the SMS code field. The code is read from the bank's state under a key
 * built from the customer id. The screen finishing with the customer's stored password changed is
 * the pass condition.
 */
package com.ixrerex.app.ui.change_password;

import static com.ixrerex.app.home.SignedIn.tap;
import static com.ixrerex.app.home.SignedIn.tapInDialog;
import static com.ixrerex.app.home.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.main.DrawerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import bank.standin.BankServer;
import bank.standin.BankState;

/** Changing the password from the drawer: the current one, the new one twice, the SMS code sent as its step opens. */
@RunWith(AppTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void thePasswordIsChangedWithTheSmsCode() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            tap(DrawerTest.openHome().findViewById(R.id.change_pass));
            ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class,
                    SignedIn.waitForStart(ChangePasswordActivity.class)).setup().get();
            // a wrong current password is refused by the bank's answer
            ((EditText) screen.findViewById(R.id.password)).setText("Wrong-pass1");
            tap(screen.findViewById(R.id.next));
            // The error is awaited rather than checked at once, because the bank's answer may
            // arrive after the tap returns.
            waitFor(() -> ((TextInputLayout) screen.findViewById(R.id.password_input_layout)).getError() != null);
            ((EditText) screen.findViewById(R.id.password)).setText("Passw0rd!");
            tap(screen.findViewById(R.id.next));
            waitFor(() -> SignedIn.inDialog(screen.getString(R.string.change_password_new_title)) != null);
            // Every EditText in the open dialogs gets the same value, which fills the new password
            // and its repeat alike; this holds only while the dialog has no other fields.
            for (EditText field : newPasswordFields()) field.setText("N3wPassw0rd");
            tapInDialog(screen.getString(R.string.authorization_next));
            waitFor(() -> screen.findViewById(R.id.otp_change_pass) != null);
            // the code is sent as the step opens
            waitFor(() -> server.state.otp("password:" + customer.id) != null);
            ((EditText) screen.findViewById(R.id.otp_change_pass)).setText(server.state.otp("password:" + customer.id));
            tap(screen.findViewById(R.id.next));
            waitFor(screen::isFinishing);
            assertEquals("N3wPassw0rd", customer.password);
        }
    }

    /**
     * Gathers the edit fields of every dialog still showing, in view tree order; closed dialogs
     * are skipped so fields of earlier steps are not filled.
     */
    private static List<EditText> newPasswordFields() {
        List<EditText> fields = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            collect(dialog.getWindow().getDecorView(), fields);
        }
        return fields;
    }

    /**
     * Depth-first walk that adds the view when it is an EditText and then descends into its
     * children when it is a ViewGroup.
     */
    private static void collect(android.view.View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }
}
