package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.ui.transfer.TransferActivity;
import com.ixrerex.app.ui.transfer.otp.OtpFragment;
import com.ixrerex.app.ui.transfer.result.TransferResultFragment;
import com.ixrerex.app.ui.transfer.v.ConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import bank.standin.BankState;

/**
 * Card-to-card transfers (R30) against the stand-in bank: to another client's card by its number,
 * confirmed with the code the bank sent; the sender pays amount and fee, the recipient gets the
 * amount.
 */
@RunWith(AppTestRunner.class)
public class TransferJobsTest {

    private static Fragment top(TransferActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void moneySentToACardNumberArrivesAfterTheCode() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            BankState.Customer recipient = bank.state.customerByPhone("380679998877");
            BankState.Card recipientCard = bank.state.addCard(recipient, "5168000055556663", "1111", "UAH", 300.00);
            double before = bank.card("UAH").balance;

            TransferActivity activity = Robolectric.buildActivity(TransferActivity.class,
                    TransferActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
            Spinner from = activity.findViewById(R.id.output_card_spinner);
            waitFor("the cards", () -> from.getAdapter() != null && from.getSelectedItemPosition() == 0);
            ((EditText) activity.findViewById(R.id.input_credit_card)).setText("5168 0000 5555 6663");
            ((EditText) activity.findViewById(R.id.amount)).setText("100");
            activity.findViewById(R.id.next).performClick();

            waitFor("the code screen", () -> top(activity) instanceof OtpFragment);
            String paymentId = bank.state.payments.keySet().iterator().next();
            ((EditText) activity.findViewById(R.id.otp)).setText(bank.state.otp("payment:" + paymentId));
            activity.findViewById(R.id.confirm).performClick();

            waitFor("the confirmation", () -> top(activity) instanceof ConfirmFragment);
            activity.findViewById(R.id.confirm).performClick();

            waitFor("the result", () -> top(activity) instanceof TransferResultFragment);
            assertEquals(before - 105.0, bank.card("UAH").balance, 0.001);
            assertEquals(400.0, recipientCard.balance, 0.001);
        }
    }
}
