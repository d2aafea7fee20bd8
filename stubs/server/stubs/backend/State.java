/*
 * Handlers read body fields as trimmed text through s and num and mostly answer with JsonObjects
 * whose status is the string "true" or "false"; wallet changes go through credit and debit, which
 * append a Txn holding the balance after the change. In this class, deposits reach the wallet only
 * through creditDeposit, either at once (auto UPI, gateway success, UPI intent success) or when
 * approvePending runs. OTPs are printed to standard output.
 */
package stubs.backend;

// Stand-in for the data of the app's game backend (the REST API behind app.vip24.utils.retrofit.Apis).
// Not the real server rebuilt: a plain in-memory model (users, OTPs, tokens, wallets, ledger, deposits,
// withdrawals, KYC, notifications, referrals, settings, gateway orders, UPI refs, agent customers).
// Every method here runs under the BackendServer lock (synchronized on this object).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {
    static final int APP_VERSION_CODE = 10;          // the app's BuildConfig.VERSION_CODE
    static final String APP_VERSION_NAME = "10.0.0"; // the app's BuildConfig.VERSION_NAME
    static final double MIN_DEPOSIT = 100, MAX_DEPOSIT = 50000, MIN_WITHDRAW = 200, MAX_WITHDRAW = 25000;
    static final double WITHDRAW_CHARGE_PCT = 2, LOW_BALANCE = 10;
    static final double FRIEND_BONUS = 50, REFERRER_BONUS = 50, REFERRAL_PCT = 5, AGENT_PCT = 5;
    static final long OTP_TTL_MS = 10 * 60_000L, ORDER_TTL_MS = 15 * 60_000L, UPI_WINDOW_SEC = 300;
    static final String UPI_ID = "vip24@upi", WHATSAPP = "919876500000";
    static final String MARQUEE = "Welcome to VIP24! Results are declared on time. Add money instantly with UPI.";
    static final String[] WITHDRAW_PRESETS = {"200", "500", "1000", "2000", "5000", "10000"};
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter SHOW = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a");
    static final DateTimeFormatter T12 = DateTimeFormatter.ofPattern("hh:mm a");
    // A few IFSC codes the lookup knows: code -> BANK, BANKCODE, BRANCH, ADDRESS, CITY, DISTRICT, STATE, MICR
    static final Map<String, String[]> IFSC = new LinkedHashMap<>();
    static {
        IFSC.put("SBIN0000001", new String[]{"State Bank of India", "SBIN", "Kolkata Main", "Samriddhi Bhawan, 1 Strand Road", "Kolkata", "Kolkata", "West Bengal", "700002001"});
        IFSC.put("HDFC0000240", new String[]{"HDFC Bank", "HDFC", "Park Street", "24 Park Street", "Kolkata", "Kolkata", "West Bengal", "700240002"});
        IFSC.put("ICIC0000007", new String[]{"ICICI Bank", "ICIC", "Salt Lake", "BD Block, Sector 1", "Kolkata", "North 24 Parganas", "West Bengal", "700229007"});
        IFSC.put("UTIB0000048", new String[]{"Axis Bank", "UTIB", "Fort Mumbai", "Jeevan Prakash Building, Sir P M Road", "Mumbai", "Mumbai", "Maharashtra", "400211048"});
        IFSC.put("PUNB0015300", new String[]{"Punjab National Bank", "PUNB", "Howrah", "G T Road", "Howrah", "Howrah", "West Bengal", "711024153"});
    }

    static final class User {
        String id, mobile, firstName = "", lastName = "", email = "", userType = "1", token = "", picture = "",
                referralCode = "", referredBy = "", fcm = "", mpin = "", otp = "", lastOtp = "", accountNo = "", ifsc = "", bankName = "";
        long otpAt, createdAt;
        boolean otpVerified, registered;
        int bankSaves;
        double wallet, commission; // commission: the part of the wallet earned as commission
        String fullName() { return (firstName + " " + lastName).trim(); }
    }

    static final class Txn {
        String id, type, name, remarks = "", digit = "", gameName = "", gameTypeName = "", betTypeName = "",
                playerName = "", playerMobile = "";
        User user;
        double amount, charges, balanceAfter;
        long at;
    }

    /** A deposit ("add") or withdrawal ("withdraw") request, as listed by depositHistoryList. */
    static final class Req {
        String id, kind, name, status, utr = "", image = "";
        User user;
        double amount, charges;
        long at;
    }

    static final class Note { String id, message; User user; long at; boolean read; }
    static final class Order { String id, status = "PENDING"; User user; double amount; long at; }
    static final class Upi { String ref, note, status = "PENDING", appTxn = ""; User user; double amount; long at; }
    static final class Customer { String id, name, mobile, status = "1"; User agent; long created, updated; }

    final SecureRandom rnd = new SecureRandom();
    final ZoneId zone = ZoneId.systemDefault();
    long clockOffsetMs;
    String base = "http://localhost:8024/"; // set per request by BackendServer (from the Host header)
    int latestVersionCode = APP_VERSION_CODE;
    // The admin's switches: the home promotion popup (and its button's action), deposits and withdrawals.
    boolean promotionOn, depositsOn = true, withdrawalsOn = true;
    String promotionAction = "loto";

    final Map<String, User> byMobile = new LinkedHashMap<>(), byId = new HashMap<>(), byToken = new HashMap<>();
    final List<Txn> ledger = new ArrayList<>();
    final List<Req> requests = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final Map<String, Order> orders = new HashMap<>();
    final Map<String, Upi> upis = new HashMap<>();
    final List<Customer> customers = new ArrayList<>();
    final List<JsonObject> penSellerApplications = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    private int seq = 100000, nextUserId = 1001;

    final Markets markets = new Markets(this);
    final Loto loto = new Loto(this);
    final Dear dear = new Dear(this);

    // ---- helpers ----

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "true");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "false");
        o.addProperty("message", message);
        return o;
    }

    /** A body field as text ("" when absent or null); numbers and booleans come back as their text. */
    static String s(JsonObject b, String key) {
        JsonElement e = b == null ? null : b.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static Double num(String v) {
        try {
            double d = Double.parseDouble(v.trim());
            return Double.isFinite(d) ? d : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int intOr(String v, int def) {
        try { return Integer.parseInt(v.trim()); } catch (RuntimeException e) { return def; }
    }

    /** 500 -> "500", 12.5 -> "12.5", 10.456 -> "10.46". */
    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    String nextId(String prefix) { return prefix + (++seq); }
    long now() { return System.currentTimeMillis() + clockOffsetMs; }
    LocalDateTime at(long ms) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), zone); }
    LocalDateTime nowLocal() { return at(now()); }
    String today() { return nowLocal().format(DATE); }
    long toMs(LocalDateTime t) { return t.atZone(zone).toInstant().toEpochMilli(); }
    String show(long ms) { return at(ms).format(SHOW); }
    String url(String path) { return base + path; }

    static LocalDate parseDate(String v) {
        try { return LocalDate.parse(v, DATE); } catch (RuntimeException e) { return null; }
    }

    static LocalTime parseTime(String v) {
        try { return LocalTime.parse(v, HM); } catch (RuntimeException e) { return null; }
    }

    /** Rows of one page: currentPage is 0-based, recordPerPage defaults to def. */
    static JsonArray page(List<JsonObject> rows, JsonObject b, int def) {
        int size = Math.max(1, intOr(s(b, "recordPerPage"), def));
        int from = Math.max(0, intOr(s(b, "currentPage"), 0)) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) out.add(rows.get(i));
        return out;
    }

    /** Pays finished Loto rounds and due Dear draws (run before every call and test accessor). */
    void tick() {
        loto.settle();
        dear.settleDue();
    }

    // ---- users, OTP, tokens ----

    User auth(String token) {
        User u = token.isEmpty() ? null : byToken.get(token);
        return u != null && u.registered ? u : null;
    }

    private User newUser(String mobile) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.mobile = mobile;
        u.createdAt = now();
        byMobile.put(mobile, u);
        byId.put(u.id, u);
        return u;
    }

    private void newToken(User u) {
        if (!u.token.isEmpty()) byToken.remove(u.token);
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        u.token = sb.toString();
        byToken.put(u.token, u);
    }

    private void issueOtp(User u) {
        u.otp = String.format("%04d", rnd.nextInt(10000));
        u.lastOtp = u.otp;
        u.otpAt = now();
        System.out.println("OTP for " + u.mobile + ": " + u.otp);
    }

    String picture(User u) { return url(u.picture.isEmpty() ? "img/avatar.png" : u.picture); }

    /** login.Data (LoginResponse / mPINVerify / updateProfile): every declared key. */
    JsonObject userData(User u, boolean withToken) {
        JsonObject d = new JsonObject();
        d.addProperty("otp", "");
        d.addProperty("email", u.email);
        d.addProperty("firstName", u.firstName);
        d.addProperty("user_id", u.id);
        d.addProperty("lastName", u.lastName);
        d.addProperty("password", "");
        d.addProperty("mobile", u.mobile);
        d.addProperty("user_type", u.userType);
        d.addProperty("mpin_status", u.mpin.isEmpty() ? "0" : "1");
        d.addProperty("user_registration", u.registered ? "true" : "false");
        d.addProperty("username", u.mobile);
        d.addProperty("token", withToken ? u.token : "");
        d.addProperty("profile_picture", picture(u));
        d.addProperty("refferal_code", u.referralCode);
        return d;
    }

    JsonObject login(JsonObject b) {
        String mobile = s(b, "mobile");
        if (mobile.isEmpty()) return fail("Please enter mobile number");
        if (!mobile.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number");
        User u = byMobile.get(mobile);
        if (u == null) u = newUser(mobile);
        issueOtp(u);
        JsonObject r = ok("OTP sent to " + mobile);
        r.add("data", userData(u, false));
        return r;
    }

    JsonObject otpVerify(JsonObject b) {
        String otp = s(b, "otp");
        User u = byId.get(s(b, "user_id"));
        if (u == null) return fail("User not found. Please login again");
        if (otp.isEmpty()) return fail("Please enter OTP");
        if (u.otp.isEmpty() || now() - u.otpAt > OTP_TTL_MS) return fail("OTP expired. Please resend OTP");
        if (!u.otp.equals(otp)) return fail("Invalid OTP");
        u.otp = "";
        u.otpVerified = true;
        newToken(u);
        if (!s(b, "fcm_token").isEmpty()) u.fcm = s(b, "fcm_token");
        JsonObject r = ok("OTP verified successfully");
        r.add("data", userData(u, true));
        return r;
    }

    JsonObject registration(JsonObject b) {
        String first = s(b, "firstName"), code = s(b, "refferal_code");
        User u = byMobile.get(s(b, "mobile"));
        if (u == null || !u.otpVerified) return fail("Please verify your mobile number first");
        if (u.registered) return fail("User already registered. Please login");
        if (first.isEmpty()) return fail("Please enter your name.");
        User ref = null;
        if (!code.isEmpty()) {
            for (User x : byMobile.values()) if (x.registered && x.referralCode.equalsIgnoreCase(code)) ref = x;
            if (ref == null) return fail("Invalid referral code");
        }
        u.firstName = first;
        u.lastName = s(b, "lastName");
        u.registered = true;
        u.referralCode = "VIP" + u.id;
        notify(u, "Welcome to VIP24, " + first + "! Your account is ready.");
        if (ref != null) {
            u.referredBy = ref.id;
            credit(u, FRIEND_BONUS, "bonus", "Referral joining bonus");
            credit(ref, REFERRER_BONUS, "referral", "Referral bonus for " + u.mobile);
            notify(ref, u.fullName() + " joined with your referral code. ₹" + money(REFERRER_BONUS) + " added to your wallet.");
            if ("3".equals(ref.userType)) addCustomer(ref, u.fullName(), u.mobile);
        }
        JsonObject r = ok("Registration successful");
        r.add("data", userData(u, true));
        return r;
    }

    /** Test hook: a registered user with a live token. */
    User addUser(String mobile, String fullName, String userType) {
        User u = byMobile.get(mobile);
        if (u == null) u = newUser(mobile);
        String name = fullName == null ? "" : fullName.trim();
        int sp = name.indexOf(' ');
        u.firstName = sp < 0 ? name : name.substring(0, sp);
        u.lastName = sp < 0 ? "" : name.substring(sp + 1).trim();
        u.userType = userType == null || userType.isEmpty() ? "1" : userType;
        u.registered = true;
        u.otpVerified = true;
        if (u.referralCode.isEmpty()) u.referralCode = "VIP" + u.id;
        if (u.token.isEmpty()) newToken(u);
        return u;
    }

    JsonObject mPinCreate(User u, JsonObject b) {
        String pin = s(b, "pin"), confirm = s(b, "confirm_pin");
        if (pin.isEmpty() || confirm.isEmpty()) return fail("Please enter both PIN.");
        if (!pin.equals(confirm)) return fail("Both PIN must need to be same.");
        if (!pin.matches("\\d{4,6}")) return fail("mPIN must be 4 to 6 digits");
        u.mpin = pin;
        JsonObject r = ok("mPIN created successfully");
        r.add("data", mpinData(u));
        return r;
    }

    JsonObject mPinVerify(User u, JsonObject b) {
        String pin = s(b, "pin");
        if (pin.isEmpty()) return fail("Please enter your mPIN.");
        if (u.mpin.isEmpty()) return fail("Please create your mPIN first");
        if (!u.mpin.equals(pin)) return fail("Invalid mPIN");
        if (!s(b, "fcm_token").isEmpty()) u.fcm = s(b, "fcm_token");
        JsonObject r = ok("mPIN verified successfully");
        r.add("data", userData(u, true));
        return r;
    }

    JsonObject mPinForgot(User u) {
        u.mpin = "";
        JsonObject r = ok("Your mPIN has been reset. Please create a new mPIN.");
        r.add("data", mpinData(u));
        return r;
    }

    private JsonObject mpinData(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("mpin", u.mpin.isEmpty() ? "" : "*".repeat(u.mpin.length()));
        d.addProperty("user_id", u.id);
        return d;
    }

    JsonObject updateFcmToken(User u, JsonObject b) {
        String fcm = s(b, "fcm_token");
        if (fcm.isEmpty()) return fail("fcm_token is required");
        u.fcm = fcm;
        return ok("FCM token updated");
    }

    JsonObject userLogout(User u) {
        byToken.remove(u.token);
        u.token = "";
        return ok("Logout successfully");
    }

    // ---- wallet and ledger ----

    Txn credit(User u, double amount, String type, String name) {
        u.wallet += amount;
        if ("commission".equals(type)) u.commission += amount;
        return log(u, amount, type, name);
    }

    Txn debit(User u, double amount, String type, String name) {
        u.wallet -= amount;
        u.commission = Math.min(u.commission, Math.max(0, u.wallet));
        return log(u, amount, type, name);
    }

    private Txn log(User u, double amount, String type, String name) {
        Txn t = new Txn();
        t.id = nextId("TXN");
        t.user = u;
        t.amount = amount;
        t.type = type;
        t.name = name;
        t.balanceAfter = u.wallet;
        t.at = now();
        ledger.add(t);
        return t;
    }

    static String insufficient(double need, double have) {
        return "Insufficient balance. You need ₹" + money(need) + " but your wallet has ₹" + money(have) + ". Please add money.";
    }

    JsonObject walletBalance(User u) {
        JsonObject r = ok("Wallet balance");
        r.addProperty("current_wallet", money(u.wallet));
        return r;
    }

    private JsonObject txnRow(Txn t) {
        JsonObject o = new JsonObject();
        o.addProperty("current_amount", money(t.balanceAfter));
        o.addProperty("date_time", show(t.at));
        o.addProperty("digit", t.digit);
        o.addProperty("game_name", t.gameName);
        o.addProperty("name", t.name);
        o.addProperty("game_type_name", t.gameTypeName.isEmpty() ? t.name : t.gameTypeName); // deposits, withdrawals: their label
        o.addProperty("player_mobile", t.playerMobile);
        o.addProperty("player_name", t.playerName);
        o.addProperty("transaction_amount", money(t.amount));
        o.addProperty("transaction_id", t.id);
        o.addProperty("type", t.type);
        o.addProperty("bet_type_name", t.betTypeName);
        o.addProperty("transaction_charges", money(t.charges));
        o.addProperty("remarks", t.remarks);
        return o;
    }

    /** transactionHistoryList (every type) or commissionHistory (type "commission"): newest first, paged. */
    JsonObject history(User u, JsonObject b, boolean commissionOnly) {
        String date = s(b, "date"), mobile = s(b, "mobile");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Txn t = ledger.get(i);
            if (t.user != u || (commissionOnly && !"commission".equals(t.type))) continue;
            if (!date.isEmpty() && !at(t.at).format(DATE).equals(date)) continue;
            if (!mobile.isEmpty() && !t.playerMobile.contains(mobile)) continue;
            rows.add(txnRow(t));
        }
        JsonObject r = ok(rows.isEmpty() ? "No transactions found" : "Transaction history");
        r.add("data", page(rows, b, 20));
        r.addProperty("total_count", rows.size());
        return r;
    }

    // ---- deposits ----

    private String depositAmountError(Double amount) {
        if (amount == null) return "Please enter a valid amount";
        if (amount < MIN_DEPOSIT || amount > MAX_DEPOSIT)
            return "Deposit amount should be between Rs. " + money(MIN_DEPOSIT) + " and Rs. " + money(MAX_DEPOSIT);
        return null;
    }

    private Req request(User u, String kind, String name, double amount, String status) {
        Req q = new Req();
        q.id = nextId(kind.equals("add") ? "DEP" : "WDR");
        q.user = u;
        q.kind = kind;
        q.name = name;
        q.amount = amount;
        q.status = status;
        q.at = now();
        requests.add(q);
        return q;
    }

    private void creditDeposit(Req q) {
        q.status = "Approved";
        Txn t = credit(q.user, q.amount, "add", q.name);
        t.remarks = q.id;
        notify(q.user, "₹" + money(q.amount) + " has been added to your wallet (" + q.name + ").");
    }

    JsonObject paymentSettings() {
        JsonObject d = new JsonObject();
        d.addProperty("deposite_status", depositsOn ? "on" : "off");
        d.addProperty("minimum_deposite_money", money(MIN_DEPOSIT));
        d.addProperty("maximum_deposite_money", money(MAX_DEPOSIT));
        d.addProperty("scan_payment", url("img/qr.png"));
        d.addProperty("upi_payment", UPI_ID);
        d.addProperty("upi_payment_type", "intent");
        d.addProperty("whatsapp", WHATSAPP);
        d.addProperty("youtube_link", url("social/youtube"));
        d.addProperty("active_payment_method", "upi");
        d.addProperty("auto_upi_status", 1);
        d.addProperty("online_gateway_status", 1);
        d.addProperty("qr_bonus_status", 0);
        d.addProperty("qr_bonus_min", "0");
        d.addProperty("qr_bonus_max", "0");
        d.addProperty("qr_bonus_percent", "0");
        JsonObject r = ok("Payment settings");
        r.add("data", d);
        return r;
    }

    /** addMoney (multipart): a manual deposit with UTR and screenshot; pending until approved. */
    JsonObject addMoney(User u, JsonObject b, byte[] image, String imageType) {
        String amountText = s(b, "amount"), utr = s(b, "utr");
        if (amountText.isEmpty()) return fail("Please enter amount");
        String err = depositAmountError(num(amountText));
        if (err != null) return fail(err);
        if (utr.isEmpty()) return fail("Please enter your REF / UTR / Transaction number");
        for (Req q : requests) if (q.kind.equals("add") && q.utr.equalsIgnoreCase(utr)) return fail("This UTR has already been used");
        if (image == null || image.length == 0) return fail("Please upload the payment screenshot");
        Req q = request(u, "add", "Manual Deposit (UTR " + utr + ")", num(amountText), "Pending");
        q.utr = utr;
        q.image = store("deposits/" + q.id, image, imageType);
        JsonObject r = ok("Your deposit request has been submitted. The amount will be credited after verification.");
        r.addProperty("transaction_id", q.id);
        return r;
    }

    JsonObject addWalletMoneyAuto(User u, JsonObject b) {
        String txn = s(b, "trancasaction_id");
        if (s(b, "amount").isEmpty()) return fail("Please enter amount");
        String err = depositAmountError(num(s(b, "amount")));
        if (err != null) return fail(err);
        if (txn.isEmpty()) return fail("Transaction id is required");
        for (Req q : requests) if (q.kind.equals("add") && q.utr.equalsIgnoreCase(txn)) return fail("This transaction has already been credited");
        Req q = request(u, "add", "UPI Deposit", num(s(b, "amount")), "Pending");
        q.utr = txn;
        creditDeposit(q);
        JsonObject r = ok("₹" + money(q.amount) + " added to your wallet successfully");
        r.addProperty("current_wallet", money(u.wallet));
        return r;
    }

    /** Test hook: approves every pending deposit (credits it) and withdrawal of a user. */
    int approvePending(User u) {
        int n = 0;
        for (Req q : requests) {
            if (q.user != u || !"Pending".equals(q.status)) continue;
            n++;
            if (q.kind.equals("add")) creditDeposit(q);
            else {
                q.status = "Approved";
                notify(u, "Your withdrawal of ₹" + money(q.amount) + " has been sent to your bank account.");
            }
        }
        return n;
    }

    JsonObject depositHistory(User u, JsonObject b) {
        String kind = s(b, "transaction_types");
        if (!kind.equals("add") && !kind.equals("withdraw")) return fail("Invalid transaction type");
        JsonArray rows = new JsonArray();
        for (int i = requests.size() - 1; i >= 0; i--) {
            Req q = requests.get(i);
            if (q.user != u || !q.kind.equals(kind)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("date_time", show(q.at));
            o.addProperty("name", q.name);
            o.addProperty("status", q.status);
            o.addProperty("transaction_amount", money(q.amount));
            o.addProperty("transaction_charges", money(q.charges));
            o.addProperty("transaction_id", q.id);
            rows.add(o);
        }
        JsonObject r = ok(rows.size() == 0 ? "No records found" : (kind.equals("add") ? "Deposit history" : "Withdraw history"));
        r.add("data", rows);
        return r;
    }

    // ---- gateway orders and UPI intent refs ----

    JsonObject createGatewayOrder(User u, JsonObject b) {
        if (s(b, "amount").isEmpty()) return fail("Please enter amount");
        String err = depositAmountError(num(s(b, "amount")));
        if (err != null) return fail(err);
        Order o = new Order();
        o.id = nextId("ORD");
        o.user = u;
        o.amount = num(s(b, "amount"));
        o.at = now();
        orders.put(o.id, o);
        JsonObject r = ok("Order created");
        r.addProperty("order_id", o.id);
        r.addProperty("payment_url", url("gateway/page?order_id=" + o.id));
        return r;
    }

    Order order(String id) {
        Order o = orders.get(id);
        if (o != null && o.status.equals("PENDING") && now() - o.at > ORDER_TTL_MS) o.status = "FAILURE";
        return o;
    }

    JsonObject checkGatewayOrder(User u, JsonObject b) {
        String id = s(b, "order_id");
        if (id.isEmpty()) return fail("order_id is required");
        Order o = order(id);
        if (o == null || o.user != u) return fail("Order not found");
        JsonObject r = ok(o.status.equals("SUCCESS") ? "Payment successful" : o.status.equals("FAILURE") ? "Payment failed" : "Payment pending");
        r.addProperty("order_id", o.id);
        r.addProperty("order_status", o.status);
        r.addProperty("amount", money(o.amount));
        return r;
    }

    /** The gateway page's result link: SUCCESS credits the wallet once; FAILURE just closes the order. */
    Order payGatewayOrder(String id, boolean success) {
        Order o = order(id);
        if (o == null || !o.status.equals("PENDING")) return o;
        o.status = success ? "SUCCESS" : "FAILURE";
        if (success) {
            Req q = request(o.user, "add", "Online Payment", o.amount, "Pending");
            q.utr = o.id;
            creditDeposit(q);
        }
        return o;
    }

    private JsonObject upiData(Upi x) {
        if (x.status.equals("PENDING") && now() - x.at > UPI_WINDOW_SEC * 1000) x.status = "EXPIRED";
        JsonObject d = new JsonObject();
        d.addProperty("ref", x.ref);
        d.addProperty("note", x.note);
        d.addProperty("amount", money(x.amount));
        d.addProperty("window_sec", (int) Math.max(0, UPI_WINDOW_SEC - (now() - x.at) / 1000));
        d.addProperty("intent_status", x.status);
        d.addProperty("wallet_id", x.user.id);
        d.addProperty("wallet_balance", money(x.user.wallet));
        return d;
    }

    JsonObject upiIntentCreate(User u, JsonObject b) {
        if (s(b, "amount").isEmpty()) return fail("Please enter amount");
        String err = depositAmountError(num(s(b, "amount")));
        if (err != null) return fail(err);
        Upi x = new Upi();
        x.ref = nextId("UPI");
        x.user = u;
        x.amount = num(s(b, "amount"));
        x.note = "VIP24 wallet " + x.ref;
        x.at = now();
        upis.put(x.ref, x);
        JsonObject r = ok("Pay to " + UPI_ID + " with note " + x.note);
        r.add("data", upiData(x));
        return r;
    }

    /** app_status from the UPI app: SUCCESS (with app_txn) credits; FAILURE/FAILED/CANCELLED fails; else pending. */
    JsonObject upiIntentResult(User u, JsonObject b) {
        Upi x = upis.get(s(b, "ref"));
        if (x == null || x.user != u) return fail("Invalid reference");
        upiData(x);
        String app = s(b, "app_status").toUpperCase(), txn = s(b, "app_txn");
        if (x.status.equals("PENDING")) {
            if (app.equals("SUCCESS") && !txn.isEmpty()) {
                x.status = "SUCCESS";
                x.appTxn = txn;
                Req q = request(u, "add", "UPI Deposit", x.amount, "Pending");
                q.utr = txn;
                creditDeposit(q);
            } else if (app.equals("FAILURE") || app.equals("FAILED") || app.equals("CANCELLED") || app.equals("CANCELED")) {
                x.status = "FAILED";
            }
        }
        JsonObject r = ok(x.status.equals("SUCCESS") ? "Payment successful. Wallet credited." : x.status.equals("PENDING") ? "Payment pending" : "Payment " + x.status.toLowerCase());
        r.add("data", upiData(x));
        return r;
    }

    JsonObject upiIntentStatus(User u, JsonObject b) {
        Upi x = upis.get(s(b, "ref"));
        if (x == null || x.user != u) return fail("Invalid reference");
        JsonObject r = ok("UPI payment status");
        r.add("data", upiData(x));
        return r;
    }

    // ---- withdrawals ----

    JsonObject withdrawRequest(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("comission", money(u.commission));
        d.addProperty("earn", money(u.wallet - u.commission)); // earn + comission = wallet = withdrawable
        d.addProperty("minimum_withdraw_money", money(MIN_WITHDRAW));
        d.addProperty("maximum_withdraw_money", money(MAX_WITHDRAW));
        d.addProperty("request_end_time", "11:59 PM");
        d.addProperty("request_start_time", "12:00 AM");
        d.addProperty("wallet", money(u.wallet));
        d.addProperty("withdraw_charge", money(WITHDRAW_CHARGE_PCT));
        d.addProperty("withdraw_charge_type", "Percentage");
        d.addProperty("withdraw_status", withdrawalsOn ? "on" : "off");
        JsonObject r = ok("Withdraw settings");
        r.add("data", d);
        return r;
    }

    JsonObject withdrawalAmount() {
        JsonArray a = new JsonArray();
        for (int i = 0; i < WITHDRAW_PRESETS.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("amount", WITHDRAW_PRESETS[i]);
            o.addProperty("id", String.valueOf(i + 1));
            a.add(o);
        }
        JsonObject r = ok("Withdrawal amounts");
        r.add("data", a);
        return r;
    }

    JsonObject withdrawWalletMoney(User u, JsonObject b) {
        if (s(b, "amount").isEmpty()) return fail("Please enter amount");
        Double amount = num(s(b, "amount"));
        if (amount == null || amount <= 0) return fail("Please enter a valid amount");
        if (u.accountNo.isEmpty()) return fail("Please update your bank details first");
        if (amount < MIN_WITHDRAW || amount > MAX_WITHDRAW)
            return fail("Withdraw amount should be between Rs." + money(MIN_WITHDRAW) + " and Rs." + money(MAX_WITHDRAW) + ".");
        if (amount > u.wallet) return fail(insufficient(amount, u.wallet));
        double earnBefore = u.wallet - u.commission;
        Req q = request(u, "withdraw", "Bank Withdrawal (" + u.bankName + " xx" + last4(u.accountNo) + ")", amount, "Pending");
        q.charges = amount * WITHDRAW_CHARGE_PCT / 100;
        if (amount > earnBefore) u.commission -= amount - earnBefore;
        Txn t = debit(u, amount, "withdraw", q.name);
        t.charges = q.charges;
        t.remarks = q.id;
        notify(u, "Your withdrawal request of ₹" + money(amount) + " has been received.");
        JsonObject r = ok("Withdrawal request submitted successfully. You will get Rs. " + money(amount - q.charges) + ".");
        r.addProperty("current_wallet", money(u.wallet));
        return r;
    }

    static String last4(String s) { return s.length() <= 4 ? s : s.substring(s.length() - 4); }

    // ---- profile, KYC, uploads ----

    JsonObject kycDetails(User u) {
        JsonObject k = new JsonObject();
        k.addProperty("account_no", u.accountNo);
        k.addProperty("bank_name", u.bankName);
        k.addProperty("ifsc_code", u.ifsc);
        k.addProperty("can_edit_bank", u.bankSaves < 2 ? 1 : 0); // the first save plus one change
        return k;
    }

    JsonObject fetchDetails(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("user_id", u.id);
        d.addProperty("firstName", u.firstName);
        d.addProperty("lastName", u.lastName);
        d.addProperty("email", u.email);
        d.addProperty("mobile", u.mobile);
        d.addProperty("profile_picture", picture(u));
        d.addProperty("refferal_code", u.referralCode);
        d.addProperty("wallet_balance", money(u.wallet));
        d.addProperty("wallet", money(u.wallet)); // HomeFragment's inline handler reads data.wallet
        JsonObject r = ok("Profile details");
        r.add("data", d);
        r.add("kyc_details", kycDetails(u));
        return r;
    }

    JsonObject updateProfile(User u, JsonObject b) {
        String first = s(b, "firstName"), mobile = s(b, "mobile"), email = s(b, "email");
        if (first.isEmpty()) return fail("Please enter your name.");
        if (!mobile.isEmpty() && !mobile.equals(u.mobile)) return fail("Mobile number can not be changed");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address");
        u.firstName = first;
        u.lastName = s(b, "lastName");
        u.email = email;
        JsonObject r = ok("Profile updated successfully");
        r.add("data", userData(u, true));
        return r;
    }

    String store(String name, byte[] data, String type) {
        String path = "uploads/" + name + (type != null && type.contains("png") ? ".png" : ".jpg");
        uploads.put(path, data);
        uploadTypes.put(path, type == null || type.isEmpty() ? "application/octet-stream" : type);
        return path;
    }

    JsonObject uploadImg(User u, byte[] image, String type) {
        if (image == null || image.length == 0) return fail("Please select an image");
        u.picture = store("profile-" + u.id + "-" + nextId(""), image, type);
        JsonObject r = ok("Profile picture updated successfully");
        r.addProperty("profile_picture", picture(u));
        JsonObject d = new JsonObject();
        d.addProperty("profile_picture", picture(u));
        r.add("data", d);
        return r;
    }

    JsonObject updateKycDetails(User u, JsonObject b) {
        String acc = s(b, "account_no"), confirm = s(b, "confirm_account_no"), ifsc = s(b, "ifsc_code").toUpperCase();
        if (acc.isEmpty()) return fail("Please enter account number");
        if (confirm.isEmpty()) return fail("Please confirm account number");
        if (!acc.equals(confirm)) return fail("Account number and confirm account number do not match");
        if (!acc.matches("\\d{9,18}")) return fail("Please enter a valid account number");
        if (ifsc.isEmpty()) return fail("Please enter IFSC code");
        if (!IFSC.containsKey(ifsc)) return fail("Invalid IFSC code.");
        if (u.bankSaves >= 2) return fail("Bank details can not be changed again. Please contact support.");
        u.accountNo = acc;
        u.ifsc = ifsc;
        u.bankName = s(b, "bank_name").isEmpty() ? IFSC.get(ifsc)[2] : s(b, "bank_name");
        u.bankSaves++;
        JsonObject d = new JsonObject();
        d.addProperty("account_no", acc);
        d.addProperty("ifsc_code", ifsc);
        d.addProperty("user_id", u.id);
        JsonObject r = ok("Bank details updated successfully");
        r.add("data", d);
        return r;
    }

    /** GET /ifsc/<CODE>: the lookup answer (IfscValidateResponse keys), or null for an unknown code. */
    static JsonObject ifsc(String code) {
        String[] v = IFSC.get(code.toUpperCase());
        if (v == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("ADDRESS", v[3]);
        o.addProperty("BANK", v[0]);
        o.addProperty("BANKCODE", v[1]);
        o.addProperty("BRANCH", v[2]);
        o.addProperty("CENTRE", v[5]);
        o.addProperty("CITY", v[4]);
        o.addProperty("CONTACT", "");
        o.addProperty("DISTRICT", v[5]);
        o.addProperty("IFSC", code.toUpperCase());
        o.addProperty("IMPS", true);
        o.addProperty("ISO3166", "IN");
        o.addProperty("MICR", v[7]);
        o.addProperty("NEFT", true);
        o.addProperty("RTGS", true);
        o.addProperty("STATE", v[6]);
        o.addProperty("SWIFT", "");
        o.addProperty("UPI", true);
        return o;
    }

    // ---- notifications ----

    void notify(User u, String message) {
        Note n = new Note();
        n.id = nextId("");
        n.user = u;
        n.message = message;
        n.at = now();
        notes.add(n);
    }

    int unread(User u) {
        int n = 0;
        for (Note x : notes) if (x.user == u && !x.read) n++;
        return n;
    }

    JsonObject notifications(User u, JsonObject b) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = notes.size() - 1; i >= 0; i--) {
            Note n = notes.get(i);
            if (n.user != u) continue;
            JsonObject o = new JsonObject();
            o.addProperty("date", show(n.at));
            o.addProperty("id", n.id);
            o.addProperty("message", n.message);
            o.addProperty("user_id", u.id);
            o.addProperty("is_read", n.read ? "1" : "0");
            rows.add(o);
        }
        JsonObject r = ok(rows.isEmpty() ? "No notifications" : "Notifications");
        r.add("data", page(rows, b, 10));
        r.addProperty("total_count", rows.size());
        r.addProperty("after_read_total", unread(u));
        return r;
    }

    JsonObject markRead(User u) {
        for (Note n : notes) if (n.user == u) n.read = true;
        return ok("All notifications marked as read");
    }

    JsonObject clearAll(User u) {
        notes.removeIf(n -> n.user == u);
        return ok("All notifications cleared");
    }

    // ---- referral, CMS, agent ----

    JsonObject referEarn(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("friends_get_amount", money(FRIEND_BONUS));
        d.addProperty("referal_code", u.referralCode);
        d.addProperty("user_id", u.id);
        d.addProperty("your_get_amount", money(REFERRER_BONUS));
        d.addProperty("referal_link", url("r/" + u.referralCode));
        d.addProperty("referral_commission_percent", money(REFERRAL_PCT));
        JsonObject r = ok("Refer and earn");
        r.add("data", d);
        return r;
    }

    JsonObject cms(JsonObject b) {
        String type = s(b, "type_id"), html;
        switch (type) {
            case "1":
                html = "<h3>Terms &amp; Conditions</h3><ol><li>You must be 18 years or older to play.</li>"
                        + "<li>One account per mobile number.</li><li>Deposits are credited after verification; "
                        + "withdrawals go to your verified bank account only (charge " + money(WITHDRAW_CHARGE_PCT) + "%).</li>"
                        + "<li>Bids cannot be cancelled once placed.</li></ol>";
                break;
            case "2":
                html = "<h3>Game Rules</h3>" + markets.rulesHtml()
                        + "<p>Loto: a round every 3 minutes, digits 0-9, pays " + money(Loto.PAYOUT) + "x.</p>"
                        + "<p>Dear: three draws a day (1 PM, 6 PM, 8 PM), ₹" + money(Dear.PRICE) + " per ticket.</p>";
                break;
            case "3":
                html = "<h3>Game Timings</h3>" + markets.timingsHtml();
                break;
            default:
                return fail("Page not found");
        }
        JsonObject d = new JsonObject();
        d.addProperty("content", html);
        JsonObject r = ok("CMS content");
        r.add("data", d);
        return r;
    }

    Customer addCustomer(User agent, String name, String mobile) {
        for (Customer c : customers) if (c.agent == agent && c.mobile.equals(mobile)) {
            if (!name.isEmpty()) c.name = name;
            return c;
        }
        Customer c = new Customer();
        c.id = nextId("");
        c.agent = agent;
        c.name = name;
        c.mobile = mobile;
        c.created = c.updated = now();
        customers.add(c);
        return c;
    }

    JsonObject getContactDetails(User u, JsonObject b) {
        if (!"3".equals(u.userType)) return fail("Only agents can view customers");
        String q = s(b, "search").toLowerCase();
        JsonArray a = new JsonArray();
        for (Customer c : customers) {
            if (c.agent != u || !(q.isEmpty() || c.name.toLowerCase().contains(q) || c.mobile.contains(q))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("agent", u.id);
            o.addProperty("created_on", show(c.created));
            o.addProperty("id", c.id);
            o.addProperty("mobile", c.mobile);
            o.addProperty("name", c.name);
            o.addProperty("status", c.status);
            o.addProperty("updated_on", show(c.updated));
            a.add(o);
        }
        JsonObject r = ok(a.size() == 0 ? "No customers found" : "Customers");
        r.add("customers", a);
        return r;
    }

    JsonObject updateContactDetails(User u, JsonObject b) {
        String id = s(b, "customer_id").isEmpty() ? s(b, "id") : s(b, "customer_id");
        String name = s(b, "name"), mobile = s(b, "mobile");
        if (!"3".equals(u.userType)) return fail("Only agents can update customers");
        if (name.isEmpty()) return fail("Please enter customer name");
        if (!mobile.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number");
        for (Customer c : customers) if (c.agent == u && c.id.equals(id)) {
            c.name = name;
            c.mobile = mobile;
            c.updated = now();
            return ok("Customer updated successfully");
        }
        return fail("Customer not found");
    }

    JsonObject applyPenSeller(User u, JsonObject b) {
        String name = s(b, "firstName").isEmpty() ? s(b, "name") : s(b, "firstName");
        String mobile = s(b, "mobile"), email = s(b, "email"), address = s(b, "address");
        if (name.isEmpty()) return fail("Please enter your name.");
        if (!mobile.matches("\\d{10}")) return fail("Please enter a valid 10 digit mobile number");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address");
        if (address.isEmpty()) return fail("Please enter your address");
        for (JsonObject a : penSellerApplications) if (s(a, "user_id").equals(u.id)) return fail("You have already applied. Our team will contact you soon.");
        JsonObject a = new JsonObject();
        a.addProperty("user_id", u.id);
        a.addProperty("name", (name + " " + s(b, "lastName")).trim());
        a.addProperty("mobile", mobile);
        a.addProperty("email", email);
        a.addProperty("address", address);
        penSellerApplications.add(a);
        return ok("Your application has been submitted. Our team will contact you soon.");
    }

    // ---- home ----

    JsonObject home(User u, JsonObject b) {
        JsonObject d = new JsonObject();
        d.addProperty("balance_status", u.wallet < LOW_BALANCE ? "true" : "false");
        d.addProperty("current_app_version", String.valueOf(latestVersionCode)); // compared with versionCode 10
        d.addProperty("apk_link", url("apk/app.apk"));
        d.addProperty("deposite_status", depositsOn ? "on" : "off");
        d.addProperty("home_content_text", MARQUEE);
        d.addProperty("minimum_deposite_money", money(MIN_DEPOSIT));
        d.addProperty("minimum_withdraw_money", money(MIN_WITHDRAW));
        d.addProperty("notification_count", unread(u));
        d.addProperty("promotional_status", promotionOn ? "yes" : "no");
        d.addProperty("telegram_link", url("social/telegram"));
        d.addProperty("dear_lottery_link", url("social/dear"));
        d.addProperty("dear_enabled", "1");
        d.addProperty("loto_enabled", "1");
        d.addProperty("user_app_version", s(b, "user_app_version"));
        d.addProperty("wallet_balance", money(u.wallet));
        d.addProperty("whatsapp_link", WHATSAPP);
        d.addProperty("kyc_details", u.accountNo.isEmpty() ? "false" : "true");
        d.addProperty("withdraw_charge", money(WITHDRAW_CHARGE_PCT));
        d.addProperty("withdraw_status", withdrawalsOn ? "on" : "off");
        d.addProperty("youtube_link", url("social/youtube"));
        JsonObject r = ok("Home data");
        r.add("data", d);

        JsonArray banners = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i));
            o.addProperty("image", url("img/banner" + i + ".png"));
            o.addProperty("link", url("promo/" + i));
            banners.add(o);
        }
        r.add("banners", banners);

        JsonObject p = new JsonObject();
        p.addProperty("id", "1");
        p.addProperty("promotional_content", "<b>Loto</b> every 3 minutes - win " + money(Loto.PAYOUT) + "x!");
        p.addProperty("promotional_image", url("img/promo.png"));
        p.addProperty("promotional_link", url("promo/loto"));
        p.addProperty("promotional_button", "Play Now");
        p.addProperty("promotional_action", promotionAction);
        p.addProperty("isPopup", false);
        r.add("promotional", p);

        r.add("game_details", markets.gameDetails());
        r.add("today_count", markets.todayCount(u));

        // Keys the inline handler of HomeFragment reads; values from the same state.
        JsonObject vc = new JsonObject();
        // HomeFragment compares app_version.toIntOrNull() with "10.0.0".toIntOrNull() (= 0): the installed
        // name never parses, so only a newer version code is sent as a number.
        vc.addProperty("app_version", latestVersionCode > APP_VERSION_CODE ? String.valueOf(latestVersionCode) : APP_VERSION_NAME);
        vc.addProperty("app_update_url", url("apk/app.apk"));
        vc.addProperty("whats_app_number", WHATSAPP);
        r.add("version_check", vc);
        JsonObject st = new JsonObject();
        st.addProperty("title", MARQUEE);
        r.add("scrollText", st);
        JsonObject dw = new JsonObject();
        dw.addProperty("deposit", "on");
        dw.addProperty("withdrawal", "on");
        r.add("dep_with_status", dw);
        JsonObject kyc = new JsonObject();
        kyc.addProperty("status", u.accountNo.isEmpty() ? "false" : "true");
        r.add("kyc", kyc);
        JsonObject sm = new JsonObject();
        sm.addProperty("telegram_url", url("social/telegram"));
        sm.addProperty("whatsapp_url", WHATSAPP);
        r.add("socialMediaLinks", sm);
        r.add("gamelinks", markets.links(""));
        r.add("jodiLinks", markets.links("?view=jodi"));
        JsonObject jr = markets.links("?view=month");
        jr.addProperty("dear_link", url("social/dear"));
        jr.addProperty("is_dear_live", "true");
        jr.addProperty("is_loto_live", "true");
        r.add("jodiResultLinks", jr);
        return r;
    }
}
