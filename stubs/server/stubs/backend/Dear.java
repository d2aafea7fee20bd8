package stubs.backend;

// Stand-in for the Dear lottery of the app's backend (not the real server rebuilt): three draws a day
// (1 PM, 6 PM, 8 PM; booking closes 15 minutes before), 1000 tickets per draw ("NNL NNNNN": a 2-digit
// prefix, series letter A-L without F/I, a 5-digit number), bookings debited from the wallet, a result
// drawn at draw time and prizes credited to the winners.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Dear {
    static final String[] SLOTS = {"1pm", "6pm", "8pm"}, NAMES = {"Dear 1 PM", "Dear 6 PM", "Dear 8 PM"};
    static final LocalTime[] DRAW = {LocalTime.of(13, 0), LocalTime.of(18, 0), LocalTime.of(20, 0)};
    static final int CLOSE_BEFORE_MIN = 15, NUMBERS = 100, MAX_TICKETS = 100;
    static final double PRICE = 6;
    static final String LETTERS = "ABCDEGHJKL";
    static final String[] PRIZES = {"1st", "cons", "2nd", "3rd", "4th", "5th"};
    static final String[] PRIZE_NAMES = {"1st Prize", "Consolation Prize", "2nd Prize", "3rd Prize", "4th Prize", "5th Prize"};
    static final long[] PRIZE_AMOUNTS = {100000, 1000, 5000, 500, 250, 120};

    /** One draw: its ticket stock, booked piece ids and (once drawn) its prize lists. */
    static final class Draw {
        int game;
        String date;
        int prefix;
        int[] numbers = new int[NUMBERS];
        Set<Long> booked = new HashSet<>();
        Map<String, List<String>> prizes; // null until drawn
    }

    static final class Booking {
        String id, date, status = "booked", prizeType = "";
        State.User user;
        int game;
        List<Long> ids = new ArrayList<>();
        double amount, prize;
        long at;
    }

    final State st;
    final long seed;
    final Map<String, Draw> draws = new LinkedHashMap<>();
    final List<Booking> bookings = new ArrayList<>();
    boolean bookingOpen = true; // false = the admin paused booking

    Dear(State st) {
        this.st = st;
        this.seed = st.rnd.nextLong();
    }

    // ---- tickets ----

    Draw draw(int game, String date) {
        return draws.computeIfAbsent(game + "|" + date, k -> {
            Draw d = new Draw();
            d.game = game;
            d.date = date;
            Random r = new Random(seed ^ k.hashCode());
            d.prefix = 10 + r.nextInt(90);
            Set<Integer> seen = new HashSet<>();
            for (int i = 0; i < NUMBERS; i++) {
                int n;
                do n = 10000 + r.nextInt(90000); while (!seen.add(n));
                d.numbers[i] = n;
            }
            return d;
        });
    }

    /** Piece id = yyyyMMdd * 100000 + game * 10000 + number index * 10 + letter index. */
    static long id(Draw d, int num, int letter) {
        return Long.parseLong(d.date.replace("-", "")) * 100000L + d.game * 10000L + num * 10L + letter;
    }

    static String ticket(Draw d, int num, int letter) {
        return String.format("%02d%c %05d", d.prefix, LETTERS.charAt(letter), d.numbers[num]);
    }

    String ticket(long id) {
        Draw d = draw((int) (id % 100000 / 10000), fromId(id));
        return ticket(d, (int) (id % 10000 / 10), (int) (id % 10));
    }

    static String fromId(long id) {
        String s = String.valueOf(id / 100000);
        return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8);
    }

    int game(String gameId) {
        int g = State.intOr(gameId, 0);
        return g >= 1 && g <= 3 ? g : 0;
    }

    LocalDateTime drawAt(int game, String date) { return State.parseDate(date).atTime(DRAW[game - 1]); }
    LocalDateTime closeAt(int game, String date) { return drawAt(game, date).minusMinutes(CLOSE_BEFORE_MIN); }

    /** The date a game currently books for: today until it closes, then tomorrow. */
    String bookDate(int game) {
        LocalDate today = st.nowLocal().toLocalDate();
        return st.nowLocal().isBefore(closeAt(game, today.format(State.DATE))) ? today.format(State.DATE) : today.plusDays(1).format(State.DATE);
    }

    /** Null when the date is bookable, else the refusal. */
    String bookingError(int game, String date) {
        LocalDate d = State.parseDate(date);
        if (d == null) return "Invalid date";
        if (!bookingOpen) return "Booking is paused right now";
        if (!st.nowLocal().isBefore(closeAt(game, date))) return "Booking is closed for this draw";
        if (d.isAfter(State.parseDate(bookDate(game)))) return "Booking is not open for this date yet";
        return null;
    }

    JsonObject games(State.User u) {
        settleDue();
        JsonArray a = new JsonArray();
        for (int g = 1; g <= 3; g++) {
            String date = bookDate(g);
            boolean tomorrow = !date.equals(st.today());
            long left = (st.toMs(closeAt(g, date)) - st.now()) / 1000;
            JsonObject o = new JsonObject();
            o.addProperty("game_id", String.valueOf(g));
            o.addProperty("name", NAMES[g - 1]);
            o.addProperty("draw_time", DRAW[g - 1].format(State.T12));
            o.addProperty("slot", SLOTS[g - 1]);
            o.addProperty("closes_at", DRAW[g - 1].minusMinutes(CLOSE_BEFORE_MIN).format(State.T12));
            o.addProperty("seconds_left", String.valueOf(Math.max(0, left)));
            o.addProperty("open_today", "1");
            o.addProperty("state", "open");
            o.addProperty("book_date", date);
            o.addProperty("book_date_label", tomorrow ? "Tomorrow" : "Today");
            o.addProperty("is_tomorrow", tomorrow ? "1" : "0");
            a.add(o);
        }
        JsonArray same = new JsonArray();
        for (String s : new String[]{"1", "5", "10"}) same.add(s);
        JsonObject d = new JsonObject();
        d.addProperty("ticket_price", State.money(PRICE));
        d.add("same_options", same);
        d.addProperty("date", st.today());
        d.addProperty("booking_open", bookingOpen ? "1" : "0");
        d.addProperty("max_tickets", String.valueOf(MAX_TICKETS));
        d.addProperty("wallet_balance", State.money(u.wallet));
        d.add("games", a);
        JsonObject r = State.ok("Dear games");
        r.add("data", d);
        return r;
    }

    /** dearTickets: free tickets grouped by "same" (1 piece, 5 = half series, 10 = whole book). */
    JsonObject tickets(JsonObject b) {
        int g = game(State.s(b, "game_id"));
        if (g == 0) return State.fail("Invalid game");
        String date = State.s(b, "date").isEmpty() ? bookDate(g) : State.s(b, "date");
        String err = bookingError(g, date);
        if (err != null) return State.fail(err);
        int same = State.intOr(State.s(b, "same"), 1);
        if (same != 1 && same != 5 && same != 10) return State.fail("Invalid quantity");
        int limit = Math.max(1, Math.min(500, State.intOr(State.s(b, "limit"), 100)));
        String middle = State.s(b, "middle").toUpperCase(), search = State.s(b, "search");
        if (!middle.isEmpty() && (middle.length() != 1 || LETTERS.indexOf(middle) < 0)) return State.fail("Invalid series");
        Draw d = draw(g, date);
        JsonArray list = new JsonArray();
        for (int n = 0; n < NUMBERS && list.size() < limit; n++) {
            if (!search.isEmpty() && !String.valueOf(d.numbers[n]).contains(search)) continue;
            for (int start = 0; start < 10 && list.size() < limit; start += same) {
                int from = start, to = start + same;
                if (!middle.isEmpty() && (LETTERS.indexOf(middle) < from || LETTERS.indexOf(middle) >= to)) continue;
                JsonArray ids = new JsonArray();
                for (int l = from; l < to; l++) if (!d.booked.contains(id(d, n, l))) ids.add(String.valueOf(id(d, n, l)));
                if (ids.size() < same) continue;
                int rep = same == 1 ? from : (middle.isEmpty() ? from : LETTERS.indexOf(middle));
                JsonObject t = new JsonObject();
                t.addProperty("ticket_id", String.valueOf(id(d, n, rep)));
                t.addProperty("number", ticket(d, n, rep));
                t.addProperty("middle", String.valueOf(LETTERS.charAt(rep)));
                t.addProperty("same_count", String.valueOf(same));
                t.addProperty("price", State.money(PRICE * same));
                t.addProperty("book_open", "1");
                t.add("book_ticket_ids", ids);
                list.add(t);
            }
        }
        JsonArray middles = new JsonArray();
        for (char c : LETTERS.toCharArray()) middles.add(String.valueOf(c));
        JsonObject wb = new JsonObject();
        wb.addProperty("active", same == 10 ? "1" : "0");
        wb.addProperty("book_size", "10");
        JsonObject data = new JsonObject();
        data.addProperty("available", String.valueOf(NUMBERS * 10 - d.booked.size()));
        data.add("middles", middles);
        data.add("tickets", list);
        data.add("whole_book", wb);
        JsonObject r = State.ok(list.size() == 0 ? "No tickets available" : "Tickets");
        r.add("data", data);
        return r;
    }

    /** dearBook: ticket_ids are piece ids (every id of book_ticket_ids for a 5/10 same). */
    JsonObject book(State.User u, JsonObject b) {
        int g = game(State.s(b, "game_id"));
        if (g == 0) return State.fail("Invalid game");
        String date = State.s(b, "date").isEmpty() ? bookDate(g) : State.s(b, "date");
        JsonElement arr = b.get("ticket_ids");
        if (arr == null || !arr.isJsonArray() || arr.getAsJsonArray().size() == 0) return State.fail("Please select at least one ticket");
        String err = bookingError(g, date);
        if (err != null) return State.fail(err);
        Draw d = draw(g, date);
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonElement e : arr.getAsJsonArray()) {
            long id;
            try { id = e.getAsLong(); } catch (RuntimeException ex) { return State.fail("Invalid ticket"); }
            long rest = id % 100000;
            if (id / 100000 != Long.parseLong(date.replace("-", "")) || rest / 10000 != g || rest % 10000 / 10 >= NUMBERS)
                return State.fail("Invalid ticket");
            ids.add(id);
        }
        if (ids.size() > MAX_TICKETS) return State.fail("You can book at most " + MAX_TICKETS + " tickets at a time");
        for (long id : ids) if (d.booked.contains(id)) return State.fail("Ticket " + ticket(id) + " is already booked");
        double cost = ids.size() * PRICE;
        if (cost > u.wallet + 1e-9) return State.fail(State.insufficient(cost, u.wallet));
        st.debit(u, cost, "bid", NAMES[g - 1] + " tickets for " + date);
        Map<Long, Booking> byNumber = new LinkedHashMap<>();
        for (long id : ids) {
            d.booked.add(id);
            Booking k = byNumber.computeIfAbsent(id / 10, x -> {
                Booking n = new Booking();
                n.id = st.nextId("DB");
                n.user = u;
                n.game = g;
                n.date = date;
                n.at = st.now();
                bookings.add(n);
                return n;
            });
            k.ids.add(id);
            k.amount += PRICE;
        }
        JsonObject data = new JsonObject();
        data.addProperty("booked", String.valueOf(ids.size()));
        data.addProperty("charged", State.money(cost));
        data.addProperty("game", NAMES[g - 1]);
        data.addProperty("draw_date", date);
        data.addProperty("wallet_balance", State.money(u.wallet));
        JsonObject r = State.ok(ids.size() + " ticket(s) booked successfully");
        r.add("data", data);
        return r;
    }

    // ---- results ----

    /** Draws every draw whose time has passed and that has bookings (a result is drawn on demand too). */
    void settleDue() {
        for (Booking k : new ArrayList<>(bookings))
            if (k.status.equals("booked") && !st.nowLocal().isBefore(drawAt(k.game, k.date))) drawn(draw(k.game, k.date));
    }

    private Draw drawn(Draw d) {
        if (d.prizes != null) return d;
        Random r = new Random(seed ^ (d.game + "|" + d.date + "|result").hashCode());
        Map<String, List<String>> p = new LinkedHashMap<>();
        int first = r.nextInt(NUMBERS), letter = r.nextInt(10);
        p.put("1st", List.of(ticket(d, first, letter)));
        List<String> cons = new ArrayList<>();
        for (int l = 0; l < 10; l++) if (l != letter) cons.add(ticket(d, first, l));
        p.put("cons", cons);
        Set<String> second = new LinkedHashSet<>();
        while (second.size() < 10) second.add(String.format("%05d", d.numbers[r.nextInt(NUMBERS)]));
        p.put("2nd", new ArrayList<>(second));
        int[] sizes = {10, 10, 100};
        for (int i = 0; i < 3; i++) {
            Set<String> s = new LinkedHashSet<>();
            while (s.size() < sizes[i]) s.add(String.format("%04d", r.nextBoolean() ? d.numbers[r.nextInt(NUMBERS)] % 10000 : r.nextInt(10000)));
            p.put(PRIZES[3 + i], new ArrayList<>(s));
        }
        d.prizes = p;
        for (Booking k : bookings) {
            if (k.game != d.game || !k.date.equals(d.date) || !k.status.equals("booked")) continue;
            int best = 99;
            for (long id : k.ids) {
                int w = prizeOf(d, ticket(id));
                if (w >= 0) { k.prize += PRIZE_AMOUNTS[w]; best = Math.min(best, w); }
            }
            k.status = k.prize > 0 ? "won" : "lost";
            if (k.prize > 0) {
                k.prizeType = PRIZE_NAMES[best];
                State.Txn t = st.credit(k.user, k.prize, "win", NAMES[d.game - 1] + " " + k.prizeType + " (" + d.date + ")");
                t.gameName = NAMES[d.game - 1];
                t.gameTypeName = "Dear";
                st.notify(k.user, "Your " + NAMES[d.game - 1] + " ticket " + ticket(k.ids.get(0)) + " won ₹" + State.money(k.prize) + "!");
            }
        }
        return d;
    }

    /** Index into PRIZES of the best prize a piece wins, or -1. */
    static int prizeOf(Draw d, String ticket) {
        if (d.prizes.get("1st").contains(ticket)) return 0;
        if (d.prizes.get("cons").contains(ticket)) return 1;
        String num = ticket.substring(ticket.length() - 5), last4 = num.substring(1);
        if (d.prizes.get("2nd").contains(num)) return 2;
        for (int i = 3; i < 6; i++) if (d.prizes.get(PRIZES[i]).contains(last4)) return i;
        return -1;
    }

    boolean declared(int game, String date) { return !st.nowLocal().isBefore(drawAt(game, date)); }

    JsonObject result(State.User u, JsonObject b) {
        settleDue();
        int g = -1;
        for (int i = 0; i < 3; i++) if (SLOTS[i].equalsIgnoreCase(State.s(b, "slot"))) g = i + 1;
        if (g < 0) return State.fail("Invalid slot");
        String date = State.s(b, "date").isEmpty() ? st.today() : State.s(b, "date");
        if (State.parseDate(date) == null) return State.fail("Invalid date");
        if (!declared(g, date)) return State.fail("Result is not available yet");
        Draw d = drawn(draw(g, date));
        JsonObject prizes = new JsonObject(), amounts = new JsonObject(), slots = new JsonObject();
        int total = 0;
        for (int i = 0; i < PRIZES.length; i++) {
            JsonArray a = new JsonArray();
            for (String s : d.prizes.get(PRIZES[i])) a.add(s);
            prizes.add(PRIZES[i], a);
            amounts.addProperty(PRIZES[i], PRIZE_AMOUNTS[i]);
            total += d.prizes.get(PRIZES[i]).size();
        }
        JsonArray ours = new JsonArray(), platform = new JsonArray();
        int ourSold = 0, ourPrizes = 0, platformPrizes = 0, myWon = 0;
        Set<String> hitPrizes = new HashSet<>();
        for (Booking k : bookings) {
            if (k.game != g || !k.date.equals(date)) continue;
            if (k.user == u) { ourSold += k.ids.size(); if (k.status.equals("won")) myWon++; }
            for (long id : k.ids) {
                String t = ticket(id);
                int w = prizeOf(d, t);
                if (w < 0) continue;
                hitPrizes.add(PRIZES[w] + "|" + (w < 2 ? t : w == 2 ? t.substring(t.length() - 5) : t.substring(t.length() - 4)));
                JsonObject o = new JsonObject();
                o.addProperty("ticket", t);
                o.addProperty("prize", PRIZE_NAMES[w]);
                o.addProperty("amount", State.money(PRIZE_AMOUNTS[w]));
                o.addProperty("mine", k.user == u ? "1" : "0");
                platform.add(o);
                platformPrizes++;
                if (k.user == u) { ours.add(o); ourPrizes++; }
            }
        }
        for (int i = 0; i < 3; i++) slots.addProperty(SLOTS[i], declared(i + 1, date));
        JsonObject data = new JsonObject();
        data.addProperty("no", "D" + g + "-" + date.replace("-", ""));
        data.addProperty("date", date);
        data.addProperty("time", DRAW[g - 1].format(State.T12));
        data.add("prizes", prizes);
        data.addProperty("pdf_url", st.url("dear/result/" + SLOTS[g - 1] + "/" + date + ".pdf"));
        data.add("prize_amounts", amounts);
        data.addProperty("our_sold", ourSold);
        data.addProperty("platform_prizes", platformPrizes);
        data.addProperty("our_prizes", ourPrizes);
        data.addProperty("unsold_prizes", Math.max(0, total - hitPrizes.size()));
        data.addProperty("other_prizes", platformPrizes - ourPrizes);
        data.add("our_winners", ours);
        data.add("platform_winners", platform);
        data.addProperty("my_won_count", myWon);
        data.addProperty("total_prizes", total);
        data.add("slots_declared", slots);
        JsonObject r = State.ok("Dear result");
        r.add("data", data);
        return r;
    }

    JsonObject myTickets(State.User u, JsonObject b) {
        settleDue();
        String filter = State.s(b, "filter"), date = State.s(b, "date");
        int page = Math.max(1, State.intOr(State.s(b, "page"), 1)), skip = (page - 1) * 50;
        JsonArray a = new JsonArray();
        for (int i = bookings.size() - 1; i >= 0 && a.size() < 50; i--) {
            Booking k = bookings.get(i);
            if (k.user != u || (!date.isEmpty() && !k.date.equals(date))) continue;
            if (!filter.isEmpty() && !filter.equals("all") && !filter.equals(k.status) && !(filter.equals("pending") && k.status.equals("booked"))) continue;
            if (skip-- > 0) continue;
            String first = ticket(k.ids.get(0));
            JsonArray series = new JsonArray();
            for (long id : k.ids) series.add(ticket(id));
            JsonObject o = new JsonObject();
            o.addProperty("booking_id", k.id);
            o.addProperty("game_name", NAMES[k.game - 1]);
            o.addProperty("draw_date", k.date);
            o.addProperty("ticket", first);
            o.addProperty("series", first.substring(0, 3));
            o.addProperty("number", first.substring(4));
            o.addProperty("same_count", String.valueOf(k.ids.size()));
            o.addProperty("amount", State.money(k.amount));
            o.addProperty("status", k.status);
            o.addProperty("prize_type", k.prizeType);
            o.addProperty("prize_amount", State.money(k.prize));
            o.addProperty("prize_status", k.prize > 0 ? "credited" : "");
            o.addProperty("credited", k.prize > 0 ? "1" : "0");
            o.addProperty("date", st.at(k.at).format(State.DATE));
            o.addProperty("time", st.at(k.at).format(State.T12));
            o.add("series_numbers", series);
            a.add(o);
        }
        JsonObject r = State.ok(a.size() == 0 ? "No tickets found" : "My tickets");
        r.add("data", a);
        return r;
    }

    /** GET /dear/result/<slot>/<date>.pdf lines, or null when not declared. */
    List<String> resultLines(String slot, String date) {
        int g = -1;
        for (int i = 0; i < 3; i++) if (SLOTS[i].equals(slot)) g = i + 1;
        if (g < 0 || State.parseDate(date) == null || !declared(g, date)) return null;
        Draw d = drawn(draw(g, date));
        List<String> lines = new ArrayList<>();
        lines.add(NAMES[g - 1] + " result " + date);
        for (int i = 0; i < PRIZES.length; i++) {
            List<String> p = d.prizes.get(PRIZES[i]);
            for (int j = 0; j < p.size(); j += 10)
                lines.add((j == 0 ? PRIZE_NAMES[i] + " Rs." + PRIZE_AMOUNTS[i] + ": " : "   ") + String.join(" ", p.subList(j, Math.min(p.size(), j + 10))));
        }
        return lines;
    }
}
