/*
 * Stand-in for the bank's backends (continued): the paths of traffic fines and SWIFT transfers,
 * which can't be had. Keeps the state of these services (the customer's fines, SWIFT transfers)
 * and moves money on BankState's cards. Hooked into BankDispatcher.route() by one line.
 */
package bank.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static bank.standin.BankDispatcher.authError;
import static bank.standin.BankDispatcher.map;
import static bank.standin.BankDispatcher.round;

public class Pay2Routes {

    /** Returned by {@link #route} for a path it does not serve. */
    static final Object NONE = new Object();

    /** SWIFT transfers by customer id, in the shape of the app's SwiftHistoryOrder. */
    static final Map<BankState, Map<String, List<Map<String, Object>>>> SWIFT = new java.util.WeakHashMap<>();

    /** Fines by customer id; seeded on the customer's first look. */
    static final Map<BankState, Map<String, List<Map<String, Object>>>> FINES = new java.util.WeakHashMap<>();

    static Object route(BankState state, BankDispatcher.Call c) {
        String m = c.method, p = c.path;
        if (m.equals("GET") && p.equals("/api/v2/fines")) return fines(state, c);
        if (m.equals("POST") && p.equals("/api/v2/fines/pay")) return payFine(state, c);
        if (m.equals("POST") && p.equals("/api/v2/swift/fee")) return swiftFee(state, c);
        if (m.equals("POST") && p.equals("/api/v2/swift/otp")) return swiftOtp(state, c);
        if (m.equals("POST") && p.equals("/api/v2/swift")) return swiftTransfer(state, c);
        if (m.equals("GET") && p.equals("/api/v2/swift")) return swiftHistory(state, c);
        return NONE;
    }

    // ---- traffic fines ----

