/*
 * Stand-in for the bank's backends (continued): the utility (communal) payment paths of the retail
 * gateway (CommunalService), which can't be had. Keeps each customer's saved addresses, the EasyPay
 * services of each and what is owed for them; paying services debits an own hryvnia card, lowers
 * what is owed and adds the payments to the utility history (GET /api/history/utility, served by
 * BankDispatcher from BankState.history). Hooked into BankDispatcher.route() by one line.
 */
package bank.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import static bank.standin.BankDispatcher.map;
import static bank.standin.BankDispatcher.round;

public class CommunalRoutes {

    /** Returned by {@link #route} for a path it does not serve. */
    static final Object NONE = new Object();

    /** A saved address of a customer: its flat, who serves its bills, and its services. */
    public static class Address {
        public final long flatId;
        public final long regionId;
        public final String address;
        public final String paymentProvider;
        public final List<Service> services = new ArrayList<>();

        Address(long flatId, long regionId, String address, String paymentProvider) {
            this.flatId = flatId;
            this.regionId = regionId;
            this.address = address;
            this.paymentProvider = paymentProvider;
        }

        double debt() {
            double sum = 0;
            for (Service s : services) sum += Math.max(0, s.debt);
            return round(sum);
        }
    }

    /** An EasyPay service saved for an address: the company, the payer's account there, what is owed. */
    public static class Service {
        public final long savedServiceId;
        public final long serviceId;
        public final String serviceName;
        public final String company;
        public final String account;
        public double debt;

        Service(long savedServiceId, long serviceId, String serviceName, String company, String account, double debt) {
            this.savedServiceId = savedServiceId;
            this.serviceId = serviceId;
            this.serviceName = serviceName;
            this.company = company;
            this.account = account;
            this.debt = debt;
        }
    }

    /** Addresses by customer id; seeded on the customer's first look. */
    static final Map<BankState, Map<String, List<Address>>> ADDRESSES = new WeakHashMap<>();

    static Object route(BankState state, BankDispatcher.Call c) {
        String m = c.method, p = c.path;
        if (m.equals("GET") && p.equals("/api/v2/communal/address")) return addresses(state, c);
        if (m.equals("GET") && p.equals("/api/v2/communal/easypay/forms")) return forms(state, c);
        if (m.equals("POST") && p.equals("/api/v2/communal/pay")) return pay(state, c);
        return NONE;
    }

    /** The customer's saved addresses: a flat in Kyiv with water and electricity to pay. */
    public static List<Address> addressesOf(BankState state, String customerId) {
        return ADDRESSES.computeIfAbsent(state, s -> new LinkedHashMap<>()).computeIfAbsent(customerId, id -> {
            List<Address> list = new ArrayList<>();
            Address flat = new Address(state.nextId(), 1, "м. Київ, вул. Хрещатик, 22, кв. 5", "EASYPAY");
            flat.services.add(new Service(state.nextId(), 101, "Водопостачання", "Київводоканал", "1002003", 312.40));
            flat.services.add(new Service(state.nextId(), 102, "Електроенергія", "Київські енергетичні послуги", "7004005", 845.10));
            list.add(flat);
            return list;
        });
    }

    private static Object addresses(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        List<Object> out = new ArrayList<>();
        for (Address a : addressesOf(state, customer.id)) {
            out.add(map("flatId", a.flatId, "regionId", a.regionId, "address", a.address, "paymentProvider", a.paymentProvider,
                    "addedByUser", true, "formsCount", a.services.size(), "debt", a.debt()));
        }
        return map("addresses", out, "message", null, "info", null);
    }

    private static Address ownAddress(BankState state, BankState.Customer customer, String flatId) {
        for (Address a : addressesOf(state, customer.id)) {
            if (String.valueOf(a.flatId).equals(flatId)) return a;
        }
        throw new BankDispatcher.Reply(404, Pay2Routes.error(404, "ADDRESS_NOT_FOUND", "Адресу не знайдено"));
    }

    /** The services of an own address, one form each, in the shape of the app's EasyPayFormKt. */
    private static Object forms(BankState state, BankDispatcher.Call c) {
        Address a = ownAddress(state, c.fullCustomer(), c.query("flatId"));
        List<Object> forms = new ArrayList<>();
        for (Service s : a.services) {
            List<Object> fields = new ArrayList<>();
            fields.add(map("name", "account", "title", "Особовий рахунок", "value", s.account));
            forms.add(map("savedServiceId", s.savedServiceId, "serviceId", s.serviceId, "productId", String.valueOf(s.serviceId),
                    "name", s.serviceName, "serviceName", s.serviceName, "description", s.company, "account", s.account,
                    "address", a.address, "fields", fields, "counters", null));
        }
        return map("forms", forms, "message", null, "info", null);
    }

    /**
     * Pays services of an own address from an own hryvnia card: every bill names a service of the
     * address (by savedServiceId) and a sum above zero; the total is debited at once, each
     * service's debt goes down by its sum and each bill becomes a row of the utility history.
     */
    private static Object pay(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        JsonObject body = c.json();
        Address address = ownAddress(state, customer, c.str("flatId"));
        JsonArray bills = body.has("billsForPayment") && body.get("billsForPayment").isJsonArray()
                ? body.getAsJsonArray("billsForPayment") : new JsonArray();
        if (bills.size() == 0) throw new BankDispatcher.Reply(400, Pay2Routes.error(400, "NO_BILLS", "Оберіть послугу для оплати"));
        List<Service> services = new ArrayList<>();
        List<Double> sums = new ArrayList<>();
        double total = 0;
        for (JsonElement e : bills) {
            JsonObject bill = e.getAsJsonObject();
            Service service = null;
            for (Service s : address.services) {
                if (bill.has("savedServiceId") && !bill.get("savedServiceId").isJsonNull()
                        && bill.get("savedServiceId").getAsLong() == s.savedServiceId) service = s;
            }
            if (service == null) throw new BankDispatcher.Reply(404, Pay2Routes.error(404, "SERVICE_NOT_FOUND", "Послугу не знайдено"));
            double sum = bill.has("sum") ? round(bill.get("sum").getAsDouble()) : 0;
            if (sum <= 0) throw new BankDispatcher.Reply(400, Pay2Routes.error(400, "BAD_AMOUNT", "Невірна сума"));
            services.add(service);
            sums.add(sum);
            total += sum;
        }
        BankState.Card card = Pay2Routes.debit(state, customer, c.str("cardUid"), round(total));
        String mobBankId = String.valueOf(state.nextId());
        String date = new SimpleDateFormat("yyyy-MM-dd'@'HH:mm:ss", Locale.US).format(new Date());
        Long historyId = null;
        for (int i = 0; i < services.size(); i++) {
            Service s = services.get(i);
            s.debt = round(s.debt - sums.get(i));
            long id = state.nextId();
            if (historyId == null) historyId = id;
            state.history.get("utility").add(map("id", id, "mobBankId", mobBankId, "clientId", customer.id,
                    "clientAddress", address.address, "utilityName", s.serviceName, "utilityCompanyName", s.company,
                    "srcAmount", sums.get(i), "srcCardUid", card.uid, "srcCardName", card.product + " " + card.currency,
                    "srcPanMask", card.mask(), "srcDate", date, "debt", Math.max(0, s.debt), "status", "SUCCESS"));
        }
        return map("historyId", historyId, "status", "SUCCESS", "message", null, "info", null);
    }
}
