/*
 * Stand-in for the bank's backends (the retail gateway, the pay backend and the business backend),
 * which can't be had: the state such a backend keeps, held in memory. BankDispatcher reads and
 * changes it; tests read it (the one-time codes it issued, balances, templates).
 */
package bank.standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class BankState {

    /** A customer of the bank: how they log in, where they are in registration, their devices. */
    public static class Customer {
        public final String id;
        public String phone;
        public String password;          // null until the customer sets one
        public String status;            // REGISTER, REGISTERED, ACTIVE, BLOCKED, BLOCKED_BY_PIN, BLOCKED_BY_PWD, ...
        public String fullName;
        public String email;
        public boolean client = true;
        public boolean cashbackOn;
        public float collectedMoneyBack;
        public float paidMoneyBack;
        public final Set<String> verifiedDevices = new LinkedHashSet<>();
        public int passwordFailures;
        public int pinFailures;

        Customer(String id, String phone, String status) {
            this.id = id;
            this.phone = phone;
            this.status = status;
        }
    }

    /** A card: its number and PIN, balance and credit limit, and the flags the owner changes. */
    public static class Card {
        public final String uid;
        public final String ownerId;
        public final String pan;
        public String pin;
        public String cvv;
        public String currency;
        public double balance;
        public double credit;
        public String product = "Універсальна";
        public String productType = "DEBIT";
        public String expire = "12/29";
        public String name;              // alias
        public boolean blocked;
        public boolean hidden;
        public int cardState = 1;
        public String iban;
        public final Map<String, Map<String, Object>> limits = new LinkedHashMap<>();

        Card(String uid, String ownerId, String pan, String pin, String currency, double balance) {
            this.uid = uid;
            this.ownerId = ownerId;
            this.pan = pan;
            this.pin = pin;
            this.currency = currency;
            this.balance = balance;
        }

        public String mask() {
            return pan.substring(0, 6) + "******" + pan.substring(12);
        }
    }

    /** An OAuth token the server issued; scope "read" after the SMS code, "read write" after the password. */
    public static class Token {
        public final String access;
        public final String refresh;
        public final String customerId;
        public String scope;
        public final String deviceId;
        public long expiresAt;
        public boolean revoked;

        Token(String access, String refresh, String customerId, String scope, String deviceId, long expiresAt) {
            this.access = access;
            this.refresh = refresh;
            this.customerId = customerId;
            this.scope = scope;
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    /** A payment waiting for its confirmation (and code, when one was asked for). */
    public static class Payment {
        public final String id;
        public final String customerId;
        public final String kind;        // P2P or EXCHANGE
        public final Card src;
        public final Card dst;
        public final double amount;      // in the source card's currency
        public final double credited;    // in the destination card's currency
        public final double fee;
        public final String otpKey;      // null when no code is needed
        public String status = "NEW";

        Payment(String id, String customerId, String kind, Card src, Card dst, double amount, double credited,
                double fee, String otpKey) {
            this.id = id;
            this.customerId = customerId;
            this.kind = kind;
            this.src = src;
            this.dst = dst;
            this.amount = amount;
            this.credited = credited;
            this.fee = fee;
            this.otpKey = otpKey;
        }
    }

    /** A payment by requisites (IBAN): created, given a card, confirmed with a code. */
    public static class RequisitesPayment {
        public final String mobBankId;
        public final String customerId;
        public final Map<String, Object> fields = new LinkedHashMap<>();
        public final double amount;
        public final double fee;
        public Card card;
        public String status = "PRELIMINARY";
        public String date;

        RequisitesPayment(String mobBankId, String customerId, double amount, double fee) {
            this.mobBankId = mobBankId;
            this.customerId = customerId;
            this.amount = amount;
            this.fee = fee;
        }
    }

    /** A user of the business app: login and password, the companies (customers) they act for. */
    public static class BusinessUser {
        public final String id;
        public final String login;
        public String password;
        public String name;
        public final Map<Integer, String[]> companies = new LinkedHashMap<>();   // id → {name, taxCode}
        public final List<Integer> chosen = new ArrayList<>();
        /** Accounts in the shape of the business app's Account.MainAccount, each with its company's id as customerId. */
        public final List<Map<String, Object>> accounts = new ArrayList<>();
        public String salt;               // the salt last sent for this login
        public int passwordFailures;
        /** Payment orders in the shape of PaymentsList.Payment, newest last; state NEW until sent. */
        public final List<Map<String, Object>> orders = new ArrayList<>();
        /** Account movements in the shape of AccountTransactionHistory.StatementItem. */
        public final List<Map<String, Object>> transactions = new ArrayList<>();
        /** Cards, deposits and credits ("cards", "deposits", "credits") in the shape of the app's rows for them. */
        public final Map<String, List<Map<String, Object>>> products = new LinkedHashMap<>();
        /** Payment purposes the user saved for reuse. */
        public final List<String> purposes = new ArrayList<>();
        /** Document numbers are eight digits and more, as the payment forms take them (a number of up to 7 keeps Save off). */
        public long lastOrderNumber = 10_000_000L;

        BusinessUser(String id, String login, String password, String name) {
            this.id = id;
            this.login = login;
            this.password = password;
            this.name = name;
        }
    }

    /** A maintenance (reglament) section: working or not, and what the notice says. */
    public static class Section {
        public boolean working = true;
        public String message = "";
        public String date = "";
    }

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new LinkedHashMap<>();
    /** Codes the server sent, by key ("login:<phone>", "password:<customer>", "payment:<id>", "template:<id>", "bankid:<state>"). */
    public final Map<String, String> otps = new LinkedHashMap<>();
    private final Map<String, Integer> otpFailures = new LinkedHashMap<>();
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    /** Phone-number aliases: customer id → the card that takes money sent to their phone. */
    public final Map<String, String> visaAliases = new LinkedHashMap<>();
    public final Map<String, BusinessUser> businessUsers = new LinkedHashMap<>();
    public final Map<String, RequisitesPayment> requisitesPayments = new LinkedHashMap<>();
    /** Receipts sent by e-mail: the request's fields plus the customer. */
    public final List<Map<String, Object>> sentInvoices = new ArrayList<>();
    /** Templates by id: the fields the app sent plus kind (p2p / replenish), owner and id. */
    public final Map<Long, Map<String, Object>> templates = new LinkedHashMap<>();
    /** History rows by kind (p2p, topup, exchange), each in the JSON shape the app reads. */
    public final Map<String, List<Map<String, Object>>> history = new LinkedHashMap<>();
    /** Notifications by customer id. */
    public final Map<String, List<Map<String, Object>>> notifications = new LinkedHashMap<>();
    /** Push registrations by device id. */
    public final Map<String, Map<String, Object>> pushRegistrations = new LinkedHashMap<>();
    /** App ratings by id: the device's fields, then the stars ("rate") and the "comment" sent later. */
    public final Map<String, Map<String, Object>> ratings = new LinkedHashMap<>();
    /** Pushes sent to devices, by their confirm token; "confirmed" is set when the device confirms one. */
    public final Map<String, Map<String, String>> pushes = new LinkedHashMap<>();
    /** Official (NBU) rates, UAH per unit, by ISO numeric code. */
    public final Map<String, Double> nbuRates = new LinkedHashMap<>();
    /** The bank's own rates: currency code → {purchase, selling}. */
    public final Map<String, double[]> bankRates = new LinkedHashMap<>();
    /** Settings: the Android versions and the maintenance sections. */
    public int latestVersion = 143;
    public int minSupportedVersion = 1;
    public final List<String[]> latestVersionChanges = new ArrayList<>();
    public final Map<String, Section> sections = new LinkedHashMap<>();

    /** Banks where a customer can identify through NBU BankID: {id, name, BankID page}. */
    public final List<String[]> bankIdBanks = new ArrayList<>(java.util.Arrays.asList(
            new String[]{"demo", "Демо-банк", "https://id.demo-bank.example/bankid/authorize"},
            new String[]{"other", "Інший банк", "https://bankid.other-bank.example/oauth/authorize"}));
    /** BankID sign-ups begun, by their state: the bank chosen, and the customer once identified there. */
    public final Map<String, String[]> bankIdSignUps = new LinkedHashMap<>();

    /** Branches and ATMs, each in the JSON shape of the app's Place (ref, description, address, phone, number, lat, lng). */
    public final List<Map<String, Object>> offices = new ArrayList<>();
    public final List<Map<String, Object>> atms = new ArrayList<>();

    public long tokenLifetimeMillis = 15 * 60 * 1000;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    public BankState() {
        for (String name : new String[]{"OVERALL", "P2P", "MOBBALANCE", "CCYEX", "CREDITCARD", "CARDVIRTUAL",
                "CARDPLASTIC", "CARDDIIA", "UTILITYPAY", "UAPAYMENTS", "FINES", "CREDITS", "FOREX_BIDS", "DEPOSITS",
                "UTILITYPAYNEW", "VISA_ALIAS_P2P", "SWIFT_ORDERS", "OVDP", "QR_CODE_SCANNER"}) {
            sections.put(name, new Section());
        }
        nbuRates.put("840", 36.5686);
        nbuRates.put("978", 39.7231);
        nbuRates.put("643", 0.3817);
        bankRates.put("USD", new double[]{36.40, 37.10});
        bankRates.put("EUR", new double[]{39.50, 40.40});
        addPlace(offices, "Відділення №1", "м. Київ, вул. Хрещатик, 10", 50.4477, 30.5233);
        addPlace(offices, "Відділення №2", "м. Львів, пл. Ринок, 1", 49.8419, 24.0316);
        addPlace(offices, "Відділення №3", "м. Одеса, вул. Дерибасівська, 5", 46.4843, 30.7386);
        addPlace(atms, "Банкомат", "м. Київ, вул. Хрещатик, 10", 50.4478, 30.5235);
        addPlace(atms, "Банкомат", "м. Київ, просп. Перемоги, 20", 50.4547, 30.4487);
        addPlace(atms, "Банкомат", "м. Львів, вул. Городоцька, 15", 49.8390, 24.0190);
        history.put("p2p", new ArrayList<>());
        history.put("topup", new ArrayList<>());
        history.put("exchange", new ArrayList<>());
        history.put("visa", new ArrayList<>());
        history.put("utility", new ArrayList<>());
    }

    /** A bank with one active customer holding a hryvnia and a dollar card, and a second customer to pay to. */
    public static BankState withDemoCustomers() {
        BankState s = new BankState();
        Customer c = s.addCustomer("380501112233", "Passw0rd!", "ACTIVE", "Тарас Шевченко");
        c.email = "taras@example.com";
        s.addCard(c, "4149000011112222", "1234", "UAH", 15250.75);
        s.addCard(c, "4149000033334444", "4321", "USD", 820.00);
        BusinessUser biz = s.addBusinessUser("demo_login1", "Biz-Pass1", "Іван Франко");
        biz.companies.put(101, new String[]{"ТОВ \"Каменяр\"", "12345678"});
        biz.companies.put(102, new String[]{"ФОП Франко І. Я.", "1234567890"});
        Map<String, Object> current = s.addBusinessAccount(biz, 101, "26000000012345", "Поточний рахунок", "UAH", 125000.00);
        s.addBusinessTransaction(biz, current, "2026-12-01T10:15:00", 18500.00, false, "Оплата за договором 17/11", "ТОВ \"Борислав\"", "87654321");
        s.addBusinessTransaction(biz, current, "2026-12-03T14:40:00", 2300.50, true, "Оренда офісу за грудень", "ФОП Стефаник В. С.", "2345678901");
        s.addBusinessAccount(biz, 101, "26000000012346", "Валютний рахунок", "USD", 4200.00);
        s.addBusinessAccount(biz, 102, "26000000054321", "Поточний рахунок ФОП", "UAH", 38250.50);
        Customer other = s.addCustomer("380679998877", "Other1pass", "ACTIVE", "Леся Українка");
        s.addCard(other, "5168000055556666", "1111", "UAH", 300.00);
        return s;
    }

    public void addPlace(List<Map<String, Object>> list, String description, String address, double lat, double lng) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("ref", String.valueOf(nextId()));
        place.put("description", description);
        place.put("address", address);
        place.put("phone", "0800500000");
        place.put("number", list.size() + 1);
        place.put("lat", lat);
        place.put("lng", lng);
        list.add(place);
    }

    public synchronized BusinessUser addBusinessUser(String login, String password, String name) {
        BusinessUser u = new BusinessUser(String.valueOf(ids.incrementAndGet()), login, password, name);
        businessUsers.put(u.login, u);
        return u;
    }

    public synchronized Map<String, Object> addBusinessAccount(BusinessUser u, int companyId, String number, String name,
                                                               String currency, double balance) {
        Map<String, Object> a = businessRow(number, name, currency, balance);
        a.put("isActive", true);
        a.put("isDebitAllowed", true);
        a.put("isCreditAllowed", true);
        a.put("customerId", companyId);
        u.accounts.add(a);
        return a;
    }

    /** A card, deposit or credit ("cards", "deposits", "credits") of the user's companies. */
    public synchronized Map<String, Object> addBusinessProduct(BusinessUser u, String kind, String number, String name,
                                                               String currency, double balance) {
        Map<String, Object> a = businessRow(number, name, currency, balance);
        u.products.computeIfAbsent(kind, k -> new ArrayList<>()).add(a);
        return a;
    }

    private Map<String, Object> businessRow(String number, String name, String currency, double balance) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", nextId());
        a.put("number", number);
        a.put("iban", iban("322313", String.format("%019d", Long.parseLong(number))));
        a.put("name", name);
        a.put("currency", currency);
        a.put("balance", balance);
        return a;
    }

    /** A movement on a business account (the balance is taken as already holding it). */
    public synchronized Map<String, Object> addBusinessTransaction(BusinessUser u, Map<String, Object> account, String date, double amount,
                                                                   boolean debit, String purpose, String counterparty, String taxCode) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", nextId());
        t.put("accountId", account.get("id"));
        t.put("date", date);
        t.put("amount", amount);
        t.put("currency", account.get("currency"));
        t.put("isDebit", debit);
        t.put("purpose", purpose);
        t.put("counterpartyName", counterparty);
        t.put("counterpartyTaxCode", taxCode);
        t.put("documentNumber", String.valueOf(u.transactions.size() + 1));
        u.transactions.add(t);
        return t;
    }

    /** A token for a business user; the customer id field holds the business user's login. */
    public synchronized Token issueBusinessToken(BusinessUser u, String scope) {
        Token t = new Token(randomHex(24), randomHex(16), u.login, scope, null,
                System.currentTimeMillis() + tokenLifetimeMillis);
        tokens.put(t.access, t);
        return t;
    }

    public synchronized Customer addCustomer(String phone, String password, String status, String fullName) {
        Customer c = new Customer(String.valueOf(ids.incrementAndGet()), phone, status);
        c.password = password;
        c.fullName = fullName;
        customers.put(c.id, c);
        return c;
    }

    public synchronized Card addCard(Customer owner, String pan, String pin, String currency, double balance) {
        Card card = new Card(String.valueOf(ids.incrementAndGet()), owner.id, pan, pin, currency, balance);
        card.cvv = String.format("%03d", random.nextInt(1000));
        card.iban = iban("322313", String.format("%019d", Long.parseLong(pan.substring(4))));
        cards.put(card.uid, card);
        return card;
    }

    public synchronized Customer customerByPhone(String phone) {
        String digits = digits(phone);
        for (Customer c : customers.values()) {
            if (digits(c.phone).equals(digits)) return c;
        }
        return null;
    }

    public synchronized List<Card> cardsOf(String customerId) {
        List<Card> list = new ArrayList<>();
        for (Card card : cards.values()) {
            if (card.ownerId.equals(customerId)) list.add(card);
        }
        return list;
    }

    public synchronized Card cardByPan(String pan) {
        String digits = digits(pan);
        for (Card card : cards.values()) {
            if (card.pan.equals(digits)) return card;
        }
        return null;
    }

    /** Sends a new six-digit code under the key; a test reads it back with {@link #otp(String)}. */
    public synchronized String issueOtp(String key) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(key, code);
        otpFailures.remove(key);
        return code;
    }

    public synchronized String otp(String key) {
        return otps.get(key);
    }

    /**
     * The customer identifies on the chosen bank's BankID page: the sign-up of this state is theirs,
     * and the page sends the app on with the code it gives here (spent by the app's login).
     */
    public synchronized String identifyByBankId(String signUpState, Customer c) {
        String[] signUp = bankIdSignUps.get(signUpState);
        if (signUp == null) return null;
        signUp[1] = c.id;
        return issueOtp("bankid:" + signUpState);
    }

    /** Checks and spends the code: right once, then gone; three wrong tries void it too. */
    public synchronized boolean checkOtp(String key, String code) {
        String expected = otps.get(key);
        if (expected == null) return false;
        if (code == null || !expected.equals(code.trim())) {
            if (otpFailures.merge(key, 1, Integer::sum) >= 3) {
                otps.remove(key);
                otpFailures.remove(key);
            }
            return false;
        }
        otps.remove(key);
        otpFailures.remove(key);
        return true;
    }

    public synchronized Token issueToken(Customer c, String scope, String deviceId) {
        Token t = new Token(randomHex(16), randomHex(16), c.id, scope, deviceId,
                System.currentTimeMillis() + tokenLifetimeMillis);
        tokens.put(t.access, t);
        return t;
    }

    public synchronized Token tokenByAccess(String access) {
        Token t = access == null ? null : tokens.get(access);
        if (t == null || t.revoked || System.currentTimeMillis() > t.expiresAt) return null;
        return t;
    }

    public synchronized Token refresh(String refreshToken) {
        for (Token t : new ArrayList<>(tokens.values())) {
            if (!t.revoked && t.refresh.equals(refreshToken)) {
                t.revoked = true;
                return issueToken(customers.get(t.customerId), t.scope, t.deviceId);
            }
        }
        return null;
    }

    public synchronized void revokeAll(String customerId) {
        for (Token t : tokens.values()) {
            if (t.customerId.equals(customerId)) t.revoked = true;
        }
    }

    /** A push to the customer's devices: the data payload a device receives. */
    public synchronized Map<String, String> sendPush(Customer c, String title, String bodyShort) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("session_id", randomHex(8));
        data.put("message_id", String.valueOf(nextId()));
        data.put("confirm_token", randomHex(16));
        data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("title", title);
        data.put("body_short", bodyShort);
        data.put("customer", c.id);
        pushes.put(data.get("confirm_token"), data);
        return data;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** UAH for one unit of the currency when the bank buys it (purchase) or sells it. */
    public synchronized double rate(String currency, boolean selling) {
        if ("UAH".equalsIgnoreCase(currency)) return 1.0;
        double[] r = bankRates.get(currency.toUpperCase());
        if (r == null) throw new IllegalArgumentException("no rate for " + currency);
        return selling ? r[1] : r[0];
    }

    /** A Ukrainian IBAN for the bank code (MFO) and account, with its ISO 13616 check digits. */
    public static String iban(String mfo, String account) {
        String bban = mfo + account;
        String moved = bban + "3010" + "00";      // U=30, A=10, check digits 00
        int mod = 0;
        for (char ch : moved.toCharArray()) mod = (mod * 10 + (ch - '0')) % 97;
        return String.format("UA%02d%s", 98 - mod, bban);
    }

    public static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }
}