    /** The customer's fines (docId, status 1/3 to pay or 2 paid, amount, date, description, carNumber). */
    public static List<Map<String, Object>> finesOf(BankState state, String customerId) {
        return FINES.computeIfAbsent(state, s -> new LinkedHashMap<>()).computeIfAbsent(customerId, id -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("docId", "ПДР" + state.nextId(), "status", 1, "amount", 340.0, "date", "2026-11-02",
                    "description", "Перевищення швидкості понад 20 км/год", "carNumber", "АА1234ВК"));
            list.add(map("docId", "ПДР" + state.nextId(), "status", 3, "amount", 255.0, "date", "2026-10-14",
                    "description", "Порушення правил зупинки", "carNumber", "АА1234ВК"));
            list.add(map("docId", "ПДР" + state.nextId(), "status", 2, "amount", 510.0, "date", "2026-06-21",
                    "description", "Проїзд на заборонний сигнал", "carNumber", "АА1234ВК"));
            return list;
        });
    }

    private static Object fines(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        return map("fines", finesOf(state, customer.id), "mobBankId", null);
    }

    /** Pays a fine to pay (status 1 or 3) from an own hryvnia card; the fine becomes paid (2). */
    private static Object payFine(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        Map<String, Object> fine = null;
        for (Map<String, Object> f : finesOf(state, customer.id)) {
            if (f.get("docId").equals(c.str("docId"))) fine = f;
        }
        if (fine == null) throw new BankDispatcher.Reply(404, error(404, "NOT_FOUND", "Штраф не знайдено"));
        if ((Integer) fine.get("status") == 2) throw new BankDispatcher.Reply(409, error(409, "ALREADY_PAID", "Штраф уже сплачено"));
        BankState.Card card = debit(state, customer, c.str("cardUid"), (Double) fine.get("amount"));
        fine.put("status", 2);
        String mobBankId = String.valueOf(state.nextId());
        record(state, "fines", customer, card, mobBankId, (Double) fine.get("amount"), "Штраф " + fine.get("docId"));
        return map("fines", finesOf(state, customer.id), "mobBankId", mobBankId);
    }

    // ---- SWIFT transfers ----

    /** The bank's fee for a SWIFT transfer, in the card's currency: 1 % of the amount, at least 15, at most 150. */
    static double swiftFee(double amount) {
        return round(Math.min(150.0, Math.max(15.0, amount * 0.01)));
    }

    private static Object swiftFee(BankState state, BankDispatcher.Call c) {
        c.fullCustomer();
        String currency = c.str("currency");
        if (!"USD".equals(currency) && !"EUR".equals(currency)) {
            throw new BankDispatcher.Reply(400, error(400, "BAD_CURRENCY", "Переказ можливий з доларової або євро картки"));
        }
        double amount = c.json().has("amount") && !c.json().get("amount").isJsonNull() ? c.json().get("amount").getAsDouble() : 0;
        if (amount < 1 || amount > 999999) throw new BankDispatcher.Reply(409, authError("BAD_AMOUNT", 1, "Невірна сума переказу", null));
        // Quoted in the asked currency (the app asks for hryvnias) at the bank's buying rate.
        String feeCurrency = c.str("feeCurrency") == null ? currency : c.str("feeCurrency");
        double fee = feeCurrency.equals(currency) ? swiftFee(amount)
                : round(swiftFee(amount) * state.rate(currency, false) / state.rate(feeCurrency, true));
        return map("fee", fee, "currency", feeCurrency, "message", null, "info", null);
    }

    private static Object swiftOtp(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        state.issueOtp("swift:" + customer.id);
        return null;
    }

    /**
     * Sends the transfer from an own dollar or euro card: the code is checked, amount and fee are
     * debited. The app reads a SWIFT refusal (409) as an AuthResponse body (its message's title).
     */
    private static Object swiftTransfer(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        if (!state.checkOtp("swift:" + customer.id, c.str("otp"))) {
            throw new BankDispatcher.Reply(409, authError("OTP_INVALID", 1, "Невірний код підтвердження", null));
        }
        BankState.Card card = c.str("cardUid") == null ? null : state.cards.get(c.str("cardUid"));
        if (card == null || !card.ownerId.equals(customer.id)) {
            throw new BankDispatcher.Reply(404, error(404, "CARD_NOT_FOUND", "Картку не знайдено"));
        }
        if (!card.currency.equals("USD") && !card.currency.equals("EUR")) {
            throw new BankDispatcher.Reply(409, authError("BAD_CARD", 1, "Переказ можливий з доларової або євро картки", null));
        }
        double amount = c.json().get("amount").getAsDouble();
        double fee = swiftFee(amount);
        if (card.blocked) throw new BankDispatcher.Reply(409, authError("CARD_BLOCKED", 1, "Картку заблоковано", null));
        if (card.balance + card.credit < amount + fee) throw new BankDispatcher.Reply(409, authError("INSUFFICIENT_FUNDS", 1, "Недостатньо коштів", null));
        card.balance = round(card.balance - amount - fee);
        SWIFT.computeIfAbsent(state, s -> new LinkedHashMap<>()).computeIfAbsent(customer.id, id -> new ArrayList<>())
                .add(0, map("id", state.nextId(), "date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()),
                        "amount", amount, "currency", card.currency, "recipientName", c.str("recipientName"), "status", "ACCEPTED"));
        return null;
    }

    private static Object swiftHistory(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        return map("orders", SWIFT.computeIfAbsent(state, s -> new LinkedHashMap<>()).getOrDefault(customer.id, new ArrayList<>()));
    }

    // ---- shared ----

    /** Takes the sum from an own, unblocked hryvnia card holding enough. */
    static BankState.Card debit(BankState state, BankState.Customer customer, String cardUid, double sum) {
        BankState.Card card = cardUid == null ? null : state.cards.get(cardUid);
        if (card == null || !card.ownerId.equals(customer.id)) {
            throw new BankDispatcher.Reply(404, error(404, "CARD_NOT_FOUND", "Картку не знайдено"));
        }
        if (!card.currency.equals("UAH")) throw new BankDispatcher.Reply(400, error(400, "BAD_CARD", "Оберіть гривневу картку"));
        if (card.blocked) throw new BankDispatcher.Reply(400, error(400, "CARD_BLOCKED", "Картку заблоковано"));
        if (card.balance + card.credit < sum) {
            throw new BankDispatcher.Reply(400, error(400, "INSUFFICIENT_FUNDS", "Недостатньо коштів"));
        }
        card.balance = round(card.balance - sum);
        return card;
    }

    /** A history row, so the receipt of the operation can be e-mailed. */
    static void record(BankState state, String kind, BankState.Customer customer, BankState.Card card, String mobBankId,
                       double sum, String title) {
        state.history.computeIfAbsent(kind, k -> new ArrayList<>()).add(0, map("id", state.nextId(), "mobBankId", mobBankId,
                "clientId", customer.id, "cardUid", card.uid, "amount", sum, "title", title, "status", "EXECUTED",
                "date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date())));
    }

    static Map<String, Object> error(int status, String error, String message) {
        return map("timestamp", System.currentTimeMillis(), "status", status, "error", error, "message", message, "trace", null);
    }
}
