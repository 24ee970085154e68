package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.payments.communal.CommunalActivityKt;
import com.ixrerex.app.ui.payments.communal.checkout.AddressDetailsFragment;
import com.ixrerex.app.ui.payments.communal.confirm.PaymentDetailsFragment;
import com.ixrerex.app.ui.payments.communal.result2.ResultAddAddressFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import bank.standin.CommunalRoutes;

/**
 * Utility payments (R37) against the stand-in bank, from the payments menu: the saved address is
 * listed, its services are paid from the hryvnia card (the only card offered): the card is debited
 * and the service's debt goes down; a sum the card cannot cover is refused, the confirmation stays
 * and nothing moves.
 */
@RunWith(AppTestRunner.class)
public class CommunalJobsTest {

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static Fragment screen(CommunalActivityKt activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** From the payments menu to the confirmation of paying this sum for the address's first service. */
    private static CommunalActivityKt confirm(String sum) {
        PaymentsActivityKt menu = Robolectric.buildActivity(PaymentsActivityKt.class,
                PaymentsActivityKt.Companion.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView tiles = menu.findViewById(R.id.tab_recycler);
        layout(tiles);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        CommunalActivityKt activity = Robolectric.buildActivity(CommunalActivityKt.class, started).setup().get();

        // The first row is the list's header (add an address); the saved address follows.
        RecyclerView houses = activity.findViewById(R.id.house_list);
        waitFor("the saved address", () -> houses.getAdapter() != null && houses.getAdapter().getItemCount() == 2);
        layout(houses);
        assertEquals("м. Київ, вул. Хрещатик, 22, кв. 5",
                SignedIn.texts(houses.findViewHolderForAdapterPosition(1).itemView).get(0));
        houses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content).performClick();

        waitFor("the address's bills", () -> screen(activity) instanceof AddressDetailsFragment);
        RecyclerView bills = activity.findViewById(R.id.items_list);
        Spinner cards = activity.findViewById(R.id.region_spinner);
        waitFor("the services and the hryvnia card", () -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 2
                && cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        layout(bills);
        ((EditText) bills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.amount_et)).setText(sum);
        activity.findViewById(R.id.submit_button).performClick();
        waitFor("the confirmation", () -> screen(activity) instanceof PaymentDetailsFragment);
        return activity;
    }

    @Test
    public void theBillOfASavedAddressIsPaidFromTheHryvniaCard() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            double before = bank.card("UAH").balance;
            CommunalActivityKt activity = confirm("312.40");
            activity.findViewById(R.id.button_pay).performClick();
            waitFor("the result", () -> screen(activity) instanceof ResultAddAddressFragment);

            assertEquals("Оплату виконано", ((TextView) screen(activity).getView().findViewById(R.id.title)).getText().toString());
            assertEquals(before - 312.40, bank.card("UAH").balance, 0.001);
            assertEquals(0.0, water(bank).debt, 0.001);
        }
    }

    @Test
    public void aPaymentTheCardCannotCoverIsRefused() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            bank.card("UAH").balance = 100.0;
            CommunalActivityKt activity = confirm("312.40");
            activity.findViewById(R.id.button_pay).performClick();
            // The communal repository hands the bank's refusal on as it came, so the screen tells
            // the general error.
            waitFor("the error", () -> SignedIn.inDialog("Спробуйте пізніше") != null);

            assertTrue(screen(activity) instanceof PaymentDetailsFragment);
            assertEquals(100.0, bank.card("UAH").balance, 0.001);
            assertEquals(312.40, water(bank).debt, 0.001);
        }
    }

    private static CommunalRoutes.Service water(SignedInBank bank) {
        return CommunalRoutes.addressesOf(bank.state, bank.customer.id).get(0).services.get(0);
    }
}
