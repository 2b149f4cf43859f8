/*
 * Stand-in for the carrom server: the user check, the pots and a match's result (ApiInterface's
 * carrom_url_ver "/v3": oauthCheck, pots, result), the entry fee of a game (v5.10/OtherGames/joinGames,
 * paid from the wallet), and the match on namespaces /carrom (Regular, game type 20) and /freestyle
 * (22) of the socket setting. A pot's room gets a bot opponent half a second after a user waits in
 * it; the first user ready breaks. After each shot the striker's client reports where the pieces
 * stand; the server counts them (Regular: the coins of a player's colour; Freestyle: white 20,
 * black 10, the queen 50), puts pieces back after a foul (removedObjectId), passes the turn unless
 * the player potted his own coin or the queen without a foul, and names the winner (Regular: all
 * nine coins of a colour; Freestyle: 160 points). The bot plays plainly: it shows its strike, pots
 * the queen with one of its coins, then one coin a turn, and reports the board as it leaves it.
 */
package com.calvitor.stub;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

public final class CarromPart implements GameServer.Part {
    /** The board as the app's art draws it: a 1438 px board shown twice its size, coins of 110 px, a striker of 150. */
    static final float BOARD = 2 * 1438f, COIN = 110, STRIKER = 150;
    static final int QUEEN = 0, STRIKER_ID = 19, SECONDS_PER_TURN = 15;

    /** One seat: a user or the bot, and the colour it plays in Regular (seat 0 white, seat 1 black). */
    static final class Seat {
        String userId, userName, userImage;
        SocketIOClient client;
        boolean bot;

