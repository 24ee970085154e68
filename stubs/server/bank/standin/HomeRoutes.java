/*
 * Stand-in for the bank's retail gateway (and pay backend) on the paths of the home screens, which
 * can't be had: card statements and statement mailing, cashback partners, card orders with their
 * delivery cities and the credit-card token, guest (non-client) applications, and the wallet
 * tokens of the pay backend. Part of the stand-in server (BankDispatcher routes here first); the
 * work is done on BankState and on the orders, mailings and tokens kept below.
 */
package bank.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static bank.standin.BankDispatcher.map;

public final class HomeRoutes {

    /** Returned by route() when the path is not one of these. */
    static final Object NONE = new Object();

    private static final Map<BankState, HomeRoutes> BY_STATE = new WeakHashMap<>();

    private static final String[][] CITIES = {
            {"1", "Київ", "Київська", "м. Київ"}, {"2", "Харків", "Харківська", "Харківський"},
            {"3", "Одеса", "Одеська", "Одеський"}, {"4", "Дніпро", "Дніпропетровська", "Дніпровський"},
            {"5", "Львів", "Львівська", "Львівський"}, {"6", "Київець", "Львівська", "Стрийський"},
            {"7", "Запоріжжя", "Запорізька", "Запорізький"}, {"8", "Вінниця", "Вінницька", "Вінницький"}};

    private final BankState state;
    /** Card orders by customer id, each {id, cardType, currency, address, date, status}. */
    public final Map<String, List<Map<String, Object>>> cardOrders = new LinkedHashMap<>();
    /** Statements mailed: the request's fields plus the customer. */
    public final List<Map<String, Object>> sentStatements = new ArrayList<>();
    /** Guest applications: the request's fields plus the kind (registration or card order). */
    public final List<Map<String, Object>> guestApplications = new ArrayList<>();
    /** Wallet tokens by wallet account id, each {tokenStatus, tokenReferenceId, cardId}. */
    public final Map<String, List<Map<String, Object>>> walletTokens = new LinkedHashMap<>();
    /**
     * BankID requests of services that asked the bank to identify a customer, by the deep link that
     * carries them: {customer, title, subtitle, body}, and the customer's decision once given.
     */
    public final Map<String, Map<String, Object>> bankIdRequests = new LinkedHashMap<>();

    private HomeRoutes(BankState state) {
        this.state = state;
    }

    public static synchronized HomeRoutes of(BankState state) {
        return BY_STATE.computeIfAbsent(state, HomeRoutes::new);
    }

    Object route(BankDispatcher.Call c) {
        String m = c.method, p = c.path;
        if (m.equals("GET") && p.equals("/api/v2/card/statement")) return statement(c);
        if (m.equals("POST") && p.equals("/api/v2/card/statement/send")) return sendStatement(c);
        if (m.equals("GET") && p.equals("/api/cashback/partners")) return partners(c);
        if (m.equals("GET") && p.equals("/api/v2/card/cities")) return cities(c);
        if (m.equals("POST") && p.equals("/api/v2/card/order")) return orderCard(c);
        if (m.equals("POST") && p.equals("/api/v2/card_order")) return orderCard(c);
        if (m.equals("GET") && p.equals("/api/v2/card_order")) return lastOrder(c);
        if (m.equals("GET") && p.equals("/api/v2/credit/token")) return creditToken(c);
        if (m.equals("POST") && p.equals("/api/guest/otp")) return guestOtp(c);
        if (m.equals("POST") && (p.equals("/api/guest/registration") || p.equals("/api/guest/card_order"))) return guestApplication(c);
        if (m.equals("POST") && p.equals("/api/wallet/tokens")) return tokens(c);
        if (m.equals("POST") && p.equals("/api/wallet/provisioning")) return provisioning(c);
        if (m.equals("GET") && p.equals("/api/v2/bankid/request")) return bankIdRequest(c, c.query("payload"));
        if (m.equals("POST") && p.equals("/api/v2/bankid/decision")) return bankIdDecision(c);
        return NONE;
    }

    // ---- statements ----

