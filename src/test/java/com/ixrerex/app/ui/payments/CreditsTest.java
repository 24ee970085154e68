/*
 * Drives loan journeys through CreditActivityKt, with SignedInBank set up so the demo customer
 * also holds a credit card. bankWithACreditCard keeps that card in a field so its balance can be
 * checked after repayment. openLoan opens the loans tile, waits for two loans, lays out the list
 * and taps a row's button. Repaying the credit card starts TransferActivity; the test builds it
 * from the started intent, confirms, and checks both balances.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.ui.payments.credit.CreditActivityKt;
import com.ixrerex.app.ui.transfer.TransferActivity;
import com.ixrerex.app.ui.transfer.v.ConfirmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import com.ixrerex.app.AppTestRunner;

import bank.standin.BankState;

/**
 * Loans against the stand-in bank, from the payments tab, for a customer holding a credit
 * card: the list of the customer's loans is shown; a mortgage's details with its repayment amount;
 * the credit card's repayment goes from the hryvnia card to the credit card as a transfer between
 * own cards, on to its confirmation with no code and no complaint about the cards.
 */
@RunWith(AppTestRunner.class)
public class CreditsTest {

    /**
     * Set by the state callback when the bank is built, and null before bankWithACreditCard runs.
     */
    private BankState.Card creditCard;

    private SignedInBank bankWithACreditCard() throws Exception {
        // The callback gives the demo customer a card with a balance of -6200, marked as a credit
        // product with a credit of 30000.
        return new SignedInBank(state -> {
            creditCard = state.addCard(state.customerByPhone("380501112233"), "5355000077778888", "2468", "UAH", -6200.0);
            creditCard.productType = "CREDIT";
            creditCard.product = "Кредитна";
            creditCard.credit = 30000.0;
        });
    }

    /** The loans from the payments tab: the button of the loan in this row tapped. */
    private static CreditActivityKt openLoan(SignedInBank bank, int row) throws Exception {
        CreditActivityKt activity = bank.openTile("Кредити", CreditActivityKt.class);
        waitFor("the loans", () -> {
            RecyclerView list = activity.findViewById(R.id.credit_list);
            // Exactly 2 loans: the mortgage at row 0 and the credit card at row 1, as the tests
            // use them.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = activity.findViewById(R.id.credit_list);
        assertTrue("the loans are shown", list.isShown());
        // Measured and laid out so the row holders exist before a row's button is tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Taps the row's done button, not the row itself.
        SignedIn.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.done));
        return activity;
    }

    @Test
    public void theLoanListOpensAMortgagesDetails() throws Exception {
        try (SignedInBank bank = bankWithACreditCard()) {
            CreditActivityKt activity = openLoan(bank, 0);
            waitFor("the mortgage's details", () -> activity.findViewById(R.id.contract_number_credit_tv) != null);
            assertEquals("ІП-2024/117", ((TextView) activity.findViewById(R.id.contract_number_credit_tv)).getText().toString());
            // The amount is shown as the text of a double, so 4200 appears as "4200.0".
            assertEquals("4200.0", ((TextView) activity.findViewById(R.id.payment_amount_credit_et)).getText().toString());
        }
    }

    @Test
    public void theCreditCardIsRepaidFromTheHryvniaCard() throws Exception {
        try (SignedInBank bank = bankWithACreditCard()) {
            double before = bank.card("UAH").balance;
            CreditActivityKt activity = openLoan(bank, 1);
            waitFor("the hryvnia cards", () -> activity.findViewById(R.id.from_card_spinner) != null
                    && ((Spinner) activity.findViewById(R.id.from_card_spinner)).getAdapter() != null);
            Spinner cards = activity.findViewById(R.id.from_card_spinner);
            // Picks the hryvnia card by uid, so the choice does not rely on the spinner's order.
            for (int i = 0; i < cards.getCount(); i++) {
                if (((UserCard) cards.getItemAtPosition(i)).getUid().equals(bank.card("UAH").uid)) cards.setSelection(i);
            }
            ((EditText) activity.findViewById(R.id.payment_amount_credit_et)).setText("500");
            waitFor("the pay button", () -> activity.findViewById(R.id.button_pay).isEnabled());
            // an amount that is no number turns the button off
            ((EditText) activity.findViewById(R.id.payment_amount_credit_et)).setText("1,5");
            waitFor("the pay button off", () -> !activity.findViewById(R.id.button_pay).isEnabled());
            ((EditText) activity.findViewById(R.id.payment_amount_credit_et)).setText("500");
            waitFor("the pay button", () -> activity.findViewById(R.id.button_pay).isEnabled());
            SignedIn.tap(activity.findViewById(R.id.button_pay));

            // Repayment leaves the loans screen: TransferActivity is built from the intent the tap
            // started.
            TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class,
                    SignedIn.waitForStart(TransferActivity.class)).setup().get();
            waitFor("the confirmation", () -> transfer.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConfirmFragment);
            SignedIn.tap(transfer.findViewById(R.id.confirm));
            // Waits for the exact debit of 500 from the hryvnia card.
            waitFor("the money to move", () -> bank.card("UAH").balance == before - 500.0);
            // -6200 + 500 = -5700: the repayment lands on the credit card.
            assertEquals(-5700.0, creditCard.balance, 0.001);
            // The transfer must not complain that the receiving card was not found.
            assertFalse(ShadowToast.showedToast("Картку отримувача не знайдено"));
        }
    }
}
