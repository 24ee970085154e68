/*
 * Stand-in for the bank's backends (the retail gateway, the pay backend and the business backend),
 * which can't be had: okhttp's MockWebServer dispatcher that answers the app's Retrofit services
 * (com.ixrerex.app.api.services.*) on their paths, in the JSON the app's response classes read,
 * doing the work on BankState: codes are issued and checked, tokens issued and checked in the
 * Authorization header, balances move, templates are kept.
 */
package bank.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers the app's HTTP calls on a MockWebServer by matching each request's method and path to a
 * handler that reads and changes the shared BankState. dispatch parses a request once into a Call,
 * logs it in calls and runs route while holding the lock on state, so handlers never overlap. A
 * handler returns a body (sent as JSON with status 200), a ready MockResponse, or null for an
 * empty 200. A refusal is a thrown Reply carrying status and body, and any other RuntimeException
 * becomes a 400. Retail handlers check the bearer token's scope and customer status; business
 * handlers need a token of scope msb-otp or msb.
 */
public class BankDispatcher extends Dispatcher {

    /**
     * Group 1 is the card uid (digits only) and group 2 the optional action such as /balance,
     * /block or /limits/groups. A path like /api/card/hide or /api/card/pan/1 cannot match,
     * because the segment after /api/card/ must be all digits.
     */
    private static final Pattern CARD_PATH = Pattern.compile("/api/card/(\\d+)(/[a-z/]+)?");
    /**
     * Route tries this pattern before CARD_PATH. Group 1 says whether the PAN or the CVV is
     * wanted, and group 2 is the card uid.
     */
    private static final Pattern CARD_INFO_PATH = Pattern.compile("/api/card/(pan|cvv)/(\\d+)");
    /**
     * Group 1 is the requisites payment id and group 2 the step, which requisitesStep takes as
     * card, otp or confirm.
     */
    private static final Pattern REQUISITES_PATH = Pattern.compile("/api/v2/requisites/(\\d+)/(otp|card|confirm)");
    /**
     * Only a DELETE on this path is routed, to deleteTemplate with the id parsed as a long.
     */
    private static final Pattern TEMPLATE_PATH = Pattern.compile("/api/template/(\\d+)");

    private final BankState state;
    /**
     * serializeNulls keeps null fields in every answer, so shapes such as authError's "oauth":
     * null or error's "trace": null always carry all their keys.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Every request seen, as "METHOD /path", for a reader who wants to know what the app called. */
    public final List<String> calls = new ArrayList<>();

    public BankDispatcher(BankState state) {
        this.state = state;
    }

    /** An answer with its HTTP status, thrown from deep in a handler. */
    static class Reply extends RuntimeException {
        /**
         * The HTTP status that dispatch answers with.
         */
        final int code;
        /**
         * Serialized as the JSON body; a null body gives an empty answer.
         */
        final Object body;

