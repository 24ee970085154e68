/*
 * Drives deposit journeys through DepositsActivityKt. Before each test, openDeposits signs in
 * through SignedInBank, opens the tile, and waits for two deposits and one product; close shuts
 * the bank afterwards. Helpers work on the shared activity. clickRow lays out a list before
 * clicking so its holders exist, and openProductForm selects the first card in both spinners. The
 * two errorFor helpers type a value and read back the error text. Balances are compared exactly
 * with the demo figures after each operation.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.payments.deposits.DepositsActivityKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixrerex.app.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Deposits against the stand-in bank, from the payments tab: the list with the products on
 * offer, opening a deposit from the product form, replenishing a deposit from its details, a
 * moneybox rule added on the moneybox's settings and saved at the bank; and the form's term and
 * amount rules.
 */
@RunWith(AppTestRunner.class)
public class DepositsJobsTest {

    /**
     * Set fresh for each test by openDeposits.
     */
    private SignedInBank bank;
    private DepositsActivityKt activity;

    @Before
    public void openDeposits() throws Exception {
        bank = new SignedInBank();
        activity = bank.openTile("Депозити", DepositsActivityKt.class);
        // count gives -1 while a list or its adapter is missing, so the wait keeps polling instead
        // of failing on null.
        waitFor("the deposits and products", () -> count(R.id.deposits_list) == 2 && count(R.id.deposits_product_list) == 1);
    }

    @After
    public void close() throws Exception {
        // @After runs even when a test fails, so the server is closed every time.
        bank.close();
    }

    @Test
    public void opensATermDepositFromTheProductForm() {
        openProductForm();
        // 5000 is within the product's amount limits and below the card's balance.
        text(R.id.deposit_amount_et).setText("5000");
        ((CheckBox) activity.findViewById(R.id.terms_check_box)).setChecked(true);
        waitFor("the order button", () -> activity.findViewById(R.id.deposit_order_bt).isEnabled());
        // performClick runs the click listener directly, with no touch events.
        activity.findViewById(R.id.deposit_order_bt).performClick();

        // The demo balance less the deposit: 15250.75 - 5000 = 10250.75.
        waitFor("the money to leave the card", () -> bank.card("UAH").balance == 10250.75);
        assertTrue(bank.server.dispatcher.calls.contains("POST /api/deposit/order"));
    }

    @Test
    public void theFormChecksTheTermAgainstTheProductsTerms() {
        openProductForm();
        // Zero, under 3 and over 12 months each get their own message, so this product takes terms
        // of 3 to 12 months.
        assertEquals("Тривалість депозиту не може бути нулем", durationErrorFor("0"));
        assertEquals("Тривалість депозиту не може бути менше 3 мiс", durationErrorFor("1"));
        assertEquals("Тривалість депозиту не може бути більше 12 мiс", durationErrorFor("24"));
        // 6 lies within 3 to 12; the returned text is ignored, and the error view must be gone.
        durationErrorFor("6");
        assertEquals(View.GONE, activity.findViewById(R.id.deposit_duration_error_tv).getVisibility());
    }

    @Test
    public void theFormChecksTheAmountAgainstTheLimitsAndTheCard() {
        openProductForm();
        // 500 is below the 1000 minimum, and 20000 is more than the card's 15250.75.
        assertEquals("Сума депозиту не може бути нулем", amountErrorFor("0"));
        assertEquals("Сума депозиту не може бути менше 1 000 ₴", amountErrorFor("500"));
        assertEquals("Недостатнь коштів", amountErrorFor("20000"));
        assertFalse(activity.findViewById(R.id.deposit_order_bt).isEnabled());
        // the dollar picked in the currency group brings its own limits
        activity.findViewById(R.id.usd_bt).performClick();
        // Picking the dollar resets the amount field to "100.0".
        assertEquals("100.0", text(R.id.deposit_amount_et).getText().toString());
    }

    @Test
    public void replenishesADepositFromItsDetails() {
        // Row 0 is the term deposit; the click goes to its deposit_group view.
        clickRow(R.id.deposits_list, 0, R.id.deposit_group);
        waitFor("the deposit's details", () -> activity.findViewById(R.id.button_pay) != null
                && ((Spinner) activity.findViewById(R.id.from_card_spinner)).getAdapter() != null);
        assertEquals("Депозит Класичний", ((TextView) activity.findViewById(R.id.deposit_title_tv)).getText().toString());
        ((Spinner) activity.findViewById(R.id.from_card_spinner)).setSelection(0);
        text(R.id.payment_amount_credit_et).setText("700");
        waitFor("the pay button", () -> activity.findViewById(R.id.button_pay).isEnabled());
        activity.findViewById(R.id.button_pay).performClick();
        // the screen asks for the deposit system's client id (a debug prompt of the app) first
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.neutral_button).performClick();

