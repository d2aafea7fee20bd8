package stubs.backend;

// Stand-in for the six betting markets of the app's game backend (not the real server rebuilt): market
// configs, the baji (session) lists, bids debited from the wallet, declared results, payouts, result pages.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Markets {
    static final double RATE_SINGLE = 9, RATE_JODI = 90, RATE_PATTI = 150;
    static final String[] BET_TYPES = {"", "Single", "Jodi", "Patti"};

    static final class Baji {
        final String id, name, last; // last = last play time HH:mm
        final boolean open, close;   // matka sessions: jodi is played on the open baji only
        Baji(String id, String name, String last, boolean open, boolean close) {
            this.id = id; this.name = name; this.last = last; this.open = open; this.close = close;
        }
    }

    static final class Market {
        final int id;
        final String name, key, key2, linkKey;
        final boolean matka;
        final List<Baji> bajis = new ArrayList<>();
        String status = "open", enable = "yes";
        double digitMin = 10, digitMax = 10000, jodiMin = 10, jodiMax = 5000, pannaMin = 10, pannaMax = 5000;
        Market(int id, String name, String key, String key2, String linkKey, boolean matka) {
            this.id = id; this.name = name; this.key = key; this.key2 = key2; this.linkKey = linkKey; this.matka = matka;
        }
        Baji baji(String id) {
            for (Baji b : bajis) if (b.id.equals(id)) return b;
            return null;
        }
    }

    static final class Bid {
        String invoice, digit, date, time, playerName, playerMobile, status = "pending";
        State.User user;
        Market market;
        Baji baji;
        int betType;
        double amount, balanceAfter, win;
        long at;
    }

    final State st;
    final Map<Integer, Market> markets = new LinkedHashMap<>();
    final List<Bid> bids = new ArrayList<>();
    final Map<String, String> declared = new HashMap<>(); // date|bajiId -> patti

    Markets(State st) {
        this.st = st;
        Market kf = add(new Market(1, "Kolkata Fatafat", "Kolkata_Fatafat", "kolkata_Fatafat", "kolkata_Fatafat", false));
        String[] kfTimes = {"10:30", "12:00", "13:30", "15:00", "16:30", "18:00", "19:30", "21:00"};
        String[] ord = {"1st", "2nd", "3rd", "4th", "5th", "6th", "7th", "8th"};
        for (int i = 0; i < kfTimes.length; i++) kf.bajis.add(new Baji("1" + (i + 1 < 10 ? "0" : "") + (i + 1), ord[i] + " Baji", kfTimes[i], false, false));
        Market sl = add(new Market(2, "Star Line", "Star_Win", "star_Win", "star_Line", false));
        for (int h = 10; h <= 23; h++) sl.bajis.add(new Baji("2" + h, twelve(h + ":00"), String.format("%02d:55", h - 1), false, false));
        Market md = add(new Market(3, "Madhuri", "FF_Mumbai", "Madhuri", "madhuri", true));
        md.bajis.add(new Baji("301", "Madhuri Open", "11:45", true, false));
        md.bajis.add(new Baji("302", "Madhuri Close", "12:45", false, true));
        Market ka = add(new Market(4, "Kalyan", "Kalyan", "kalyan", "kalyan", true));
        ka.bajis.add(new Baji("401", "Kalyan Open", "15:45", true, false));
        ka.bajis.add(new Baji("402", "Kalyan Close", "17:45", false, true));
        Market mb = add(new Market(5, "Main Bazar", "Main_Bazar", "main_Bazar", "main_Bazar", true));
        mb.bajis.add(new Baji("501", "Main Bazar Open", "21:30", true, false));
        mb.bajis.add(new Baji("502", "Main Bazar Close", "23:55", false, true));
        Market sf = add(new Market(6, "Star Fatafat", "Star_Fatafat", "star_Fatafat", "star_Fatafat", false));
        for (int i = 0; i < 28; i++) {
            int m = 10 * 60 + 30 * i;
            sf.bajis.add(new Baji(String.valueOf(600 + i + 1), "Baji " + (i + 1), String.format("%02d:%02d", m / 60, m % 60), false, false));
        }
    }

    private Market add(Market m) { markets.put(m.id, m); return m; }

    static String twelve(String hm) {
        LocalTime t = LocalTime.parse(hm.length() == 4 ? "0" + hm : hm);
        return t.format(State.T12);
    }

    static String single(String patti) {
        int s = 0;
        for (char c : patti.toCharArray()) s += c - '0';
        return String.valueOf(s % 10);
    }

    boolean isOpen(Market m) { return m.status.equals("open") && m.enable.equals("yes"); }

    // ---- getGameList / gameAdd / bidHistory ----

    JsonObject gameList(JsonObject b) {
        Market m = markets.get(State.intOr(State.s(b, "game_type_id"), 0));
        int bt = State.intOr(State.s(b, "bet_type_id"), 0);
        if (m == null) return State.fail("Invalid game type");
        if (bt < 1 || bt > 3) return State.fail("Invalid bet type");
        LocalTime time = State.parseTime(State.s(b, "time"));
        if (time == null) time = st.nowLocal().toLocalTime();
        JsonArray a = new JsonArray();
        if (isOpen(m)) for (Baji x : m.bajis) {
            if (bt == 2 && x.close) continue;
            if (!time.isBefore(LocalTime.parse(x.last))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("game_id", x.id);
            o.addProperty("game_name", x.name);
            o.addProperty("last_play_time", x.last);
            a.add(o);
        }
        JsonObject r = State.ok(a.size() == 0 ? "Game closed for today" : "Game list");
        r.add("data", a);
        return r;
    }

    JsonObject gameAdd(State.User u, JsonObject b) {
        Market m = markets.get(State.intOr(State.s(b, "game_type_id"), 0));
        int bt = State.intOr(State.s(b, "bid_type_id"), 0);
        if (m == null) return State.fail("Invalid game type");
        if (bt < 1 || bt > 3) return State.fail("Invalid bid type");
        if (!isOpen(m)) return State.fail(m.name + " is closed now");
        JsonElement details = b.get("bid_details");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().size() == 0) return State.fail("Please add at least one bid");
        LocalDate date = State.parseDate(State.s(b, "bid_date"));
        if (date == null) date = st.nowLocal().toLocalDate();
        LocalTime time = State.parseTime(State.s(b, "bid_time"));
        if (time == null) time = st.nowLocal().toLocalTime();
        double min = bt == 1 ? m.digitMin : bt == 2 ? m.jodiMin : m.pannaMin, max = bt == 1 ? m.digitMax : bt == 2 ? m.jodiMax : m.pannaMax;
        List<Bid> out = new ArrayList<>();
        double total = 0;
        for (JsonElement e : details.getAsJsonArray()) {
            if (!e.isJsonObject()) return State.fail("Invalid bid details");
            JsonObject d = e.getAsJsonObject();
            String gid = State.s(d, "game_id").isEmpty() ? State.s(b, "game_id") : State.s(d, "game_id");
            if (gid.isEmpty()) return State.fail("Please select a game");
            Baji x = m.baji(gid);
            if (x == null || (bt == 2 && x.close)) return State.fail("Invalid game selected");
            if (!time.isBefore(LocalTime.parse(x.last))) return State.fail("Bidding is closed for " + x.name);
            if (declared.containsKey(date.format(State.DATE) + "|" + x.id)) return State.fail("Result already declared for " + x.name);
            String digit = State.s(d, "digit");
            if (digit.isEmpty()) return State.fail("Please enter the number!");
            if (!digit.matches("\\d{" + bt + "}")) return State.fail("Invalid number " + digit + " for " + BET_TYPES[bt]);
            Double amount = State.num(State.s(d, "amount"));
            if (amount == null) return State.fail("Please enter the amount!");
            if (amount < min || amount > max) return State.fail("Bet amount should be between Rs. " + State.money(min) + " and Rs. " + State.money(max));
            Bid bid = new Bid();
            bid.user = u;
            bid.market = m;
            bid.baji = x;
            bid.betType = bt;
            bid.digit = digit;
            bid.amount = amount;
            bid.date = date.format(State.DATE);
            bid.time = time.format(State.HM);
            bid.playerName = State.s(b, "player_name");
            bid.playerMobile = State.s(b, "player_mobile");
            out.add(bid);
            total += amount;
        }
        if (total > u.wallet + 1e-9) return State.fail(State.insufficient(total, u.wallet));
        String invoice = st.nextId("INV");
        for (Bid bid : out) {
            State.Txn t = st.debit(u, bid.amount, "bid", "Bid - " + m.name + " " + bid.baji.name);
            fill(t, bid);
            bid.invoice = invoice;
            bid.balanceAfter = u.wallet;
            bid.at = st.now();
            bids.add(bid);
        }
        commissions(u, out, total);
        if ("3".equals(u.userType) && State.s(b, "player_mobile").matches("\\d{10}"))
            st.addCustomer(u, State.s(b, "player_name"), State.s(b, "player_mobile"));
        JsonObject r = State.ok("Your bid has been placed successfully");
        r.addProperty("current_wallet", State.money(u.wallet));
        r.addProperty("pdf_link", st.url("invoice/" + invoice + ".pdf"));
        r.addProperty("invoice_no", invoice);
        r.addProperty("purpose", "");
        return r;
    }

    private void fill(State.Txn t, Bid bid) {
        t.digit = bid.digit;
        t.gameName = bid.baji.name;
        t.gameTypeName = bid.market.name;
        t.betTypeName = BET_TYPES[bid.betType];
        t.playerName = bid.playerName;
        t.playerMobile = bid.playerMobile;
    }

    /** Agents earn AGENT_PCT of their own bids; a referrer earns REFERRAL_PCT of the referred user's bids. */
    private void commissions(State.User u, List<Bid> out, double total) {
        if ("3".equals(u.userType)) {
            State.Txn t = st.credit(u, total * State.AGENT_PCT / 100, "commission", "Agent commission " + out.get(0).invoice);
            fill(t, out.get(0));
        }
        State.User ref = st.byId.get(u.referredBy);
        if (ref != null) {
            State.Txn t = st.credit(ref, total * State.REFERRAL_PCT / 100, "commission", "Referral commission from " + u.mobile);
            fill(t, out.get(0));
            t.playerName = u.fullName();
            t.playerMobile = u.mobile;
        }
    }

    JsonObject bidHistory(State.User u, JsonObject b) {
        String type = State.s(b, "game_type_id"), date = State.s(b, "date"), mobile = State.s(b, "mobile");
        List<JsonObject> rows = new ArrayList<>();
        double sum = 0;
        Set<String> players = new HashSet<>();
        for (int i = bids.size() - 1; i >= 0; i--) {
            Bid x = bids.get(i);
            if (x.user != u || (!type.isEmpty() && !String.valueOf(x.market.id).equals(type))) continue;
            if ((!date.isEmpty() && !x.date.equals(date)) || (!mobile.isEmpty() && !x.playerMobile.contains(mobile))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("amount", State.money(x.amount));
            o.addProperty("balance_after_bid", State.money(x.balanceAfter));
            o.addProperty("bid_date", x.date + " " + x.time);
            o.addProperty("bid_type", BET_TYPES[x.betType]);
            o.addProperty("digit", x.digit);
            o.addProperty("game_name", x.baji.name);
            o.addProperty("player_mobile", x.playerMobile);
            o.addProperty("player_name", x.playerName);
            o.addProperty("wining_status", x.status);
            rows.add(o);
            sum += x.amount;
            if (!x.playerMobile.isEmpty()) players.add(x.playerMobile);
        }
        JsonObject c = new JsonObject();
        c.addProperty("amount", State.money(sum));
        c.addProperty("commission_count", State.money("3".equals(u.userType) ? sum * State.AGENT_PCT / 100 : 0));
        c.addProperty("player_count", String.valueOf(players.size()));
        JsonObject r = State.ok(rows.isEmpty() ? "No bids found" : "Bid history");
        r.add("data", State.page(rows, b, 20));
        r.add("counters", c);
        r.addProperty("total_count", rows.size());
        return r;
    }

    // ---- results ----

    /**
     * Test hook: declares today's result (a 3-digit patti) of one baji and settles its bids. Single = digit
     * sum mod 10. Jodi: on matka markets open single + close single (settled with the close); elsewhere the
     * last two digits of the patti.
     */
    String declare(int gameTypeId, String gameId, String patti) {
        Market m = markets.get(gameTypeId);
        if (m == null) throw new IllegalArgumentException("unknown market " + gameTypeId);
        Baji x = m.baji(gameId);
        if (x == null) throw new IllegalArgumentException("unknown baji " + gameId);
        if (patti == null || !patti.matches("\\d{3}")) throw new IllegalArgumentException("patti must be 3 digits");
        String date = st.today();
        Baji open = x.close ? m.bajis.get(m.bajis.indexOf(x) - 1) : null;
        if (open != null && !declared.containsKey(date + "|" + open.id)) throw new IllegalStateException("declare " + open.name + " first");
        declared.put(date + "|" + x.id, patti);
        String single = single(patti);
        for (Bid bid : bids) {
            if (!bid.date.equals(date) || !bid.status.equals("pending")) continue;
            if (bid.baji == x && bid.betType == 1) settle(bid, bid.digit.equals(single), RATE_SINGLE);
            if (bid.baji == x && bid.betType == 3) settle(bid, bid.digit.equals(patti), RATE_PATTI);
            if (bid.betType == 2 && !m.matka && bid.baji == x) settle(bid, bid.digit.equals(patti.substring(1)), RATE_JODI);
            if (bid.betType == 2 && open != null && bid.baji == open)
                settle(bid, bid.digit.equals(single(declared.get(date + "|" + open.id)) + single), RATE_JODI);
        }
        return patti + "-" + single;
    }

    private void settle(Bid bid, boolean won, double rate) {
        bid.status = won ? "success" : "failed";
        if (!won) return;
        bid.win = bid.amount * rate;
        State.Txn t = st.credit(bid.user, bid.win, "win", "Win - " + bid.market.name + " " + bid.baji.name);
        fill(t, bid);
        st.notify(bid.user, "Congratulations! You won ₹" + State.money(bid.win) + " in " + bid.market.name + " "
                + bid.baji.name + " on " + bid.digit + ".");
    }

    private String resultOf(String date, Baji x) {
        String p = declared.get(date + "|" + x.id);
        return p == null ? null : p + "-" + single(p);
    }

    /** Matka result string: open patti - open single close single - close patti, "x" where not declared. */
    private String matka(Market m, String date) {
        String o = declared.get(date + "|" + m.bajis.get(0).id), c = declared.get(date + "|" + m.bajis.get(1).id);
        return (o == null ? "xxx" : o) + "-" + (o == null ? "x" : single(o)) + (c == null ? "x" : single(c)) + "-" + (c == null ? "xxx" : c);
    }

    private String latest(Market m, String date) {
        String last = null;
        for (Baji x : m.bajis) if (resultOf(date, x) != null) last = resultOf(date, x);
        return last;
    }

    private JsonObject marketJson(Market m) {
        String today = st.today(), yesterday = st.nowLocal().toLocalDate().minusDays(1).format(State.DATE);
        JsonObject o = new JsonObject();
        o.addProperty("game_type_id", String.valueOf(m.id));
        o.addProperty("game_name", m.name);
        o.addProperty("bid_status", isOpen(m) ? "Betting is running now" : "Betting is closed for today");
        o.addProperty("digit_max_bid", State.money(m.digitMax));
        o.addProperty("digit_min_bid", State.money(m.digitMin));
        o.addProperty("game_enable_disable", m.enable);
        JsonArray info = new JsonArray();
        for (Baji x : new Baji[]{m.bajis.get(0), m.bajis.get(m.bajis.size() - 1)}) {
            JsonObject g = new JsonObject();
            g.addProperty("game_name", x.name);
            g.addProperty("play_time", twelve(x.last));
            g.addProperty("result_time", LocalTime.parse(x.last).plusMinutes(15).format(State.T12));
            String res = m.matka ? matka(m, today) : latest(m, today);
            g.addProperty("last_result", res == null ? "xxx-x" : res);
            info.add(g);
        }
        o.add("game_info", info);
        o.addProperty("game_status", m.status);
        o.addProperty("result_link", st.url("results/" + m.id));
        o.addProperty("j_result_link", st.url("results/" + m.id + "?view=jodi"));
        o.addProperty("m_result_link", st.url("results/" + m.id + "?view=month"));
        o.addProperty("jodi_max_bid", State.money(m.jodiMax));
        o.addProperty("jodi_min_bid", State.money(m.jodiMin));
        o.addProperty("panna_max_bid", State.money(m.pannaMax));
        o.addProperty("panna_min_bid", State.money(m.pannaMin));
        o.addProperty("admin_off", m.enable.equals("yes") ? "no" : "yes");
        // keys of the inline HomeFragment handler
        o.addProperty("status", m.status);
        o.addProperty("launch_status", m.enable);
        if (m.matka) {
            String o1 = declared.get(today + "|" + m.bajis.get(0).id), c1 = declared.get(today + "|" + m.bajis.get(1).id);
            o.addProperty("winner_bid_number", matka(m, today));
            o.addProperty("swd_result", matka(m, today));
            o.addProperty("old_result", matka(m, yesterday));
            o.addProperty("start_jodi", o1 == null ? "XX" : single(o1) + "X");
            o.addProperty("close_jodi", o1 == null || c1 == null ? "XX" : single(o1) + single(c1));
            o.addProperty("close_result", c1 == null ? "XXX" : c1);
        } else {
            List<String> all = new ArrayList<>();
            for (Baji x : m.bajis) if (resultOf(today, x) != null) all.add(resultOf(today, x));
            String last = latest(m, today), old = latest(m, yesterday);
            o.addProperty("winner_bid_number", last == null ? "" : last);
            o.addProperty("swd_result", String.join(",", all));
            o.addProperty("old_result", old == null ? "" : old);
            o.addProperty("start_jodi", "XX");
            o.addProperty("close_jodi", "XX");
            o.addProperty("close_result", "XXX");
        }
        return o;
    }

    /** game_details: each market under its declared key and under the key the inline handler uses. */
    JsonObject gameDetails() {
        JsonObject gd = new JsonObject();
        for (Market m : markets.values()) {
            gd.add(m.key, marketJson(m));
            gd.add(m.key2, marketJson(m));
        }
        return gd;
    }

    JsonObject links(String query) {
        JsonObject o = new JsonObject();
        for (Market m : markets.values()) {
            JsonObject l = new JsonObject();
            l.addProperty("action", st.url("results/" + m.id + query));
            l.addProperty("result_url", st.url("results/" + m.id + query));
            o.add(m.linkKey, l);
        }
        return o;
    }

    JsonObject todayCount(State.User u) {
        String today = st.today();
        double mine = 0, wins = 0;
        Set<State.User> players = new HashSet<>();
        for (Bid x : bids) {
            if (!x.date.equals(today)) continue;
            players.add(x.user);
            if (x.user == u) { mine += x.amount; wins += x.win; }
        }
        JsonObject o = new JsonObject();
        o.addProperty("bid_amount", (int) Math.round(mine));
        o.addProperty("today_player", players.size());
        o.addProperty("total_win", (int) Math.round(wins));
        return o;
    }

    // ---- pages ----

    String rulesHtml() {
        return "<p>Single pays " + State.money(RATE_SINGLE) + "x, Jodi " + State.money(RATE_JODI) + "x, Patti "
                + State.money(RATE_PATTI) + "x. Single = last digit of the patti's digit sum.</p>";
    }

    String timingsHtml() {
        StringBuilder sb = new StringBuilder("<table border='1' cellpadding='4'><tr><th>Market</th><th>Baji</th><th>Last play</th></tr>");
        for (Market m : markets.values())
            for (Baji x : m.bajis) sb.append("<tr><td>").append(m.name).append("</td><td>").append(x.name)
                    .append("</td><td>").append(twelve(x.last)).append("</td></tr>");
        return sb.append("</table>").toString();
    }

    /** GET /results/<id>[?view=jodi|month]: the declared results of the last 30 days. */
    String resultPage(int id, String view) {
        Market m = markets.get(id);
        if (m == null) return null;
        StringBuilder sb = new StringBuilder("<table border='1' cellpadding='4'><tr><th>Date</th><th>Baji</th><th>Result</th></tr>");
        LocalDate d = st.nowLocal().toLocalDate();
        int rows = 0;
        for (int i = 0; i < 30; i++, d = d.minusDays(1)) {
            String date = d.format(State.DATE);
            if (m.matka) {
                String r = matka(m, date);
                if (r.equals("xxx-xx-xxx")) continue;
                String jodi = r.substring(4, 6);
                sb.append("<tr><td>").append(date).append("</td><td>").append(m.name).append("</td><td>")
                        .append("jodi".equals(view) ? jodi : r).append("</td></tr>");
                rows++;
            } else for (Baji x : m.bajis) {
                String r = resultOf(date, x);
                if (r == null) continue;
                sb.append("<tr><td>").append(date).append("</td><td>").append(x.name).append("</td><td>")
                        .append("jodi".equals(view) ? declared.get(date + "|" + x.id).substring(1) : r).append("</td></tr>");
                rows++;
            }
        }
        if (rows == 0) sb.append("<tr><td colspan='3'>No results declared yet</td></tr>");
        String title = m.name + ("jodi".equals(view) ? " Jodi" : "month".equals(view) ? " Monthly" : "") + " Results";
        return Pages.html(title, sb.append("</table>").toString());
    }

    /** GET /invoice/<no>.pdf lines, or null for an unknown invoice. */
    List<String> invoiceLines(String invoice) {
        List<String> lines = new ArrayList<>();
        double total = 0;
        for (Bid x : bids) {
            if (!x.invoice.equals(invoice)) continue;
            if (lines.isEmpty()) {
                lines.add("VIP24 - Inv# " + invoice);
                lines.add(x.market.name + " / " + x.baji.name + " / " + BET_TYPES[x.betType]);
                lines.add("Date " + x.date + " " + x.time);
            }
            lines.add(x.digit + "  Rs. " + State.money(x.amount));
            total += x.amount;
        }
        if (lines.isEmpty()) return null;
        lines.add("Total Rs. " + State.money(total));
        return lines;
    }
}
