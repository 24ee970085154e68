package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.payments.credit.CreditActivityKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Loans (R40) against the stand-in bank: the list of the customer's loans, and a loan's details
 * with its repayment amount.
 */
@RunWith(AppTestRunner.class)
public class CreditsTest {

    @Test
    public void theLoanListOpensAMortgagesDetails() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            CreditActivityKt activity = Robolectric.buildActivity(CreditActivityKt.class,
                    CreditActivityKt.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
            waitFor("the loans", () -> {
                RecyclerView list = activity.findViewById(R.id.credit_list);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
            });
            RecyclerView list = activity.findViewById(R.id.credit_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.done).performClick();

            waitFor("the mortgage's details", () -> activity.findViewById(R.id.contract_number_credit_tv) != null);
            assertEquals("ІП-2024/117", ((TextView) activity.findViewById(R.id.contract_number_credit_tv)).getText().toString());
            assertEquals("4200.0", ((TextView) activity.findViewById(R.id.payment_amount_credit_et)).getText().toString());
        }
    }
}
