/*
 * Drives the fines screen through its real fragments and then checks the bank's own records.
 * pageView, page and rows reach into the child fragments of the fragment in R.id.container to
 * count each pager page's list. While a page or its adapter is not yet built they return null or
 * -1, so waitFor can keep polling. payTheFirstFine carries the shared path from the tile to the
 * pay tap. Each test then waits for what follows, either the result fragment or the bank's refusal
 * dialog, and compares the card balance and the fine's status with the bank's state.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.payments.fines.FinesSdaActivityKt;
import com.ixrerex.app.ui.payments.fines.detail.FineDetailFragment;
import com.ixrerex.app.ui.payments.fines.history.FinesSdaFragment;
import com.ixrerex.app.ui.payments.fines.result.PaymentResultFragment;

import bank.standin.Pay2Routes;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixrerex.app.AppTestRunner;

import java.util.List;
import java.util.Map;

/**
 * Traffic fines against the stand-in bank, from the payments tab: the fines to pay and the
 * paid ones are listed apart; a fine to pay is paid from the hryvnia card (the only card offered),
 * the card is debited and the fine is paid; a fine the card cannot cover is refused in the bank's
 * words.
 */
@RunWith(AppTestRunner.class)
public class FinesJobsTest {

    /** The view of a page: 0 the fines to pay, 1 the paid ones. */
    private static View pageView(FinesSdaActivityKt activity, int index) {
        // The cast assumes the container still holds the fines list fragment; it would fail once a
        // fine is opened and the detail fragment takes its place, so these helpers are used only
        // before that.
        FinesSdaFragment main = (FinesSdaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Child fragments come in the order the pager added them, which is how index 0 and 1 map
        // to the two pages; fewer fragments than index + 1 means the page is not created yet.
        List<Fragment> pages = main.getChildFragmentManager().getFragments();
        return pages.size() <= index ? null : pages.get(index).getView();
    }

    private static RecyclerView page(FinesSdaActivityKt activity, int index) {
        View page = pageView(activity, index);
        return page == null ? null : page.findViewById(R.id.history_list);
    }

    private static int rows(FinesSdaActivityKt activity, int index) {
        RecyclerView list = page(activity, index);
        // -1 rather than 0, so that a wait for an exact row count can never pass before the list
        // or its adapter exists.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** From the payments tab to the first fine to pay, its card chosen, the pay button tapped. */
    private static FinesSdaActivityKt payTheFirstFine(SignedInBank bank) throws Exception {
        FinesSdaActivityKt activity = bank.openTile("Штрафи ПДР", FinesSdaActivityKt.class);
        // Status 1 and 3 are to pay, status 2 is paid.
        waitFor("the fines to pay", () -> rows(activity, 0) == 2);
        // Read without waiting: the paid page is expected to be filled by the time the to-pay page
        // shows its two rows.
        assertEquals(1, rows(activity, 1));

        RecyclerView toPay = page(activity, 0);
        // Without a measure and layout no view holders are bound and
        // findViewHolderForAdapterPosition returns null; 1000 by 2000 is simply room enough for
        // the rows.
        toPay.measure(0, 0);
        toPay.layout(0, 0, 1000, 2000);
        // The tests read the first fine in the bank's list after this tap, so row 0 is taken to be
        // that fine.
        toPay.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the fine's details", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof FineDetailFragment);
        Spinner cards = activity.findViewById(R.id.fine_card_spinner);
        // Exactly one adapter entry means the hryvnia card is the only choice, so the spinner
        // already holds it and no selection is made.
        waitFor("the hryvnia card", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        SignedIn.tap(activity.findViewById(R.id.fine_pay_button));
        return activity;
    }

    @Test
    public void aFineToPayIsPaidFromTheHryvniaCard() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // Read before paying, so the debit is checked as a difference whatever the card was
            // seeded with.
            double before = bank.card("UAH").balance;
            FinesSdaActivityKt activity = payTheFirstFine(bank);
            waitFor("the payment result", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof PaymentResultFragment);

            // 340 is the first fine's amount; the card is debited by exactly that, with nothing
            // added.
            assertEquals(before - 340.0, bank.card("UAH").balance, 0.001);
            List<Map<String, Object>> fines = Pay2Routes.finesOf(bank.state, bank.customer.id);
            // The fine has moved to paid in the bank's own records, not just on screen.
            assertEquals(2, fines.get(0).get("status"));
            assertTrue(bank.server.dispatcher.calls.contains("POST /api/v2/fines/pay"));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.fine_result_receipt).getVisibility());
        }
    }

    @Test
    public void withEveryFinePaidThePageToPaySaysSo() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // Every fine is marked paid directly in the bank's state before the screen opens, so
            // the first fetch already finds none to pay.
            for (Map<String, Object> fine : Pay2Routes.finesOf(bank.state, bank.customer.id)) fine.put("status", 2);
            FinesSdaActivityKt activity = bank.openTile("Штрафи ПДР", FinesSdaActivityKt.class);
            // Three rows: all the seeded fines now sit on the paid page.
            waitFor("the paid fines", () -> rows(activity, 1) == 3);
            assertTrue(SignedIn.texts(pageView(activity, 0)).contains("Немає штрафів до сплати!\nТак тримати."));
            // The paid selector switches the pager to page 1.
            SignedIn.tap(activity.findViewById(R.id.paid_select));
            assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_list)).getCurrentItem());
        }
    }

    @Test
    public void aFineLargerThanTheBalanceIsRefusedInTheBanksWords() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // Set below the first fine's 340, so the bank has to refuse the payment.
            bank.card("UAH").balance = 100.0;
            FinesSdaActivityKt activity = payTheFirstFine(bank);
            waitFor("the bank's refusal", () -> SignedIn.inDialog("Недостатньо коштів") != null);

            // After the refusal the app stays on the detail screen rather than moving on to a
            // result.
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FineDetailFragment);
            assertEquals(100.0, bank.card("UAH").balance, 0.001);
            // Nothing moved: the balance is unchanged and the fine keeps status 1, still to pay.
            assertEquals(1, Pay2Routes.finesOf(bank.state, bank.customer.id).get(0).get("status"));
        }
    }
}
