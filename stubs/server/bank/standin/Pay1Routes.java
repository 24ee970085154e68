/*
 * Stand-in for the bank's backends (continued): the deposit, loan, forex-bid, additional-token and
 * payments-module token paths of the retail gateway (DepositsServiceKt, CreditService,
 * ForexServiceKt, FlutterServiceKt), which can't be had. Keeps each customer's deposits (term
 * deposits and moneyboxes), their operations and moneybox rules, the product catalogue, loans, forex
 * accounts and bids; opening, replenishing and closing deposits and forex bids move money on
 * BankState's cards and accounts. Hooked into BankDispatcher.route() by one line.
 */
package bank.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static bank.standin.BankDispatcher.map;
import static bank.standin.BankDispatcher.round;

public class Pay1Routes {

    /** Returned by {@link #route} for a path it does not serve. */
    static final Object NONE = new Object();

    private static final Pattern BY_ID = Pattern.compile("/api/deposit/(history|statement|close)/(\\d+)");

    /** One deposit of a customer. */
    static class Deposit {
        final long id;
        final String customerId;
        String name;
        String currency;
        double amount;
        double accruedInterest;
        double rate;
        String type;                 // SCROOGE (a term deposit of the deposit system) or MONEYBOX
        String status = "ACTIVE";
        int percentPaymentType = 1;
        String startDate;
        String endDate;              // null for a moneybox (open-ended)
        boolean autoProlongation;
        double minReplenish = 100;
        double maxReplenish = 100000;
        Map<String, Object> everyTransaction;
        final List<Map<String, Object>> operations = new ArrayList<>();

        Deposit(long id, String customerId) {
            this.id = id;
            this.customerId = customerId;
        }
    }

    /** The deposits (and orders in processing) of one bank, by customer id. */
    static class Book {
        final Map<String, List<Deposit>> deposits = new LinkedHashMap<>();
        final Map<String, List<Map<String, Object>>> orders = new LinkedHashMap<>();
        final List<Map<String, Object>> sentReceipts = new ArrayList<>();
        final Map<String, List<Map<String, Object>>> forexAccounts = new LinkedHashMap<>();
        final Map<String, List<Map<String, Object>>> forexBids = new LinkedHashMap<>();
        final List<String> additionalTokens = new ArrayList<>();
        final List<String> flutterTokens = new ArrayList<>();
    }

    static final Map<BankState, Book> BOOKS = new WeakHashMap<>();

    static Book book(BankState state) {
        return BOOKS.computeIfAbsent(state, s -> new Book());
    }

    static Object route(BankState state, BankDispatcher.Call c) {
        String m = c.method, p = c.path;
        if (m.equals("GET") && p.equals("/api/v2/forex/accounts")) return forexAccounts(state, c);
        if (m.equals("GET") && p.equals("/api/v2/forex/history")) return forexHistory(state, c);
        if (m.equals("POST") && p.equals("/api/v2/forex")) return forexBid(state, c);
        if (m.equals("GET") && p.equals("/api/v2/credit")) return credits(state, c);
        if (m.equals("GET") && p.equals("/api/v2/credit/details")) return creditDetails(state, c);
        if (m.equals("GET") && p.equals("/api/v2/additional/token")) return additionalToken(state, c);
        if (m.equals("POST") && p.equals("/api/v2/flutter/token")) return flutterToken(state, c);
        if (!p.startsWith("/api/deposit")) return NONE;
        if (m.equals("GET") && p.equals("/api/deposit/list")) return list(state, c);
        if (m.equals("GET") && p.equals("/api/deposit/details")) return details(own(state, c, Long.parseLong(c.query("treatyId"))));
        if (m.equals("GET") && p.equals("/api/deposit/terms")) return terms(own(state, c, Long.parseLong(c.query("treatyId"))));
        if (m.equals("POST") && p.equals("/api/deposit/order")) return order(state, c);
        if (m.equals("POST") && p.equals("/api/deposit/replenish")) return replenish(state, c);
        if (m.equals("GET") && p.equals("/api/deposit/moneybox")) return rules(own(state, c, Long.parseLong(c.query("depositId"))));
        if (m.equals("POST") && p.equals("/api/deposit/moneybox")) return saveRules(state, c);
        if (m.equals("POST") && p.equals("/api/deposit/moneybox/replenish")) return moneyboxReplenish(state, c);
        if (m.equals("POST") && p.equals("/api/deposit/moneybox/withdraw")) return moneyboxWithdraw(state, c);
        if (m.equals("POST") && p.equals("/api/deposit/receipt/send")) return sendReceipt(state, c);
        Matcher byId = BY_ID.matcher(p);
        if (byId.matches()) {
            Deposit d = own(state, c, Long.parseLong(byId.group(2)));
            switch (byId.group(1)) {
                case "history": return map("history", d.operations);
                case "statement": return map("transactionList", d.operations);
                default: if (m.equals("POST")) return close(state, c, d);
            }
        }
        return NONE;
    }