        Map<String, Object> json(Room room) {
            int i = room.seats.indexOf(this);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId);
            m.put("userName", userName);
            m.put("userImage", userImage);
            m.put("userNo", i + 1);
            m.put("userType", i == 0 ? "W" : "B");
            m.put("totalScore", room.score(i));
            m.put("isPocketQueen", room.queen == i);
            m.put("attemptMissed", 0);
            m.put("remainingTimeInSeconds", SECONDS_PER_TURN);
            return m;
        }
    }

    /** A match on one pot; the pieces' positions as seat 0's board shows them. */
    static final class Room {
        final String id;
        final Map<String, Object> pot;
        final boolean regular;
        final List<Seat> seats = new ArrayList<>();
        final Map<Integer, float[]> at = new LinkedHashMap<>();
        final Map<Integer, Integer> pottedBy = new LinkedHashMap<>();
        boolean started, ended;
        int turn = -1, queen = -1, winner = -1;

        Room(String id, Map<String, Object> pot, boolean regular) {
            this.id = id;
            this.pot = pot;
            this.regular = regular;
        }

        Seat seat(String userId) {
            for (Seat s : seats) if (s.userId.equals(userId)) return s;
            return null;
        }

        /** Regular: the potted coins of the seat's colour (odd ids white, even black); Freestyle: its points. */
        int score(int seat) {
            int score = 0;
            for (Map.Entry<Integer, Integer> e : pottedBy.entrySet()) {
                int piece = e.getKey();
                if (piece == QUEEN || piece == STRIKER_ID) continue;
                if (regular) score += piece % 2 == (seat == 0 ? 1 : 0) ? 1 : 0;
                else if (e.getValue() == seat) score += piece % 2 == 1 ? 20 : 10;
            }
            return score + (!regular && queen == seat ? 50 : 0);
        }

        boolean onBoard(int piece) {
            return piece != STRIKER_ID && !pottedBy.containsKey(piece);
        }

        void send(String event, Object data, Seat except) {
            for (Seat s : seats) if (s != except && s.client != null) s.client.sendEvent(event, data);
        }

        Map<String, Object> turnData(List<Integer> removed) {
            List<Map<String, Object>> users = new ArrayList<>();
            for (Seat s : seats) users.add(s.json(this));
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("status", true);
            t.put("nextTurnUserIndex", turn);
            t.put("userId", seats.get(turn).userId);
            t.put("gameMode", regular ? 20 : 22);
            t.put("isMatchEnd", ended);
            t.put("whoIsTheWinner", winner);
            t.put("usersLists", users);
            t.put("removedObjectId", removed);
            return t;
        }
    }

    /** The part's state: the pots of both modes, the rooms, and which room a socket plays in. */
    static final class Carrom {
        final List<Map<String, Object>> pots = new ArrayList<>();
        final Map<String, Room> rooms = new ConcurrentHashMap<>();
        final Map<UUID, Room> clients = new ConcurrentHashMap<>();
        int roomCount;

        Carrom() {
            pots.add(pot(2001, 10, 18, 1));
            pots.add(pot(2002, 0, 0, 1));
            pots.add(pot(2201, 10, 18, 2));
        }

        List<Map<String, Object>> pots(boolean regular) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : pots) if (((Integer) p.get("game_mode") == 1) == regular) list.add(p);
            return list;
        }
    }

    static Map<String, Object> pot(int id, int entry, int win, int mode) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("pot_id", id);
        p.put("baseamount", entry);
        p.put("winAmount", win);
        p.put("maxUsers", 2);
        p.put("noOfWinners", 1);
        p.put("deduct_json", List.of(entry > 0 ? 10 : 0));
        p.put("is_private", false);
        p.put("timerType", 1);
        p.put("time", "60");
        p.put("game_mode", mode);
        return p;
    }

    private GameServer server;

    private Carrom carrom() {
        return server.state.part(Carrom.class, Carrom::new);
    }

    @Override
    public void register(GameServer server) {
        this.server = server;
        server.route("GET", "/v3/oauthCheck", r -> {
            String userId = r.header("userid");
            if (userId == null || !userId.equals(LoginPart.accounts().sessions.get(String.valueOf(r.header("token")))))
                return Map.of("success", false, "error_code", 2, "message", "Your session has expired. Please login again");
            return Map.of("success", true, "error_code", 0, "message", "", "data", Map.of("userId", userId, "token", r.header("token")));
        });
        server.route("GET", "/v3/pots", r -> Map.of("success", true, "error_code", 0, "message", "",
                "data", carrom().pots(!"22".equals(r.param("gameType")))));
        server.route("GET", "/v3/result", r -> {
            Room room = carrom().rooms.get(String.valueOf(r.param("joinedId")));
            if (room == null) return Map.of("success", false, "error_code", 1, "message", "No such match");
            synchronized (room) {
                return Map.of("success", true, "error_code", 0, "message", "", "data", result(room));
            }
        });
        server.route("POST", "v5.10/OtherGames/joinGames", r -> {
            LoginPart.User u = CoreState.user(r);
            if (u == null) return Map.of("success", false, "error_code", 2, "message", "Your session has expired. Please login again");
            BigDecimal amount = new BigDecimal(r.param("amount")), bonus = new BigDecimal(r.param("bonus"));
            if (!CoreState.get().wallet(u.id).debit(amount, bonus)) return Map.of("success", false, "message", "Not enough balance");
            return Map.of("success", true, "message", "Joined", "transactionId", "txn-" + UUID.randomUUID());
        });
        listen(server.socket().addNamespace("/carrom"), true);
        listen(server.socket().addNamespace("/freestyle"), false);
    }

    private void listen(SocketIONamespace io, boolean regular) {
        // Sent a moment after the connect (socket.io-client 1.0.1 mishandles an event that beats its
        // namespace's connect packet)
        io.addConnectListener(c -> SnakePart.TIMER.schedule(() -> c.sendEvent("connectStatus", Map.of("status", true)), 100, TimeUnit.MILLISECONDS));
        io.addEventListener("joinCarrom", Map.class, (c, data, ack) -> join(c, data, regular));
        io.addEventListener("reconnectUser", Map.class, (c, data, ack) -> reconnect(c, data));
        io.addEventListener("readyToStart", Object.class, (c, data, ack) -> inRoom(c, (room, seat) -> {
            if (room.turn < 0) next(room, room.seats.indexOf(seat), List.of());
            else seat.client.sendEvent("NextTurnUserData", room.turnData(List.of()));
        }));
        io.addEventListener("clickStriker", Map.class, (c, data, ack) -> inRoom(c, (room, seat) -> room.send("globalStrikerClick", with(data), seat)));
        io.addEventListener("releaseStriker", Map.class, (c, data, ack) -> inRoom(c, (room, seat) -> room.send("globalReleaseStriker", with(data), seat)));
        io.addEventListener("setPositionOnStrikerRelease", Map.class, (c, data, ack) ->
                inRoom(c, (room, seat) -> room.send("globalSetPositionOnStrikerRelease", with(data), seat)));
        io.addEventListener("finalPositionOfStrikerNPieces", Map.class, (c, data, ack) -> inRoom(c, (room, seat) -> {
            if (room.ended || room.seats.get(room.turn) != seat) return;
            room.send("globalFinalPositionOfStrikerNPieces", with(data), seat);
            shot(room, seat, data);
        }));
        io.addEventListener("setPiecesAfterDisconnect", Map.class, (c, data, ack) -> inRoom(c, (room, seat) -> {
            if (data.get("userData") instanceof Map) place(room, ((Map<?, ?>) data.get("userData")).get("pieces_pos"), room.seats.indexOf(seat) != 0);
        }));
    }

    private static Map<String, Object> with(Map<?, ?> data) {
        Map<String, Object> m = new LinkedHashMap<>();
        data.forEach((k, v) -> m.put(String.valueOf(k), v));
        m.put("status", true);
        return m;
    }

    private void inRoom(SocketIOClient c, BiConsumer<Room, Seat> action) {
        Room room = carrom().clients.get(c.getSessionId());
        if (room == null) return;
        synchronized (room) {
            for (Seat s : room.seats) if (s.client != null && s.client.getSessionId().equals(c.getSessionId())) action.accept(room, s);
        }
    }

    private void join(SocketIOClient c, Map<?, ?> data, boolean regular) {
        Carrom s = carrom();
        String userId = String.valueOf(data.get("userId"));
        Room room = null;
        synchronized (s) {
            for (Room r : s.rooms.values()) if (!r.ended && r.seat(userId) != null) room = r;
            if (room == null) {
                Map<String, Object> pot = null;
                for (Map<String, Object> p : s.pots(regular)) if (String.valueOf(p.get("id")).equals(String.valueOf(data.get("pot")))) pot = p;
                if (pot == null) {
                    c.sendEvent("joinCarromStatus", Map.of("status", false, "msg", "This pot is closed", "users", List.of()));
                    return;
                }
                for (Room r : s.rooms.values()) if (!r.started && r.pot == pot && r.seats.size() == 1) room = r;
                if (room == null) {
                    room = new Room("carrom-" + (++s.roomCount), pot, regular);
                    s.rooms.put(room.id, room);
                }
                Seat seat = new Seat();
                seat.userId = userId;
                seat.userName = String.valueOf(data.get("userName"));
                seat.userImage = data.get("userImage") == null || "".equals(data.get("userImage"))
                        ? "http://127.0.0.1:" + GameServer.HTTP_PORT + "/avatar/" + userId : String.valueOf(data.get("userImage"));
                room.seats.add(seat);
            }
        }
        synchronized (room) {
            Seat seat = room.seat(userId);
            seat.client = c;
            s.clients.put(c.getSessionId(), room);
            List<Map<String, Object>> others = new ArrayList<>();
            for (Seat o : room.seats) if (o != seat) others.add(o.json(room));
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", true);
            status.put("msg", "");
            status.put("roomId", room.id);
            status.put("userNo", room.seats.indexOf(seat) + 1);
            status.put("winAmt", room.pot.get("winAmount"));
            status.put("timeRemaining", 60);
            status.put("secondPerTurn", SECONDS_PER_TURN);
            status.put("code", 0);
            status.put("users", others);
            c.sendEvent("joinCarromStatus", status);
            if (room.seats.size() == 2 && !room.started) start(room, seat);
            else if (room.seats.size() == 1) botAfterWait(room);
        }
    }

    private void botAfterWait(Room room) {
        SnakePart.TIMER.schedule(() -> {
            synchronized (room) {
                if (room.started || room.seats.size() != 1) return;
                Seat bot = new Seat();
                bot.userId = "bot-" + room.id;
                bot.userName = "Striker Sam";
                bot.userImage = "http://127.0.0.1:" + GameServer.HTTP_PORT + "/avatar/" + bot.userId;
                bot.bot = true;
                room.seats.add(bot);
                start(room, bot);
            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    private static void start(Room room, Seat joined) {
        room.started = true;
        room.send("joinOthers", joined.json(room), joined);
        List<Map<String, Object>> users = new ArrayList<>();
        for (Seat s : room.seats) users.add(s.json(room));
        room.send("startMatch", Map.of("status", true, "gameStart", true, "msg", "", "joinedId", room.id, "users", users), null);
    }

    /** A shot's report: the board as the striker left it, the pieces it potted and its foul. */
    private void shot(Room room, Seat seat, Map<?, ?> data) {
        int me = room.seats.indexOf(seat);
        place(room, data.get("pieces_pos"), me != 0);
        List<Integer> potted = new ArrayList<>();
        if (data.get("pieces_pos") instanceof List) {
            for (Object o : (List<?>) data.get("pieces_pos")) {
                Map<?, ?> p = (Map<?, ?>) o;
                int piece = ((Number) p.get("id")).intValue();
                if (Boolean.TRUE.equals(p.get("potted")) && room.onBoard(piece)) potted.add(piece);
            }
        }
        String foul = String.valueOf(data.get("foulType"));
        for (int piece : potted) room.pottedBy.put(piece, me);
        List<Integer> back = new ArrayList<>();
        boolean own = false;
        for (int piece : potted) own |= piece == QUEEN || !room.regular || piece % 2 == (me == 0 ? 1 : 0);
        if (Boolean.TRUE.equals(data.get("Is_pocket_queen")) && room.pottedBy.containsKey(QUEEN)) room.queen = room.pottedBy.get(QUEEN);
        switch (foul) {
            case "COVER_MISSED":
                back.add(QUEEN);
                break;
            case "SINGLE_DUE":
            case "DOUBLE_DUE":
            case "ALL_COINS_POTTED_BEFORE_QUEEN":
                // the coins of the shot come back, and for a potted striker one coin pocketed before
                for (int piece : potted) if (piece != QUEEN) back.add(piece);
                if (!foul.startsWith("ALL")) {
                    for (Map.Entry<Integer, Integer> e : room.pottedBy.entrySet()) {
                        int piece = e.getKey();
                        if (piece != QUEEN && !back.contains(piece) && (!room.regular ? e.getValue() == me : piece % 2 == (me == 0 ? 1 : 0))) {
                            back.add(piece);
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
        for (int piece : back) {
            room.pottedBy.remove(piece);
            if (piece == QUEEN) room.queen = -1;
        }
        boolean fouled = !foul.equals("NO_FOUL") && !foul.equals("NO_COIN_POT") && !foul.equals("null");
        next(room, own && !fouled ? me : 1 - me, back);
    }

    /** The pieces on the board (and those just potted) as seat 0 sees them, or mirrored through the centre as seat 1 does. */
    private static List<Map<String, Object>> pieces(Room room, boolean mirrored, List<Integer> pots) {
        List<Map<String, Object>> pieces = new ArrayList<>();
        float r = COIN / 2;
        for (int piece = 0; piece < STRIKER_ID; piece++) {
            if (!room.onBoard(piece) && !pots.contains(piece)) continue;
            float[] xy = room.at.get(piece);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", piece);
            p.put("x", mirrored ? BOARD + 2 * r - xy[0] : xy[0]);
            p.put("y", mirrored ? BOARD + 2 * r - xy[1] : xy[1]);
            p.put("potted", pots.contains(piece));
            p.put("pocketId", pots.contains(piece) ? 0 : -1);
            p.put("timestamp", System.currentTimeMillis());
            pieces.add(p);
        }
        return pieces;
    }

    /** The break: the queen in the centre, six coins round it and twelve outside, turned to the breaking side. */
    private static void rack(Room room, boolean seat0Breaks) {
        double a = Math.toRadians(seat0Breaks ? 225 : 45);
        float c = (BOARD + COIN) / 2;
        for (int k = 0; k < STRIKER_ID; k++) {
            double dist = k == 0 ? 0 : k <= 6 ? COIN : k % 2 == 1 ? 2 * COIN : Math.sqrt(3) * COIN;
            double angle = k <= 6 ? Math.PI * (k - 1) / 3 + a : Math.PI * ((k - 7) / 2) / 3 + a + (k % 2 == 0 ? Math.PI / 6 : 0);
            room.at.put(k, new float[]{(float) (c + dist * Math.cos(angle)), (float) (c + dist * Math.sin(angle))});
        }
    }

    /** Positions a user's board reports, kept as seat 0 sees them. */
    private static void place(Room room, Object list, boolean mirrored) {
        if (!(list instanceof List)) return;
        float m = BOARD + COIN;
        for (Object o : (List<?>) list) {
            Map<?, ?> p = (Map<?, ?>) o;
            int piece = ((Number) p.get("id")).intValue();
            float x = ((Number) p.get("x")).floatValue(), y = ((Number) p.get("y")).floatValue();
            if (piece < STRIKER_ID) room.at.put(piece, mirrored ? new float[]{m - x, m - y} : new float[]{x, y});
        }
    }

    /** Hands the turn on (or ends the match) and lets the bot play its turn. */
    private void next(Room room, int turn, List<Integer> back) {
        if (room.turn < 0) rack(room, turn == 0);
        for (int i = 0; i < room.seats.size(); i++) {
            boolean allNine = true;
            for (int piece = 1; piece < STRIKER_ID; piece++) if (piece % 2 == (i == 0 ? 1 : 0) && room.onBoard(piece)) allNine = false;
            if (room.regular ? allNine : room.score(i) >= 160) room.winner = i;
        }
        room.turn = room.winner >= 0 ? room.winner : turn;
        room.ended = room.winner >= 0;
        room.send("NextTurnUserData", room.turnData(back), null);
        if (room.ended) {
            Seat winner = room.seats.get(room.winner);
            if (!winner.bot) {
                CoreState.get().wallet(winner.userId).win(new BigDecimal(String.valueOf(room.pot.get("winAmount"))));
            }
            room.send("matchEnd", result(room), null);
        } else if (room.seats.get(turn).bot) {
            SnakePart.TIMER.schedule(() -> {
                synchronized (room) {
                    if (!room.ended && room.turn == turn) botPlays(room, room.seats.get(turn));
                }
            }, 300, TimeUnit.MILLISECONDS);
        }
    }

    /** The bot strikes and pots the queen with one of its coins, or one coin, and reports the board from its side. */
    private void botPlays(Room room, Seat bot) {
        int me = room.seats.indexOf(bot);
        List<Integer> pots = new ArrayList<>();
        for (int piece = 1; piece < STRIKER_ID && pots.isEmpty(); piece++)
            if (room.onBoard(piece) && (!room.regular || piece % 2 == (me == 0 ? 1 : 0))) pots.add(piece);
        if (room.onBoard(QUEEN) && !pots.isEmpty()) pots.add(QUEEN);
        Map<String, Object> strike = Map.of("status", true, "userId", bot.userId,
                "striker_pos", Map.of("x", 860, "y", 0, "positioningRadius", 0, "lineX", 0, "lineY", 0));
        room.send("globalStrikerClick", strike, bot);
        room.send("globalReleaseStriker", strike, bot);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("status", true);
        report.put("userId", bot.userId);
        report.put("pieces_pos", pieces(room, me != 0, pots));
        report.put("foulType", "NO_FOUL");
        report.put("Is_pocket_queen", pots.contains(QUEEN));
        room.send("globalFinalPositionOfStrikerNPieces", report, bot);
        for (int piece : pots) room.pottedBy.put(piece, me);
        if (pots.contains(QUEEN)) room.queen = me;
        next(room, pots.isEmpty() ? 1 - me : me, List.of());
    }

    private void reconnect(SocketIOClient c, Map<?, ?> data) {
        Room room = carrom().rooms.get(String.valueOf(data.get("roomId")));
        Seat seat = room == null ? null : room.seat(String.valueOf(data.get("userId")));
        if (seat == null || room.ended) {
            c.sendEvent("reconnectStatus", Map.of("status", false, "msg", "This match is over.", "joinedId", room == null ? "" : room.id));
            return;
        }
        synchronized (room) {
            seat.client = c;
            carrom().clients.put(c.getSessionId(), room);
            List<Map<String, Object>> users = new ArrayList<>();
            for (Seat s : room.seats) {
                Map<String, Object> u = s.json(room);
                if (room.turn >= 0) u.put("pieces_pos", pieces(room, room.seats.indexOf(s) != 0, List.of()));
                users.add(u);
            }
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", true);
            status.put("gameStart", room.started);
            status.put("joinedId", room.id);
            status.put("users", users);
            if (room.turn >= 0) {
                status.put("userId", room.seats.get(room.turn).userId);
                status.put("nextUserIndex", room.turn);
            }
            c.sendEvent("reconnectStatus", status);
        }
    }

    private static Map<String, Object> result(Room room) {
        int won = ((Number) room.pot.get("winAmount")).intValue();
        List<Map<String, Object>> users = new ArrayList<>();
        for (Seat s : room.seats) {
            Map<String, Object> u = s.json(room);
            u.put("winner", room.seats.indexOf(s) == room.winner);
            u.put("won", room.seats.indexOf(s) == room.winner ? won : 0);
            users.add(u);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", room.ended);
        data.put("joinedId", room.id);
        data.put("users", users);
        data.put("potDetails", room.pot);
        return data;
    }
}
