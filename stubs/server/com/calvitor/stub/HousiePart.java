/*
 * Stand-in for the Housie (tambola trivia) server that housie.apis.Client talks to (/api/...): the
 * pots, their tickets, the called numbers with a question each, the prizes and the results. A pot
 * starts every SLOT_MS (the lobby offers the next three that start at least LEAD_MS ahead); its 90
 * numbers are drawn in an order of its own. Each ticket is a 3 x 9 tambola card: five numbers a
 * row, column c holding c*10 .. c*10+9 (the first 1-9, the last 80-90), rising down each column.
 * Numbers are called at the pace of each player's board: an answer is taken for the next number
 * only (a number not yet called is refused), a right answer marks that number on the player's
 * tickets, and a prize (quick five, each line, full housie) goes to the first tickets that have all
 * its numbers marked, up to its winner count. The pot ends when every prize is won or every player
 * has played all numbers.
 */
package com.calvitor.stub;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class HousiePart implements GameServer.Part {
    static final long SLOT_MS = 10000, LEAD_MS = 8000;
    static final int NUMBERS = 90, MAX_TICKETS = 3, MAX_USERS = 100;
    /** The prizes in the order the app shows them: name, percent of the pot, winners. */
    static final Object[][] PRIZES = {{"quickFive", 10, 1}, {"firstLine", 20, 1}, {"secondLine", 20, 1}, {"thirdLine", 20, 1}, {"fullHousie", 30, 1}};

    /** A tambola ticket: its 27 cells (0 = blank) and the result of each number (1 called, 2 answered right). */
    static final class Ticket {
        String ticketNo, userId;
        final int[] cells;
        final Map<Integer, Integer> results = new LinkedHashMap<>();
        final List<String> won = new ArrayList<>();

        Ticket(int[] cells) {
            this.cells = cells;
            for (int c : cells) if (c != 0) results.put(c, 0);
        }

        /** The numbers of a prize: row 0..2, all fifteen, or (quick five) any five marked. */
        boolean complete(String prize) {
            int marked = 0, needed = 0;
            for (int i = 0; i < 27; i++) {
                if (cells[i] == 0) continue;
                int row = i / 9;
                boolean in = prize.equals("fullHousie") || prize.equals("quickFive")
                        || prize.equals(new String[]{"firstLine", "secondLine", "thirdLine"}[row]);
                if (!in) continue;
                needed++;
                if (results.get(cells[i]) == 2) marked++;
            }
            return prize.equals("quickFive") ? marked >= 5 : marked == needed;
        }

        Map<String, Object> numbers() {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < 27; i++) if (cells[i] != 0) m.put(String.valueOf(cells[i]), Map.of("position", i + 1, "result", results.get(cells[i])));
            return m;
        }

        List<Integer> array() {
            List<Integer> l = new ArrayList<>();
            for (int c : cells) l.add(c);
            return l;
        }
    }

    /** A winner of a prize. */
    static final class Win {
        String userId, userName, ticketNo;
        BigDecimal amount;
    }

    static final class Pot {
        final int id;
        final long start;
        final int entry, win;
        final List<Integer> numbers = new ArrayList<>();
        final List<Ticket> tickets = new ArrayList<>();
        final Map<String, List<Win>> winners = new LinkedHashMap<>();
        final Map<String, Integer> played = new ConcurrentHashMap<>();
        final Map<String, String> names = new ConcurrentHashMap<>();

        Pot(int id) {
            this.id = id;
            this.start = id * SLOT_MS;
            this.entry = new int[]{10, 0, 25}[id % 3];
            this.win = entry == 0 ? 20 : entry * 8;
            for (int n = 1; n <= NUMBERS; n++) numbers.add(n);
            Collections.shuffle(numbers, new Random(id));
            for (Object[] p : PRIZES) winners.put((String) p[0], new ArrayList<>());
        }

        List<Ticket> of(String userId) {
            List<Ticket> l = new ArrayList<>();
            for (Ticket t : tickets) if (t.userId.equals(userId)) l.add(t);
            return l;
        }

        int users() {
            return (int) tickets.stream().map(t -> t.userId).distinct().count();
        }

        boolean allWon() {
            for (Object[] p : PRIZES) if (winners.get(p[0]).size() < (Integer) p[2]) return false;
            return true;
        }

        /** Over for everyone: every prize won, or every player has played all numbers. */
        boolean ended() {
            if (allWon()) return true;
            if (tickets.isEmpty()) return System.currentTimeMillis() > start;
            for (Ticket t : tickets) if (played.getOrDefault(t.userId, 0) < NUMBERS) return false;
            return true;
        }

        boolean endedFor(String userId) {
            return ended() || played.getOrDefault(userId, 0) >= NUMBERS;
        }

        BigDecimal share(Object[] prize) {
            return BigDecimal.valueOf(win).multiply(BigDecimal.valueOf((Integer) prize[1])).divide(BigDecimal.valueOf(100L * (Integer) prize[2]));
        }

        BigDecimal wonBy(String userId) {
            BigDecimal sum = BigDecimal.ZERO;
            for (List<Win> l : winners.values()) for (Win w : l) if (w.userId.equals(userId)) sum = sum.add(w.amount);
            return sum;
        }
    }

    static final class Housie {
        final Map<Integer, Pot> pots = new ConcurrentHashMap<>();
        int ticketCount = 1000;

        synchronized Pot pot(int id) {
            return pots.computeIfAbsent(id, Pot::new);
        }
    }

    private GameServer server;

    private Housie housie() {
        return server.state.part(Housie.class, Housie::new);
    }

    /** A tambola card from the random source: rows of five, every column used, rising down a column. */
    static int[] card(Random random) {
        int[] perColumn = new int[9];
        int[][] rows;
        while (true) {
            java.util.Arrays.fill(perColumn, 1);
            for (int extra = 0; extra < 6; ) {
                int c = random.nextInt(9);
                if (perColumn[c] < 3) {
                    perColumn[c]++;
                    extra++;
                }
            }
            rows = new int[9][];
            int[] rowCount = new int[3];
            for (int c = 0; c < 9; c++) {
                List<Integer> r = new ArrayList<>(List.of(0, 1, 2));
                Collections.shuffle(r, random);
                List<Integer> chosen = new ArrayList<>(r.subList(0, perColumn[c]));
                Collections.sort(chosen);
                rows[c] = chosen.stream().mapToInt(Integer::intValue).toArray();
                for (int row : rows[c]) rowCount[row]++;
            }
            if (rowCount[0] == 5 && rowCount[1] == 5 && rowCount[2] == 5) break;
        }
        int[] cells = new int[27];
        for (int c = 0; c < 9; c++) {
            int low = c == 0 ? 1 : c * 10, high = c == 8 ? 90 : c * 10 + 9;
            List<Integer> pool = new ArrayList<>();
            for (int n = low; n <= high; n++) pool.add(n);
            Collections.shuffle(pool, random);
            List<Integer> picked = new ArrayList<>(pool.subList(0, rows[c].length));
            Collections.sort(picked);
            for (int k = 0; k < rows[c].length; k++) cells[rows[c][k] * 9 + c] = picked.get(k);
        }
        return cells;
    }

    /** The question asked with the number at index: from the quiz bank, options in an order of their own. */
    static Map<String, Object> question(Pot pot, int index) {
        String[] row = QuizPart.BANK[(pot.id + index) % QuizPart.BANK.length];
        List<String> options = new ArrayList<>(List.of(row[1], row[2], row[3], row[4]));
        Collections.rotate(options, index % 4);
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("ques_en", row[0]);
        q.put("ques_hi", row[5]);
        q.put("ans_en", row[1]);
        q.put("ans_hi", row[1]);
        q.put("opt_en", options);
        q.put("opt_hi", options);
        return q;
    }

    static String date(long millis) {
        // the app reads the literal Z in its own zone
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(new Date(millis));
    }

    /** The signed-in user of a request (key, token and userId as headers or form fields), or null. */
    static LoginPart.User user(GameServer.Request r) {
        String id = r.header("userId") != null ? r.header("userId") : r.param("userId");
        String token = r.header("token") != null ? r.header("token") : r.param("token");
        LoginPart.Accounts a = LoginPart.accounts();
        return id != null && token != null && id.equals(a.sessions.get(token)) ? a.users.get(id) : null;
    }

    static Map<String, Object> reply(boolean success, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("message", message);
        m.put("msg", message);
        m.put("data", data);
        return m;
    }

    static final Map<String, Object> LOGGED_OUT = reply(false, "Your session has expired. Please login again.", null);

    static {
        LOGGED_OUT.put("error_code", 2);
    }

    Map<String, Object> prizes(Pot pot, boolean withUsers) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Object[] p : PRIZES) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("percent", p[1]);
            e.put("totalUsers", p[2]);
            List<Win> won = pot.winners.get(p[0]);
            e.put("completeUsers", won.size());
            if (withUsers) {
                List<Map<String, Object>> users = new ArrayList<>();
                for (Win w : won) users.add(Map.of("userName", w.userName, "winAmt", w.amount, "userImage", ""));
                e.put("users", users);
            }
            m.put((String) p[0], e);
        }
        return m;
    }

    Map<String, Object> potJson(Pot pot, String userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", pot.id);
        m.put("potId", pot.id);
        m.put("startTime", date(pot.start));
        m.put("baseAmount", pot.entry);
        m.put("amount", String.valueOf(pot.entry));
        m.put("winAmount", pot.win);
        m.put("noOfUsers", pot.users());
        m.put("maxUsers", MAX_USERS);
        m.put("maxTickets", MAX_TICKETS);
        m.put("noOfWinners", PRIZES.length);
        m.put("incremental", false);
        m.put("deduct_json", List.of(10));
        m.put("is_kyc_block", 0);
        m.put("is_email_block", 0);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Ticket t : pot.of(userId)) mine.add(Map.of("id", t.ticketNo));
        m.put("purchasedTickets", mine);
        return m;
    }

    /** The pot of a request's potId, when it is one the server has made. */
    Pot pot(GameServer.Request r) {
        try {
            return housie().pots.get(Integer.parseInt(r.param("potId")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void register(GameServer server) {
        this.server = server;
        server.route("POST", "/api/auths/authCheck", r -> {
            LoginPart.User u = user(r);
            return u == null ? LOGGED_OUT : reply(true, "", Map.of("userId", u.id, "token", r.param("token")));
        });
        server.route("GET", "/api/pot_masters/list", r -> {
            LoginPart.User u = user(r);
            if (u == null) return LOGGED_OUT;
            long first = (System.currentTimeMillis() + LEAD_MS) / SLOT_MS + 1;
            List<Map<String, Object>> pots = new ArrayList<>();
            for (long id = first; id < first + 3; id++) pots.add(potJson(housie().pot((int) id), u.id));
            return reply(true, "", pots);
        });
        server.route("POST", "/api/pot_masters/singlePot", r -> {
            LoginPart.User u = user(r);
            if (u == null) return LOGGED_OUT;
            Pot pot = pot(r);
            if (pot == null) return reply(false, "Pot doesn't exist", List.of());
            synchronized (pot) {
                Map<String, Object> data = potJson(pot, u.id);
                data.put("totalTickets", pot.tickets.size());
                Map<String, Object> prizes = prizes(pot, false);
                data.put("winnerList", prizes);
                List<Map<String, Object>> tickets = new ArrayList<>();
                for (Ticket t : pot.of(u.id)) tickets.add(Map.of("ticketNo", t.ticketNo, "ticketNumbers", t.numbers(), "ticketNumbersArray", t.array()));
                data.put("purchasedTickets", tickets);
                return reply(true, "", data);
            }
        });
        server.route("POST", "/api/users_joined_lists/create", r -> {
            LoginPart.User u = user(r);
            if (u == null) return LOGGED_OUT;
            Pot pot = pot(r);
            if (pot == null) return reply(false, "Pot doesn't exist", List.of());
            synchronized (pot) {
                List<Ticket> mine = pot.of(u.id);
                if (System.currentTimeMillis() >= pot.start) return reply(false, "This game has already started", List.of());
                if (mine.size() >= MAX_TICKETS) return reply(false, "Ticket Limit Exist", List.of());
                if (mine.isEmpty() && pot.users() >= MAX_USERS) return reply(false, "User Limit Exist", List.of());
                BigDecimal bonus = new BigDecimal(r.param("bonus") == null ? "0" : r.param("bonus"));
                if (!CoreState.get().wallet(u.id).debit(new BigDecimal(r.param("amount")), bonus))
                    return reply(false, "Insufficient balance", List.of());
                CoreState.get().joined(u.id, r.param("isDiscountCodeApply"), r.param("discountCodeId"));
                Ticket t;
                synchronized (housie()) {
                    int no = ++housie().ticketCount;
                    t = new Ticket(card(new Random(no)));
                    t.ticketNo = String.valueOf(no);
                }
                t.userId = u.id;
                pot.names.put(u.id, r.param("userName") == null ? u.name : r.param("userName"));
                pot.tickets.add(t);
                return reply(true, "Ticket " + t.ticketNo + " purchased", List.of());
            }
        });
        server.route("GET", "/api/users_joined_lists/gameHistory", r -> {
            LoginPart.User u = user(r);
            if (u == null) return LOGGED_OUT;
            String type = r.param("type");
            long now = System.currentTimeMillis();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Pot pot : housie().pots.values()) {
                synchronized (pot) {
                    List<Ticket> mine = pot.of(u.id);
                    if (mine.isEmpty()) continue;
                    String state = now < pot.start ? "0" : pot.endedFor(u.id) ? "2" : "1";
                    if (!state.equals(type)) continue;
                    Map<String, Object> m = potJson(pot, u.id);
                    m.put("purchasedTickets", String.valueOf(mine.size()));
                    BigDecimal won = pot.wonBy(u.id);
                    m.put("winningAmount", won);
                    m.put("winner", won.signum() > 0);
                    m.put("status", 2);
                    list.add(m);
                }
            }
            list.sort((a, b) -> Integer.compare((Integer) a.get("potId"), (Integer) b.get("potId")));
            return reply(true, "", list);
        });
        server.route("GET", "/api/housies/getNumbers", r -> {
            LoginPart.User u = user(r);
            if (u == null) return LOGGED_OUT;
            Pot pot = pot(r);
            if (pot == null || pot.of(u.id).isEmpty()) return reply(false, "You have not joined this game", null);
            synchronized (pot) {
                long now = System.currentTimeMillis();
                int played = pot.played.getOrDefault(u.id, 0);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("matchCancelled", false);
                data.put("matchEnd", pot.endedFor(u.id));
                List<Map<String, Object>> questions = new ArrayList<>();
                for (int i = 0; i < NUMBERS; i++) questions.add(question(pot, i));
                data.put("questions", questions);
                data.put("numbers", pot.numbers);
                data.put("result", prizes(pot, false));
                data.put("winAmt", String.valueOf(pot.win));
                data.put("noOfUsers", String.valueOf(pot.users()));
                data.put("ticketResult", ticketResults(pot, u.id));
                data.put("matchStart", now >= pot.start);
                data.put("index", Math.max(0, played - 1));
                data.put("remainingSec", 0);
                data.put("matchStartRemaining", Math.max(0, pot.start - now));
                return reply(true, "", data);
            }
        });
        server.route("POST", "/api/housies/answer", r -> {
            LoginPart.User u = user(r);
            if (u == null) return LOGGED_OUT;
            Pot pot = pot(r);
            if (pot == null || pot.of(u.id).isEmpty()) return reply(false, "You have not joined this game", null);
            synchronized (pot) {
                int index = Integer.parseInt(r.param("index")), played = pot.played.getOrDefault(u.id, 0);
                if (System.currentTimeMillis() < pot.start) return reply(false, "The game has not started yet", List.of());
                if (pot.endedFor(u.id)) return reply(false, "The game is over", List.of());
                if (index > played) return reply(false, "This number has not been called yet", List.of());
                if (index < played) return reply(false, "This number was already called", List.of());
                pot.played.put(u.id, played + 1);
                Map<String, Object> q = question(pot, index);
                int chosen = Integer.parseInt(r.param("answerIndex"));
                @SuppressWarnings("unchecked") List<String> options = (List<String>) q.get("opt_en");
                boolean right = chosen >= 0 && chosen < 4 && options.get(chosen).equals(q.get("ans_en"));
                int number = pot.numbers.get(index);
                for (Ticket t : pot.of(u.id)) if (t.results.containsKey(number)) t.results.put(number, right ? 2 : 1);
                award(pot, u.id);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("matchEnd", pot.endedFor(u.id));
                data.put("wonPrizes", ticketResults(pot, u.id));
                data.put("winAmt", String.valueOf(pot.win));
                data.put("result", prizes(pot, false));
                return reply(true, right ? "Right answer" : "Wrong answer", data);
            }
        });
        server.route("GET", "/api/users_joined_lists/result/{potId}", r -> {
            LoginPart.User u = user(r);
            if (u == null) return LOGGED_OUT;
            Pot pot = pot(r);
            if (pot == null || pot.of(u.id).isEmpty()) return reply(false, "You have not joined this game", null);
            synchronized (pot) {
                List<Map<String, Object>> tickets = new ArrayList<>();
                for (Ticket t : pot.of(u.id)) {
                    Map<String, Object> winnerList = new LinkedHashMap<>();
                    for (Object[] p : PRIZES) {
                        boolean won = t.won.contains((String) p[0]);
                        winnerList.put((String) p[0], Map.of("winner", won, "winAmt", won ? pot.share(p) : BigDecimal.ZERO, "flag", won));
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("ticketNo", t.ticketNo);
                    m.put("wonPrizesCnt", t.won.size());
                    m.put("winnerList", winnerList);
                    m.put("ticketNumbers", GameServer.GSON.toJson(t.numbers()));
                    m.put("ticketNumbersArray", t.array());
                    tickets.add(m);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("numbers", pot.numbers.subList(0, pot.played.getOrDefault(u.id, 0)));
                data.put("winAmount", List.of(Map.of("winAmount", pot.wonBy(u.id).stripTrailingZeros().toPlainString())));
                data.put("tickets", tickets);
                return reply(true, "", data);
            }
        });
        server.route("GET", "/api/pot_masters/matchResult/{potId}", r -> {
            LoginPart.User u = user(r);
            if (u == null) return LOGGED_OUT;
            Pot pot = pot(r);
            if (pot == null) return reply(false, "Pot doesn't exist", null);
            synchronized (pot) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", pot.id);
                data.put("matchEndResult", System.currentTimeMillis() < pot.start ? null : Map.of("winnerList", prizes(pot, true)));
                return reply(true, "", data);
            }
        });
    }

    /**
     * A pot of a past slot that the user joined with one ticket (its entry paid) and played, every
     * number answered right, until the pot ended; returns its id.
     */
    public static int finishedPot(String userId, String userName) {
        return finishedPot(userId, userName, 1);
    }

    /** The same with that many tickets, each one's entry paid. */
    public static int finishedPot(String userId, String userName, int count) {
        HousiePart part = new HousiePart();
        part.server = GameServer.start();
        Housie h = part.housie();
        Pot pot;
        List<Ticket> mine = new ArrayList<>();
        synchronized (h) {
            int id = (int) (System.currentTimeMillis() / SLOT_MS) - 1;
            while (h.pots.containsKey(id)) id--;
            pot = h.pot(id);
            for (int k = 0; k < count; k++) {
                int no = ++h.ticketCount;
                Ticket t = new Ticket(card(new Random(no)));
                t.ticketNo = String.valueOf(no);
                mine.add(t);
            }
        }
        synchronized (pot) {
            pot.names.put(userId, userName);
            for (Ticket t : mine) {
                CoreState.get().wallet(userId).debit(BigDecimal.valueOf(pot.entry), BigDecimal.ZERO);
                t.userId = userId;
                pot.tickets.add(t);
            }
            for (int index = 0; !pot.endedFor(userId); index++) {
                for (Ticket t : mine)
                    if (t.results.containsKey(pot.numbers.get(index))) t.results.put(pot.numbers.get(index), 2);
                pot.played.put(userId, index + 1);
                part.award(pot, userId);
            }
        }
        return pot.id;
    }

    /** A pot of a past slot that the user joined with one ticket (its entry paid) and has not played: live for him; returns its id. */
    public static int livePot(String userId, String userName) {
        HousiePart part = new HousiePart();
        part.server = GameServer.start();
        Housie h = part.housie();
        Pot pot;
        Ticket t;
        synchronized (h) {
            int id = (int) (System.currentTimeMillis() / SLOT_MS) - 1;
            while (h.pots.containsKey(id)) id--;
            pot = h.pot(id);
            int no = ++h.ticketCount;
            t = new Ticket(card(new Random(no)));
            t.ticketNo = String.valueOf(no);
        }
        synchronized (pot) {
            pot.names.put(userId, userName);
            CoreState.get().wallet(userId).debit(BigDecimal.valueOf(pot.entry), BigDecimal.ZERO);
            t.userId = userId;
            pot.tickets.add(t);
        }
        return pot.id;
    }

    /** How many of the pot's numbers the server has taken the user's answer for. */
    public static int answered(int potId, String userId) {
        HousiePart part = new HousiePart();
        part.server = GameServer.start();
        Pot pot = part.housie().pots.get(potId);
        return pot == null ? 0 : pot.played.getOrDefault(userId, 0);
    }

    List<Map<String, Object>> ticketResults(Pot pot, String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Ticket t : pot.of(userId))
            list.add(Map.of("ticketNo", t.ticketNo, "wonPrizesCnt", t.won.size(), "ticketNumbers", t.numbers(), "ticketNumbersArray", t.array()));
        return list;
    }

    /** Gives each prize still open to the user's tickets that have all its numbers marked, in ticket order. */
    private void award(Pot pot, String userId) {
        for (Object[] p : PRIZES) {
            String prize = (String) p[0];
            List<Win> won = pot.winners.get(prize);
            for (Ticket t : pot.of(userId)) {
                if (won.size() >= (Integer) p[2] || t.won.contains(prize) || !t.complete(prize)) continue;
                Win w = new Win();
                w.userId = userId;
                w.userName = pot.names.getOrDefault(userId, userId);
                w.ticketNo = t.ticketNo;
                w.amount = pot.share(p);
                won.add(w);
                t.won.add(prize);
                CoreState.get().wallet(userId).win(w.amount);
            }
        }
    }
}