        Reply(int code, Object body) {
            // No message, no cause, no suppression and no stack trace: a Reply only carries an
            // answer out of nested handler calls, so it is cheap to throw.
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    /** One request, parsed once. */
    class Call {
        /**
         * The fields are filled once in the constructor, and json is filled later by json().
         */
        final RecordedRequest request;
        final String method;
        final String path;
        final HttpUrl url;
        final String body;
        JsonObject json;

        Call(RecordedRequest request) {
            this.request = request;
            this.method = request.getMethod();
            this.url = request.getRequestUrl();
            String p = url == null ? "/" : url.encodedPath();
            // A trailing slash is dropped, except from the root path "/", so /api/wallet/ routes
            // the same as /api/wallet.
            this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            // Reading the body consumes the request's buffer, so it is read only here and every
            // later read goes through this field.
            this.body = request.getBody().readUtf8();
        }

        String query(String name) {
            return url == null ? null : url.queryParameter(name);
        }

        /**
         * Parsed on the first call and cached. An empty body or JSON that is not an object gives
         * an empty JsonObject, so has and get report nothing instead of throwing. Malformed JSON
         * still throws, and dispatch answers that with 400.
         */
        JsonObject json() {
            if (json == null) {
                JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /**
         * Null for a missing key or a JSON null. A number or boolean comes back as its text, for
         * example 12 as "12".
         */
        String str(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /**
         * Parses an application/x-www-form-urlencoded body. A pair without '=' or with an empty
         * name is skipped, and a later duplicate name overwrites an earlier one. For example
         * "grant_type=refresh_token&refresh_token=a%2Bb" gives grant_type=refresh_token and
         * refresh_token=a+b.
         */
        Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) m.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
            return m;
        }

        String deviceId() {
            return request.getHeader("Device-Id");
        }

        /** The token in the Authorization header, or 401. */
        BankState.Token token() {
            String auth = request.getHeader("Authorization");
            String access = null;
            if (auth != null) {
                // Only the form "Bearer <token>" is read: the scheme in any case, exactly two
                // words. Anything else looks the token up as null, and when no token comes back
                // the answer is 401 with the message the app shows.
                String[] parts = auth.trim().split("\\s+");
                if (parts.length == 2 && parts[0].equalsIgnoreCase("bearer")) access = parts[1];
            }
            BankState.Token t = state.tokenByAccess(access);
            if (t == null) throw new Reply(401, error(401, "unauthorized", "Сесія завершилась"));
            return t;
        }

        /** The customer of a token with full access ("read write" and ACTIVE), or 403. */
        BankState.Customer fullCustomer() {
            BankState.Token t = token();
            BankState.Customer c = state.customers.get(t.customerId);
            // Both conditions must hold. A token from the OTP step has scope "read" and gets 403
            // here, and so does a customer whose status is HAVE_NO_CARDS, REGISTERED or any
            // blocked status.
            if (!"read write".equals(t.scope) || !"ACTIVE".equals(c.status)) {
                throw new Reply(403, error(403, "forbidden", "Немає доступу"));
            }
            return c;
        }
    }

    /**
     * Every request is logged and handled while holding the lock on state, so concurrent requests
     * read and change it one at a time.
     */
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Call call = new Call(request);
        synchronized (state) {
            calls.add(call.method + " " + call.path);
            try {
                Object body = route(call);
                // Only the PDF export returns a MockResponse, which carries its own Content-Type.
                // Anything else becomes JSON with status 200, and null becomes an empty body.
                return body instanceof MockResponse ? (MockResponse) body : json(200, body);
            } catch (Reply r) {
                // This clause comes before the RuntimeException clause because Reply extends
                // RuntimeException; in the other order every Reply would turn into a 400.
                return json(r.code, r.body);
            } catch (RuntimeException e) {
                // Other failures, such as a number that won't parse, a missing JSON field
                // (NullPointerException) or bad JSON, become a 400 with the exception's message,
                // or the text "null" when it has none.
                return json(400, error(400, "bad_request", String.valueOf(e.getMessage())));
            }
        }
    }

    private MockResponse json(int code, Object body) {
        MockResponse r = new MockResponse().setResponseCode(code);
        // An empty 200 with no Content-Type is how handlers answer "done" when there is nothing to
        // read.
        if (body == null) return r.setBody("");
        return r.setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    private Object route(Call c) {
        // Handlers are tried in order. The other route tables come first, and each one returns its
        // NONE marker when the path isn't one of its own. After that comes a fixed chain of method
        // and path tests, and the first match wins. Anything unmatched is a 404 naming the method
        // and path.
        String m = c.method, p = c.path;
        Object pay1 = Pay1Routes.route(state, c); if (pay1 != Pay1Routes.NONE) return pay1;
        Object communal = CommunalRoutes.route(state, c); if (communal != CommunalRoutes.NONE) return communal;
        { Object home = HomeRoutes.of(state).route(c); if (home != HomeRoutes.NONE) return home; }
        // public information
        if (m.equals("GET") && p.equals("/api/info/settings")) return settings();
        if (m.equals("GET") && p.equals("/api/info/reglament")) return reglament();
        if (m.equals("GET") && p.equals("/api/info/currency")) return nbuRates(c);
        if (m.equals("GET") && p.equals("/api/v2/info/currency")) return bankRates();
        if (m.equals("GET") && p.equals("/info/chatbots")) return chatbots();
        if (m.equals("GET") && p.equals("/api/info/offices")) return places(c, state.offices);
        if (m.equals("GET") && p.equals("/api/info/atm")) return places(c, state.atms);
        // business sign-in and company info (the business app's paths have no leading slash in its services)
        if (m.equals("POST") && p.equals("/api/auth/salt")) return businessSalt(c);
        // POST /api/auth/login is shared. A JSON body with a login field is the business sign-in;
        // any other body falls through to the retail signIn further down.
        if (m.equals("POST") && p.equals("/api/auth/login") && c.json().has("login")) return businessLogin(c);
        if (m.equals("POST") && p.equals("/api/auth/otp/request")) return businessOtpRequest(c);
        if (m.equals("POST") && p.equals("/api/auth/otp/confirm")) return businessOtpConfirm(c);
        if (m.equals("POST") && p.equals("/api/customer/logout")) return businessLogout(c);
        if (m.equals("GET") && p.equals("/api/v1/customers/info")) return businessInfo(c);
        if (m.equals("POST") && p.equals("/api/v1/customer-user/chosen-customers")) return businessChoose(c);
        if (m.equals("GET") && p.equals("/api/account/get-accounts-by-customer")) return businessAccounts(c, false);
        if (m.equals("GET") && p.equals("/api/v1/account/get-accounts-for-payment")) return businessAccounts(c, true);
        if (m.equals("GET") && p.equals("/api/account/transaction-history")) return businessTransactions(c);
        // cards, deposits and credits (the demo user holds none: their lists are empty)
        if (m.equals("GET") && (p.equals("/api/card/get-cards-by-customer") || p.equals("/api/v1/products/deposits")
                || p.equals("/api/v1/products/credits"))) {
            // These lists come from the business user's products map under cards, deposits or
            // credits, and they need a token of full msb scope. A missing list answers as empty
            // rows with total 0.
            List<Map<String, Object>> rows = businessUser(c, "msb").products.getOrDefault(
                    p.endsWith("deposits") ? "deposits" : p.endsWith("credits") ? "credits" : "cards", new ArrayList<>());
            return map("rows", rows, "total", rows.size());
        }
        if (m.equals("GET") && p.equals("/api/payment/domestic-transfer/source-field")) return businessSourceFields(c);
        if (m.equals("GET") && p.equals("/api/v1/account/balance-history")) return businessBalanceHistory(c);
        if (m.equals("POST") && p.equals("/api/v1/account-balance-history/export")) return businessExport(c);
        if (m.equals("GET") && p.equals("/api/v1/orders/generate-number")) return businessOrderNumber(c);
        if (m.equals("GET") && p.equals("/api/v1/orders")) return businessOrders(c);
        if (m.equals("POST") && p.equals("/api/v2/orders")) return businessSaveOrder(c, null);
        // These patterns are compiled on each call rather than held as constants, and each must
        // match the whole path.
        java.util.regex.Matcher order = java.util.regex.Pattern.compile("/api/v2/orders/(\\d+)").matcher(p);
        if (m.equals("PUT") && order.matches()) return businessSaveOrder(c, Long.parseLong(order.group(1)));
        java.util.regex.Matcher orderDelete = java.util.regex.Pattern.compile("/api/v1/orders/(\\d+)/DELETE").matcher(p);
        if (m.equals("PUT") && orderDelete.matches()) return businessDeleteOrder(c, Long.parseLong(orderDelete.group(1)));
        if (m.equals("POST") && p.equals("/api/v1/payment-purpose/create")) return businessPurpose(c);
        // sign-in
        if (m.equals("POST") && p.equals("/api/v2/auth/otp")) return sendLoginOtp(c.str("phone"));
        // The older paths take phone and code from the query string and answer a bare OAuth token.
        // The v2 paths take them from the JSON body and answer a wrapped AuthResponse.
        if (m.equals("POST") && p.equals("/api/auth/otp")) return sendLoginOtp(c.query("phone"));
        if (m.equals("POST") && p.equals("/api/v2/auth/otp/confirm")) return confirmLoginOtp(c, c.str("phone"), c.str("otp"), true);
        if (m.equals("POST") && p.equals("/api/auth/otp/check")) return confirmLoginOtp(c, c.query("phone"), c.query("otp"), false);
        if (m.equals("POST") && p.equals("/api/v2/auth/signin")) return signIn(c, c.str("password"), true);
        if (m.equals("POST") && p.equals("/api/auth/login")) return signIn(c, c.str("password"), false);
        if (m.equals("POST") && p.equals("/api/v2/auth/signup")) return signUp(c);
        if (m.equals("POST") && p.equals("/api/v2/auth/card")) return cardVerifying(c);
        if (m.equals("POST") && p.equals("/oauth/token")) return refresh(c);
        if (m.equals("GET") && p.equals("/api/v2/auth/bankid/banks")) return bankIdBanks();
        if (m.equals("POST") && p.equals("/api/v2/auth/bankid/link")) return bankIdLink(c);
        if (m.equals("POST") && p.equals("/api/v2/auth/bankid/login")) return bankIdLogin(c);
        if (m.equals("POST") && p.equals("/api/user/password/otp")) return passwordOtp(c);
        if (m.equals("POST") && p.equals("/api/user/password")) return setPassword(c);
        // user
        if (m.equals("GET") && p.equals("/api/user")) return user(state.customers.get(c.token().customerId), c.deviceId());
        if (m.equals("POST") && p.equals("/api/user/email/save")) return saveEmail(c);
        if (m.equals("POST") && p.equals("/api/cashback")) return cashback(c);
        // push
        if (m.equals("POST") && p.equals("/api/push/registration")) return pushRegistration(c);
        if (m.equals("POST") && p.equals("/api/push/logout")) return pushLogout(c);
        if (m.equals("GET") && p.equals("/api/push/history")) return pushHistory(c);
        if (m.equals("POST") && p.equals("/api/push/confirm/ios")) return pushConfirm(c);
        // cards
        if (m.equals("GET") && p.equals("/api/wallet")) return wallet(c.fullCustomer());
        if (m.equals("PUT") && p.equals("/api/card/hide")) return hideCards(c);
        // POST opens a rating and PUT updates one. Both need full access.
        if ((m.equals("POST") || m.equals("PUT")) && p.equals("/api/v2/rate")) return rate(c, m.equals("POST"));
        if (m.equals("POST") && p.equals("/api/card/pinchange")) return changePin(c);
        if (m.equals("POST") && p.equals("/api/card/pinreset")) return resetPin(c);
        // Tested before CARD_PATH. CARD_PATH accepts any method, and cardAction sorts out the
        // method.
        Matcher cardInfo = CARD_INFO_PATH.matcher(p);
        if (m.equals("GET") && cardInfo.matches()) return cardInfo(c, cardInfo.group(1), cardInfo.group(2));
        Matcher card = CARD_PATH.matcher(p);
        if (card.matches()) return cardAction(c, card.group(1), card.group(2) == null ? "" : card.group(2));
        // payments
        if (m.equals("POST") && p.equals("/api/payment/p2p")) return createPayment(c);
        if (m.equals("POST") && p.equals("/api/payment/confirm")) return confirmPayment(c);
        if (m.equals("POST") && p.equals("/api/payment/exchange/calc")) return exchange(c, false);
        if (m.equals("POST") && p.equals("/api/payment/exchange")) return exchange(c, true);
        if (m.equals("GET") && p.equals("/api/payment/mobile/fee")) return mobileFee(c);
        if (m.equals("POST") && p.equals("/api/payment/mobile")) return mobilePayment(c);
        if (m.equals("GET") && p.equals("/api/history/requisites")) return requisitesHistory(c);
        // Any other /api/history/<kind> reads state.history under that kind. The handlers here
        // write the kinds p2p, exchange, topup and visa.
        if (m.equals("GET") && p.startsWith("/api/history/")) return history(c, p.substring("/api/history/".length()));
        if (m.equals("POST") && p.equals("/api/invoice/email")) return sendInvoice(c);
        // This path matches any method. visaAlias sets the alias on POST, removes it on DELETE,
        // and otherwise only reads it.
        if (p.equals("/api/v2/visa-alias")) return visaAlias(c);
        if (m.equals("POST") && p.equals("/api/v2/visa-alias/p2p")) return createVisaTransfer(c);
        if (m.equals("POST") && p.equals("/api/v2/visa-alias/p2p/confirm")) return confirmVisaTransfer(c);
        if (m.equals("GET") && p.equals("/api/v2/visa-alias/p2p")) return visaHistory(c);
        if (m.equals("POST") && p.equals("/api/v2/requisites")) return createRequisites(c);
        Matcher requisites = REQUISITES_PATH.matcher(p);
        if (m.equals("POST") && requisites.matches()) return requisitesStep(c, requisites.group(1), requisites.group(2));
        // Pay2Routes is consulted only for paths that none of the tests above matched.
        Object pay2 = Pay2Routes.route(state, c); if (pay2 != Pay2Routes.NONE) return pay2;
        // templates
        if (p.equals("/api/template/p2p") || p.equals("/api/template/replenish")) return templates(c, p.substring(14));
        if (m.equals("POST") && p.equals("/api/template/otp")) return templateOtp(c);
        Matcher template = TEMPLATE_PATH.matcher(p);
        if (m.equals("DELETE") && template.matches()) return deleteTemplate(c, Long.parseLong(template.group(1)));
        throw new Reply(404, error(404, "not_found", m + " " + p));
    }

    // ---- information ----

    private Object settings() {
        Map<String, Object> android = new LinkedHashMap<>();
        android.put("latestVersion", state.latestVersion);
        android.put("minSupportedVersion", state.minSupportedVersion);
        List<Object> changes = new ArrayList<>();
        // Each change is a two-element array: title, then description.
        for (String[] ch : state.latestVersionChanges) changes.add(map("title", ch[0], "description", ch[1]));
        android.put("latestVersionChanges", changes);
        // reglamentInfo embeds the same records that GET /api/info/reglament answers.
        return map("android", android, "reglamentInfo", reglament());
    }

    private Object reglament() {
        List<Object> list = new ArrayList<>();
        // One record per section in the iteration order of state.sections, with the section's name
        // taken from the map key.
        for (Map.Entry<String, BankState.Section> e : state.sections.entrySet()) {
            BankState.Section s = e.getValue();
            list.add(map("date", s.date, "message", s.message, "section", e.getKey(), "working", s.working));
        }
        return map("configInfoRecordList", list);
    }

    private Object nbuRates(Call c) {
        // currA defaults to 980 and date to today, and source is echoed back as type. Each rate's
        // curr_a is whatever currA was asked.
        String currA = c.query("currA") == null ? "980" : c.query("currA");
        String currB = c.query("currB") == null ? "" : c.query("currB");
        String date = c.query("date") == null ? today() : c.query("date");
        List<Object> rates = new ArrayList<>();
        // currB is a run of three-character codes, so "840978" asks for 840 and 978. With i + 3 <=
        // length, a trailing piece shorter than three is ignored, and codes without a rate in
        // state.nbuRates are skipped.
        for (int i = 0; i + 3 <= currB.length(); i += 3) {
            String code = currB.substring(i, i + 3);
            Double rate = state.nbuRates.get(code);
            if (rate != null) {
                rates.add(map("date", date, "type", c.query("source"), "curr_a", currA, "curr_b", code, "rate", rate));
            }
        }
        return map("bankCurrencyRate", rates);
    }

    private Object bankRates() {
        List<Object> rates = new ArrayList<>();
        int i = 0;
        // Ids count from 1 in map order. Each value array holds the purchase rate, then the
        // selling rate.
        for (Map.Entry<String, double[]> e : state.bankRates.entrySet()) {
            // numericCod is 840 for USD, 978 for EUR, and 0 for any other code, since "000" parses
            // to 0.
            String numeric = e.getKey().equals("USD") ? "840" : e.getKey().equals("EUR") ? "978" : "000";
            rates.add(map("id", String.valueOf(++i), "created_at", today(),
                    "currency", map("id", String.valueOf(i), "numericCod", Integer.parseInt(numeric), "currency", e.getKey()),
                    "date", today(), "purchase_rate", e.getValue()[0], "selling_rate", e.getValue()[1], "unit", 1,
                    "updated_at", today(), "user_id", null));
        }
        return map("currencyRates", rates);
    }

    /** The places inside the asked bounds; when zoomed far out, those sharing a grid cell come as one cluster. */
    private Object places(Call c, List<Map<String, Object>> all) {
        // All four bounds are required: a missing one makes parseDouble throw
        // NullPointerException, which dispatch answers with 400. A missing zoom counts as 15.
        double swLat = Double.parseDouble(c.query("swlat")), swLng = Double.parseDouble(c.query("swlng"));
        double neLat = Double.parseDouble(c.query("nelat")), neLng = Double.parseDouble(c.query("nelng"));
        int zoom = c.query("zoom") == null ? 15 : Integer.parseInt(c.query("zoom"));
        List<Map<String, Object>> inside = new ArrayList<>();
        for (Map<String, Object> place : all) {
            double lat = (Double) place.get("lat"), lng = (Double) place.get("lng");
            // A place is kept only when it lies inside the box, edges included.
            if (lat >= swLat && lat <= neLat && lng >= swLng && lng <= neLng) inside.add(place);
        }
        List<Object> points = new ArrayList<>();
        List<Object> clusters = new ArrayList<>();
        // At zoom 10 and above every place inside is a point and there are no clusters.
        if (zoom >= 10) {
            points.addAll(inside);
        } else {
            // The cell side in degrees halves with each zoom step: zoom 0 gives 360, zoom 3 gives
            // 45 and zoom 9 about 0.70.
            double cell = 360.0 / Math.pow(2, zoom);
            Map<String, List<Map<String, Object>>> cells = new LinkedHashMap<>();
            for (Map<String, Object> place : inside) {
                // The key joins the floored cell indices of latitude and longitude. For example
                // lat 50.45 and lng 30.52 at zoom 3 give "1.0:0.0".
                String key = Math.floor((Double) place.get("lat") / cell) + ":" + Math.floor((Double) place.get("lng") / cell);
                cells.computeIfAbsent(key, k -> new ArrayList<>()).add(place);
            }
            for (List<Map<String, Object>> group : cells.values()) {
                // A lone place in its cell stays a point. Two or more places become one cluster
                // placed at their mean latitude and longitude, with their count.
                if (group.size() == 1) {
                    points.add(group.get(0));
                    continue;
                }
                double lat = 0, lng = 0;
                for (Map<String, Object> place : group) {
                    lat += (Double) place.get("lat");
                    lng += (Double) place.get("lng");
                }
                clusters.add(map("count", group.size(), "latitude", lat / group.size(), "longitude", lng / group.size()));
            }
        }
        // Warehouses are always an empty list.
        return map("result", map("clusters", clusters, "points", points, "warehouses", new ArrayList<>()));
    }

    private Object chatbots() {
        // Fixed answer: only the last two channels are enabled.
        return map("facebookEnable", false, "facebookLink", "", "viberEnable", true, "viberLink", "bank",
                "telegramEnable", true, "telegramLink", "bank_bot");
    }

    // ---- business sign-in ----

    /**
     * The app sends "encrypted:<b64 AES-ECB(login, key)>:<b64 key XOR SHA-256(ciphertext)>"; the key
     * comes back by XOR-ing the hash of the ciphertext out again.
     */
    static String decryptLogin(String encrypted) {
        // Exactly three parts are needed. Standard base64 never contains ':', so any well-formed
        // value splits cleanly.
        String[] parts = encrypted == null ? new String[0] : encrypted.split(":");
        if (parts.length != 3 || !parts[0].equals("encrypted")) throw new Reply(400, map("message", "bad login"));
        try {
            byte[] cipherText = java.util.Base64.getDecoder().decode(parts[1]);
            byte[] mixed = java.util.Base64.getDecoder().decode(parts[2]);
            byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest(cipherText);
            byte[] key = new byte[mixed.length];
            // The key is as long as the mixed part, and the 32-byte hash repeats if it is longer.
            // A 16-byte key uses the first 16 hash bytes.
            for (int i = 0; i < key.length; i++) key[i] = (byte) (mixed[i] ^ hash[i % hash.length]);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new Reply(400, map("message", "bad login"));
        }
    }

    /** The PBKDF2 (HMAC-SHA512, 10000 rounds, 512 bits) of the password with the salt, as the app computes it. */
    static String businessHash(String password, String salt) {
        // The login compares the resulting text exactly against the password field the app sends,
        // so the hash settings must match the app's.
        return com.password4j.Password.hash(password).addSalt(salt)
                .with(com.password4j.PBKDF2Function.getInstance(com.password4j.types.Hmac.SHA512, 10000, 512)).getResult();
    }

    private Object businessSalt(Call c) {
        // Each call stores a fresh salt, so only the latest one is good for the next login. An
        // unknown login gets a salt too, but it is stored nowhere.
        String login = decryptLogin(c.str("login"));
        BankState.BusinessUser u = state.businessUsers.get(login);
        String salt = state.randomHex(16);
        if (u != null) u.salt = salt;
        return map("salt", salt);   // an unknown login gets a salt too, so the answer tells nothing
    }

    private Object businessLogin(Call c) {
        BankState.BusinessUser u = state.businessUsers.get(decryptLogin(c.str("login")));
        // A login fails for an unknown user, when no salt was asked first, after five or more
        // failures, or when the hash differs. Once the count reaches five even the right password
        // is refused, and only a success resets the count, so the user stays locked.
        if (u == null || u.salt == null || u.passwordFailures >= 5 || !businessHash(u.password, u.salt).equals(c.str("password"))) {
            if (u != null) u.passwordFailures++;
            throw new Reply(401, map("message", "Невірний логін або пароль"));
        }
        u.passwordFailures = 0;
        // The salt is used once: the next login must ask for a new one.
        u.salt = null;
        // The code is kept under "msb:<login>". The token's scope msb-otp opens only the OTP paths
        // until businessOtpConfirm raises it to msb.
        state.issueOtp("msb:" + u.login);
        return map("token", state.issueBusinessToken(u, "msb-otp").access);
    }

    private BankState.BusinessUser businessUser(Call c, String scope) {
        BankState.Token t = c.token();
        // A business token's customerId is the key into businessUsers. The scope must match
        // exactly, so an msb-otp token is refused where msb is needed, and an msb token is refused
        // on the OTP paths.
        BankState.BusinessUser u = state.businessUsers.get(t.customerId);
        if (u == null || !t.scope.equals(scope)) throw new Reply(401, map("message", "unauthorized"));
        return u;
    }

    private Object businessOtpRequest(Call c) {
        BankState.BusinessUser u = businessUser(c, "msb-otp");
        // Issues a new code under the same key that businessLogin uses.
        state.issueOtp("msb:" + u.login);
        return map("ttl", 120, "message", "Код надіслано");
    }

    private Object businessOtpConfirm(Call c) {
        BankState.Token t = c.token();
        BankState.BusinessUser u = businessUser(c, "msb-otp");
        // The code is checked before the scope changes, so a wrong code leaves the token at
        // msb-otp.
        if (!state.checkOtp("msb:" + u.login, c.str("code"))) throw new Reply(400, map("message", "Невірний код"));
        // the app keeps the token the login gave it (AuthServiceImpl stores none from this answer): the code opens it fully
        t.scope = "msb";
        return map("message", null);
    }

    private Object businessLogout(Call c) {
        // Answers an empty 200; the revoked flag is left for BankState to honour on later lookups.
        c.token().revoked = true;
        return null;
    }

    private Object businessInfo(Call c) {
        BankState.BusinessUser u = businessUser(c, "msb");
        List<Object> companies = new ArrayList<>();
        // Each company maps its id to an array of name, then tax code.
        for (Map.Entry<Integer, String[]> e : u.companies.entrySet()) {
            companies.add(map("id", e.getKey(), "name", e.getValue()[0], "taxCode", e.getValue()[1]));
        }
        // u.id must hold an integer's text, because userId is answered as a number.
        return map("userId", Integer.parseInt(u.id), "userName", u.name, "avatar", null, "chosenCustomers", u.chosen,
                "customers", companies, "serverTime", timestamp());
    }

    /**
     * The user's accounts: of every company with forAll=true, of the companies named in customerIds
     * (for payments), else of the chosen company.
     */
    private Object businessAccounts(Call c, boolean forPayment) {
        BankState.BusinessUser u = businessUser(c, "msb");
        java.util.Set<Integer> companies = new java.util.HashSet<>();
        // Gives an empty list when the parameter is absent, and a null entry for a name given
        // without a value.
        List<String> ids = c.url.queryParameterValues("customerIds");
        // Each value may hold several ids separated by commas: customerIds=1,2&customerIds=3 gives
        // {1, 2, 3}. The null check covers a bare "customerIds" with no value.
        if (forPayment && !ids.isEmpty() && ids.get(0) != null) {
            for (String id : ids) for (String part : id.split(",")) if (!part.trim().isEmpty()) companies.add(Integer.parseInt(part.trim()));
        } else if ("true".equals(c.query("forAll")) || u.chosen.isEmpty()) {
            companies.addAll(u.companies.keySet());
        } else {
            companies.addAll(u.chosen);
        }
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> a : u.accounts) {
            if (!companies.contains((Integer) a.get("customerId"))) continue;
            // Payment lists keep only accounts whose isActive is Boolean true.
            if (forPayment && !Boolean.TRUE.equals(a.get("isActive"))) continue;
            rows.add(a);
        }
        return map("rows", rows, "total", rows.size());
    }

    private Map<String, Object> businessAccount(BankState.BusinessUser u, long id) {
        // Looks through the accounts first, then each product list. Ids are compared as long
        // values because the maps may hold them as Integer or Long.
        for (Map<String, Object> a : u.accounts) if (((Number) a.get("id")).longValue() == id) return a;
        // cards, deposits and credits are accounts too (the app asks for their movements when one is picked)
        for (List<Map<String, Object>> rows : u.products.values()) for (Map<String, Object> a : rows) if (((Number) a.get("id")).longValue() == id) return a;
        return null;
    }

    /** The movements of the named accounts, newest first, a page of size rows at a time. */
    private Object businessTransactions(Call c) {
        BankState.BusinessUser u = businessUser(c, "msb");
        java.util.Set<Long> ids = new java.util.HashSet<>();
        for (String id : c.url.queryParameterValues("accountIds")) {
            if (id == null) continue;
            for (String part : id.split(",")) {
                if (part.trim().isEmpty()) continue;
                long accountId = Long.parseLong(part.trim());
                // Every named id must belong to the user, or the whole request is a 403. When no
                // ids are given, the answer is an empty page.
                if (businessAccount(u, accountId) == null) throw new Reply(403, map("message", "Рахунок недоступний"));
                ids.add(accountId);
            }
        }
        String from = c.query("dateFrom"), to = c.query("dateTo");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : u.transactions) {
            String date = (String) t.get("date");
            if (!ids.contains(((Number) t.get("accountId")).longValue())) continue;
            // Dates are compared as text on their first ten characters, the yyyy-MM-dd part, so a
            // dateFrom or dateTo carrying a time is cut to its day. Both ends are inclusive.
            if (from != null && date.substring(0, 10).compareTo(from.substring(0, Math.min(10, from.length()))) < 0) continue;
            if (to != null && date.substring(0, 10).compareTo(to.substring(0, Math.min(10, to.length()))) > 0) continue;
            rows.add(t);
        }
        // Reversed, so the movement stored last comes first.
        java.util.Collections.reverse(rows);
        int size = c.query("size") == null ? 20 : Integer.parseInt(c.query("size"));
        int page = c.query("page") == null ? 0 : Integer.parseInt(c.query("page"));
        // Pages count from 0. For 45 rows with size 20, page 2 gives rows 40 to 44, and page 3 is
        // empty while total stays 45.
        int start = Math.min(rows.size(), page * size);
        return map("rows", new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + size))), "total", rows.size());
    }

    /**
     * The payment forms' reference data: the chosen (else first) company as payer with its bank and
     * first IBAN, its accounts, budget classification codes (KBK) and banks by MFO.
     */
    private Object businessSourceFields(Call c) {
        BankState.BusinessUser u = businessUser(c, "msb");
        // The chosen company, else the first key in the companies map's iteration order. An empty
        // map throws NoSuchElementException, which dispatch answers with 400.
        int company = u.chosen.isEmpty() ? u.companies.keySet().iterator().next() : u.chosen.get(0);
        List<Object> accounts = new ArrayList<>();
        // The cast to Integer unboxes before the comparison with ==, so accounts are matched by
        // value.
        for (Map<String, Object> a : u.accounts) if (((Integer) a.get("customerId")) == company) accounts.add(a);
        String[] info = u.companies.get(company);
        Object firstIban = accounts.isEmpty() ? null : ((Map<?, ?>) accounts.get(0)).get("iban");
        // The bank code and name and the KBK and bank lists are fixed. The payer's account is the
        // IBAN of its first account, or null when it has none.
        return map("customer", map("id", company, "name", info[0], "taxCode", info[1], "bankCode", "322313",
                        "bankName", "Демо-банк", "account", firstIban),
                "accounts", accounts,
                "kbk", java.util.Arrays.asList(map("code", "11010100", "name", "Податок на доходи фізичних осіб"),
                        map("code", "14060100", "name", "Податок на додану вартість"),
                        map("code", "71010000", "name", "Єдиний внесок")),
                "localBanks", java.util.Arrays.asList(map("code", "322313", "name", "Демо-банк"),
                        map("code", "300001", "name", "Банк отримувача 1"), map("code", "305299", "name", "Банк отримувача 2")));
    }

    /**
     * Balances of the named accounts by day over the period: each day with movements (every day
     * with showZeroBalances=true), its opening and closing balance and turnovers; newest first. A
     * row's id is its account's, which the statement export takes.
     */
    private Object businessBalanceHistory(Call c) {
        BankState.BusinessUser u = businessUser(c, "msb");
        // dateFrom and dateTo are both required and are cut to their first ten characters; a
        // missing one throws and is answered with 400.
        java.time.LocalDate from = java.time.LocalDate.parse(c.query("dateFrom").substring(0, 10));
        java.time.LocalDate to = java.time.LocalDate.parse(c.query("dateTo").substring(0, 10));
        boolean zero = "true".equals(c.query("showZeroBalances"));
        List<Object> rows = new ArrayList<>();
        for (String id : c.url.queryParameterValues("accountIds")) {
            if (id == null) continue;
            for (String part : id.split(",")) {
                if (part.trim().isEmpty()) continue;
                Map<String, Object> a = businessAccount(u, Long.parseLong(part.trim()));
                if (a == null) throw new Reply(403, map("message", "Рахунок недоступний"));
                // walk back from today's balance, day by day, down to the period's first day
                double closing = ((Number) a.get("balance")).doubleValue();
                for (java.time.LocalDate day = java.time.LocalDate.now(); !day.isBefore(from); day = day.minusDays(1)) {
                    double debit = 0, credit = 0;
                    for (Map<String, Object> t : u.transactions) {
                        // Movements belong to the day when their account id equals this account's
                        // and their date text starts with that day.
                        if (!t.get("accountId").equals(a.get("id")) || !((String) t.get("date")).startsWith(day.toString())) continue;
                        if (Boolean.TRUE.equals(t.get("isDebit"))) debit += ((Number) t.get("amount")).doubleValue();
                        else credit += ((Number) t.get("amount")).doubleValue();
                    }
                    double opening = closing + debit - credit;
                    // Days after dateTo are still walked, because their movements must be undone,
                    // but they aren't listed. The loop stops at dateFrom, so it reaches no earlier
                    // day. Rows run newest first within each account, with accounts in request
                    // order.
                    if (!day.isAfter(to) && (zero || debit != 0 || credit != 0)) {
                        rows.add(map("id", a.get("id"), "accountId", a.get("id"), "accountNumber", a.get("number"),
                                "accountType", a.get("name"), "currency", a.get("currency"), "date", day.toString(),
                                "balanceIn", opening, "balanceOut", closing, "turnoverDebit", debit, "turnoverCredit", credit));
                    }
                    closing = opening;
                }
            }
        }
        return map("rows", rows, "total", rows.size());
    }

    /** The statement of the named accounts as a one-page PDF listing each account and its balance. */
    private Object businessExport(Call c) {
        BankState.BusinessUser u = businessUser(c, "msb");
        if (!"PDF".equals(c.str("format"))) throw new Reply(400, map("message", "format must be PDF"));
        StringBuilder text = new StringBuilder();
        // accountIds must be a JSON array; a missing one throws NullPointerException, which
        // dispatch answers with 400. Any id not among the user's accounts fails the whole export
        // with 403.
        for (JsonElement id : c.json().getAsJsonArray("accountIds")) {
            Map<String, Object> a = businessAccount(u, id.getAsLong());
            if (a == null) throw new Reply(403, map("message", "Рахунок недоступний"));
            // One line of text per account: a PDF show-text, then a move 20 points down for the
            // next line.
            text.append(String.format(Locale.US, "(%s %s %.2f %s) Tj 0 -20 Td ", a.get("iban"), a.get("number"), a.get("balance"), a.get("currency")));
        }
        // Text starts 40 points from the left and 800 from the bottom of the A4 page that the
        // MediaBox below defines (595 by 842 points).
        String content = "BT /F1 12 Tf 40 800 Td " + text + "ET";
        // Five objects numbered 1 to 5 in array order: catalog, page tree, page, content stream
        // and font. The "n 0 R" references depend on that order.
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        // Each object's offset is recorded before it is written. Character counts equal byte
        // offsets only because the body is later written as ISO-8859-1, one byte per character.
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        // The xref table holds entry 0 (the head of the free list) plus one entry per object, and
        // each line is exactly 20 bytes, as PDF requires.
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        // startxref gives the byte offset at which the xref table begins.
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                .setBody(new okio.Buffer().writeString(pdf.toString(), StandardCharsets.ISO_8859_1));
    }

    private Object businessOrderNumber(Call c) {
        BankState.BusinessUser u = businessUser(c, "msb");
        // orderType and orderDate are only checked for presence. The answer is the user's counter
        // plus one, sent as a bare JSON number.
        if (c.query("orderType") == null || c.query("orderDate") == null) throw new Reply(400, map("message", "orderType and orderDate are required"));
        synchronized (state) {
            return ++u.lastOrderNumber;
        }
    }

    /** The user's orders, newest first, of the given states (comma-separated) or, with none given, all but the deleted ones. */
    private Object businessOrders(Call c) {
        BankState.BusinessUser u = businessUser(c, "msb");
        String states = c.query("orderStates");
        // orderStates=NEW,DELETED lists exactly those states. Without it, every order except
        // DELETED ones is listed.
        List<String> wanted = states == null || states.isEmpty() ? null : java.util.Arrays.asList(states.split(","));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : u.orders) {
            if (wanted == null ? !"DELETED".equals(o.get("state")) : wanted.contains((String) o.get("state"))) rows.add(o);
        }
        java.util.Collections.reverse(rows);
        // Paging works as in businessTransactions, except that the default page size is 40.
        int size = c.query("size") == null ? 40 : Integer.parseInt(c.query("size"));
        int page = c.query("page") == null ? 0 : Integer.parseInt(c.query("page"));
        int start = Math.min(rows.size(), page * size);
        return map("rows", new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + size))), "total", rows.size());
    }

    /**
     * Saves a new order (id null) or changes a NEW one: the payer account must be the user's, active
     * and open for debit, a receiver account of the user's open for credit; the amount positive.
     */
    private Object businessSaveOrder(Call c, Long id) {
        BankState.BusinessUser u = businessUser(c, "msb");
        JsonObject info = c.json().getAsJsonObject("paymentInfo");
        JsonObject transfer = c.json().getAsJsonObject("transferInfo");
        if (info == null || transfer == null) throw new Reply(400, map("message", "paymentInfo and transferInfo are required"));
        // payerAccountId and receiverAccountId are required; a missing one makes getAsLong throw,
        // and dispatch answers with 400.
        Map<String, Object> payer = businessAccount(u, info.get("payerAccountId").getAsLong());
        if (payer == null || !Boolean.TRUE.equals(payer.get("isActive")) || !Boolean.TRUE.equals(payer.get("isDebitAllowed"))) {
            throw new Reply(400, map("message", "Рахунок платника недоступний"));
        }
        Map<String, Object> receiver = businessAccount(u, info.get("receiverAccountId").getAsLong());
        // A receiver outside the user's accounts is allowed, as an external payee, and its account
        // text then comes from the request. One of the user's own accounts must be open for
        // credit.
        if (receiver != null && !Boolean.TRUE.equals(receiver.get("isCreditAllowed"))) throw new Reply(400, map("message", "Рахунок отримувача недоступний"));
        double amount;
        try {
            // A decimal comma is accepted, so "12,5" reads as 12.5. A missing or unreadable amount
            // gives the same 400.
            amount = Double.parseDouble(info.get("amount").getAsString().replace(',', '.'));
        } catch (RuntimeException e) {
            throw new Reply(400, map("message", "Невірна сума"));
        }
        // Written as !(amount > 0) so that NaN is refused too.
        if (!(amount > 0)) throw new Reply(400, map("message", "Невірна сума"));
        Map<String, Object> o;
        if (id == null) {
            o = new LinkedHashMap<>();
            o.put("id", state.nextId());
            o.put("state", "NEW");
            u.orders.add(o);
        } else {
            o = null;
            // Scans every order of the user, so if two share the id, the last one wins.
            for (Map<String, Object> x : u.orders) if (((Number) x.get("id")).longValue() == id) o = x;
            if (o == null) throw new Reply(404, map("message", "Платіж не знайдено"));
            // Only orders still in state NEW can be changed; anything else is a 409.
            if (!"NEW".equals(o.get("state"))) throw new Reply(409, map("message", "Платіж вже не можна змінити"));
        }
        o.put("number", transfer.get("number").getAsString());
        o.put("orderDate", transfer.get("orderDate").getAsString());
        o.put("orderType", transfer.get("orderType").getAsString());
        // The amount is stored as text with two decimals: 12.5 becomes "12.50".
        o.put("amount", String.format(java.util.Locale.ROOT, "%.2f", amount));
        o.put("currency", info.get("currency").getAsString());
        o.put("purpose", info.has("purpose") && !info.get("purpose").isJsonNull() ? info.get("purpose").getAsString() : "");
        o.put("payerAccountId", ((Number) payer.get("id")).longValue());
        o.put("payerAccount", payer.get("iban"));
        // Kept as sent, even when it names no account of the user.
        o.put("receiverAccountId", info.get("receiverAccountId").getAsLong());
        o.put("receiverName", info.has("receiverName") && !info.get("receiverName").isJsonNull() ? info.get("receiverName").getAsString() : null);
        o.put("receiverAccount", receiver != null ? receiver.get("iban")
                : info.has("receiverAccount") && !info.get("receiverAccount").isJsonNull() ? info.get("receiverAccount").getAsString() : null);
        o.put("receiverTaxCode", info.has("receiverTaxCode") && !info.get("receiverTaxCode").isJsonNull() ? info.get("receiverTaxCode").getAsString() : null);
        o.put("receiverBankCode", info.has("receiverBankCode") && !info.get("receiverBankCode").isJsonNull() ? info.get("receiverBankCode").getAsString() : null);
        o.put("payerName", info.has("payerName") && !info.get("payerName").isJsonNull() ? info.get("payerName").getAsString() : null);
        // Optional fields are null when absent or JSON null.
        for (String key : new String[]{"vatType", "extraInformation"}) {
            o.put(key, info.has(key) && !info.get(key).isJsonNull() ? info.get(key).getAsString() : null);
        }
        return null;
    }

    private Object businessDeleteOrder(Call c, long id) {
        BankState.BusinessUser u = businessUser(c, "msb");
        for (Map<String, Object> o : u.orders) {
            if (((Number) o.get("id")).longValue() != id) continue;
            if (!"NEW".equals(o.get("state"))) throw new Reply(409, map("message", "Платіж вже не можна видалити"));
            // A soft delete: the order leaves the default listing but stays in u.orders.
            o.put("state", "DELETED");
            return null;
        }
        throw new Reply(404, map("message", "Платіж не знайдено"));
    }

    private Object businessPurpose(Call c) {
        BankState.BusinessUser u = businessUser(c, "msb");
        String comment = c.str("comment");
        if (comment == null || comment.trim().isEmpty()) throw new Reply(400, map("message", "Порожнє призначення"));
        // A purpose that is already stored is not added twice.
        if (!u.purposes.contains(comment)) u.purposes.add(comment);
        return null;
    }

    private Object businessChoose(Call c) {
        BankState.BusinessUser u = businessUser(c, "msb");
        // The id arrives as JSON text or a number and is parsed with parseInt. Afterwards exactly
        // one company is chosen.
        int id = Integer.parseInt(c.str("id"));
        if (!u.companies.containsKey(id)) throw new Reply(404, map("message", "Клієнта не знайдено"));
        u.chosen.clear();
        u.chosen.add(id);
        return null;
    }

    // ---- sign-in ----

    private Object sendLoginOtp(String phone) {
        // At least nine digits are needed. The code is kept under "login:" plus the digits, the
        // same key confirmLoginOtp checks.
        if (BankState.digits(phone).length() < 9) throw new Reply(400, error(400, "bad_phone", "Невірний номер телефону"));
        state.issueOtp("login:" + BankState.digits(phone));
        return null;
    }

    private Object confirmLoginOtp(Call c, String phone, String otp, boolean wrapped) {
        String digits = BankState.digits(phone);
        // A wrong code is a 409 with an AuthResponse-shaped body.
        if (!state.checkOtp("login:" + digits, otp)) {
            throw new Reply(409, authError("OTP_INVALID", 1, "Невірний код", "Перевірте код з SMS"));
        }
        BankState.Customer customer = state.customerByPhone(digits);
        // A phone with no customer becomes a new customer in REGISTER status who is not a client.
        if (customer == null) {
            customer = state.addCustomer(digits, null, "REGISTER", null);
            customer.client = false;
        }
        // The token has scope "read", so fullCustomer refuses it until signIn or signUp issues a
        // "read write" one.
        BankState.Token token = state.issueToken(customer, "read", c.deviceId());
        return wrapped ? authResponse(customer, token, c.deviceId()) : oauth(token);
    }

    /**
     * The retail sign-in (wrapped) answers its verdict as an AuthResponse, as the app reads it: a
     * wrong password the bank's message, the third one the BLOCKED_BY_PWD status with no message.
     */
    private Object signIn(Call c, String password, boolean wrapped) {
        BankState.Token t = c.token();
        BankState.Customer customer = state.customers.get(t.customerId);
        // Any status starting with BLOCKED refuses, even with the right password. The wrapped path
        // answers it with 200, the old path with 409.
        if (customer.status.startsWith("BLOCKED")) {
            Object blocked = authResponseError(customer, c, "USER_BLOCKED", 3, "Доступ заблоковано", "Зверніться до відділення банку");
            if (wrapped) return blocked;
            throw new Reply(409, blocked);
        }
        if (customer.password == null || !customer.password.equals(password)) {
            customer.passwordFailures++;
            // Failures count up without a reset until a success. The first and second answer with
            // 2 and 1 attempts left. The third sets BLOCKED_BY_PWD, revokes every token of the
            // customer and answers with no message.
            if (customer.passwordFailures >= 3) {
                customer.status = "BLOCKED_BY_PWD";
                state.revokeAll(customer.id);
            }
            Object wrong = customer.passwordFailures >= 3 ? authResponseError(customer, c, "USER_BLOCKED", 0, null, null)
                    : authResponseError(customer, c, "WRONG_PASSWORD", 1, "Невірний пароль",
                    "Залишилось спроб: " + (3 - customer.passwordFailures));
            if (wrapped) return wrong;
            throw new Reply(409, wrong);
        }
        customer.passwordFailures = 0;
        if (c.deviceId() != null) customer.verifiedDevices.add(c.deviceId());
        // The read token that reached this point is spent. The new "read write" token keeps the
        // old token's device id rather than this request's header.
        t.revoked = true;
        BankState.Token full = state.issueToken(customer, "read write", t.deviceId);
        return wrapped ? authResponse(customer, full, c.deviceId()) : oauth(full);
    }

    private Object signUp(Call c) {
        BankState.Token t = c.token();
        BankState.Customer customer = state.customers.get(t.customerId);
        String password = c.str("password");
        // a refusal is an AuthResponse with the bank's message; only a client identified by card and
        // PIN or by BankID (REGISTERED) may sign up
        if (customer.status.equals("REGISTER")) {
            // A REGISTER customer is refused until a card check or BankID raises the status to
            // REGISTERED. Every refusal here is an AuthResponse answered with 200.
            return authResponseError(customer, c, "NOT_IDENTIFIED", 1, "Особу не підтверджено",
                    "Підтвердіть особу карткою і PIN-кодом або через BankID");
        }
        if (!customer.status.equals("REGISTERED")) {
            return authResponseError(customer, c, "ALREADY_REGISTERED", 1, "Ви вже зареєстровані", null);
        }
        if (password == null || password.length() < 6) {
            return authResponseError(customer, c, "WEAK_PASSWORD", 1, "Пароль закороткий", null);
        }
        customer.password = password;
        // ACTIVE only when the customer has at least one card. A HAVE_NO_CARDS customer still
        // fails fullCustomer.
        customer.status = state.cardsOf(customer.id).isEmpty() ? "HAVE_NO_CARDS" : "ACTIVE";
        if (c.deviceId() != null) customer.verifiedDevices.add(c.deviceId());
        t.revoked = true;
        return authResponse(customer, state.issueToken(customer, "read write", t.deviceId), c.deviceId());
    }

    private Object cardVerifying(Call c) {
        BankState.Token t = c.token();
        BankState.Customer customer = state.customers.get(t.customerId);
        BankState.Card card = state.cardByPan(c.str("pan"));
        // the verdict is an AuthResponse: the bank's message, or the third wrong PIN's BLOCKED_BY_PIN
        if (card == null || !card.ownerId.equals(customer.id)) {
            return authResponseError(customer, c, "CARD_NOT_FOUND", 2, "Картку не знайдено", "Зателефонуйте до банку");
        }
        if (!card.pin.equals(c.str("pin"))) {
            customer.pinFailures++;
            // The third wrong PIN sets BLOCKED_BY_PIN and answers with no message. Earlier
            // failures show the attempts left, 2 then 1.
            if (customer.pinFailures >= 3) {
                customer.status = "BLOCKED_BY_PIN";
                return authResponseError(customer, c, "USER_BLOCKED", 0, null, null);
            }
            return authResponseError(customer, c, "WRONG_PIN", 1, "Невірний PIN",
                    "Залишилось спроб: " + (3 - customer.pinFailures));
        }
        customer.pinFailures = 0;
        // Only REGISTER is raised to REGISTERED. The same read token is answered, and it can now
        // be used for signUp.
        if (customer.status.equals("REGISTER")) customer.status = "REGISTERED";
        if (c.deviceId() != null) customer.verifiedDevices.add(c.deviceId());
        return authResponse(customer, t, c.deviceId());
    }

    private Object bankIdBanks() {
        List<Object> banks = new ArrayList<>();
        // Each bank is an array of id, name and page URL; the URL is used by bankIdLink.
        for (String[] b : state.bankIdBanks) banks.add(map("id", b[0], "name", b[1], "logo", null));
        return map("banks", banks);
    }

    /** The chosen bank's BankID page for a new sign-up: back to the app's callback with its state. */
    private Object bankIdLink(Call c) {
        for (String[] b : state.bankIdBanks) {
            if (!b[0].equals(c.str("id"))) continue;
            // The random key is stored with the bank's id and no customer yet (slot 1 is null). It
            // travels to the bank as the state parameter, and bankIdLogin looks it up again.
            String signUp = state.randomHex(12);
            state.bankIdSignUps.put(signUp, new String[]{b[0], null});
            // The query is built by hand, with the redirect address already percent-encoded.
            return map("url", b[2] + "?response_type=code&client_id=retail&redirect_uri="
                    + "https%3A%2F%2Fsignin.example%2Fcallback%2Fclient&state=" + signUp);
        }
        throw new Reply(404, error(404, "not_found", "Банк не знайдено"));
    }

    /** The code of the BankID page for its sign-up: the identified customer's token. */
    private Object bankIdLogin(Call c) {
        // String.valueOf turns a missing state into the text "null", so the lookup never uses a
        // null key.
        String[] signUp = state.bankIdSignUps.get(String.valueOf(c.str("state")));
        // Slot 1 must have been set to a customer id after bankIdLink stored null there, and the
        // code must pass under "bankid:<state>". Otherwise the answer is a 409.
        if (signUp == null || signUp[1] == null || !state.checkOtp("bankid:" + c.str("state"), c.str("code"))) {
            throw new Reply(409, authError("BANKID_INVALID", 1, "Ідентифікацію не підтверджено", "Спробуйте ще раз"));
        }
        // Each sign-up key works only once.
        state.bankIdSignUps.remove(c.str("state"));
        BankState.Customer customer = state.customers.get(signUp[1]);
        if (customer.status.equals("REGISTER")) customer.status = "REGISTERED";
        // A REGISTER customer is raised to REGISTERED. The token has scope "read", enough for
        // signUp but not for fullCustomer.
        return authResponse(customer, state.issueToken(customer, "read", c.deviceId()), c.deviceId());
    }

    private Object refresh(Call c) {
        Map<String, String> form = c.form();
        // Only the refresh_token grant is served. state.refresh gives the new token, or null for
        // an unknown refresh token.
        if (!"refresh_token".equals(form.get("grant_type"))) throw new Reply(400, map("error", "unsupported_grant_type"));
        BankState.Token t = state.refresh(form.get("refresh_token"));
        if (t == null) throw new Reply(400, map("error", "invalid_grant"));
        return oauth(t);
    }

    private Object passwordOtp(Call c) {
        BankState.Customer customer = state.customers.get(c.token().customerId);
        // Any valid token may ask; the code is kept under "password:<customer id>".
        state.issueOtp("password:" + customer.id);
        return null;
    }

    private Object setPassword(Call c) {
        BankState.Customer customer = state.customers.get(c.token().customerId);
        // The code is checked before the password, so a good code followed by a short password is
        // refused after the code has already been spent.
        if (!state.checkOtp("password:" + customer.id, c.str("otp"))) {
            throw new Reply(400, error(400, "OTP_INVALID", "Невірний код"));
        }
        String password = c.str("password");
        if (password == null || password.length() < 6) throw new Reply(400, error(400, "WEAK_PASSWORD", "Пароль закороткий"));
        customer.password = password;
        return null;
    }

    // ---- user ----

    private Object saveEmail(Call c) {
        BankState.Customer customer = c.fullCustomer();
        String email = c.str("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Reply(400, error(400, "BAD_EMAIL", "Невірна адреса"));
        }
        customer.email = email;
        // Answers the updated user, with the device shown as seen from this request's Device-Id.
        return user(customer, c.deviceId());
    }

    private Object cashback(Call c) {
        BankState.Customer customer = c.fullCustomer();
        // cashbackOn is required; a missing one throws NullPointerException, which dispatch
        // answers with 400.
        customer.cashbackOn = c.json().get("cashbackOn").getAsBoolean();
        return user(customer, c.deviceId());
    }

    private Object pushRegistration(Call c) {
        BankState.Token t = c.token();
        String device = c.str("device_id");
        // Keyed by the device_id in the body, so registering the same device again replaces its
        // record. The token's customer is stored with it.
        state.pushRegistrations.put(device, map("device_id", device, "fcm_token", c.str("fcm_token"),
                "hms_token", c.str("hms_token"), "phone_number", c.str("phone_number"), "customer", t.customerId));
        return null;
    }

    /** A device confirms a push it got: the token and the message id must be those the bank sent. */
    private Object pushConfirm(Call c) {
        // Looked up by confirm_token. The message_id must equal the one stored for that push, or
        // the answer is 404.
        Map<String, String> push = state.pushes.get(c.str("confirm_token"));
        if (push == null || !push.get("message_id").equals(c.str("message_id"))) {
            throw new Reply(404, error(404, "not_found", "Повідомлення не знайдено"));
        }
        push.put("confirmed", "true");
        return null;
    }

    /** The device stops getting pushes and its session ends. */
    private Object pushLogout(Call c) {
        BankState.Token t = c.token();
        // The registration removed is the one named in the body. The tokens revoked are every
        // token of this customer whose device equals this token's device, with null matching null
        // through Objects.equals.
        state.pushRegistrations.remove(c.str("device_id"));
        for (BankState.Token other : state.tokens.values()) {
            if (other.customerId.equals(t.customerId) && java.util.Objects.equals(other.deviceId, t.deviceId)) other.revoked = true;
        }
        return null;
    }

    private Object pushHistory(Call c) {
        BankState.Customer customer = c.fullCustomer();
        List<Map<String, Object>> all = state.notifications.getOrDefault(customer.id, new ArrayList<>());
        // Walks from the newest stored notification back, keeping those whose message_timestamp is
        // strictly before the cursor, up to size of them. Timestamps are fixed-width digit
        // strings, so text order is time order. With size 2 and stamps t1<t2<t3, the first page is
        // t3, t2 with cursor t2, and asking before t2 gives t1.
        int size = c.query("size") == null ? 20 : Integer.parseInt(c.query("size"));
        String before = c.query("message_timestamp");
        List<Object> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && page.size() < size; i--) {
            Map<String, Object> n = all.get(i);
            if (before == null || before.isEmpty() || ((String) n.get("message_timestamp")).compareTo(before) < 0) page.add(n);
        }
        // The last kept timestamp is answered as the cursor for the next page, or null for an
        // empty page. size is answered as text.
        String last = page.isEmpty() ? null : (String) ((Map<?, ?>) page.get(page.size() - 1)).get("message_timestamp");
        return map("size", String.valueOf(page.size()), "messages", page, "date_from", c.query("date_from"),
                "message_timestamp", last);
    }

    // ---- cards ----

    private Object wallet(BankState.Customer customer) {
        List<Object> own = new ArrayList<>();
        for (BankState.Card card : state.cardsOf(customer.id)) own.add(card(card));
        // Cards come from state.cardsOf. otherCards is always empty and enableCreditCardOrder is
        // always true.
        return map("userId", customer.id, "collectedMoneyBack", customer.collectedMoneyBack,
                "paidMoneyBack", customer.paidMoneyBack, "cards", own, "otherCards", new ArrayList<>(),
                "enableCreditCardOrder", true);
    }

    private Map<String, Object> card(BankState.Card card) {
        // personal is the card's own money and balance adds the credit limit: balance 100.5 with
        // credit 1000 shows 1100.5. Both are rounded to cents.
        return map("uid", card.uid, "mask", card.mask(), "product", card.product, "productType", card.productType,
                "expire", card.expire, "name", card.name, "blocked", card.blocked, "hidden", card.hidden,
                "cardState", card.cardState,
                "balance", map("uid", card.uid, "personal", round(card.balance), "balance", round(card.balance + card.credit),
                        "credit", round(card.credit), "collectedMoneyBack", 0f, "paidMoneyBack", 0f),
                "ccy", card.currency, "amountIBAN", card.iban);
    }

    private BankState.Card ownCard(BankState.Customer customer, String uid) {
        // A null uid, an unknown uid and another customer's card all give the same 404.
        BankState.Card card = uid == null ? null : state.cards.get(uid);
        if (card == null || !card.ownerId.equals(customer.id)) throw new Reply(404, error(404, "CARD_NOT_FOUND", "Картку не знайдено"));
        return card;
    }

    private Object cardInfo(Call c, String what, String uid) {
        BankState.Card card = ownCard(c.fullCustomer(), uid);
        // the app shows the reply's message, which holds the code
        if (what.equals("cvv")) return map("data", card.cvv, "message", map("type", 0, "title", "CVV2 " + card.mask(), "subtitle", card.cvv));
        return map("data", map("pan", card.pan, "uid", card.uid));
    }

    /** POST opens a rating with the device's fields; PUT adds the stars or the comment to the one its id names. */
    private Object rate(Call c, boolean open) {
        // Called only for its check; the customer itself isn't needed.
        c.fullCustomer();
        String id = open ? String.valueOf(state.nextId()) : c.str("id");
        // A PUT with an unknown id is a 404.
        Map<String, Object> rating = open ? new LinkedHashMap<>() : state.ratings.get(id);
        if (rating == null) throw new Reply(404, error(404, "not_found", "no rating " + id));
        for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
            // Every field but id is stored as text. A nested object or array makes getAsString
            // throw, and dispatch answers with 400.
            if (!e.getKey().equals("id")) rating.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        }
        state.ratings.put(id, rating);
        return map("id", id);
    }

    private Object hideCards(Call c) {
        BankState.Customer customer = c.fullCustomer();
        JsonElement list = c.json().get("cards");
        // Both shapes are applied: a cards list of uid and hidden pairs, and a single top-level
        // uid and hidden. Every uid must be the customer's own card. The answer echoes the request
        // body.
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                ownCard(customer, o.get("uid").getAsString()).hidden = o.get("hidden").getAsBoolean();
            }
        }
        if (c.json().has("uid") && c.json().has("hidden")) {
            ownCard(customer, c.str("uid")).hidden = c.json().get("hidden").getAsBoolean();
        }
        return c.json();
    }

    private Object changePin(Call c) {
        BankState.Customer customer = c.fullCustomer();
        BankState.Card card = ownCard(customer, c.str("cardUid"));
        // A wrong old PIN is a 409 whose body has only a title and subtitle.
        if (!card.pin.equals(c.str("oldPin"))) {
            throw new Reply(409, map("title", "Невірний PIN", "subtitle", "Перевірте поточний PIN-код"));
        }
        String newPin = c.str("newPin");
        // The new PIN must be exactly four digits.
        if (newPin == null || !newPin.matches("\\d{4}")) throw new Reply(400, error(400, "BAD_PIN", "PIN має бути з 4 цифр"));
        card.pin = newPin;
        return map("title", "PIN-код змінено", "subtitle", "Новий PIN діє для картки " + card.mask());
    }

    /** A forgotten PIN: the card gets a new one, which the bank sends by SMS (kept in the card). */
    private Object resetPin(Call c) {
        BankState.Card card = ownCard(c.fullCustomer(), c.str("uid"));
        // The random hex text is read as a number, reduced modulo 10000 and zero-padded, so 255
        // becomes "0255". The answer is empty; the new PIN is only kept on the card.
        card.pin = String.format("%04d", Integer.parseInt(state.randomHex(2), 16) % 10000);
        return null;
    }

    private Object cardAction(Call c, String uid, String action) {
        BankState.Customer customer = c.fullCustomer();
        // The card must be the customer's own before any action is looked at. Pairs of method and
        // action not handled below end in a 404.
        BankState.Card card = ownCard(customer, uid);
        String m = c.method;
        if (m.equals("GET") && action.isEmpty()) return map("data", map("pan", card.pan, "uid", card.uid));
        // The balance includes the credit limit, as "balance" does in card().
        if (m.equals("GET") && action.equals("/balance")) return map("balance", round(card.balance + card.credit));
        if (m.equals("GET") && action.equals("/cvv2")) return map("cvv2", card.cvv, "value", card.cvv);
        if (m.equals("POST") && action.equals("/block")) {
            card.blocked = true;
            return null;
        }
        if (m.equals("POST") && action.equals("/unblock")) {
            card.blocked = false;
            return null;
        }
        if (m.equals("POST") && action.equals("/alias")) {
            card.name = c.str("name");
            return null;
        }
        if (m.equals("DELETE") && action.equals("/alias")) {
            card.name = null;
            return null;
        }
        if (action.equals("/limits/groups")) {
            if (m.equals("PUT")) {
                Map<String, Object> limit = map("currency", c.str("currency"), "groupType", c.str("groupType"),
                        "kind", c.str("kind"), "maxAmount", c.json().get("maxAmount").getAsDouble(),
                        "maxCount", c.json().get("maxCount").getAsInt());
                // Limits are keyed by groupType/kind, so a PUT for the same pair replaces the
                // earlier limit. maxAmount and maxCount are required.
                card.limits.put(c.str("groupType") + "/" + c.str("kind"), limit);
                return null;
            }
            if (m.equals("GET")) {
                // A card with no limits gets five defaults on its first GET: kind 1, 50000.0 and
                // 20 for each group, in the card's currency.
                if (card.limits.isEmpty()) {
                    for (String type : new String[]{"CASH_ATM", "CASH_REGISTER", "RETAIL", "INTERNET", "P2P"}) {
                        card.limits.put(type + "/1", map("currency", card.currency, "groupType", type, "kind", 1,
                                "maxAmount", 50000.0, "maxCount", 20));
                    }
                }
                return map("cardLimits", new ArrayList<>(card.limits.values()), "uid", card.uid);
            }
        }
        throw new Reply(404, error(404, "not_found", m + " " + c.path));
    }

    // ---- payments ----

    private Object createPayment(Call c) {
        BankState.Customer customer = c.fullCustomer();
        JsonObject j = c.json();
        // The source card is required and must be the customer's own, or the answer is 404.
        BankState.Card src = ownCard(customer, j.has("srcCard") && !j.get("srcCard").isJsonNull() ? j.get("srcCard").getAsString() : null);
        BankState.Card dst = null;
        // The destination is either one of the customer's own cards by uid or any card found by
        // its number. A number matching no card leaves dst null, which counts as an outside card.
        if (j.has("dstCard") && !j.get("dstCard").isJsonNull()) dst = ownCard(customer, j.get("dstCard").getAsString());
        else if (c.str("dstCardNum") != null) dst = state.cardByPan(c.str("dstCardNum"));
        double amount = j.get("amount").getAsDouble();
        if (amount <= 0) throw new Reply(400, error(400, "BAD_AMOUNT", "Невірна сума"));
        if (src.blocked) throw new Reply(400, error(400, "CARD_BLOCKED", "Картку заблоковано"));
        // A transfer from a card to itself is refused.
        if (dst == src) throw new Reply(400, error(400, "SAME_CARD", "Оберіть іншу картку"));
        boolean ownTransfer = dst != null && dst.ownerId.equals(customer.id);
        // Free between own cards; otherwise 1% with a 5.00 minimum, so 300 pays 5.00 and 1200 pays
        // 12.00.
        double fee = ownTransfer ? 0 : round(Math.max(5.0, amount * 0.01));
        // Funds are balance plus credit limit, and they must cover the amount plus the fee.
        if (src.balance + src.credit < amount + fee) throw new Reply(400, error(400, "INSUFFICIENT_FUNDS", "Недостатньо коштів"));
        // Converted only when the destination card is known; an outside card receives the amount
        // as given.
        double credited = dst == null ? amount : convert(amount, src.currency, dst.currency);
        String id = String.valueOf(state.nextId());
        // Only transfers away from the customer's own cards need a code, kept under
        // "payment:<id>". Own transfers confirm without one.
        String otpKey = ownTransfer ? null : "payment:" + id;
        // An own transfer between currencies is recorded as EXCHANGE, any other as P2P.
        BankState.Payment payment = new BankState.Payment(id, customer.id, ownTransfer && !src.currency.equals(dst.currency) ? "EXCHANGE" : "P2P",
                src, dst, amount, credited, fee, otpKey);
        state.payments.put(id, payment);
        if (otpKey != null) state.issueOtp(otpKey);
        // p2pType is NOTONUS for an outside card, ONSELF for an own card and ONUS for another
        // customer's card here.
        return map("paymentId", id, "amountFee", round(amount + fee), "otpRequired", otpKey != null,
                "p2pType", dst == null ? "NOTONUS" : ownTransfer ? "ONSELF" : "ONUS", "fee", fee);
    }

    private Object confirmPayment(Call c) {
        BankState.Customer customer = c.fullCustomer();
        BankState.Payment payment = state.payments.get(c.str("paymentId"));
        // Only the owner can confirm, and only while the payment is NEW; anything else is a 404.
        if (payment == null || !payment.customerId.equals(customer.id) || !payment.status.equals("NEW")) {
            throw new Reply(404, error(404, "PAYMENT_NOT_FOUND", "Платіж не знайдено"));
        }
        // a refusal is an HTTP error whose body carries the bank's message: the app reads no reasonCode
        if (payment.otpKey != null && !state.checkOtp(payment.otpKey, c.str("otp"))) {
            throw new Reply(409, error(409, "OTP_INVALID", "Невірний код підтвердження"));
        }
        // Funds are checked again because balances may have moved since creation. On failure the
        // payment becomes FAILED and can't be confirmed again.
        if (payment.src.balance + payment.src.credit < payment.amount + payment.fee) {
            payment.status = "FAILED";
            throw new Reply(400, error(400, "INSUFFICIENT_FUNDS", "Недостатньо коштів"));
        }
        // The source pays amount plus fee. The destination gets the converted sum, and only when
        // it is a known card.
        payment.src.balance = round(payment.src.balance - payment.amount - payment.fee);
        if (payment.dst != null) payment.dst.balance = round(payment.dst.balance + payment.credited);
        payment.status = "DONE";
        String now = timestamp();
        // clientId is stored as a number and the sums as floats. For an outside card the mask is
        // built from this request's dstCardNum.
        Map<String, Object> row = map("clientId", Long.parseLong(customer.id), "dstAmount", (float) payment.credited,
                "dstCardName", payment.dst == null ? null : payment.dst.name,
                "dstCardUid", payment.dst == null ? null : payment.dst.uid, "dstDate", now,
                "dstPanMask", payment.dst == null ? mask(c.str("dstCardNum")) : payment.dst.mask(), "dstRrn", payment.id,
                "errorStepDesc", null, "fee", (float) payment.fee, "id", Long.parseLong(payment.id), "mobBankId", payment.id,
                "srcAmount", (float) payment.amount, "srcCardName", payment.src.name, "srcCardUid", payment.src.uid,
                "srcDate", now, "srcPanMask", payment.src.mask(), "srcRrn", payment.id, "status", "SUCCESS",
                "p2pType", payment.kind, "srcCurrency", payment.src.currency);
        if (payment.kind.equals("EXCHANGE")) {
            row.put("dstCurrency", payment.dst.currency);
            // The rate recorded is the credited sum per unit paid, for example 90.91 credited for
            // 100 paid gives about 0.909.
            row.put("exchangeRate", (float) (payment.amount == 0 ? 0 : payment.credited / payment.amount));
            state.history.get("exchange").add(row);
        } else {
            state.history.get("p2p").add(row);
        }
        // Both sides are notified: the source with a negative sum, the destination's owner with
        // the credited sum.
        notify(customer.id, payment.src, -(payment.amount + payment.fee), "Переказ з картки");
        if (payment.dst != null) notify(payment.dst.ownerId, payment.dst, payment.credited, "Зарахування на картку");
        return map("reasonCode", 0, "reasonCodeDesc", null, "historyId", Long.parseLong(payment.id), "mobBankId", payment.id);
    }

    /**
     * The app asks for an amount of the card's currency it buys ("currency", the receiving card's
     * currency), in hundredths; the answer gives that amount and the sum the paying card pays, in
     * hundredths too.
     */
    private Object exchange(Call c, boolean execute) {
        BankState.Customer customer = c.fullCustomer();
        BankState.Card src = ownCard(customer, c.str("src_card_id"));
        BankState.Card dst = ownCard(customer, c.str("dst_card_id"));
        String currency = c.str("currency");
        // currency_amount is in hundredths, read as an int: 10050 means 100.50.
        double credit = c.json().get("currency_amount").getAsInt() / 100.0;
        if (credit <= 0) throw new Reply(400, error(400, "BAD_AMOUNT", "Невірна сума"));
        // The destination card must be in the asked currency and the source in another, and one of
        // the two must be UAH. So UAH to USD and USD to UAH pass, and USD to EUR fails.
        if (!dst.currency.equalsIgnoreCase(currency) || src.currency.equalsIgnoreCase(currency)
                || !(src.currency.equalsIgnoreCase("UAH") || currency.equalsIgnoreCase("UAH"))) {
            throw new Reply(400, error(400, "BAD_CARD", "Картка не в тій валюті"));
        }
        double price;
        double debit;
        // Buying currency: pay credit × state.rate(currency, true), so 100.00 at 41.50 costs
        // 4150.00. Selling: the asked amount is UAH and the card pays credit ÷ state.rate(src,
        // false), so 4000.00 at 40.00 costs 100.00.
        if (src.currency.equalsIgnoreCase("UAH")) {          // the bank sells the currency
            price = state.rate(currency, true);
            debit = round(credit * price);
        } else {                                             // the bank buys the card's currency
            price = state.rate(src.currency, false);
            debit = round(credit / price);
        }
        // Without execute this is only the quote. With it, blocked cards and funds are checked,
        // balances move and a history row is stored.
        if (execute) {
            if (src.blocked || dst.blocked) throw new Reply(400, error(400, "CARD_BLOCKED", "Картку заблоковано"));
            if (src.balance + src.credit < debit) throw new Reply(400, error(400, "INSUFFICIENT_FUNDS", "Недостатньо коштів"));
            src.balance = round(src.balance - debit);
            dst.balance = round(dst.balance + credit);
            String id = String.valueOf(state.nextId());
            String now = timestamp();
            state.history.get("exchange").add(map("clientId", Long.parseLong(customer.id), "dstAmount", (float) credit,
                    "dstCardName", dst.name, "dstCardUid", dst.uid, "dstDate", now, "dstPanMask", dst.mask(), "dstRrn", id,
                    "errorStepDesc", null, "id", Long.parseLong(id), "srcAmount", (float) debit, "srcCardName", src.name,
                    "srcCardUid", src.uid, "srcDate", now, "srcPanMask", src.mask(), "srcRrn", id, "status", "SUCCESS",
                    "dstCurrency", dst.currency, "exchangeRate", (float) price, "mobBankId", id));
        }
        // Both sums are answered in hundredths as floats: 4150.00 becomes 415000.
        return map("sum_to_pay", (float) Math.round(debit * 100), "src_card_id", src.uid, "dst_card_id", dst.uid,
                "currency", currency, "currency_price_in_uah", (float) price, "currency_amount", (float) Math.round(credit * 100));
    }

    private Object mobileFee(Call c) {
        c.fullCustomer();
        // The operator is read from the phone's digits; an unknown prefix is a 400. The fee is
        // always 0.
        String operator = operator(c.query("phone"));
        if (operator == null) throw new Reply(400, error(400, "UNKNOWN_OPERATOR", "Невідомий оператор"));
        return map("fee", 0.0, "operator", operator);
    }

    private Object mobilePayment(Call c) {
        BankState.Customer customer = c.fullCustomer();
        BankState.Card src = ownCard(customer, c.str("uid"));
        String phone = c.str("phone");
        String operator = operator(phone);
        if (operator == null) throw new Reply(400, error(400, "UNKNOWN_OPERATOR", "Невідомий оператор"));
        // sum is kopecks as text, with a comma also accepted: "5000" is 50.00.
        double sum = Double.parseDouble(c.str("sum").replace(',', '.')) / 100;   // the app sends kopecks
        if (sum <= 0) throw new Reply(400, error(400, "BAD_AMOUNT", "Невірна сума"));
        if (src.blocked) throw new Reply(400, error(400, "CARD_BLOCKED", "Картку заблоковано"));
        if (src.balance + src.credit < sum) throw new Reply(400, error(400, "INSUFFICIENT_FUNDS", "Недостатньо коштів"));
        // No fee is charged; only the source card's balance moves.
        src.balance = round(src.balance - sum);
        long id = state.nextId();
        String now = timestamp();
        state.history.get("topup").add(map("clientId", Long.parseLong(customer.id), "dstAmount", (float) sum,
                "dstDate", now, "errorStepDesc", null, "id", id, "srcAmount", (float) sum, "srcCardName", src.name,
                "srcCardUid", src.uid, "srcDate", now, "srcPanMask", src.mask(), "status", "SUCCESS",
                "dstPhone", phone, "fee", 0f, "mobBankId", String.valueOf(id), "paymentSystem", operator,
                "srcCurrency", src.currency));
        notify(customer.id, src, -sum, "Поповнення " + phone);
        return map("historyId", String.valueOf(id), "mobBankId", String.valueOf(id));
    }

    private Object history(Call c, String kind) {
        BankState.Customer customer = c.fullCustomer();
        // An unknown kind is a 404.
        List<Map<String, Object>> rows = state.history.get(kind);
        if (rows == null) throw new Reply(404, error(404, "not_found", c.path));
        int page = c.query("page") == null ? 0 : Integer.parseInt(c.query("page"));
        int size = c.query("size") == null ? 20 : Integer.parseInt(c.query("size"));
        List<Object> own = new ArrayList<>();
        // Newest first (the reverse of stored order), keeping rows whose clientId text equals the
        // customer's id. String.valueOf matches both the numeric clientId in most rows and the
        // text one in visa rows.
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (String.valueOf(rows.get(i).get("clientId")).equals(customer.id)) own.add(rows.get(i));
        }
        // Pages count from 0. The answer is a bare JSON array.
        return own.subList(Math.min(own.size(), page * size), Math.min(own.size(), (page + 1) * size));
    }

    /** The customer's own phone alias: read, set to a card, or removed. */
    private Object visaAlias(Call c) {
        BankState.Customer customer = c.fullCustomer();
        // POST points the alias at one of the customer's own cards, which must be unblocked and in
        // UAH, replacing any earlier one. DELETE removes it. Every method then answers the current
        // alias.
        if (c.method.equals("POST")) {
            BankState.Card card = ownCard(customer, c.json().get("cardId").getAsString());
            if (card.blocked || !card.currency.equals("UAH")) throw new Reply(400, error(400, "BAD_CARD", "Оберіть іншу картку"));
            state.visaAliases.put(customer.id, card.uid);
        } else if (c.method.equals("DELETE")) {
            state.visaAliases.remove(customer.id);
        }
        String uid = state.visaAliases.get(customer.id);
        return map("active", uid != null, "recipientInfo", uid == null ? null : holder(customer, state.cards.get(uid)),
                "message", null, "info", null);
    }

    private Map<String, Object> holder(BankState.Customer c, BankState.Card card) {
        // The card type depends only on whether the PAN's first digit is 4.
        return map("userName", shortName(c.fullName), "userPhone", c.phone, "issuerName", "Банк",
                "cardType", card.pan.startsWith("4") ? "VISA" : "MASTERCARD", "cardId", card.uid, "pan", card.mask());
    }

    private static String shortName(String fullName) {
        // First word plus the initial of the second: "first second third" gives "first s.". A
        // single word is returned as it is.
        if (fullName == null) return null;
        String[] parts = fullName.trim().split("\\s+");
        return parts.length < 2 ? parts[0] : parts[0] + " " + parts[1].charAt(0) + ".";
    }

    private Object createVisaTransfer(Call c) {
        BankState.Customer customer = c.fullCustomer();
        BankState.Card src = ownCard(customer, c.json().get("cardId").getAsString());
        // The recipient is found by phone and must have an alias, or the answer is 409.
        BankState.Customer recipient = state.customerByPhone(c.str("recipientPhone"));
        String dstUid = recipient == null ? null : state.visaAliases.get(recipient.id);
        if (dstUid == null) throw new Reply(409, error(409, "NO_ALIAS", "Отримувач не приймає перекази за номером телефону"));
        double amount = c.json().get("amount").getAsDouble();
        if (amount <= 0) throw new Reply(400, error(400, "BAD_AMOUNT", "Невірна сума"));
        BankState.Card dst = state.cards.get(dstUid);
        if (dst == src) throw new Reply(400, error(400, "SAME_CARD", "Оберіть іншу картку"));
        // A 0.5% fee with no minimum: 1000.00 pays 5.00.
        double fee = round(amount * 0.005);
        if (src.blocked) throw new Reply(400, error(400, "CARD_BLOCKED", "Картку заблоковано"));
        if (src.balance + src.credit < amount + fee) throw new Reply(400, error(400, "INSUFFICIENT_FUNDS", "Недостатньо коштів"));
        String id = String.valueOf(state.nextId());
        // A code is always needed, kept under "visa:<id>". The credited sum is converted into the
        // alias card's currency.
        BankState.Payment payment = new BankState.Payment(id, customer.id, "VISA_ALIAS", src, dst, amount,
                convert(amount, src.currency, dst.currency), fee, "visa:" + id);
        state.payments.put(id, payment);
        state.issueOtp(payment.otpKey);
        return map("paymentId", Long.parseLong(id), "issuerName", "Банк", "recipientName", shortName(recipient.fullName),
                "recipientPhone", recipient.phone, "amount", amount, "fee", fee, "otpRequired", true);
    }

    private Object confirmVisaTransfer(Call c) {
        BankState.Customer customer = c.fullCustomer();
        BankState.Payment payment = state.payments.get(c.str("paymentId"));
        // Only the owner can confirm, and only for a NEW payment of this kind.
        if (payment == null || !payment.customerId.equals(customer.id) || !payment.kind.equals("VISA_ALIAS")
                || !payment.status.equals("NEW")) {
            throw new Reply(404, error(404, "PAYMENT_NOT_FOUND", "Платіж не знайдено"));
        }
        // the app reads a refusal of this confirmation as a 409 with an AuthResponse body (its message's title)
        if (!state.checkOtp(payment.otpKey, c.str("otp"))) throw new Reply(409, authError("OTP_INVALID", 1, "Невірний код підтвердження", null));
        // On too little money the payment stays NEW, so it can be confirmed again later.
        if (payment.src.balance + payment.src.credit < payment.amount + payment.fee) {
            throw new Reply(409, authError("INSUFFICIENT_FUNDS", 1, "Недостатньо коштів", null));
        }
        payment.src.balance = round(payment.src.balance - payment.amount - payment.fee);
        payment.dst.balance = round(payment.dst.balance + payment.credited);
        payment.status = "DONE";
        BankState.Customer recipient = state.customers.get(payment.dst.ownerId);
        // clientId is stored as text here, unlike the numeric clientId of the other history rows.
        Map<String, Object> row = map("historyId", payment.id, "mobBankId", payment.id, "dateTime", timestamp(),
                "recipientName", shortName(recipient.fullName), "issuerName", "Банк", "recipientPhone", recipient.phone,
                "amount", payment.amount, "clientId", customer.id);
        state.history.get("visa").add(row);
        notify(customer.id, payment.src, -(payment.amount + payment.fee), "Переказ за номером " + recipient.phone);
        notify(recipient.id, payment.dst, payment.credited, "Зарахування за номером телефону");
        // The answer is a copy of the row without clientId.
        Map<String, Object> shown = new LinkedHashMap<>(row);
        shown.remove("clientId");
        return shown;
    }

    private Object visaHistory(Call c) {
        BankState.Customer customer = c.fullCustomer();
        List<Object> list = new ArrayList<>();
        // Rows are put in front, so the list comes newest first, each copied without clientId.
        for (Map<String, Object> row : state.history.get("visa")) {
            if (!row.get("clientId").equals(customer.id)) continue;
            Map<String, Object> shown = new LinkedHashMap<>(row);
            shown.remove("clientId");
            list.add(0, shown);
        }
        return map("history", list);
    }

    private Object sendInvoice(Call c) {
        BankState.Customer customer = c.fullCustomer();
        String email = c.str("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Reply(400, error(400, "BAD_EMAIL", "Невірна адреса"));
        }
        // historyId is used when given, else mobBankId. The operation must be the customer's own.
        String operation = c.str("historyId") != null ? c.str("historyId") : c.str("mobBankId");
        if (!ownsOperation(customer, operation)) throw new Reply(404, error(404, "NOT_FOUND", "Операцію не знайдено"));
        // Only records the request in sentInvoices; the answer's subtitle repeats the address.
        state.sentInvoices.add(map("customer", customer.id, "email", email, "mobBankId", c.str("mobBankId"),
                "invoiceType", c.str("invoiceType"), "historyId", c.str("historyId")));
        return map("message", map("type", 0, "title", "Квитанцію надіслано", "subtitle", email), "info", null);
    }

    private boolean ownsOperation(BankState.Customer customer, String id) {
        if (id == null) return false;
        // A requisites payment with this id decides ownership by itself. Otherwise any history row
        // of the customer whose id or mobBankId equals the given value counts.
        BankState.RequisitesPayment rp = state.requisitesPayments.get(id);
        if (rp != null) return rp.customerId.equals(customer.id);
        for (List<Map<String, Object>> rows : state.history.values()) {
            for (Map<String, Object> row : rows) {
                if (String.valueOf(row.get("clientId")).equals(customer.id)
                        && (id.equals(String.valueOf(row.get("id"))) || id.equals(row.get("mobBankId")))) return true;
            }
        }
        return false;
    }

    /** A payment to an account in Ukraine: the IBAN's check digits and the payee's code are checked. */
    private Object createRequisites(Call c) {
        BankState.Customer customer = c.fullCustomer();
        // Spaces are removed and letters upper-cased before the check; a missing IBAN becomes
        // empty and fails.
        String iban = c.str("recipientIBAN") == null ? "" : c.str("recipientIBAN").replace(" ", "").toUpperCase();
        if (!validUaIban(iban)) throw new Reply(400, error(400, "BAD_IBAN", "Невірний IBAN"));
        String code = BankState.digits(c.str("recipientStateCode"));
        // The payee's code must have 8 or 10 digits.
        if (code.length() != 8 && code.length() != 10) throw new Reply(400, error(400, "BAD_CODE", "Невірний код отримувача"));
        // paymentAmount is required text, with a comma accepted as the decimal mark.
        double amount = Double.parseDouble(c.str("paymentAmount").replace(',', '.'));
        if (amount <= 0) throw new Reply(400, error(400, "BAD_AMOUNT", "Невірна сума"));
        if (c.str("paymentDetails") == null || c.str("paymentDetails").trim().isEmpty()) {
            throw new Reply(400, error(400, "NO_DETAILS", "Вкажіть призначення платежу"));
        }
        String id = String.valueOf(state.nextId());
        // A 0.5% fee with a 10.00 minimum: 1000.00 pays 10.00 and 5000.00 pays 25.00.
        BankState.RequisitesPayment rp = new BankState.RequisitesPayment(id, customer.id, amount, round(Math.max(10.0, amount * 0.005)));
        rp.fields.put("payerName", c.str("payerName") == null ? customer.fullName : c.str("payerName"));
        rp.fields.put("payeeName", c.str("payeeName"));
        rp.fields.put("payeeStateCode", code);
        rp.fields.put("payeeIBAN", iban);
        rp.fields.put("details", c.str("paymentDetails"));
        rp.date = timestamp();
        state.requisitesPayments.put(id, rp);
        return transferResponse(rp);
    }

    private Object requisitesStep(Call c, String id, String step) {
        BankState.Customer customer = c.fullCustomer();
        BankState.RequisitesPayment rp = state.requisitesPayments.get(id);
        // Only the owner, and only while the status is PRELIMINARY; anything else is a 404.
        if (rp == null || !rp.customerId.equals(customer.id) || !rp.status.equals("PRELIMINARY")) {
            throw new Reply(404, error(404, "NOT_FOUND", "Платіж не знайдено"));
        }
        // The steps run in order: card chooses a UAH card and sends a code, otp sends the code
        // again, and confirm pays. otp and confirm need a card chosen first, and choosing again
        // issues a new code.
        if (step.equals("card")) {
            BankState.Card card = ownCard(customer, c.str("cardUid"));
            if (!card.currency.equals("UAH")) throw new Reply(400, error(400, "BAD_CARD", "Оберіть гривневу картку"));
            rp.card = card;
            state.issueOtp("requisites:" + id);
            return transferResponse(rp);
        }
        if (rp.card == null) throw new Reply(400, error(400, "NO_CARD", "Оберіть картку"));
        if (step.equals("otp")) {
            state.issueOtp("requisites:" + id);
            return null;
        }
        if (!state.checkOtp("requisites:" + id, c.str("otp"))) throw new Reply(409, error(409, "OTP_INVALID", "Невірний код підтвердження"));
        if (rp.card.blocked) throw new Reply(400, error(400, "CARD_BLOCKED", "Картку заблоковано"));
        if (rp.card.balance + rp.card.credit < rp.amount + rp.fee) {
            throw new Reply(400, error(400, "INSUFFICIENT_FUNDS", "Недостатньо коштів"));
        }
        // Only the paying card's balance is reduced, by amount plus fee.
        rp.card.balance = round(rp.card.balance - rp.amount - rp.fee);
        rp.status = "EXECUTED";
        // Every UAH card whose IBAN equals the payee IBAN is credited with the amount, without the
        // fee.
        for (BankState.Card payee : state.cards.values()) {
            if (payee.iban.equals(rp.fields.get("payeeIBAN")) && payee.currency.equals("UAH")) {
                payee.balance = round(payee.balance + rp.amount);
                notify(payee.ownerId, payee, rp.amount, "Зарахування від " + rp.fields.get("payerName"));
            }
        }
        notify(customer.id, rp.card, -(rp.amount + rp.fee), "Платіж " + rp.fields.get("payeeName"));
        return map("mobBankId", id, "paymentStatus", rp.status, "title", "Платіж виконано",
                "subtitle", String.format(Locale.US, "%.2f грн на рахунок %s", rp.amount, rp.fields.get("payeeIBAN")));
    }

    private Object requisitesHistory(Call c) {
        BankState.Customer customer = c.fullCustomer();
        List<Object> items = new ArrayList<>();
        for (BankState.RequisitesPayment rp : state.requisitesPayments.values()) {
            if (!rp.customerId.equals(customer.id)) continue;
            items.add(0, map("mobBankId", rp.mobBankId, "payeeName", rp.fields.get("payeeName"),
                    "recipientIBAN", rp.fields.get("payeeIBAN"), "recipientStateCode", rp.fields.get("payeeStateCode"),
                    "paymentDetails", rp.fields.get("details"), "amount", rp.amount, "date", rp.date, "status", rp.status));
        }
        int page = c.query("page") == null ? 0 : Integer.parseInt(c.query("page"));
        int size = c.query("size") == null ? 20 : Integer.parseInt(c.query("size"));
        return map("items", items.subList(Math.min(items.size(), page * size), Math.min(items.size(), (page + 1) * size)));
    }

    private Map<String, Object> transferResponse(BankState.RequisitesPayment rp) {
        Map<String, Object> r = map("mobBankId", rp.mobBankId);
        r.putAll(rp.fields);
        // Characters 4 to 9 of the IBAN are shown as the bank code: "UA12345678..." gives 345678.
        // payeeIBAN must already have passed validUaIban.
        r.put("payeeBank", "Банк отримувача (МФО " + ((String) rp.fields.get("payeeIBAN")).substring(4, 10) + ")");
        r.put("paymentAmount", rp.amount);
        r.put("debitedAmount", round(rp.amount + rp.fee));
        r.put("creditedAmount", rp.amount);
        r.put("payerFee", rp.fee);
        r.put("payeeFee", 0.0);
        // A code is needed once a card has been chosen.
        r.put("otpRequired", rp.card != null);
        return r;
    }

    /** UA, two check digits, 25 more characters; ISO 13616 mod-97 equals 1. */
    static boolean validUaIban(String iban) {
        // The IBAN must have 29 characters: UA, two check digits, then 25 digits or capital
        // letters.
        if (!iban.matches("UA\\d{2}[0-9A-Z]{25}")) return false;
        // The four leading characters move to the end, and each letter becomes its number (A=10
        // ... Z=35), so the trailing "UA" reads as 30 10.
        String moved = iban.substring(4) + iban.substring(0, 4);
        int mod = 0;
        for (char ch : moved.toCharArray()) {
            String v = Character.isDigit(ch) ? String.valueOf(ch) : String.valueOf(ch - 'A' + 10);
            // The remainder is taken digit by digit, so the value never grows past a few thousand
            // however long the number.
            for (char d : v.toCharArray()) mod = (mod * 10 + (d - '0')) % 97;
        }
        return mod == 1;
    }

    // ---- templates ----

    /** Template ids reserved by a code request for a new scheduled transfer, by owner. */
    private final Map<Long, String> reservedTemplates = new java.util.concurrent.ConcurrentHashMap<>();

    private Object templates(Call c, String kind) {
        BankState.Customer customer = c.fullCustomer();
        // GET lists the customer's templates of this kind without owner and kind. POST creates one
        // with a fresh id. PUT changes an own template, or makes one under an id reserved for this
        // customer. Any other method is a 405.
        if (c.method.equals("GET")) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> t : state.templates.values()) {
                if (t.get("owner").equals(customer.id) && t.get("kind").equals(kind)) list.add(visible(t));
            }
            return map("templates", list);
        }
        JsonObject j = c.json();
        Map<String, Object> t;
        if (c.method.equals("POST")) {
            t = new LinkedHashMap<>();
            long id = state.nextId();
            t.put("id", id);
            t.put("kind", kind);
            t.put("owner", customer.id);
        } else if (c.method.equals("PUT")) {
            long id = j.has("id") && !j.get("id").isJsonNull() ? j.get("id").getAsLong() : -1;
            t = state.templates.get(id);
            if (t == null && customer.id.equals(reservedTemplates.get(id))) {
                // the first save of a scheduled transfer whose id was reserved with its code
                t = new LinkedHashMap<>();
                t.put("id", id);
                t.put("kind", kind);
                t.put("owner", customer.id);
            }
            if (t == null || !t.get("owner").equals(customer.id)) throw new Reply(404, error(404, "TEMPLATE_NOT_FOUND", "Шаблон не знайдено"));
        } else {
            throw new Reply(405, error(405, "method", c.method));
        }
        String otp = j.has("otp") && !j.get("otp").isJsonNull() ? j.get("otp").getAsString() : null;
        String number = j.has("dstCardNum") && !j.get("dstCardNum").isJsonNull() ? j.get("dstCardNum").getAsString() : "";
        // a template saved from a transfer result keeps the number as dstCardId only
        boolean newRecipient = !number.isEmpty() && !number.equals(kept(t, "dstCardNum")) && !number.equals(kept(t, "dstCardId"));
        // Only a PUT of a p2p template can need a code, and only when the request carries one or
        // names a new card number; a POST never does. A number is new when it is non-empty and
        // differs from both the stored dstCardNum and dstCardId.
        if (kind.equals("p2p") && c.method.equals("PUT") && (otp != null || newRecipient)) {
            // a scheduled transfer moves money without its owner, so sending it to a new card number is signed with a code
            if (!state.checkOtp("template:" + t.get("id"), otp)) {
                // the code screen reads the refusal from the answer's executeResult, a save with no code from the HTTP status
                if (otp != null) return map("executeResult", map("code", "409", "message", "Невірний код підтвердження"));
                throw new Reply(409, error(409, "OTP_INVALID", "Невірний код підтвердження"));
            }
        }
        // Every non-null field except id and otp is stored as the JsonElement it arrived as, so it
        // serializes back as sent. kept() reads such values as text.
        for (Map.Entry<String, JsonElement> e : j.entrySet()) {
            if (e.getKey().equals("id") || e.getKey().equals("otp") || e.getValue().isJsonNull()) continue;
            t.put(e.getKey(), e.getValue());
        }
        // A source card must be the customer's own, and its mask is stored as srcCardNum.
        if (t.get("srcCardId") != null) {
            BankState.Card src = ownCard(customer, ((JsonElement) t.get("srcCardId")).getAsString());
            t.put("srcCardNum", src.mask());
        }
        // Saving releases any reservation of the id, so a later PUT with it needs an existing
        // template.
        state.templates.put((Long) t.get("id"), t);
        reservedTemplates.remove(t.get("id"));
        Map<String, Object> shown = visible(t);
        // Only PUT answers with executeResult, which the code screen reads.
        if (c.method.equals("PUT")) shown.put("executeResult", map("code", "200", "message", "OK"));
        return shown;
    }

    private static String kept(Map<String, Object> t, String key) {
        Object value = t.get(key);
        // Reads a value stored either as a JsonElement, by a save, or as plain text.
        return value instanceof JsonElement ? ((JsonElement) value).getAsString() : (String) value;
    }

    private Object templateOtp(Call c) {
        BankState.Customer customer = c.fullCustomer();
        JsonElement given = c.json().get("templateId");
        long id;
        if (given == null || given.isJsonNull()) {
            // a new scheduled transfer: its id is reserved, and its first save carries this code
            id = state.nextId();
            reservedTemplates.put(id, customer.id);
        } else {
            // An existing template must be the customer's own, or the answer is 404.
            id = given.getAsLong();
            Map<String, Object> t = state.templates.get(id);
            if (t == null || !t.get("owner").equals(customer.id)) throw new Reply(404, error(404, "TEMPLATE_NOT_FOUND", "Шаблон не знайдено"));
        }
        // The code is kept under "template:<id>", the key templates checks on a PUT.
        state.issueOtp("template:" + id);
        return map("templateId", id);
    }

    private Object deleteTemplate(Call c, long id) {
        BankState.Customer customer = c.fullCustomer();
        Map<String, Object> t = state.templates.get(id);
        // Only the owner can delete; anyone else, like an unknown id, gets a 404.
        if (t == null || !t.get("owner").equals(customer.id)) throw new Reply(404, error(404, "TEMPLATE_NOT_FOUND", "Шаблон не знайдено"));
        state.templates.remove(id);
        return null;
    }

    private Map<String, Object> visible(Map<String, Object> t) {
        // A copy, so removing owner and kind leaves the stored template unchanged.
        Map<String, Object> copy = new LinkedHashMap<>(t);
        copy.remove("owner");
        copy.remove("kind");
        return copy;
    }

    // ---- shapes ----

    private Map<String, Object> user(BankState.Customer c, String deviceId) {
        // VERIFIED only when this Device-Id was added by a sign-in, sign-up or card check. uid is
        // the first card's uid, or null without cards.
        String device = deviceId != null && c.verifiedDevices.contains(deviceId) ? "VERIFIED" : "NEW";
        List<BankState.Card> cards = state.cardsOf(c.id);
        return map("id", c.id, "uid", cards.isEmpty() ? null : cards.get(0).uid, "phone", c.phone, "device", device,
                "fullNameRu", c.fullName, "email", c.email, "status", c.status, "isClient", c.client,
                "cashbackOn", c.cashbackOn);
    }

    private Map<String, Object> authResponse(BankState.Customer c, BankState.Token t, String deviceId) {
        // Used for successes: message and error are null.
        return map("oauth", oauth(t), "user", user(c, deviceId), "message", null, "error", null);
    }

    private Map<String, Object> authResponseError(BankState.Customer c, Call call, String error, int type, String title, String subtitle) {
        // Like authError, but with the user filled in, seen from this request's device.
        Map<String, Object> r = authError(error, type, title, subtitle);
        r.put("user", user(c, call.deviceId()));
        return r;
    }

    static Map<String, Object> authError(String error, int type, String title, String subtitle) {
        // A null title gives a null message, as in the blocked answers that show no text.
        return map("oauth", null, "user", null, "message", title == null ? null : map("type", type, "title", title, "subtitle", subtitle), "error", error);
    }

    private Map<String, Object> oauth(BankState.Token t) {
        // expires_in is the whole seconds left, rounded down: 90500 ms left gives 90.
        return map("access_token", t.access, "token_type", "bearer", "refresh_token", t.refresh,
                "expires_in", (t.expiresAt - System.currentTimeMillis()) / 1000, "scope", t.scope);
    }

    private Map<String, Object> error(int status, String error, String message) {
        // The error body the app reads its message from, with a null trace.
        return map("timestamp", System.currentTimeMillis(), "status", status, "error", error, "message", message, "trace", null);
    }

    private void notify(String customerId, BankState.Card card, double sum, String title) {
        List<Map<String, Object>> list = state.notifications.computeIfAbsent(customerId, k -> new ArrayList<>());
        String now = timestamp();
        // The sign of sum decides DEBIT or CREDIT, and the text shows its absolute value. The
        // balance is the card's after the change. tail is the PAN from its thirteenth digit, the
        // last four for a 16-digit PAN.
        list.add(map("body", title + " " + card.mask() + ": " + String.format(Locale.US, "%.2f", sum) + " " + card.currency,
                "body_short", title, "card_mask", card.mask(), "type", sum < 0 ? "DEBIT" : "CREDIT", "summary", title,
                "details", null, "date_time", now,
                "transactional_sum", String.format(Locale.US, "%.2f", Math.abs(sum)), "transactional_sum_currency", card.currency,
                "balance", String.format(Locale.US, "%.2f", card.balance), "balance_currency", card.currency,
                "credit_limit", String.format(Locale.US, "%.2f", card.credit), "credit_limit_currency", card.currency,
                "title", title, "tail", card.pan.substring(12), "session_id", null,
                "messageId", String.valueOf(state.nextId()), "confirm_token", null,
                "message_timestamp", String.format("%015d", System.currentTimeMillis() * 100 + list.size() % 100)));
    }

    private double convert(double amount, String from, String to) {
        // Converts through UAH: the amount times the from-currency rate fetched with false,
        // divided by the to-currency rate fetched with true. 100 at 40.00 into a currency at 44.00
        // gives 90.91.
        if (from.equalsIgnoreCase(to)) return amount;
        double uah = amount * state.rate(from, false);
        return round(uah / state.rate(to, true));
    }

    private static String operator(String phone) {
        String d = BankState.digits(phone);
        // Drops "38" so the leading 0 stays: 380671234567 becomes 0671234567.
        if (d.startsWith("380")) d = d.substring(2);
        // After that the number must be ten digits starting with 0. The two digits after the 0
        // select the operator, and any other pair gives null.
        if (d.length() != 10 || !d.startsWith("0")) return null;
        String code = d.substring(1, 3);
        switch (code) {
            case "50": case "66": case "95": case "99": return "Vodafone";
            case "67": case "68": case "96": case "97": case "98": return "Kyivstar";
            case "63": case "73": case "93": return "lifecell";
            default: return null;
        }
    }

    private static String mask(String pan) {
        String d = BankState.digits(pan);
        // A number of 16 or more digits shows its first six, six stars, then everything from the
        // thirteenth digit. Shorter numbers come back unmasked.
        return d.length() < 16 ? d : d.substring(0, 6) + "******" + d.substring(12);
    }

    static double round(double v) {
        // Rounds to cents, halves up: 10.126 becomes 10.13.
        return Math.round(v * 100) / 100.0;
    }

    private static String today() {
        // Uses the JVM's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static String timestamp() {
        // Local time with no zone or offset in the text. pushHistory compares stamps of this shape
        // only as text.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    private static String decode(String s) {
        try {
            // Decodes as UTF-8, with '+' read as a space.
            return URLDecoder.decode(s, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A map of alternating keys and values, in order. */
    static Map<String, Object> map(Object... kv) {
        // Keys must be Strings. An odd count throws ArrayIndexOutOfBoundsException, a repeated key
        // keeps the later value, and insertion order becomes the JSON field order.
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
