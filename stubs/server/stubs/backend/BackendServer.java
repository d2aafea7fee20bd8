/*
 * API calls run under the lock on state, and the test accessors below change that same state
 * directly. A test can therefore set wallets, markets, results, switches and the clock without the
 * HTTP methods the app uses.
 */
package stubs.backend;

// Stand-in for the app's game backend (the REST server behind app.vip24.utils.retrofit.Apis, the IFSC
// lookup, the payment gateway page, the games tile server and the image/APK hosts). It is not the real
// backend rebuilt: a plain in-memory stand-in on the JDK's com.sun.net.httpserver, answering
//   POST /<apisMethodName> (JSON body; multipart for addMoney and uploadImg), POST /checkGatewayOrder,
//   POST /gamesZoneList, GET /ifsc/<CODE>, GET pages (results, gateway, web games, social), images, PDFs, APK.
// No SMS is sent: each OTP is printed to System.out ("OTP for 9876543210: 4821").
// Start: BackendServer.start(8024) (0 = any free port), or main() which listens on 8024 and blocks.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Methods answered without a token. */
    private static final Set<String> OPEN = Set.of("login", "otpVerify", "registration", "getCMSData", "withdrawalAmount");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    final State state = new State();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8024);
        System.out.println("VIP24 backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://localhost:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test accessors (all under the state lock) ----

    /** The OTP last issued to a mobile (also after it was used), or null. */
    public String lastOtp(String mobile) {
        synchronized (state) {
            State.User u = state.byMobile.get(mobile);
            return u == null || u.lastOtp.isEmpty() ? null : u.lastOtp;
        }
    }

    public double walletOf(String mobile) {
        synchronized (state) { state.tick(); return need(mobile).wallet; }
    }

    public void setWallet(String mobile, double amount) {
        synchronized (state) {
            State.User u = need(mobile);
            u.wallet = amount;
            u.commission = Math.min(u.commission, Math.max(0, amount));
        }
    }

    /** A user as a map (id, mobile, firstName, lastName, email, user_type, token, registered, ...), or null. */
    public Map<String, Object> user(String mobile) {
        synchronized (state) {
            state.tick();
            State.User u = state.byMobile.get(mobile);
            if (u == null) return null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", u.id);
            m.put("mobile", u.mobile);
            m.put("firstName", u.firstName);
            m.put("lastName", u.lastName);
            m.put("email", u.email);
            m.put("user_type", u.userType);
            m.put("token", u.token);
            m.put("registered", u.registered);
            m.put("profile_picture", u.picture.isEmpty() ? "" : baseUrl() + u.picture);
            m.put("refferal_code", u.referralCode);
            m.put("fcm_token", u.fcm);
            m.put("mpin", u.mpin);
            m.put("wallet", u.wallet);
            m.put("account_no", u.accountNo);
            m.put("ifsc_code", u.ifsc);
            m.put("unread_notifications", state.unread(u));
            return m;
        }
    }

    /** Adds (or completes) a registered user; userType "1" normal, "3" agent. Returns its token. */
    public String addUser(String mobile, String fullName, String userType) {
        synchronized (state) { return state.addUser(mobile, fullName, userType).token; }
    }

    /** Approves every pending manual deposit (credits the wallet) and withdrawal of a user; returns how many. */
    public int approvePending(String mobile) {
        synchronized (state) { return state.approvePending(need(mobile)); }
    }

    /** status "open" or "close"; enabled false = game_enable_disable "no". */
    public void setMarket(int gameTypeId, String status, boolean enabled) {
        synchronized (state) {
            Markets.Market m = state.markets.markets.get(gameTypeId);
            if (m == null) throw new IllegalArgumentException("unknown market " + gameTypeId);
            m.status = status;
            m.enable = enabled ? "yes" : "no";
        }
    }

    /**
     * The admin's switches: the home promotion popup on or off (default off) and its button's action ("loto",
     * "dear", or "url" for its link; default "loto"), and deposits and withdrawals on or off (default on).
     */
    public void setHomeSwitches(boolean promotion, String promotionAction, boolean deposits, boolean withdrawals) {
        synchronized (state) {
            state.promotionOn = promotion;
            state.promotionAction = promotionAction;
            state.depositsOn = deposits;
            state.withdrawalsOn = withdrawals;
        }
    }

    /** Declares today's result (3-digit patti) of one baji (game_id) and pays its winners; returns "patti-single". */
    public String declareResult(int gameTypeId, String gameId, String patti) {
        synchronized (state) { return state.markets.declare(gameTypeId, gameId, patti); }
    }

    /** The newest app version code getHomeData announces (default 10 = the installed one: no update dialog). */
    public void setLatestAppVersion(int versionCode) {
        synchronized (state) { state.latestVersionCode = versionCode; }
    }

    /** Moves the server clock forward (Loto rounds, Dear draws, OTP/order expiry). */
    public void advanceClock(long seconds) {
        synchronized (state) { state.clockOffsetMs += seconds * 1000; }
    }

    /** How far (in ms) advanceClock has moved the server clock ahead of this machine's clock. */
    public long clockOffsetMs() {
        synchronized (state) { return state.clockOffsetMs; }
    }

    /** Pauses (false) or reopens (true) Dear lottery booking. */
    public void setDearBookingOpen(boolean open) {
        synchronized (state) { state.dear.bookingOpen = open; }
    }

    private State.User need(String mobile) {
        State.User u = state.byMobile.get(mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        return u;
    }

    // ---- HTTP ----

    private static final class Part {
        String filename, type = "";
        byte[] data;
    }

    private void handle(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            System.out.println(method + " " + ex.getRequestURI());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "localhost:" + port() : host) + "/";
            if (method.equals("POST") && path.matches("/[A-Za-z]+")) {
                api(ex, path.substring(1), base);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                get(ex, path, query(ex.getRequestURI().getRawQuery()), base);
            } else {
                json(ex, 405, State.fail("Method not allowed"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try { json(ex, 500, State.fail("Server error")); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name, String base) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        Map<String, Part> files = new HashMap<>();
        if (ctype.startsWith("multipart/form-data")) {
            multipart(raw, ctype, body, files);
        } else if (raw.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) body = e.getAsJsonObject();
                else if (!e.isJsonNull()) { json(ex, 400, State.fail("Invalid request body")); return; }
            } catch (RuntimeException e) {
                json(ex, 400, State.fail("Invalid request body"));
                return;
            }
        }
        String token = State.s(body, "token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (token.isEmpty() && auth != null && auth.startsWith("Bearer ")) token = auth.substring(7).trim();
        JsonObject out;
        synchronized (state) {
            state.base = base;
            state.tick();
            out = call(name, body, files, token);
        }
        if (out == null) json(ex, 404, State.fail("Unknown method " + name));
        else json(ex, 200, out);
    }

    private JsonObject call(String name, JsonObject b, Map<String, Part> files, String token) {
        switch (name) {
            case "login": return state.login(b);
            case "otpVerify": return state.otpVerify(b);
            case "registration": return state.registration(b);
            case "getCMSData": return state.cms(b);
            case "withdrawalAmount": return state.withdrawalAmount();
            default:
        }
        if (!KNOWN.contains(name)) return null;
        State.User u = state.auth(token);
        if (u == null) return State.fail("Authentication failed");
        Part p;
        switch (name) {
            case "mPINCreate": return state.mPinCreate(u, b);
            case "mPINVerify": return state.mPinVerify(u, b);
            case "mPINForgot": return state.mPinForgot(u);
            case "fetchDetails": return state.fetchDetails(u);
            case "userLogout": return state.userLogout(u);
            case "getHomeData": return state.home(u, b);
            case "getWalletBalance": return state.walletBalance(u);
            case "updateFcmToken": return state.updateFcmToken(u, b);
            case "paymentSettings": return state.paymentSettings();
            case "addMoney":
                p = files.get("payment_image");
                return state.addMoney(u, b, p == null ? null : p.data, p == null ? "" : p.type);
            case "upiIntentCreate": return state.upiIntentCreate(u, b);
            case "upiIntentResult": return state.upiIntentResult(u, b);
            case "upiIntentStatus": return state.upiIntentStatus(u, b);
            case "addWalletMoneyAuto": return state.addWalletMoneyAuto(u, b);
            case "createGatewayOrder": return state.createGatewayOrder(u, b);
            case "checkGatewayOrder": return state.checkGatewayOrder(u, b);
            case "bidHistory": return state.markets.bidHistory(u, b);
            case "getGameList": return state.markets.gameList(b);
            case "gameAdd": return state.markets.gameAdd(u, b);
            case "dearGames": return state.dear.games(u);
            case "dearTickets": return state.dear.tickets(b);
            case "dearBook": return state.dear.book(u, b);
            case "dearResult": return state.dear.result(u, b);
            case "dearMyTickets": return state.dear.myTickets(u, b);
            case "depositHistoryList": return state.depositHistory(u, b);
            case "transactionHistoryList": return state.history(u, b, false);
            case "commissionHistory": return state.history(u, b, true);
            case "updateKycDetails": return state.updateKycDetails(u, b);
            case "lotoHome": return state.loto.home(u);
            case "lotoPlaceBet": return state.loto.placeBet(u, b);
            case "lotoResults": return state.loto.results(b);
            case "lotoMyHistory": return state.loto.history(u, b);
            case "uploadImg":
                p = files.get("userfile");
                return state.uploadImg(u, p == null ? null : p.data, p == null ? "" : p.type);
            case "updateProfile": return state.updateProfile(u, b);
            case "notification": return state.notifications(u, b);
            case "notificationMarkRead": return state.markRead(u);
            case "notificationClearAll": return state.clearAll(u);
            case "referEarn": return state.referEarn(u);
            case "withdrawRequest": return state.withdrawRequest(u);
            case "withdrawWalletMoney": return state.withdrawWalletMoney(u, b);
            case "getContactDetails": return state.getContactDetails(u, b);
            case "updateContactDetails": return state.updateContactDetails(u, b);
            case "applyPenSeller": return state.applyPenSeller(u, b);
            case "gamesZoneList": return gamesZone();
            default: return null;
        }
    }

    private static final Set<String> KNOWN = Set.of("mPINCreate", "mPINVerify", "mPINForgot", "fetchDetails", "userLogout",
            "getHomeData", "getWalletBalance", "updateFcmToken", "paymentSettings", "addMoney", "upiIntentCreate",
            "upiIntentResult", "upiIntentStatus", "addWalletMoneyAuto", "createGatewayOrder", "checkGatewayOrder",
            "bidHistory", "getGameList", "gameAdd", "dearGames", "dearTickets", "dearBook", "dearResult", "dearMyTickets",
            "depositHistoryList", "transactionHistoryList", "commissionHistory", "updateKycDetails", "lotoHome",
            "lotoPlaceBet", "lotoResults", "lotoMyHistory", "uploadImg", "updateProfile", "notification",
            "notificationMarkRead", "notificationClearAll", "referEarn", "withdrawRequest", "withdrawWalletMoney",
            "getContactDetails", "updateContactDetails", "applyPenSeller", "gamesZoneList");

    /** POST /gamesZoneList: the tiles GamesActivity parses. */
    private JsonObject gamesZone() {
        String[][] tiles = {
                {"Win Go", "wingo", "web", "NEW", "Color|Number|Win", "#FFC83A"},
                {"Loto", "loto", "loto", "LIVE", "Pick|Play|Win", "#34D399"},
                {"Dear Lottery", "dear", "dear", "", "1 PM|6 PM|8 PM", "#C084FC"},
                {"Chicken Dash", "chicken", "web", "NEW", "Run|Jump|Win", "#FFC83A"},
                {"Andar Bahar", "andarbahar", "web", "NEW", "Andar|Bahar|Win", "#38BDF8"},
                {"Head Tail", "headtail", "web", "NEW", "Flip|Pick|Win", "#F5C542"},
                {"Aviator", "aviator", "soon", "SOON", "Fly|Cash out", "#94A3B8"}};
        JsonArray a = new JsonArray();
        for (String[] t : tiles) {
            JsonObject o = new JsonObject();
            o.addProperty("title", t[0]);
            o.addProperty("image", state.url("public/games/tile_" + t[1] + ".png"));
            o.addProperty("action", t[2]);
            o.addProperty("url", t[2].equals("web") ? state.url("public/" + t[1] + "/index.html") : "");
            o.addProperty("badge", t[3]);
            o.addProperty("chips", t[4]);
            o.addProperty("accent", t[5]);
            a.add(o);
        }
        JsonObject r = State.ok("Games");
        r.add("data", a);
        return r;
    }

    private void get(HttpExchange ex, String path, Map<String, String> q, String base) throws IOException {
        String[] seg = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        String first = seg.length > 0 ? seg[0] : "";
        synchronized (state) { state.base = base; }
        switch (first) {
            case "":
                send(ex, 200, "text/html; charset=utf-8", Pages.html("VIP24 backend stand-in",
                        "<p>In-memory stand-in for the VIP24 game backend. POST /&lt;methodName&gt; with a JSON body.</p>").getBytes(StandardCharsets.UTF_8));
                return;
            case "ifsc": {
                JsonObject o = seg.length == 2 ? State.ifsc(seg[1]) : null;
                if (o == null) send(ex, 404, "application/json; charset=utf-8", "\"Not Found\"".getBytes(StandardCharsets.UTF_8));
                else json(ex, 200, o);
                return;
            }
            case "gateway":
                if (seg.length == 2 && seg[1].equals("pay")) {
                    State.Order o;
                    synchronized (state) { o = state.payGatewayOrder(q.getOrDefault("order_id", ""), "success".equals(q.get("result"))); }
                    if (o == null) { page(ex, 404, Pages.html("Payment", "<p>Order not found.</p>")); return; }
                    ex.getResponseHeaders().set("Location", "vip24app://payment?status=" + o.status.toLowerCase() + "&order_id=" + o.id);
                    send(ex, 302, "text/html; charset=utf-8", Pages.html("Payment " + o.status, "<a class='btn' href='vip24app://payment?status="
                            + o.status.toLowerCase() + "&order_id=" + o.id + "'>Back to app</a>").getBytes(StandardCharsets.UTF_8));
                } else if (seg.length == 2 && seg[1].equals("page")) {
                    String html;
                    synchronized (state) { html = Pages.gateway(state.order(q.getOrDefault("order_id", ""))); }
                    page(ex, 200, html);
                } else notFound(ex);
                return;
            case "results": {
                String html;
                synchronized (state) { html = seg.length == 2 ? state.markets.resultPage(State.intOr(seg[1], 0), q.getOrDefault("view", "")) : null; }
                if (html == null) notFound(ex); else page(ex, 200, html);
                return;
            }
            case "public":
                if (seg.length == 3 && seg[1].equals("games")) { image(ex, path); return; }
                String game = seg.length == 3 && seg[2].equals("index.html") ? Pages.game(seg[1]) : null;
                if (game == null) notFound(ex); else page(ex, 200, game);
                return;
            case "img":
                image(ex, path);
                return;
            case "uploads": {
                byte[] data;
                String type;
                synchronized (state) { data = state.uploads.get(path.substring(1)); type = state.uploadTypes.get(path.substring(1)); }
                if (data == null) notFound(ex); else send(ex, 200, type, data);
                return;
            }
            case "apk":
                int v;
                synchronized (state) { v = state.latestVersionCode; }
                send(ex, 200, "application/vnd.android.package-archive", Pages.apk(v));
                return;
            case "invoice": {
                List<String> lines;
                synchronized (state) { lines = seg.length == 2 ? state.markets.invoiceLines(seg[1].replace(".pdf", "")) : null; }
                if (lines == null) notFound(ex); else send(ex, 200, "application/pdf", Pages.pdf(lines));
                return;
            }
            case "dear": {
                List<String> lines;
                synchronized (state) {
                    lines = seg.length == 4 && seg[1].equals("result") ? state.dear.resultLines(seg[2], seg[3].replace(".pdf", "")) : null;
                }
                if (lines == null) notFound(ex); else send(ex, 200, "application/pdf", Pages.pdf(lines));
                return;
            }
            case "social": case "promo": case "r":
                String what = seg.length == 2 ? seg[1] : "";
                page(ex, 200, Pages.html("VIP24 " + (first.equals("r") ? "referral" : first) + " " + what,
                        first.equals("r") ? "<p>Join VIP24 with referral code <b>" + Pages.esc(what) + "</b>.</p><a class='btn' href='/apk/app.apk'>Download the app</a>"
                                : "<p>VIP24 " + Pages.esc(what) + " page (stand-in).</p>"));
                return;
            default:
                notFound(ex);
        }
    }

    private void image(HttpExchange ex, String path) throws IOException {
        send(ex, 200, "image/png", Pages.pngFor(path));
    }

    private void notFound(HttpExchange ex) throws IOException {
        page(ex, 404, Pages.html("Not found", "<p>Nothing here.</p>"));
    }

    private void page(HttpExchange ex, int code, String html) throws IOException {
        send(ex, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void json(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : data.length);
        if (!head) ex.getResponseBody().write(data);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Minimal multipart/form-data parsing: text parts go into body, file parts (with a filename) into files. */
    private static void multipart(byte[] raw, String ctype, JsonObject body, Map<String, Part> files) {
        int bi = ctype.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = ctype.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int headersStart = start + 2; // CRLF after the delimiter
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(raw, delim, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(raw, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(raw, headersEnd + 4, Math.max(headersEnd + 4, next - 2)); // drop the CRLF before the next delimiter
            String name = null, filename = null, type = "";
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = param(h, "name");
                    filename = param(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = h.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    Part p = new Part();
                    p.filename = filename;
                    p.type = type;
                    p.data = data;
                    files.put(name, p);
                } else {
                    body.addProperty(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