        // The demo balance less the top-up: 15250.75 - 700 = 14550.75.
        waitFor("the money to move to the deposit", () -> bank.card("UAH").balance == 14550.75);
    }

    @Test
    public void aMoneyboxRuleIsSavedAtTheBank() {
        // Row 1 is the moneybox, whose history holds one operation.
        clickRow(R.id.deposits_list, 1, R.id.deposit_group);
        waitFor("the moneybox's operations", () -> activity.findViewById(R.id.history_list) != null
                && count(R.id.history_list) == 1);
        activity.findViewById(R.id.settings_bt_deposit_history).performClick();
        waitFor("the moneybox's settings", () -> activity.findViewById(R.id.deposit_settings_add) != null);
        bank.settled("GET /api/deposit/moneybox");
        // Save stays off while no rule has been added.
        assertFalse(activity.findViewById(R.id.deposit_settings_save).isEnabled());
        activity.findViewById(R.id.deposit_settings_add).performClick();
        waitFor("the rule form with the hryvnia card", () -> activity.findViewById(R.id.dst_card_spinner) != null
                && ((Spinner) activity.findViewById(R.id.dst_card_spinner)).getAdapter() != null);
        ((Spinner) activity.findViewById(R.id.dst_card_spinner)).setSelection(0);
        text(R.id.deposit_amount_et).setText("2000");
        // 2000 breaks the rule's limit, so the error shows and the add button stays off until 500
        // is entered.
        waitFor("the limit error", () -> activity.findViewById(R.id.deposit_amount_error_tv).getVisibility() == View.VISIBLE);
        assertFalse(activity.findViewById(R.id.add_rule_deposit_bt).isEnabled());
        text(R.id.deposit_amount_et).setText("500");
        waitFor("the add button", () -> activity.findViewById(R.id.add_rule_deposit_bt).isEnabled());
        activity.findViewById(R.id.add_rule_deposit_bt).performClick();

        // A rule is shown as the card's tail and the amount.
        String rule = "*2222: 500";
        // add_rule_deposit_bt disappearing means the rule form has closed back to the settings.
        waitFor("the rule on the settings", () -> activity.findViewById(R.id.add_rule_deposit_bt) == null
                && ((TextView) activity.findViewById(R.id.deposit_settings_rules)).getText().toString().equals(rule));
        activity.findViewById(R.id.deposit_settings_save).performClick();
        waitFor("the bank's answer", () -> SignedIn.inDialog(activity.getString(R.string.deposit_settings_success_title)) != null);

        // The settings opened again show the rule the bank now holds.
        activity.onBackPressed();
        waitFor("the moneybox", () -> activity.findViewById(R.id.deposit_settings_add) == null);
        activity.findViewById(R.id.settings_bt_deposit_history).performClick();
        waitFor("the saved rule", () -> activity.findViewById(R.id.deposit_settings_rules) != null
                && ((TextView) activity.findViewById(R.id.deposit_settings_rules)).getText().toString().equals(rule));
    }

    private void openProductForm() {
        clickRow(R.id.deposits_product_list, 0, 0);
        waitFor("the product form with the hryvnia card", () -> activity.findViewById(R.id.recharge_card_spinner) != null
                && ((Spinner) activity.findViewById(R.id.recharge_card_spinner)).getAdapter() != null);
        ((Spinner) activity.findViewById(R.id.recharge_card_spinner)).setSelection(0);
        ((Spinner) activity.findViewById(R.id.percent_card_spinner)).setSelection(0);
        // A wait whose condition is always true, used after the selections so the form settles
        // before anything is typed.
        waitFor("the form to settle", () -> true);
    }

    private String durationErrorFor(String term) {
        text(R.id.deposit_duration_et).setText(term);
        // An always-true wait, so the term check runs before the error text is read.
        waitFor("the term check", () -> true);
        return ((TextView) activity.findViewById(R.id.deposit_duration_error_tv)).getText().toString();
    }

    private String amountErrorFor(String amount) {
        text(R.id.deposit_amount_et).setText(amount);
        // An always-true wait, so the amount check runs before the error text is read.
        waitFor("the amount check", () -> true);
        return ((TextView) activity.findViewById(R.id.deposit_amount_error_tv)).getText().toString();
    }

    private EditText text(int id) {
        return activity.findViewById(id);
    }

    private int count(int listId) {
        RecyclerView list = activity.findViewById(listId);
        // -1 marks a list or adapter that does not exist yet.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Clicks a row of a list (or the view with clickId inside it). */
    private void clickRow(int listId, int position, int clickId) {
        RecyclerView list = activity.findViewById(listId);
        // Measured and laid out so a holder exists for the clicked position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (clickId == 0 ? row : row.findViewById(clickId)).performClick();
    }
}
