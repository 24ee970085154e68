package com.ixrerex.app.ui.card_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.ixrerex.app.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import bank.standin.BankServer;
import bank.standin.BankState;
import bank.standin.HomeRoutes;

/** Ordering a card from the card order screen, against the stand-in bank. */
@RunWith(AppTestRunner.class)
public class CardOrderActivityTest {

    private static List<String> texts(View root, int id) {
        List<String> names = new ArrayList<>();
        ViewGroup list = root.findViewById(id);
        for (int i = 0; i < list.getChildCount(); i++) names.add(((Button) list.getChildAt(i)).getText().toString());
        return names;
    }

    private static void choose(CardOrderActivityKt activity, String name) {
        ViewGroup list = activity.findViewById(R.id.card_types);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((Button) list.getChildAt(i)).getText().toString().equals(name)) list.getChildAt(i).performClick();
        }
    }

    private static CardOrderActivityKt open() {
        return Robolectric.buildActivity(CardOrderActivityKt.class,
                CardOrderActivityKt.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void aVirtualCardIsOrderedAtOnce() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            CardOrderActivityKt activity = open();
            SignedIn.waitFor(() -> activity.findViewById(R.id.card_types) != null);
            assertEquals("[Картка єПідтримка, Еко Кредитка, Віртуальна картка, Пластикова картка]",
                    texts(activity.getWindow().getDecorView(), R.id.card_types).toString());
            choose(activity, "Віртуальна картка");
            SignedIn.waitFor(() -> activity.findViewById(R.id.card_types) == null);
            assertEquals("Картку замовлено", ((TextView) activity.findViewById(R.id.title)).getText().toString());
            List<Map<String, Object>> orders = HomeRoutes.of(server.state).cardOrders.get(customer.id);
            assertEquals("VIRTUAL", orders.get(0).get("cardType"));
        }
    }

    @Test
    public void aSecondOrderOfTheSameCardIsRefused() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            BankState.Customer customer = SignedIn.as(server, "380501112233");
            CardOrderActivityKt first = open();
            choose(first, "Віртуальна картка");
            SignedIn.waitFor(() -> first.findViewById(R.id.card_types) == null);
            CardOrderActivityKt second = open();
            choose(second, "Віртуальна картка");
            SignedIn.waitFor(() -> second.findViewById(R.id.card_types) == null);
            assertEquals("Помилка замовлення", ((TextView) second.findViewById(R.id.title)).getText().toString());
            assertEquals(1, HomeRoutes.of(server.state).cardOrders.get(customer.id).size());
        }
    }

    @Test
    public void aPlasticCardAsksForTheDeliveryAddress() throws Exception {
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            SignedIn.as(server, "380501112233");
            CardOrderActivityKt activity = open();
            choose(activity, "Пластикова картка");
            SignedIn.waitFor(() -> activity.findViewById(R.id.city_input) != null);
            assertTrue(server.dispatcher.calls.stream().noneMatch(c -> c.startsWith("POST /api/v2/card/order")));
        }
    }
}
