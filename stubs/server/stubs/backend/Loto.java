package stubs.backend;

// Stand-in for the Loto wheel game of the app's backend (not the real server rebuilt): a round every 3
// minutes aligned to local time, betting closes 15 s before the end, a digit 0-9 drawn per round (fixed
// from the round's start, revealed as early_result in the last 5 s), winners paid PAYOUT x their stake.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Loto {
    static final long ROUND_MS = 180_000, BET_CLOSE_MS = 15_000, EARLY_MS = 5_000;
    static final double PAYOUT = 9, MIN_BET = 10, MAX_PER_DIGIT = 5000;
    static final int PAGE = 100;
    static final DateTimeFormatter CODE = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    static final class Bet {
        String id, state = "pending";
        State.User user;
        long round;
        int digit;
        double amount, win;
        long at;
    }

    final State st;
    final long seed;
    final List<Bet> bets = new ArrayList<>();

    Loto(State st) {
        this.st = st;
        this.seed = st.rnd.nextLong();
    }

    /** Local wall-clock milliseconds (so rounds line up with the device clock). */
    private long localMs(long ms) { return ms + st.zone.getRules().getOffset(java.time.Instant.ofEpochMilli(ms)).getTotalSeconds() * 1000L; }
    long round(long ms) { return Math.floorDiv(localMs(ms), ROUND_MS); }
    LocalDateTime start(long round) { return LocalDateTime.ofEpochSecond(round * ROUND_MS / 1000, 0, ZoneOffset.UTC); }
    String code(long round) { return start(round).format(CODE); }
    String shortCode(long round) { LocalDateTime t = start(round); return String.format("%04d", (t.getHour() * 60 + t.getMinute()) / 3); }
    int result(long round) { return new Random(seed ^ (round * 0x9E3779B97F4A7C15L)).nextInt(10); }
    private long msLeft() { return (round(st.now()) + 1) * ROUND_MS - localMs(st.now()); }

    /** Pays every bet of a round that has ended. */
    void settle() {
        long current = round(st.now());
        for (Bet b : bets) {
            if (!b.state.equals("pending") || b.round >= current) continue;
            boolean won = result(b.round) == b.digit;
            b.state = won ? "win" : "lose";
            if (won) {
                b.win = b.amount * PAYOUT;
                State.Txn t = st.credit(b.user, b.win, "win", "Loto win round " + code(b.round));
                t.digit = String.valueOf(b.digit);
                t.gameName = "Loto";
                t.gameTypeName = "Loto";
                st.notify(b.user, "Loto round " + shortCode(b.round) + ": " + b.digit + " won! ₹" + State.money(b.win) + " added to your wallet.");
            }
        }
    }

    JsonObject home(State.User u) {
        settle();
        long r = round(st.now()), ms = msLeft();
        JsonObject d = new JsonObject();
        d.addProperty("is_enabled", "1");
        d.addProperty("payout_rate", State.money(PAYOUT));
        d.addProperty("min_bet", State.money(MIN_BET));
        d.addProperty("max_bet_per_digit", State.money(MAX_PER_DIGIT));
        d.addProperty("round_id", String.valueOf(r));
        d.addProperty("round_code", code(r));
        d.addProperty("round_short", shortCode(r));
        d.addProperty("ms_left", String.valueOf(ms));
        d.addProperty("early_result", ms <= EARLY_MS ? String.valueOf(result(r)) : "");
        d.addProperty("seconds_left", String.valueOf(ms / 1000));
        d.addProperty("bet_seconds_left", String.valueOf(Math.max(0, (ms - BET_CLOSE_MS) / 1000)));
        d.addProperty("bet_open", ms > BET_CLOSE_MS ? "1" : "0");
        d.addProperty("wallet_balance", State.money(u.wallet));
        Map<Integer, Double> mine = new LinkedHashMap<>();
        for (Bet b : bets) if (b.user == u && b.round == r) mine.merge(b.digit, b.amount, Double::sum);
        JsonArray my = new JsonArray();
        for (Map.Entry<Integer, Double> e : mine.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("digit", String.valueOf(e.getKey()));
            o.addProperty("amount", State.money(e.getValue()));
            my.add(o);
        }
        d.add("my_bets", my);
        d.addProperty("last_result", String.valueOf(result(r - 1)));
        d.addProperty("prev_pending", "0");
        JsonArray recent = new JsonArray();
        for (long i = r - 1; i >= r - 10; i--) {
            JsonObject o = new JsonObject();
            o.addProperty("round_code", code(i));
            o.addProperty("digit", String.valueOf(result(i)));
            o.addProperty("time", start(i).plusMinutes(3).format(State.T12));
            recent.add(o);
        }
        d.add("recent_results", recent);
        JsonObject res = State.ok("Loto");
        res.add("data", d);
        return res;
    }

    JsonObject placeBet(State.User u, JsonObject b) {
        settle();
        JsonElement arr = b.get("bets");
        if (arr == null || !arr.isJsonArray() || arr.getAsJsonArray().size() == 0) return State.fail("Please select at least one number");
        if (msLeft() <= BET_CLOSE_MS) return State.fail("Betting is closed for this round. Please wait for the next round.");
        long r = round(st.now());
        Map<Integer, Double> add = new LinkedHashMap<>();
        for (JsonElement e : arr.getAsJsonArray()) {
            if (!e.isJsonObject()) return State.fail("Invalid bet");
            int digit = State.intOr(State.s(e.getAsJsonObject(), "digit"), -1);
            Double amount = State.num(State.s(e.getAsJsonObject(), "amount"));
            if (digit < 0 || digit > 9) return State.fail("Invalid number");
            if (amount == null || amount < MIN_BET) return State.fail("Minimum bet is ₹" + State.money(MIN_BET) + " per number");
            add.merge(digit, amount, Double::sum);
        }
        double total = 0;
        for (Map.Entry<Integer, Double> e : add.entrySet()) {
            double already = 0;
            for (Bet x : bets) if (x.user == u && x.round == r && x.digit == e.getKey()) already += x.amount;
            if (already + e.getValue() > MAX_PER_DIGIT) return State.fail("Maximum bet per number is ₹" + State.money(MAX_PER_DIGIT));
            total += e.getValue();
        }
        if (total > u.wallet + 1e-9) return State.fail(State.insufficient(total, u.wallet));
        for (Map.Entry<Integer, Double> e : add.entrySet()) {
            Bet x = new Bet();
            x.id = st.nextId("");
            x.user = u;
            x.round = r;
            x.digit = e.getKey();
            x.amount = e.getValue();
            x.at = st.now();
            bets.add(x);
            State.Txn t = st.debit(u, x.amount, "bid", "Loto bet round " + code(r));
            t.digit = String.valueOf(x.digit);
            t.gameName = "Loto";
            t.gameTypeName = "Loto";
        }
        JsonObject d = new JsonObject();
        d.addProperty("round_code", code(r));
        d.addProperty("total_amount", State.money(total));
        d.addProperty("wallet_balance", State.money(u.wallet));
        JsonObject res = State.ok("Bet placed successfully");
        res.add("data", d);
        return res;
    }

    /** Today's finished rounds, newest first; page is 1-based. */
    JsonObject results(JsonObject b) {
        settle();
        long r = round(st.now());
        LocalDateTime today = start(r).toLocalDate().atStartOfDay();
        long first = Math.floorDiv(today.toEpochSecond(ZoneOffset.UTC) * 1000, ROUND_MS);
        int page = Math.max(1, State.intOr(State.s(b, "page"), 1));
        JsonArray a = new JsonArray();
        for (long i = r - 1 - (long) (page - 1) * PAGE; i >= first && a.size() < PAGE; i--) {
            JsonObject o = new JsonObject();
            o.addProperty("round_code", code(i));
            o.addProperty("round_short", shortCode(i));
            o.addProperty("digit", String.valueOf(result(i)));
            o.addProperty("date", start(i).format(State.DATE));
            o.addProperty("time", start(i).plusMinutes(3).format(State.T12));
            a.add(o);
        }
        JsonObject res = State.ok("Loto results");
        res.addProperty("date", start(r).format(DateTimeFormatter.ofPattern("dd MMM yyyy")));
        res.add("data", a);
        return res;
    }

    JsonObject history(State.User u, JsonObject b) {
        settle();
        int page = Math.max(1, State.intOr(State.s(b, "page"), 1)), skip = (page - 1) * PAGE;
        JsonArray a = new JsonArray();
        for (int i = bets.size() - 1; i >= 0 && a.size() < PAGE; i--) {
            Bet x = bets.get(i);
            if (x.user != u || skip-- > 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("round_code", code(x.round));
            o.addProperty("digit", String.valueOf(x.digit));
            o.addProperty("amount", State.money(x.amount));
            o.addProperty("result", x.state.equals("pending") ? "" : String.valueOf(result(x.round)));
            o.addProperty("state", x.state);
            o.addProperty("win_amount", State.money(x.win));
            o.addProperty("date", st.at(x.at).format(State.DATE));
            o.addProperty("time", st.at(x.at).format(State.T12));
            a.add(o);
        }
        JsonObject res = State.ok(a.size() == 0 ? "No bets yet" : "Loto history");
        res.add("data", a);
        return res;
    }
}
