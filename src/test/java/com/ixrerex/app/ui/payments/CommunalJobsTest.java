/*
 * Runs utility-payment journeys through CommunalActivityKt against the bank wrapped by
 * SignedInBank. Its state lets tests read card balances and the CommunalRoutes addresses and debts
 * directly. Helpers walk the screens in order: houses waits for the address list, bills opens an
 * address and waits for its services and card, and confirm goes from the payments tab to the
 * confirmation. screen() reports which fragment fills R.id.container, and each step waits on that.
 * Every test ends by comparing what the screen showed with what the bank state now holds.
 */
package com.ixrerex.app.ui.payments;

import static com.ixrerex.app.ui.payments.SignedInBank.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.payments.communal.CommunalActivityKt;
import com.ixrerex.app.ui.payments.communal.address.AddCommunalFragment;
import com.ixrerex.app.ui.payments.communal.checkout.AddressDetailsFragment;
import com.ixrerex.app.ui.payments.communal.confirm.PaymentDetailsFragment;
import com.ixrerex.app.ui.payments.communal.pay.AddressCountersFragment;
import com.ixrerex.app.ui.payments.communal.payment.CommunalPaymentFragment;
import com.ixrerex.app.ui.payments.communal.result.ResultAddressAddFragment;
import com.ixrerex.app.ui.payments.communal.result2.ResultAddAddressFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import bank.standin.CommunalRoutes;

/**
 * Utility payments against the stand-in bank, from the payments tab: the saved address is
 * listed, its services are paid from the hryvnia card (the only card offered): the card is debited
 * and the service's debt goes down, and with a payment of this month the screen opens on the list
 * with its banner; a sum the card cannot cover is refused, the confirmation stays and nothing
 * moves, and its "Назад" leads back to the bills; an address looked up by city, street, house and
 * flat is added at the bank and then listed with its bills; a bill of an address the other
 * provider serves is paid.
 */
@RunWith(AppTestRunner.class)
public class CommunalJobsTest {

    /**
     * RecyclerView creates view holders only when laid out. Measuring 1080 px wide with up to
     * 20000 px of height leaves room for every row of these short lists, so
     * findViewHolderForAdapterPosition returns holders for the rows tapped.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * The fragment now in R.id.container; tests compare its class to know which step is showing.
     */
    private static Fragment screen(CommunalActivityKt activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The address list (its first row adds an address), once it holds this many addresses. */
    private static RecyclerView houses(CommunalActivityKt activity, int addresses) {
        // The adapter count includes the leading add-address row, so n saved addresses means n + 1
        // items; for example, 1 address waits for 2.
        waitFor("the saved addresses", () -> {
            RecyclerView houses = activity.findViewById(R.id.house_list);
            return houses != null && houses.getAdapter() != null && houses.getAdapter().getItemCount() == addresses + 1;
        });
        RecyclerView houses = activity.findViewById(R.id.house_list);
        layout(houses);
        return houses;
    }

    /** Opens the address in this row of the list: its bills, with the hryvnia card to pay from. */
    private static RecyclerView bills(CommunalActivityKt activity, RecyclerView houses, int row) {
        // Taps the row's content view rather than the row itself. Row 0 is the add row, so saved
        // addresses start at row 1.
        SignedIn.tap(houses.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.content));
        waitFor("the address's bills", () -> screen(activity) instanceof AddressDetailsFragment);
        RecyclerView bills = activity.findViewById(R.id.items_list);
        Spinner cards = activity.findViewById(R.id.region_spinner);
        // Exactly 2 services and a spinner with exactly 1 card, so the hryvnia card is the only
        // one offered and the one selected.
        waitFor("the services and the hryvnia card", () -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 2
                && cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        layout(bills);
        return bills;
    }

    /** From the payments tab to the confirmation of paying this sum for the address's first service. */
    private static CommunalActivityKt confirm(PaymentsActivityKt menu, String sum) throws Exception {
        CommunalActivityKt activity = SignedInBank.openTile(menu, "Комунальні", CommunalActivityKt.class);
        RecyclerView houses = houses(activity, 1);
        // Row 1 holds the first saved address, and its first text is the full address.
        assertEquals("м. Київ, вул. Хрещатик, 22, кв. 5",
                SignedIn.texts(houses.findViewHolderForAdapterPosition(1).itemView).get(0));
        RecyclerView bills = bills(activity, houses, 1);
        ((EditText) bills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.amount_et)).setText(sum);
        SignedIn.tap(activity.findViewById(R.id.submit_button));
        waitFor("the confirmation", () -> screen(activity) instanceof PaymentDetailsFragment);
        return activity;
    }

