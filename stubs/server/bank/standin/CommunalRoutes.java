/*
 * Stand-in for the bank's backends (continued): the utility (communal) payment paths of the retail
 * gateway (CommunalService), which can't be had. Keeps each customer's saved addresses, the EasyPay
 * services of each and what is owed for them; the addresses the bank serves (cities, streets,
 * houses, flats, each flat with its services) are looked up by name and added to a customer's
 * addresses; paying services debits an own hryvnia card, lowers what is owed and adds the payments
 * to the utility history (GET /api/history/utility, served by BankDispatcher from
 * BankState.history). Hooked into BankDispatcher.route() by one line.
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
        if (m.equals("GET") && p.equals("/api/v2/communal/cities")) return cities(c);
        if (m.equals("GET") && p.equals("/api/v2/communal/streets")) return items(c, "streets", STREETS, "cityId", "street");
        if (m.equals("GET") && p.equals("/api/v2/communal/houses")) return items(c, "houses", HOUSES, "streetId", "house");
        if (m.equals("GET") && p.equals("/api/v2/communal/flats")) return items(c, "flats", FLATS, "houseId", "flat");
        if (m.equals("POST") && p.equals("/api/v2/communal/address")) return addAddress(state, c);
        if (m.equals("POST") && p.equals("/api/communal/address/save")) return saveAddress(state, c);
        if (m.equals("GET") && p.equals("/api/v2/communal/easypay/forms")) return forms(state, c);
        if (m.equals("GET") && p.startsWith("/api/v2/communal/bills/")) return bills(state, c);
        if (m.equals("POST") && p.equals("/api/v2/communal/pay")) return pay(state, c);
        return NONE;
    }

    /** The cities the bank serves: cityId, name, region, regionId and who serves their bills. */
    static final Object[][] CITIES = {
            {1L, "м. Київ", "м. Київ", 1L, "EASYPAY"},
            {2L, "м. Львів", "Львівська обл.", 13L, "NICEPAY"}};
    /** Streets, houses and flats: id, the id of the city, street or house they are in, name. */
    static final Object[][] STREETS = {{11L, 1L, "вул. Хрещатик"}, {12L, 1L, "вул. Саксаганського"}, {21L, 2L, "вул. Городоцька"}};
    static final Object[][] HOUSES = {{111L, 11L, "22"}, {121L, 12L, "15"}, {211L, 21L, "7"}};
    static final Object[][] FLATS = {{1111L, 111L, "кв. 5"}, {1211L, 121L, "кв. 12"}, {1212L, 121L, "кв. 14"}, {2111L, 211L, "кв. 3"}};
    /** What is owed for a flat's water and electricity (the flat's accounts are its id after the service's). */
    static final Map<Long, double[]> FLAT_DEBTS = Map.of(1111L, new double[]{312.40, 845.10}, 1211L, new double[]{198.60, 412.00},
            1212L, new double[]{0.0, 127.35}, 2111L, new double[]{240.00, 380.50});

    private static Object[] row(Object[][] rows, Object id) {
        for (Object[] r : rows) if (String.valueOf(r[0]).equals(String.valueOf(id))) return r;
        return null;
    }

    private static boolean matches(String name, String query) {
        return query != null && name.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT));
    }

    /** The cities whose name holds the typed text, in the shape of the app's AddCityItem. */
    private static Object cities(BankDispatcher.Call c) {
        c.fullCustomer();
        List<Object> out = new ArrayList<>();
        for (Object[] city : CITIES) {
            if (matches((String) city[1], c.query("city"))) out.add(map("id", city[0], "cityId", city[0], "name", city[1],
                    "district", null, "region", city[2], "regionId", city[3], "paymentProvider", city[4]));
        }
        return map("cities", out);
    }

    /** The streets of a city, houses of a street or flats of a house whose name holds the typed text. */
    private static Object items(BankDispatcher.Call c, String key, Object[][] rows, String parent, String query) {
        c.fullCustomer();
        List<Object> out = new ArrayList<>();
        for (Object[] r : rows) {
            if (String.valueOf(r[1]).equals(c.query(parent)) && matches((String) r[2], c.query(query))) out.add(map("id", r[0], "name", r[2]));
        }
        return map(key, out);
    }

    /** The full address of a flat as the app writes it ("city, street, house, flat"), and its city. */
    private static Object[] flatAddress(long flatId) {
        Object[] flat = row(FLATS, flatId);
        if (flat == null) return null;
        Object[] house = row(HOUSES, flat[1]);
        Object[] street = row(STREETS, house[1]);
        Object[] city = row(CITIES, street[1]);
        return new Object[]{city[1] + ", " + street[2] + ", " + house[2] + ", " + flat[2], city};
    }

    /** Adds a flat the bank serves to the customer's addresses, with the services owed for there. */
    public static Address add(BankState state, BankState.Customer customer, String flatId) {
        Object[] found = flatId == null || !flatId.matches("\\d+") ? null : flatAddress(Long.parseLong(flatId));
        if (found == null) return null;
        long id = Long.parseLong(flatId);
        for (Address a : addressesOf(state, customer.id)) {
            if (a.flatId == id || a.address.equals(found[0])) {
                throw new BankDispatcher.Reply(409, Pay2Routes.error(409, "ADDRESS_EXISTS", "Цю адресу вже додано"));
            }
        }
        Object[] city = (Object[]) found[1];
        Address a = new Address(id, (Long) city[3], (String) found[0], (String) city[4]);
        double[] debts = FLAT_DEBTS.get(id);
        a.services.add(new Service(state.nextId(), 101, "Водопостачання", "Водоканал", "101" + id, debts[0]));
        a.services.add(new Service(state.nextId(), 102, "Електроенергія", "Енергопостачання", "102" + id, debts[1]));
        addressesOf(state, customer.id).add(a);
        return a;
    }

    /** An EasyPay address added by its flat; the answer holds it as the address list gives it. */
    private static Object addAddress(BankState state, BankDispatcher.Call c) {
        Address a = add(state, c.fullCustomer(), c.str("flatId"));
        if (a == null) throw new BankDispatcher.Reply(404, Pay2Routes.error(404, "ADDRESS_NOT_FOUND", "Адресу не знайдено"));
        return map("address", address(a), "message", null, "info", null);
    }

    /** An address of another provider saved by its flat (flat_id); the result tells how it went. */
    private static Object saveAddress(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        try {
            Address a = add(state, customer, c.str("flat_id"));
            return map("result", a == null ? map("responseCode", "404", "message", "Адресу не знайдено")
                    : map("responseCode", "200", "message", "Адресу збережено"));
        } catch (BankDispatcher.Reply exists) {
            return map("result", map("responseCode", "409", "message", "Цю адресу вже додано"));
        }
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
        for (Address a : addressesOf(state, customer.id)) out.add(address(a));
        return map("addresses", out, "message", null, "info", null);
    }

    private static Map<String, Object> address(Address a) {
        return map("flatId", a.flatId, "regionId", a.regionId, "address", a.address, "paymentProvider", a.paymentProvider,
                "addedByUser", true, "formsCount", a.services.size(), "debt", a.debt());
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

    /** The bills of an own address of the other provider, one a service, in the shape of the app's NicePayAddress. */
    private static Object bills(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        Address a = ownAddress(state, customer, c.path.substring("/api/v2/communal/bills/".length()));
        List<Object> forms = new ArrayList<>();
        for (Service s : a.services) {
            forms.add(map("formId", s.savedServiceId, "name", s.serviceName, "descript", s.company, "userName", customer.fullName, "counters", null));
        }
        return map("forms", forms, "message", null, "info", null);
    }

    /**
     * Pays services of an own address from an own hryvnia card: every bill names a service of the
     * address (by savedServiceId; the other provider's bills by their formId, sent as "id") and a
     * sum above zero; the total is debited at once, each service's debt goes down by its sum and
     * each bill becomes a row of the utility history.
     */
    private static Object pay(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        JsonObject body = c.json();
        Address address = ownAddress(state, customer, c.str("flatId"));
        JsonArray bills = body.has("billsForPayment") && body.get("billsForPayment").isJsonArray()
                ? body.getAsJsonArray("billsForPayment") : new JsonArray();
        if (bills.size() == 0) throw new BankDispatcher.Reply(400, Pay2Routes.error(400, "NO_BILLS", "Оберіть послугу для оплати"));
        String key = address.paymentProvider.equals("NICEPAY") ? "id" : "savedServiceId";
        List<Service> services = new ArrayList<>();
        List<Double> sums = new ArrayList<>();
        double total = 0;
        for (JsonElement e : bills) {
            JsonObject bill = e.getAsJsonObject();
            Service service = null;
            for (Service s : address.services) {
                if (bill.has(key) && !bill.get(key).isJsonNull() && bill.get(key).getAsLong() == s.savedServiceId) service = s;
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
