package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.payments.fines.FinesSdaActivityKt;
import com.ixrerex.app.ui.payments.fines.detail.FineDetailFragment;
import com.ixrerex.app.ui.payments.fines.history.FinesSdaFragment;
import com.ixrerex.app.ui.payments.fines.result.PaymentResultFragment;

import bank.standin.Pay2Routes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * Traffic fines (R39) against the stand-in bank: the fines to pay and the paid ones are listed
 * apart; a fine to pay is paid from the hryvnia card (the only card offered), the card is
 * debited and the fine is paid.
 */
@RunWith(AppTestRunner.class)
public class FinesJobsTest {

    private static RecyclerView page(FinesSdaActivityKt activity, int index) {
        FinesSdaFragment main = (FinesSdaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        List<Fragment> pages = main.getChildFragmentManager().getFragments();
        if (pages.size() <= index || pages.get(index).getView() == null) return null;
        return pages.get(index).getView().findViewById(R.id.history_list);
    }

    private static int rows(FinesSdaActivityKt activity, int index) {
        RecyclerView list = page(activity, index);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void aFineToPayIsPaidFromTheHryvniaCard() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            double before = bank.card("UAH").balance;
            FinesSdaActivityKt activity = Robolectric.buildActivity(FinesSdaActivityKt.class,
                    FinesSdaActivityKt.Companion.newIntent(RuntimeEnvironment.getApplication())).setup().get();
            // Status 1 and 3 are to pay, status 2 is paid.
            waitFor("the fines to pay", () -> rows(activity, 0) == 2);
            assertEquals(1, rows(activity, 1));

            RecyclerView toPay = page(activity, 0);
            toPay.measure(0, 0);
            toPay.layout(0, 0, 1000, 2000);
            toPay.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitFor("the fine's details", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof FineDetailFragment);
            Spinner cards = activity.findViewById(R.id.fine_card_spinner);
            waitFor("the hryvnia card", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);

            View pay = activity.findViewById(R.id.fine_pay_button);
            pay.performClick();
            waitFor("the payment result", () -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container) instanceof PaymentResultFragment);

            assertEquals(before - 340.0, bank.card("UAH").balance, 0.001);
            List<Map<String, Object>> fines = Pay2Routes.finesOf(bank.state, bank.customer.id);
            assertEquals(2, fines.get(0).get("status"));
            assertTrue(bank.server.dispatcher.calls.contains("POST /api/v2/fines/pay"));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.fine_result_receipt).getVisibility());
        }
    }
}