    @Test
    public void theBillOfASavedAddressIsPaidFromTheHryvniaCard() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // Read before paying, so the debit can be checked exactly.
            double before = bank.card("UAH").balance;
            PaymentsActivityKt menu = bank.openPayments();
            CommunalActivityKt activity = confirm(menu, "312.40");
            SignedIn.tap(activity.findViewById(R.id.button_pay));
            waitFor("the result", () -> screen(activity) instanceof ResultAddAddressFragment);

            assertEquals("Оплату виконано", ((TextView) screen(activity).getView().findViewById(R.id.title)).getText().toString());
            // The card loses exactly the sum paid; a balance of 1000.00 would drop to 687.60. The
            // service's debt of 312.40 goes to 0.
            assertEquals(before - 312.40, bank.card("UAH").balance, 0.001);
            assertEquals(0.0, water(bank).debt, 0.001);

            // With this month's payment made, the screen opens on the list again, with its banner.
            activity.finish();
            CommunalActivityKt again = SignedInBank.openTile(menu, "Комунальні", CommunalActivityKt.class);
            houses(again, 1);
            // isShown is true only when the banner and all its parents are visible.
            waitFor("the banner", () -> again.findViewById(R.id.banner).isShown());
            assertTrue(screen(again) instanceof CommunalPaymentFragment);
        }
    }

    @Test
    public void aPaymentTheCardCannotCoverIsRefused() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // 100.00 is below the 312.40 asked, so the bank refuses the payment.
            bank.card("UAH").balance = 100.0;
            CommunalActivityKt activity = confirm(bank.openPayments(), "312.40");
            SignedIn.tap(activity.findViewById(R.id.button_pay));
            // The communal repository hands the bank's refusal on as it came, so the screen tells
            // the general error.
            waitFor("the error", () -> SignedIn.inDialog("Спробуйте пізніше") != null);

            // Nothing moved: the confirmation stays, the balance is still 100.00 and the debt is
            // still 312.40.
            assertTrue(screen(activity) instanceof PaymentDetailsFragment);
            assertEquals(100.0, bank.card("UAH").balance, 0.001);
            assertEquals(312.40, water(bank).debt, 0.001);
            // The confirmation's back_bt returns to the address's bills.
            SignedIn.tap(screen(activity).getView().findViewById(R.id.back_bt));
            waitFor("the address's bills again", () -> screen(activity) instanceof AddressDetailsFragment);
        }
    }

    @Test
    public void anAddressLookedUpIsAddedAndListedWithItsBills() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // This form of openTile opens the payments tab itself, unlike the static form used by
            // confirm with a menu already open.
            CommunalActivityKt activity = bank.openTile("Комунальні", CommunalActivityKt.class);
            houses(activity, 1);
            // The time the list was first loaded; the later wait counts 10.5 s from here.
            long listed = System.currentTimeMillis();
            // Position 0 is the add-address row, which opens the form.
            SignedIn.tap(houses(activity, 1).findViewHolderForAdapterPosition(0).itemView);
            waitFor("the address form", () -> screen(activity) instanceof AddCommunalFragment);

            // Fills the form in order: city, street, house, flat, each typed to filter and then
            // picked from its drop-down. The next button is awaited only after all four.
            pick(activity, R.id.city_input, "Київ", "м. Київ, м. Київ");
            pick(activity, R.id.street_input, "Сакса", "вул. Саксаганського");
            pick(activity, R.id.house_numb_input, "1", "15");
            pick(activity, R.id.flat_numb_input, "1", "кв. 12");
            waitFor("the next button", () -> activity.findViewById(R.id.next_bt).isEnabled());
            SignedIn.tap(activity.findViewById(R.id.next_bt));
            waitFor("the address added", () -> screen(activity) instanceof ResultAddressAddFragment);
            // The bank state now holds the new address second, after the saved one.
            List<CommunalRoutes.Address> addresses = CommunalRoutes.addressesOf(bank.state, bank.customer.id);
            assertEquals(2, addresses.size());
            assertEquals("м. Київ, вул. Саксаганського, 15, кв. 12", addresses.get(1).address);

            // The list asks the bank again once 10 seconds have passed since it last did.
            waitFor("the list to be due", () -> System.currentTimeMillis() - listed > 10_500);
            // Back from the result goes to the list, which must now hold 2 addresses, that is 3
            // rows.
            SignedIn.tap(screen(activity).getView().findViewById(R.id.back_bt));
            RecyclerView houses = houses(activity, 2);
            assertEquals("м. Київ, вул. Саксаганського, 15, кв. 12",
                    SignedIn.texts(houses.findViewHolderForAdapterPosition(2).itemView).get(0));
            // The new address's bills list both services by name; the message shows all texts if
            // it fails.
            List<String> bills = SignedIn.texts(bills(activity, houses, 2));
            assertTrue(bills.toString(), bills.contains("Водопостачання") && bills.contains("Електроенергія"));
        }
    }

    @Test
    public void aBillOfTheOtherProvidersAddressIsPaid() throws Exception {
        try (SignedInBank bank = new SignedInBank()) {
            // Saved earlier (POST /api/communal/address/save): a flat in Lviv, whose bills the other provider serves.
            CommunalRoutes.Address lviv = CommunalRoutes.add(bank.state, bank.customer, "2111");
            double before = bank.card("UAH").balance;
            CommunalActivityKt activity = bank.openTile("Комунальні", CommunalActivityKt.class);
            SignedIn.tap(houses(activity, 2).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.content));
            // This address opens AddressCountersFragment rather than AddressDetailsFragment, with
            // its own list and spinner ids.
            waitFor("the address's bills", () -> screen(activity) instanceof AddressCountersFragment);
            RecyclerView bills = activity.findViewById(R.id.bills_list);
            Spinner cards = activity.findViewById(R.id.card_spinner);
            waitFor("the bills and the hryvnia card", () -> bills.getAdapter().getItemCount() == 2
                    && cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
            // Laid out so the bills list has a holder for row 1 before its amount is set.
            layout(bills);
            layout(cards);
            ((EditText) bills.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.amount_et)).setText("380.50");
            // Here button_pay leads to the confirmation, and the confirmation's own button_pay
            // then submits.
            SignedIn.tap(activity.findViewById(R.id.button_pay));
            waitFor("the confirmation", () -> screen(activity) instanceof PaymentDetailsFragment);
            SignedIn.tap(activity.findViewById(R.id.button_pay));
            waitFor("the result", () -> screen(activity) instanceof ResultAddAddressFragment);

            assertEquals(before - 380.50, bank.card("UAH").balance, 0.001);
            // services.get(1) is the bill typed at row 1, whose debt of 380.50 is now fully paid.
            assertEquals(0.0, lviv.services.get(1).debt, 0.001);
        }
    }

    /** Types into the field, enough for it to filter, and touches the suggestion with this text in its drop-down. */
    private static void pick(CommunalActivityKt activity, int field, String typed, String suggestion) {
        AutoCompleteTextView input = activity.findViewById(field);
        input.setText(typed);
        assertTrue(input.enoughToFilter());
        View[] row = new View[1];
        waitFor("the suggestion " + suggestion, () -> {
            ListAdapter rows = input.getAdapter();
            for (int i = 0; i < rows.getCount(); i++) {
                // Each row is built from the adapter with no view to reuse, so the drop-down does
                // not need to be shown. The last row whose texts contain the suggestion is kept.
                View view = rows.getView(i, null, (android.view.ViewGroup) input.getParent());
                if (SignedIn.texts(view).contains(suggestion)) row[0] = view;
            }
            return row[0] != null;
        });
        long now = SystemClock.uptimeMillis();
        // A press and a release at the same instant, sent straight to the row view, so the row's
        // touch handling runs as for a finger tap.
        row[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        row[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * The first service of the first saved address, the one paid or refused in the first two
     * tests.
     */
    private static CommunalRoutes.Service water(SignedInBank bank) {
        return CommunalRoutes.addressesOf(bank.state, bank.customer.id).get(0).services.get(0);
    }
}