    /** The card's operations, newest first, from the notifications of its owner that name the card. */
    private Object statement(BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        BankState.Card card = ownCard(customer, c.query("cardId"));
        List<Object> history = new ArrayList<>();
        List<Map<String, Object>> all = state.notifications.getOrDefault(customer.id, new ArrayList<>());
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> n = all.get(i);
            if (!card.mask().equals(n.get("card_mask"))) continue;
            double sum = Double.parseDouble((String) n.get("transactional_sum"));
            long date = Long.parseLong((String) n.get("message_timestamp")) / 100;
            history.add(map("id", Long.parseLong((String) n.get("messageId")), "date", date, "mcc", "4829",
                    "reference", n.get("messageId"), "description", n.get("title"),
                    "amount", "DEBIT".equals(n.get("type")) ? -sum : sum, "currency", card.currency));
        }
        return map("cardId", card.uid, "history", history);
    }

    /** The statement of a card for a period, mailed to the address given; the period must be in order. */
    private Object sendStatement(BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        JsonObject j = c.json();
        ownCard(customer, c.str("cardUid"));
        String email = c.str("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BankDispatcher.Reply(400, error(400, "BAD_EMAIL", "Невірна адреса"));
        }
        long start = j.get("startDate").getAsLong(), end = j.get("endDate").getAsLong();
        if (start <= 0 || end < start) throw new BankDispatcher.Reply(400, error(400, "BAD_PERIOD", "Невірний період"));
        Map<String, Object> sent = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : j.entrySet()) sent.put(e.getKey(), e.getValue().getAsString());
        sent.put("customer", customer.id);
        sentStatements.add(sent);
        return null;
    }

    // ---- cashback ----

    private Object partners(BankDispatcher.Call c) {
        c.fullCustomer();
        List<Object> list = new ArrayList<>();
        list.add(partner("Кав'ярня «Зерно»", "Кафе", "3", "5", new Object[][]{{"вул. Хрещатик, 1", 50.4501, 30.5234, "1"}}));
        list.add(partner("Книгарня «Абетка»", "Книги", "2", "2", new Object[][]{{"вул. Городецького, 4", 50.4460, 30.5200, "2"},
                {"просп. Свободи, 10", 49.8419, 24.0315, "3"}}));
        return map("cashbackPartnerList", list);
    }

    private static Map<String, Object> partner(String name, String category, String min, String max, Object[][] merchants) {
        List<Object> list = new ArrayList<>();
        for (Object[] m : merchants) {
            list.add(map("address", m[0], "latitude", m[1], "longitude", m[2], "merchantId", m[3]));
        }
        return map("commercialName", name, "merchants", list, "category", category, "subCategory", category,
                "moneyBackMin", min, "moneyBackMax", max, "siteKeyCard", null, "logoFileName", null);
    }

    // ---- card orders ----

    /** Cities whose name starts with the text typed, ignoring case. */
    private Object cities(BankDispatcher.Call c) {
        c.fullCustomer();
        String typed = c.query("city") == null ? "" : c.query("city").trim().toLowerCase();
        List<Object> found = new ArrayList<>();
        for (String[] city : CITIES) {
            if (!typed.isEmpty() && city[1].toLowerCase().startsWith(typed)) {
                found.add(map("id", Long.parseLong(city[0]), "cityId", Long.parseLong(city[0]), "name", city[1],
                        "district", city[3], "region", city[2], "regionId", Long.parseLong(city[0])));
            }
        }
        return map("cities", found);
    }

    /** A plastic card is delivered, so it needs an address with a city; one open order at a time. */
    private Object orderCard(BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        JsonObject j = c.json();
        String type = c.str("cardType");
        if (type == null) throw new BankDispatcher.Reply(400, error(400, "BAD_CARD_TYPE", "Не вказано тип картки"));
        JsonElement address = j.get("address");
        if ("PLASTIC".equals(type) && (address == null || !address.isJsonObject() || !address.getAsJsonObject().has("city"))) {
            throw new BankDispatcher.Reply(400, error(400, "ADDRESS_REQUIRED", "Вкажіть адресу доставки"));
        }
        List<Map<String, Object>> orders = cardOrders.computeIfAbsent(customer.id, k -> new ArrayList<>());
        for (Map<String, Object> o : orders) {
            if ("REVIEW".equals(o.get("status")) && type.equals(o.get("cardType"))) {
                throw new BankDispatcher.Reply(409, error(409, "ORDER_EXISTS", "Замовлення цієї картки вже розглядається"));
            }
        }
        long id = state.nextId();
        orders.add(map("id", id, "cardType", type, "currency", c.str("currency"),
                "address", address == null || address.isJsonNull() ? null : address.toString(),
                "date", System.currentTimeMillis(), "status", "REVIEW"));
        return map("id", id);
    }

    private Object lastOrder(BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        List<Map<String, Object>> orders = cardOrders.getOrDefault(customer.id, new ArrayList<>());
        if (orders.isEmpty()) return map("name", null, "detail", null);
        Map<String, Object> o = orders.get(orders.size() - 1);
        return map("name", o.get("cardType"), "detail", map("number", String.valueOf(o.get("id")), "date", o.get("date"),
                "status", o.get("status")));
    }

    private Object creditToken(BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        return map("response", map("credit_card_token", state.randomHex(16) + customer.id));
    }

    // ---- guests ----

    private Object guestOtp(BankDispatcher.Call c) {
        String card = BankState.digits(c.query("card_number"));
        if (card.length() < 4) throw new BankDispatcher.Reply(400, error(400, "BAD_CARD", "Невірний номер картки"));
        state.issueOtp("guest:" + card);
        return null;
    }

    /**
     * A guest's registration gives a name and a phone; a card order (the exchange screens send it
     * with no name or phone) gives the card and the branch.
     */
    private Object guestApplication(BankDispatcher.Call c) {
        String name = c.str("name"), phone = BankState.digits(c.str("phone")), card = c.str("card"), office = c.str("office");
        boolean order = c.path.endsWith("card_order");
        if (order && (card == null || card.isEmpty() || office == null || office.isEmpty())) {
            throw new BankDispatcher.Reply(400, error(400, "BAD_APPLICATION", "Вкажіть картку та відділення"));
        }
        if (!order && (name == null || name.trim().isEmpty() || phone.length() < 10)) {
            throw new BankDispatcher.Reply(400, error(400, "BAD_APPLICATION", "Вкажіть ім'я та телефон"));
        }
        Map<String, Object> a = map("kind", order ? "card_order" : "registration",
                "name", name == null ? null : name.trim(), "phone", phone, "card", card, "office", office);
        guestApplications.add(a);
        return null;
    }

    // ---- wallet tokens (pay backend) ----

    private Object tokens(BankDispatcher.Call c) {
        String account = c.str("walletAccountId");
        return walletTokens.getOrDefault(account == null ? "" : account, new ArrayList<>());
    }

    /**
     * A card of the customer is tokenized for the wallet account: the token (status "A", active, as
     * TokenData reads it) is kept and returned with the opaque card data the wallet is given.
     */
    private Object provisioning(BankDispatcher.Call c) {
        String account = c.str("walletAccountId"), cardId = c.str("cardId");
        BankState.Card card = ownCard(c.fullCustomer(), cardId);
        if (account == null) throw new BankDispatcher.Reply(400, error(400, "NO_WALLET", "Гаманець не вказано"));
        Map<String, Object> token = map("tokenStatus", "A", "tokenReferenceId", "DNITHE" + state.randomHex(12), "cardId", card.uid);
        walletTokens.computeIfAbsent(account, k -> new ArrayList<>()).add(token);
        return map("deviceToken", token, "opc", state.randomHex(24));
    }

    // ---- BankID consent ----

    /** The customer's own undecided request that the deep link carries. */
    private Map<String, Object> pendingBankIdRequest(BankDispatcher.Call c, String payload) {
        Map<String, Object> r = payload == null ? null : bankIdRequests.get(payload);
        if (r == null || !c.fullCustomer().id.equals(r.get("customer")) || r.containsKey("decision")) {
            throw new BankDispatcher.Reply(404, error(404, "REQUEST_NOT_FOUND", "Запит не знайдено"));
        }
        return r;
    }

    private Object bankIdRequest(BankDispatcher.Call c, String payload) {
        Map<String, Object> r = pendingBankIdRequest(c, payload);
        return map("title", r.get("title"), "subtitle", r.get("subtitle"), "body", r.get("body"));
    }

    /** The customer accepts or declines the request; the service is then answered accordingly. */
    private Object bankIdDecision(BankDispatcher.Call c) {
        Map<String, Object> r = pendingBankIdRequest(c, c.str("payload"));
        r.put("decision", c.json().get("accepted").getAsBoolean() ? "ACCEPTED" : "DECLINED");
        return null;
    }

    // ---- helpers ----

    private BankState.Card ownCard(BankState.Customer customer, String uid) {
        BankState.Card card = uid == null ? null : state.cards.get(uid);
        if (card == null || !card.ownerId.equals(customer.id)) {
            throw new BankDispatcher.Reply(404, error(404, "CARD_NOT_FOUND", "Картку не знайдено"));
        }
        return card;
    }

    private static Map<String, Object> error(int status, String error, String message) {
        return map("timestamp", null, "status", status, "error", error, "message", message, "trace", null);
    }
}
