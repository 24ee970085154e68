/*
 * Orders cards through the card order screen that the home screen's button opens, with a server
 * holding demo customers behind it. Each test signs a customer in, opens the home screen, taps the
 * order button and builds the started activity, then picks a card type by its label. The list of
 * card types leaving the window marks that the choice was handled. Results are read from the
 * screen's title, from the orders the home routes keep per customer id, or from the server's log
 * of calls.
 */
package com.ixrerex.app.ui.card_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.main.MainActivity;
import com.ixrerex.app.ui.main.cards2.CardsFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;
import bank.standin.HomeRoutes;

/** Ordering a card from the card order screen the home screen opens, against the stand-in bank. */
@RunWith(AppTestRunner.class)
public class CardOrderActivityTest {

    /**
     * Collects the labels of the view's children in order. Every child is cast to Button, so any
     * other kind of child throws, and a missing view with this id fails too.
     */
    private static List<String> texts(View root, int id) {
        List<String> names = new ArrayList<>();
        ViewGroup list = root.findViewById(id);
        for (int i = 0; i < list.getChildCount(); i++) names.add(((Button) list.getChildAt(i)).getText().toString());
        return names;
    }

    /**
     * Clicks every button whose label equals the name exactly. With no match nothing is clicked
     * and nothing is raised, so a misspelled label shows up only in later checks.
     */
    public static void choose(CardOrderActivityKt activity, String name) {
        ViewGroup list = activity.findViewById(R.id.card_types);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((Button) list.getChildAt(i)).getText().toString().equals(name)) list.getChildAt(i).performClick();
        }
    }

    /** The card order as the home screen's card order button opens it, with the wallet's options. */
    public static CardOrderActivityKt open(MainActivity home) throws InterruptedException {
        SignedIn.tap(home.findViewById(R.id.card_order_bt));
        // Robolectric records the start instead of launching it, so the awaited intent is replayed
        // into a new activity taken through setup.
        return Robolectric.buildActivity(CardOrderActivityKt.class,
                SignedIn.waitForStart(CardOrderActivityKt.class)).setup().get();
    }

    @Test
    public void aVirtualCardIsOrderedAtOnce() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            CardOrderActivityKt activity = open(CardsFragmentTest.open(server));
            SignedIn.waitFor(() -> activity.findViewById(R.id.card_types) != null);
            // the bank's wallet enables the credit card order
            assertEquals("[Картка єПідтримка, Еко Кредитка, Віртуальна картка, Пластикова картка]",
                    texts(activity.getWindow().getDecorView(), R.id.card_types).toString());
            choose(activity, "Віртуальна картка");
            SignedIn.waitFor(() -> activity.findViewById(R.id.card_types) == null);
            assertEquals("Картку замовлено", ((TextView) activity.findViewById(R.id.title)).getText().toString());
            // Orders are looked up by customer id; the first entry's cardType shows which card the
            // screen asked the bank for.
            List<Map<String, Object>> orders = HomeRoutes.of(server.state).cardOrders.get(customer.id);
            assertEquals("VIRTUAL", orders.get(0).get("cardType"));
        }
    }

    @Test
    public void aSecondOrderOfTheSameCardIsRefused() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            MainActivity home = CardsFragmentTest.open(server);
            CardOrderActivityKt first = open(home);
            choose(first, "Віртуальна картка");
            SignedIn.waitFor(() -> first.findViewById(R.id.card_types) == null);
            // A new activity opened from the same home screen; with the first virtual order held
            // by the bank, this one ends on the error title.
            CardOrderActivityKt second = open(home);
            choose(second, "Віртуальна картка");
            SignedIn.waitFor(() -> second.findViewById(R.id.card_types) == null);
            assertEquals("Помилка замовлення", ((TextView) second.findViewById(R.id.title)).getText().toString());
            // The count staying at one shows the refused order left no second record.
            assertEquals(1, HomeRoutes.of(server.state).cardOrders.get(customer.id).size());
        }
    }

    @Test
    public void aPlasticCardAsksForTheDeliveryAddress() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            SignedIn.as(server, "380501112233");
            CardOrderActivityKt activity = open(CardsFragmentTest.open(server));
            choose(activity, "Пластикова картка");
            SignedIn.waitFor(() -> activity.findViewById(R.id.city_input) != null);
            // A plastic card leads to the address form instead, and no order request may have
            // reached the server by the time the city field appears.
            assertTrue(server.dispatcher.calls.stream().noneMatch(c -> c.startsWith("POST /api/v2/card/order")));
        }
    }
}