    // ---- catalogue ----

    /** The products on offer: one term deposit with interest at the end or monthly, in UAH and USD. */
    static List<Map<String, Object>> products() {
        List<Map<String, Object>> codes = new ArrayList<>();
        codes.add(map("productCode", "CLASSIC_END", "percentPaymentType", 1, "currencies", List.of(
                currency("UAH", 1000, 1000000, new double[][]{{3, 12.5}, {6, 13.5}, {12, 14.0}}),
                currency("USD", 100, 100000, new double[][]{{6, 1.5}, {12, 2.0}}))));
        codes.add(map("productCode", "CLASSIC_MONTHLY", "percentPaymentType", 2, "currencies", List.of(
                currency("UAH", 1000, 1000000, new double[][]{{6, 12.0}, {12, 13.0}}))));
        List<Map<String, Object>> products = new ArrayList<>();
        products.add(map("productName", "Депозит Класичний", "productCodes", codes));
        return products;
    }

    private static Map<String, Object> currency(String code, double min, double max, double[][] rates) {
        List<Object> r = new ArrayList<>();
        for (double[] rate : rates) r.add(map("term", (long) rate[0], "rate", rate[1]));
        return map("currencyCode", code, "productName", "Депозит Класичний", "minDepositAmount", min,
                "maxDepositAmount", max, "autoProlongation", true,
                "autoProlongationRule", "Поповнення до 100 000 протягом строку", "minReplenishmentAmount", "100",
                "maxReplenishmentAmount", "100 000", "termUnit", 3, "rates", r);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findCurrency(String productCode, String currency) {
        for (Map<String, Object> product : products()) {
            for (Map<String, Object> code : (List<Map<String, Object>>) product.get("productCodes")) {
                if (!code.get("productCode").equals(productCode)) continue;
                for (Map<String, Object> cur : (List<Map<String, Object>>) code.get("currencies")) {
                    if (cur.get("currencyCode").equals(currency)) return cur;
                }
            }
        }
        return null;
    }

    // ---- the customer's deposits ----

    /** The customer's deposits; a new customer starts with a term deposit and a moneybox. */
    static List<Deposit> depositsOf(BankState state, String customerId) {
        return book(state).deposits.computeIfAbsent(customerId, id -> {
            List<Deposit> list = new ArrayList<>();
            Deposit term = new Deposit(state.nextId(), id);
            term.name = "Депозит Класичний";
            term.currency = "UAH";
            term.amount = 20000;
            term.accruedInterest = 812.33;
            term.rate = 13.5;
            term.type = "SCROOGE";
            term.startDate = date(-3);
            term.endDate = date(3);
            term.autoProlongation = true;
            operation(term, 20000, "Відкриття депозиту", date(-3));
            list.add(term);
            Deposit box = new Deposit(state.nextId(), id);
            box.name = "Скарбничка";
            box.currency = "UAH";
            box.amount = 1500;
            box.rate = 10;
            box.type = "MONEYBOX";
            box.startDate = date(-1);
            box.everyTransaction = map("enabled", false, "sourceCards", new ArrayList<>());
            operation(box, 1500, "Поповнення", date(-1));
            list.add(box);
            return list;
        });
    }

    private static Deposit own(BankState state, BankDispatcher.Call c, long id) {
        BankState.Customer customer = c.fullCustomer();
        for (Deposit d : depositsOf(state, customer.id)) {
            if (d.id == id) return d;
        }
        throw new BankDispatcher.Reply(404, error("DEPOSIT_NOT_FOUND", "Депозит не знайдено"));
    }

    private static Object list(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        List<Object> deposits = new ArrayList<>();
        for (Deposit d : depositsOf(state, customer.id)) {
            deposits.add(map("id", d.id, "name", d.name, "amount", round(d.amount), "currency", d.currency,
                    "rate", d.rate, "startDate", d.startDate, "endDate", d.endDate, "depositType", d.type,
                    "depositStatus", d.status, "percentPaymentType", d.percentPaymentType));
        }
        return map("depositList", deposits,
                "orders", book(state).orders.getOrDefault(customer.id, new ArrayList<>()),
                "products", products(), "cardProducts", new ArrayList<>());
    }

    private static Object details(Deposit d) {
        return map("id", d.id, "name", d.name, "currency", d.currency, "amount", round(d.amount),
                "accruedInterest", round(d.accruedInterest), "rate", d.rate,
                "payoutPeriod", d.percentPaymentType == 2 ? "Щомісяця" : "В кінці строку",
                "startDate", d.startDate, "endDate", d.endDate == null ? d.startDate : d.endDate,
                "autoProlongation", d.autoProlongation,
                "replenish", map("IBAN", "UA" + d.id, "amountCode", d.currency, "minPayAmount", d.minReplenish,
                        "maxPayAmount", d.maxReplenish));
    }

    private static Object terms(Deposit d) {
        return map("minAmount", d.minReplenish, "maxAmount", d.maxReplenish, "currency", d.currency);
    }

    /**
     * Opens a term deposit: the product, currency and term must be on offer, the amount within the
     * currency's limits; the amount leaves the replenishment card.
     */
    private static Object order(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        JsonObject o = c.json();
        String currency = str(o, "currencyCode");
        Map<String, Object> cur = findCurrency(str(o, "productCode"), currency);
        if (cur == null) throw new BankDispatcher.Reply(400, error("BAD_PRODUCT", "Продукт недоступний"));
        Integer term = o.has("term") && !o.get("term").isJsonNull() ? o.get("term").getAsInt() : null;
        Double rate = null;
        for (Object r : (List<?>) cur.get("rates")) {
            Map<?, ?> rm = (Map<?, ?>) r;
            if (term != null && ((Long) rm.get("term")) == term.longValue()) rate = (Double) rm.get("rate");
        }
        if (rate == null) throw new BankDispatcher.Reply(400, error("BAD_TERM", "Строк недоступний"));
        double amount = o.has("amount") && !o.get("amount").isJsonNull() ? o.get("amount").getAsDouble() : 0;
        if (amount < (Double) cur.get("minDepositAmount") || amount > (Double) cur.get("maxDepositAmount")) {
            throw new BankDispatcher.Reply(400, error("BAD_AMOUNT", "Сума поза межами продукту"));
        }
        BankState.Card card = debit(state, customer, str(o, "replenishmentCardId"), currency, amount);
        Deposit d = new Deposit(state.nextId(), customer.id);
        d.name = str(o, "productName");
        d.currency = currency;
        d.amount = amount;
        d.rate = rate;
        d.type = "SCROOGE";
        d.percentPaymentType = o.get("percentPaymentType").getAsInt();
        d.startDate = date(0);
        d.endDate = date(term);
        d.autoProlongation = true;
        operation(d, amount, "Відкриття депозиту з картки " + card.mask(), date(0));
        depositsOf(state, customer.id).add(d);
        return map("message", map("title", "Депозит відкрито", "subtitle", d.name + ", " + round(amount) + " " + currency));
    }

    /** Adds to a deposit from a card in its currency, within the deposit's replenish limits. */
    private static Object replenish(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        Deposit d = own(state, c, c.json().get("depositId").getAsLong());
        double amount = c.json().get("amount").getAsDouble();
        if (amount < d.minReplenish || amount > d.maxReplenish) {
            throw new BankDispatcher.Reply(400, error("BAD_AMOUNT", "Сума поза межами поповнення"));
        }
        BankState.Card card = debit(state, customer, c.str("paymentCardUid"), d.currency, amount);
        d.amount += amount;
        operation(d, amount, "Поповнення з картки " + card.mask(), date(0));
        return null;
    }

    /** Closes a deposit: its amount and interest go to the chosen card (or the first card in its currency). */
    private static Object close(BankState state, BankDispatcher.Call c, Deposit d) {
        BankState.Customer customer = c.fullCustomer();
        String uid = c.str("paymentCardUid");
        BankState.Card card = null;
        for (BankState.Card own : state.cardsOf(customer.id)) {
            if (own.currency.equals(d.currency) && (uid == null ? card == null : own.uid.equals(uid))) card = own;
        }
        if (card == null) throw new BankDispatcher.Reply(404, error("CARD_NOT_FOUND", "Картку не знайдено"));
        card.balance = round(card.balance + d.amount + d.accruedInterest);
        d.status = "CLOSED";
        depositsOf(state, customer.id).remove(d);
        return null;
    }

    // ---- moneybox ----

    private static Object rules(Deposit d) {
        return map("depositId", d.id, "everyTransaction", d.everyTransaction);
    }

    private static Object saveRules(BankState state, BankDispatcher.Call c) {
        Deposit d = own(state, c, Long.parseLong(c.query("depositId")));
        JsonElement rules = c.json().get("everyTransaction");
        d.everyTransaction = rules == null || rules.isJsonNull() ? null
                : new com.google.gson.Gson().fromJson(rules, Map.class);
        return rules(d);
    }

    private static Object moneyboxReplenish(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        Deposit d = own(state, c, c.json().get("depositId").getAsLong());
        double amount = c.json().get("amount").getAsDouble();
        if (amount <= 0) throw new BankDispatcher.Reply(400, error("BAD_AMOUNT", "Сума має бути більше нуля"));
        BankState.Card card = debit(state, customer, c.str("sourceCardId"), d.currency, amount);
        d.amount += amount;
        operation(d, amount, "Поповнення з картки " + card.mask(), date(0));
        return null;
    }

    /** Empties a moneybox onto a card in its currency. */
    private static Object moneyboxWithdraw(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        Deposit d = own(state, c, c.json().get("depositId").getAsLong());
        BankState.Card card = state.cards.get(c.str("destinationCardId"));
        if (card == null || !card.ownerId.equals(customer.id) || !card.currency.equals(d.currency)) {
            throw new BankDispatcher.Reply(404, error("CARD_NOT_FOUND", "Картку не знайдено"));
        }
        card.balance = round(card.balance + d.amount);
        operation(d, -d.amount, "Зняття на картку " + card.mask(), date(0));
        d.amount = 0;
        return null;
    }

    private static Object sendReceipt(BankState state, BankDispatcher.Call c) {
        Deposit d = own(state, c, c.json().get("depositId").getAsLong());
        String email = c.str("email");
        if (email == null || !email.contains("@")) throw new BankDispatcher.Reply(400, error("BAD_EMAIL", "Невірна адреса"));
        book(state).sentReceipts.add(map("depositId", d.id, "email", email));
        return null;
    }


    // ---- forex bids ----

    /** The customer's forex (currency) accounts; a new customer starts with one dollar account. */
    static List<Map<String, Object>> forexAccountsOf(BankState state, String customerId) {
        return book(state).forexAccounts.computeIfAbsent(customerId, id -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("iban", BankState.iban("322313", String.format("%019d", 2600000000L + Long.parseLong(id))),
                    "currencyCode", "USD", "balance", 500.0));
            return list;
        });
    }

    private static Object forexAccounts(BankState state, BankDispatcher.Call c) {
        return map("accounts", forexAccountsOf(state, c.fullCustomer().id));
    }

    private static Object forexHistory(BankState state, BankDispatcher.Call c) {
        List<Map<String, Object>> bids = book(state).forexBids.getOrDefault(c.fullCustomer().id, new ArrayList<>());
        int offset = c.query("offset") == null ? 0 : Integer.parseInt(c.query("offset"));
        int limit = c.query("limit") == null ? 100 : Integer.parseInt(c.query("limit"));
        return map("history", new ArrayList<>(bids.subList(Math.min(offset, bids.size()), Math.min(offset + limit, bids.size()))));
    }

    /** A bid to withdraw part of a forex account: the amount must be above zero and at most its balance. */
    private static Object forexBid(BankState state, BankDispatcher.Call c) {
        BankState.Customer customer = c.fullCustomer();
        Map<String, Object> account = null;
        for (Map<String, Object> a : forexAccountsOf(state, customer.id)) {
            if (a.get("iban").equals(c.str("iban")) && a.get("currencyCode").equals(c.str("currencyCode"))) account = a;
        }
        if (account == null) throw new BankDispatcher.Reply(404, error("ACCOUNT_NOT_FOUND", "Рахунок не знайдено"));
        double amount = c.json().get("amount").getAsDouble();
        double balance = (Double) account.get("balance");
        if (amount <= 0 || amount > balance) throw new BankDispatcher.Reply(400, error("BAD_AMOUNT", "Сума поза межами залишку"));
        account.put("balance", round(balance - amount));
        book(state).forexBids.computeIfAbsent(customer.id, id -> new ArrayList<>()).add(0, map("id", state.nextId(),
                "date", date(0), "amount", round(amount), "currency", account.get("currencyCode"), "status", "Прийнята"));
        return map("info", map("type", 0, "title", "Заявка Forex прийнята!",
                "subtitle", "Кошти " + round(amount) + " " + account.get("currencyCode") + " буде видано у відділенні"));
    }

    // ---- loans ----

    /**
     * The customer's loans: a mortgage, repaid by a payment to the bank's account, and the credit
     * line of each own credit card, repaid by a transfer to that card (from the first hryvnia debit
     * card, as the bank suggests).
     */
    private static List<Map<String, Object>> loansOf(BankState state, String customerId) {
        List<Map<String, Object>> loans = new ArrayList<>();
        loans.add(map("id", 7001L, "type", 1, "title", "Іпотека", "contractNumber", "ІП-2024/117", "paymentAmount", 4200.0,
                "currency", "UAH", "creditAmount", 600000.0, "usedCreditLimit", 0.0, "untilRepayment", 412500.0,
                "arrearsAmount", 0.0, "detailsAmount", new ArrayList<>(), "scheduledPaymentAmount", 4200.0,
                "scheduledPaymentDate", date(1), "requisitesTransfer", map("recipientIBAN",
                        BankState.iban("322313", "0000000000029090117"), "recipientStateCode", "12345678",
                        "payeeName", "АТ Банк", "payerName", null, "details", "Погашення кредиту ІП-2024/117")));
        String debitUid = "";
        for (BankState.Card card : state.cardsOf(customerId)) {
            if (debitUid.isEmpty() && "DEBIT".equals(card.productType) && card.currency.equals("UAH")) debitUid = card.uid;
        }
        for (BankState.Card card : state.cardsOf(customerId)) {
            if (!"CREDIT".equals(card.productType)) continue;
            double used = round(Math.max(0, -card.balance));
            loans.add(map("id", Long.parseLong(card.uid), "type", 3, "title", "Кредитна картка", "contractNumber", "КК-" + card.uid,
                    "paymentAmount", Math.min(500.0, used), "currency", card.currency, "creditAmount", card.credit,
                    "usedCreditLimit", used, "untilRepayment", used, "arrearsAmount", 0.0, "detailsAmount", new ArrayList<>(),
                    "scheduledPaymentAmount", Math.min(500.0, used), "scheduledPaymentDate", date(1),
                    "terms", map("gracePeriod", "62 дні", "rateAfterGracePeriod", "3,1% на місяць"),
                    "p2pTransfer", map("srcCardUid", debitUid, "dstCardUid", card.uid)));
        }
        return loans;
    }

    private static Object credits(BankState state, BankDispatcher.Call c) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> loan : loansOf(state, c.fullCustomer().id)) {
            list.add(map("id", loan.get("id"), "type", loan.get("type"), "title", loan.get("title"),
                    "currency", loan.get("currency"), "creditAmount", loan.get("creditAmount"),
                    "paymentAmount", loan.get("paymentAmount")));
        }
        return map("credits", list);
    }

    private static Object creditDetails(BankState state, BankDispatcher.Call c) {
        String id = c.query("cardId");
        for (Map<String, Object> loan : loansOf(state, c.fullCustomer().id)) {
            if (String.valueOf(loan.get("id")).equals(id)) return loan;
        }
        throw new BankDispatcher.Reply(404, error("CREDIT_NOT_FOUND", "Кредит не знайдено"));
    }

    // ---- additional token (government bonds web page) ----

    private static Object additionalToken(BankState state, BankDispatcher.Call c) {
        c.fullCustomer();
        String token = state.randomHex(16);
        book(state).additionalTokens.add(token);
        return map("data", map("additionalToken", token));
    }

    /** The tokens issued to the "Payments 2.0" module, in order. */
    public static List<String> flutterTokens(BankState state) {
        return book(state).flutterTokens;
    }

    /** The token the "Payments 2.0" module starts with, issued to a signed-in customer. */
    private static Object flutterToken(BankState state, BankDispatcher.Call c) {
        c.fullCustomer();
        String token = state.randomHex(16);
        book(state).flutterTokens.add(token);
        return map("data", map("token", token));
    }

    // ---- shared ----

    /** Takes the sum from an own, unblocked card in the given currency holding enough. */
    private static BankState.Card debit(BankState state, BankState.Customer customer, String uid, String currency, double sum) {
        BankState.Card card = uid == null ? null : state.cards.get(uid);
        if (card == null || !card.ownerId.equals(customer.id)) {
            throw new BankDispatcher.Reply(404, error("CARD_NOT_FOUND", "Картку не знайдено"));
        }
        if (!card.currency.equals(currency)) throw new BankDispatcher.Reply(400, error("BAD_CARD", "Валюта картки інша"));
        if (card.blocked) throw new BankDispatcher.Reply(400, error("CARD_BLOCKED", "Картку заблоковано"));
        if (card.balance + card.credit < sum) throw new BankDispatcher.Reply(400, error("NO_FUNDS", "Недостатньо коштів"));
        card.balance = round(card.balance - sum);
        return card;
    }

    private static void operation(Deposit d, double amount, String description, String date) {
        d.operations.add(0, map("id", (long) (d.operations.size() + 1), "date", date, "amount", round(amount),
                "description", description));
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Today moved by whole months, as dd.MM.yyyy (the form the app parses). */
    private static String date(int months) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, months);
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(cal.getTime());
    }

    private static Map<String, Object> error(String error, String message) {
        return map("status", 400, "error", error, "message", message);
    }
}
