/*
 * Stand-in for the rummy game server (the in.glg.rummy part; not rebuilt): the token call the app
 * makes before opening rummy (init_sdk), the paid entry and its refund (REST, rummy/game/...), and
 * the game engine on socket.io namespace /rummy, whose "message"s are XML: a <request command=...
 * uuid=...> is answered by a <reply> with the same uuid, and <event>s tell every client of seat
 * changes (gamesetting_update, table_update) and a user of his balance (BALANCE_UPDATE). The lobby
 * is a fixed list of game settings, each with one table; tournaments move by their own states.
 * Cash is the user's wallet (CoreState); practice chips are kept here.
 */
package com.calvitor.stub;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RummyPart implements GameServer.Part {
    static final int SUCCESS = 200, ALREADY_IN_PLAY = 501, LOW_BALANCE = 502, TABLE_FULL = 503, HAS_CHIPS = 504;
    static final int PRACTICE_CHIPS = 10000, RELOAD_BELOW = 2000;

    /** A game setting of the lobby and its open table, with the players seated there. */
    public static final class Setting {
        public final String id, tableId, type, cost, bet;
        public final int maxPlayers, minBuyIn, maxBuyIn;
        public final List<String> seated = new ArrayList<>();

        Setting(int n, String type, String cost, int maxPlayers, String bet, int minBuyIn, int maxBuyIn) {
            this.id = "gs_" + n;
            this.tableId = "T" + (1000 + n);
            this.type = type;
            this.cost = cost;
            this.maxPlayers = maxPlayers;
            this.bet = bet;
            this.minBuyIn = minBuyIn;
            this.maxBuyIn = maxBuyIn;
        }
    }

    /** A tournament: registering, running, announced, completed or cancelled. */
    public static final class Tourney {
        public final String id, name, entry, cost, prize;
        public volatile String status;
        public final long start, closes;
        public final int seats, alreadyIn;
        public final Set<String> registered = ConcurrentHashMap.newKeySet();

        Tourney(String id, String name, String status, String entry, String cost, String prize, long start, int seats, int alreadyIn) {
            this.id = id;
            this.name = name;
            this.status = status;
            this.entry = entry;
            this.cost = cost;
            this.prize = prize;
            this.start = start;
            this.closes = start - 600;
            this.seats = seats;
            this.alreadyIn = alreadyIn;
        }
    }

    /** The part's state: tokens, settings, tournaments, practice chips, favourites, paid entries. */
    public static final class Rummy {
        public final Map<String, String> tokens = new ConcurrentHashMap<>();
        public final List<Setting> settings = new ArrayList<>();
        public final List<Tourney> tourneys = new ArrayList<>();
        public final Map<String, BigDecimal> practiceChips = new ConcurrentHashMap<>();
        public final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
        final Map<String, String[]> orders = new ConcurrentHashMap<>();
        final Map<String, SocketIOClient> clients = new ConcurrentHashMap<>();

        Rummy() {
            int n = 1;
            for (Object[] s : new Object[][]{
                    {"PR_JOKER", "CASH_CASH", 2, "1", 80, 800}, {"PR_JOKER", "CASH_CASH", 6, "1", 80, 800},
                    {"PR_JOKER", "CASH_CASH", 2, "5", 400, 4000}, {"101_POOL", "CASH_CASH", 2, "25", 25, 25},
                    {"101_POOL", "CASH_CASH", 6, "25", 25, 25}, {"201_POOL", "CASH_CASH", 2, "100", 100, 100},
                    {"201_POOL", "CASH_CASH", 6, "100", 100, 100}, {"BEST_OF_2", "CASH_CASH", 2, "50", 50, 50},
                    {"BEST_OF_3", "CASH_CASH", 2, "1000", 1000, 1000}, {"BEST_OF_2", "CASH_CASH", 6, "50", 50, 50},
                    {"PR_JOKER", "FUNCHIPS_FUNCHIPS", 2, "1", 80, 800}, {"PR_JOKER", "FUNCHIPS_FUNCHIPS", 6, "1", 80, 800},
                    {"101_POOL", "FUNCHIPS_FUNCHIPS", 2, "100", 100, 100}, {"BEST_OF_2", "FUNCHIPS_FUNCHIPS", 2, "50", 50, 50}})
                settings.add(new Setting(n++, (String) s[0], (String) s[1], (Integer) s[2], (String) s[3], (Integer) s[4], (Integer) s[5]));
            settings.get(1).seated.addAll(List.of("Ravi", "Meena", "Arjun"));
            settings.get(4).seated.add("Kiran");
            long now = System.currentTimeMillis() / 1000;
            tourneys.add(new Tourney("TR1", "Daily Cash Cup", "registering", "100", "CASH_CASH", "5000", now + 7200, 100, 12));
            tourneys.add(new Tourney("TR2", "Free Roll", "registering", "0", "FUNCHIPS_FUNCHIPS", "1000", now + 3600, 200, 40));
            tourneys.add(new Tourney("TR3", "Loyalty Cup", "registering", "50", "LOYALTYPOINTS_CASH", "2000", now + 5400, 50, 5));
            tourneys.add(new Tourney("TR4", "Evening Run", "running", "200", "CASH_CASH", "10000", now - 1800, 50, 50));
            tourneys.add(new Tourney("TR5", "Weekend Mega", "announced", "500", "CASH_CASH", "50000", now + 172800, 500, 0));
            tourneys.add(new Tourney("TR6", "Morning Cup", "completed", "100", "CASH_CASH", "5000", now - 36000, 100, 100));
            tourneys.add(new Tourney("TR7", "Night Special", "cancelled", "0", "FUNCHIPS_FUNCHIPS", "500", now - 7200, 100, 3));
        }

        Setting setting(String tableId) {
            for (Setting s : settings) if (s.tableId.equals(tableId)) return s;
            return null;
        }

        Tourney tourney(String id) {
            for (Tourney t : tourneys) if (t.id.equals(id)) return t;
            return null;
        }

        BigDecimal chips(String userId) {
            return practiceChips.computeIfAbsent(userId, k -> BigDecimal.valueOf(PRACTICE_CHIPS));
        }
    }

    public static Rummy rummy() {
        return GameServer.start().state.part(Rummy.class, Rummy::new);
    }

    private static final Pattern ATTR = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    @Override
    public void register(GameServer server) {
        server.route("POST", "/init_sdk", r -> {
            LoginPart.User u = CoreState.user(r);
            if (u == null) return Map.of("success", false, "message", "Please sign in again");
            String token = UUID.randomUUID().toString();
            rummy().tokens.put(token, u.id);
            return Map.of("success", true, "message", "", "token", token);
        });
        server.route("POST", "/rummy/game/join", r -> {
            String user = restUser(r);
            if (user == null) return Map.of("status", "Failed", "message", "Please sign in again");
            BigDecimal amount = new BigDecimal(r.param("amount"));
            boolean cash = "CASH_CASH".equals(r.param("amount_type"));
            synchronized (rummy()) {
                if (cash ? !CoreState.get().wallet(user).debit(amount, BigDecimal.ZERO) : rummy().chips(user).compareTo(amount) < 0)
                    return Map.of("status", "Failed", "message", "LOW_BALANCE");
                if (!cash) rummy().practiceChips.put(user, rummy().chips(user).subtract(amount));
            }
            String order = "ORD" + System.nanoTime();
            rummy().orders.put(order, new String[]{user, amount.toPlainString(), String.valueOf(cash)});
            balance(user);
            return Map.of("status", "Success", "message", "Entry paid", "order_id", order);
        });
        server.route("POST", "/rummy/game/refund", r -> {
            String[] order = rummy().orders.remove(String.valueOf(r.param("order_id")));
            if (order == null) return Map.of("status", "Failed", "message", "No such entry");
            BigDecimal amount = new BigDecimal(order[1]);
            CoreState.Wallet wallet = CoreState.get().wallet(order[0]);
            if (Boolean.parseBoolean(order[2])) synchronized (wallet) {
                wallet.deposit = wallet.deposit.add(amount);
            }
            else rummy().practiceChips.put(order[0], rummy().chips(order[0]).add(amount));
            balance(order[0]);
            return Map.of("status", "Success", "message", "Refunded");
        });

        SocketIONamespace io = server.socket().addNamespace("/rummy");
        io.addConnectListener(c -> {
            String user = rummy().tokens.get(String.valueOf(c.getHandshakeData().getSingleUrlParam("token")));
            if (user == null) c.disconnect();
            else rummy().clients.put(user, c);
        });
        io.addDisconnectListener(c -> rummy().clients.values().remove(c));
        io.addEventListener("message", String.class, (c, xml, ack) -> {
            Map<String, String> req = attributes(xml);
            String user = rummy().tokens.get(String.valueOf(c.getHandshakeData().getSingleUrlParam("token")));
            c.sendEvent("message", answer(user, req));
        });
    }

    /** The user of a REST call: its Authorization is "Token " and the rummy token. */
    static String restUser(GameServer.Request r) {
        String auth = r.header("Authorization");
        return auth == null ? null : rummy().tokens.get(auth.replaceFirst("^Token ", ""));
    }

    static Map<String, String> attributes(String xml) {
        Map<String, String> m = new LinkedHashMap<>();
        Matcher a = ATTR.matcher(xml);
        while (a.find()) m.put(a.group(1), a.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
        return m;
    }

    static String answer(String user, Map<String, String> req) {
        String command = String.valueOf(req.get("command"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("command", command);
        reply.put("uuid", req.get("uuid"));
        StringBuilder children = new StringBuilder();
        Rummy rummy = rummy();
        switch (command) {
            case "authenticate":
                if (user == null) {
                    reply.put("code", 401);
                    break;
                }
                reply.put("code", SUCCESS);
                reply.putAll(user(user));
                break;
            case "list_gamesettings":
                reply.put("code", SUCCESS);
                for (Setting s : rummy.settings) children.append(element("table", table(s, user)));
                break;
            case "join_table":
            case "search_join_table": {
                Setting s = rummy.setting(req.get("table_id"));
                synchronized (rummy) {
                    if (s == null) reply.put("code", 404);
                    else if (s.seated.contains(user)) reply.put("code", ALREADY_IN_PLAY);
                    else if (s.seated.size() >= s.maxPlayers) reply.put("code", TABLE_FULL);
                    else {
                        s.seated.add(user);
                        reply.put("code", SUCCESS);
                    }
                }
                if (s != null) reply.put("table_id", s.tableId);
                if (Integer.valueOf(SUCCESS).equals(reply.get("code"))) seatsChanged(s);
                break;
            }
            case "get_table_details": {
                Setting s = rummy.setting(req.get("table_id"));
                reply.put("code", s == null ? 404 : SUCCESS);
                if (s != null) reply.putAll(table(s, user));
                // the game room shows the table's game by its number, the setting's own number
                if (s != null) reply.put("id", s.id.substring(s.id.indexOf('_') + 1));
                break;
            }
            case "favorite_game": {
                Setting s = rummy.setting(req.get("table_id"));
                Set<String> mine = rummy.favourites.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
                if (s != null && "1".equals(req.get("set"))) mine.add(s.id);
                else if (s != null) mine.remove(s.id);
                reply.put("code", s == null ? 404 : SUCCESS);
                break;
            }
            case "chipreload":
                if (rummy.chips(user).compareTo(BigDecimal.valueOf(RELOAD_BELOW)) >= 0) {
                    reply.put("code", HAS_CHIPS);
                    reply.put("min_to_reload", RELOAD_BELOW);
                } else {
                    rummy.practiceChips.put(user, BigDecimal.valueOf(PRACTICE_CHIPS));
                    reply.put("code", SUCCESS);
                    reply.put("fun_chips", PRACTICE_CHIPS);
                }
                break;
            case "list_tournaments":
                reply.put("code", SUCCESS);
                for (Tourney t : rummy.tourneys) children.append(element("tournament", tourney(t, user)));
                break;
            case "get_tournament_details": {
                Tourney t = rummy.tourney(req.get("tourney_id"));
                reply.put("code", t == null ? 404 : SUCCESS);
                if (t != null) reply.putAll(tourney(t, user));
                break;
            }
            case "register_tournament":
            case "deregister_tournament": {
                Tourney t = rummy.tourney(req.get("tourney_id"));
                if (t == null || !"registering".equals(t.status)) {
                    reply.put("code", 400);
                    reply.put("message", "Registration is closed");
                } else if (command.startsWith("register") && t.alreadyIn + t.registered.size() >= t.seats) {
                    reply.put("code", TABLE_FULL);
                    reply.put("message", "The tournament is full");
                } else {
                    if (command.startsWith("register")) t.registered.add(user);
                    else t.registered.remove(user);
                    reply.put("code", SUCCESS);
                }
                break;
            }
            default:
                reply.put("code", 400);
        }
        String open = element("reply", reply);
        return children.length() == 0 ? open : open.replace("/>", ">") + children + "</reply>";
    }

    static Map<String, Object> user(String userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        LoginPart.User u = LoginPart.accounts().users.get(userId);
        m.put("user_id", userId);
        m.put("nick_name", u == null || u.name.isEmpty() ? "Player" + userId : u.name);
        m.put("fun_chips", rummy().chips(userId).toPlainString());
        m.put("fun_in_play", "0");
        m.put("real_chips", CoreState.get().wallet(userId).total().toPlainString());
        m.put("real_in_play", "0");
        m.put("loyality_chips", "0");
        m.put("msg_uuid", "u" + userId);
        return m;
    }

    static Map<String, Object> table(Setting s, String user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("table_id", s.tableId);
        m.put("table_type", s.type);
        m.put("table_cost", s.cost);
        m.put("maxplayer", s.maxPlayers);
        m.put("bet", s.bet);
        m.put("current_players", s.seated.size());
        m.put("total_player", s.seated.size());
        m.put("joined_players", String.join(",", names(s)));
        m.put("minimumbuyin", s.minBuyIn);
        m.put("maximumbuyin", s.maxBuyIn);
        m.put("status", "Open");
        Set<String> fav = user == null ? null : rummy().favourites.get(user);
        m.put("favorite", String.valueOf(fav != null && fav.contains(s.id)));
        return m;
    }

    static List<String> names(Setting s) {
        List<String> names = new ArrayList<>();
        for (String p : s.seated) {
            LoginPart.User u = LoginPart.accounts().users.get(p);
            names.add(u == null ? p : u.name);
        }
        return names;
    }

    static Map<String, Object> tourney(Tourney t, String user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tourney_id", t.id);
        m.put("tournament_name", t.name);
        m.put("entry", t.entry);
        m.put("tourney_cost", t.cost);
        m.put("cash_prize", t.prize);
        m.put("start_date", t.start);
        m.put("time_to_close_registrations", t.closes);
        m.put("prizes_count", String.valueOf(Math.max(1, t.seats / 10)));
        m.put("players", (t.alreadyIn + t.registered.size()) + "/" + t.seats);
        m.put("status", t.status);
        m.put("reg_status", String.valueOf(t.registered.contains(user)));
        return m;
    }

    /** Every client hears the table's new seats; the lobby's row and the table screen follow. */
    static void seatsChanged(Setting s) {
        Map<String, Object> lobby = new LinkedHashMap<>();
        lobby.put("event_name", "gamesetting_update");
        lobby.put("id", s.id);
        lobby.put("table_id", s.tableId);
        lobby.put("current_players", s.seated.size());
        lobby.put("total_players", s.seated.size());
        lobby.put("joined_players", String.join(",", names(s)));
        Map<String, Object> table = new LinkedHashMap<>(lobby);
        table.put("event_name", "table_update");
        for (SocketIOClient c : rummy().clients.values()) {
            c.sendEvent("message", element("event", lobby));
            c.sendEvent("message", element("event", table));
        }
    }

    /** The user's balances, after his cash or chips changed. */
    static void balance(String userId) {
        SocketIOClient c = rummy().clients.get(userId);
        if (c == null) return;
        Map<String, Object> m = user(userId);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("event_name", "BALANCE_UPDATE");
        e.put("fun_chips", m.get("fun_chips"));
        e.put("fun_in_play", "0");
        e.put("rea_chips", m.get("real_chips"));
        e.put("real_in_play", "0");
        e.put("loyalty_chips", "0");
        c.sendEvent("message", element("event", e));
    }

    static String element(String tag, Map<String, Object> attributes) {
        StringBuilder sb = new StringBuilder("<").append(tag);
        for (Map.Entry<String, Object> a : attributes.entrySet()) {
            if (a.getValue() == null) continue;
            sb.append(' ').append(a.getKey()).append("=\"").append(String.valueOf(a.getValue()).replace("&", "&amp;")
                    .replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")).append('"');
        }
        return sb.append("/>").toString();
    }
}
