/*
 * Stand-in for the Ludo and Speed Ludo servers (see GameServer): the REST side (/v2/authenticate,
 * /v2/pots with the rule pages of CommonFlowPart, /v2/valid, /v2/resign, /v2/speed/info) and the
 * game socket events of SocketLudo, SocketSpeedLudo and the common-flow SocketGame (join,
 * reconnectUser, ppmc_msg; ppm_chat on /chat), and
 * the join_reply 101 greeting every game socket gets on connect (the common-flow lobby's too). It
 * fills a room with a second player of its own, rolls that player's dice and moves its coins, and
 * keeps every coin's place so each turn message carries the positions the rules give.
 * Rules: a coin leaves base only on a six; it moves by the dice to place 57 (home) and never past
 * it; landing on an opponent outside the safe cells sends that coin back to base; a six or a
 * capture gives another turn; three missed turns put a player out; four coins home win. A Speed
 * Ludo match also ends when its time is up, the best score first. A join pays the pot's entry from
 * the wallet (a join_reply of type 0 refuses one the wallet can't pay); the winner is paid the prize.
 */
package com.calvitor.stub;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class LudoPart implements GameServer.Part {
    /** Board cells a coin cannot be captured on. */
    static final List<Integer> SAFE = Arrays.asList(2, 10, 15, 23, 28, 36, 41, 49);
    /** First ring cell of each seat's path, by arrow (the board side the seat sits on). */
    static final int[] START = {41, 2, 15, 28};
    static final int HOME = 57;
    static final long BOT_DELAY = 400, COUNTER = 2000, FALLBACK = 8000, SPEED_SECONDS = 300;
    /** Where player pictures are said to be (a user without one gets this address). */
    static final String AVATAR = "https://ludo.game-server.example/avatar/";

    /** The pots this server offers; speed pots have game mode 3. */
    static final class Pot {
        final int id, base, win;
        final boolean speed, privat;

        Pot(int id, int base, int win, boolean speed, boolean privat) {
            this.id = id;
            this.base = base;
            this.win = win;
            this.speed = speed;
            this.privat = privat;
        }

        Map<String, Object> json(Integer code, String creator) {
            Map<String, Object> m = map("id", id, "pot_id", id, "baseamount", base, "winAmount", win,
                    "maxUsers", 2, "noOfWinners", 1, "isMultipleWinner", 0, "title", privat ? "" : base == 0 ? "Practice" : "Regular",
                    "game_mode", speed ? 3 : 1, "is_active", 1, "active", true, "is_private", privat,
                    "deduct_json", Arrays.asList(0), "timerType", 1, "time", "30", "no_of_users", 0, "catId", 1);
            if (code != null) m.put("code", code);
            if (creator != null) m.put("generateUserId", creator);
            return m;
        }
    }

    static final class Seat {
        final String userId, name, image;
        final boolean bot;
        final int[] place = new int[4];
        final Random dice;
        final List<Integer> next = new ArrayList<>();
        SocketIOClient client;
        int timeouts, score;
        boolean out, ready;

        Seat(String userId, String name, String image, boolean bot, long seed) {
            this.userId = userId;
            this.name = name;
            this.image = image;
            this.bot = bot;
            this.dice = new Random(seed);
        }

        int roll() {
            while (next.size() < 4) next.add(1 + dice.nextInt(6));
            return next.remove(0);
        }

        List<Integer> nextThree() {
            while (next.size() < 3) next.add(1 + dice.nextInt(6));
            return new ArrayList<>(next.subList(0, 3));
        }
    }

    static final class Room {
        final String id = UUID.randomUUID().toString().substring(0, 8);
        final String token = UUID.randomUUID().toString();
        final Pot pot;
        final Integer code;
        final String creator;
        final List<Seat> seats = new ArrayList<>();
        boolean started, ended, rolled, moved, capture;
        int turn, diceNo, diceIndex;

        Room(Pot pot, Integer code, String creator) {
            this.pot = pot;
            this.code = code;
            this.creator = creator;
        }

        Seat seat(String userId) {
            for (Seat s : seats) if (s.userId.equals(userId)) return s;
            return null;
        }

        /** The board side of a seat: opposite sides for two players. */
        int arrow(int seat) {
            return seats.size() == 2 ? seat * 2 : seat;
        }

        /** The board cell of a coin at place (1 to 51 on the ring, then the seat's own column). */
        int cell(int seat, int place) {
            return place >= 52 ? -1 - seat : (START[arrow(seat)] - 1 + place - 1) % 52 + 1;
        }
    }

    /** This part's state in GameServer.state. */
    static final class Rooms {
        final Map<String, Room> byId = new ConcurrentHashMap<>();
        final Map<UUID, Room> byClient = new ConcurrentHashMap<>();
        final Map<String, Rematch> rematches = new ConcurrentHashMap<>();
        final List<Pot> pots = Arrays.asList(new Pot(24001, 10, 18, false, false), new Pot(24002, 0, 0, false, false),
                new Pot(24003, 25, 45, false, true), new Pot(44001, 10, 18, true, false), new Pot(44002, 25, 45, true, true));
        long seed = 24;
        int codes = 240000;
    }

    private Rooms rooms;
    private SocketIOServer io;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ludo-part");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void register(GameServer server) {
        rooms = server.state.part(Rooms.class, Rooms::new);
        io = server.socket();
        server.route("POST", "/v2/authenticate", r -> map("success", true, "status", true, "message", "authenticated"));
        server.route("GET", "/v2/pots", r -> pots(r.header("userid"), "true".equals(r.header("speedmode"))));
        server.route("GET", "/v2/speed/info", r -> map("success", true, "data", Arrays.asList(
                map("title", "Speed Ludo", "text", "Score points for every square you move and every capture; the best score when time runs out wins.", "image", ""))));
        server.route("POST", "/v2/valid", r -> validate(r.param("code")));
        server.route("POST", "/v2/resign", r -> {
            Room room = rooms.byId.get(String.valueOf(r.param("roomId")));
            if (room != null) synchronized (room) {
                leave(room, room.seat(String.valueOf(r.header("userId"))));
            }
            return map("success", true, "status", true, "message", "exited");
        });
        io.addDisconnectListener(c -> rooms.byClient.remove(c.getSessionId()));
        io.addConnectListener(c -> c.sendEvent("join_reply", map("type", 101, "msg", "connected")));
        io.addConnectListener(c -> Rematch.connected(rooms.rematches, c));
        on("join", this::join);
        on("reconnectUser", (c, data) -> reconnect(c, (Map<?, ?>) data.get("data")));
        on("ppmc_msg", this::message);
        SocketIONamespace chat = io.addNamespace("/chat");
        chat.addEventListener("ppm_chat", Map.class, (c, data, ack) -> chat(chat, c, data));
    }

    private void on(String event, java.util.function.BiConsumer<SocketIOClient, Map<?, ?>> handler) {
        io.addEventListener(event, Map.class, (c, data, ack) -> {
            try {
                handler.accept(c, data);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        });
    }

    private Object pots(String userId, boolean speed) {
        List<Object> open = new ArrayList<>(), friends = new ArrayList<>();
        for (Pot p : rooms.pots)
            if (p.speed == speed) (p.privat ? friends : open).add(p.json(null, null));
        String running = "";
        for (Room room : rooms.byId.values())
            if (room.started && !room.ended && room.seat(String.valueOf(userId)) != null && !room.seat(userId).out) running = room.id;
        return map("success", true, "RoomId", running, "info_url", CommonFlowPart.rulePages(), "data", Arrays.asList(
                map("type", "1", "title", "Online Pots", "pots", open), map("type", "2", "title", "Play With Friends", "pots", friends)));
    }

    private Object validate(String code) {
        for (Room room : rooms.byId.values())
            if (room.code != null && String.valueOf(room.code).equals(code) && !room.started) {
                Map<String, Object> p = room.pot.json(room.code, room.creator);
                p.put("winamount", room.pot.win);
                p.put("maxusers", 2);
                p.put("noofwinners", 1);
                p.put("ismultiplewinner", 0);
                return map("success", true, "message", "success", "data", Arrays.asList(p));
            }
        return map("success", false, "message", "Invalid pot code");
    }

    private void join(SocketIOClient c, Map<?, ?> d) {
        if ("rematch".equals(d.get("eventType"))) {
            Rematch.answer(rooms.rematches, c, (Map<?, ?>) d.get("data"), this::rematch);
            return;
        }
        int potId = num(d.get("potId"));
        Pot pot = null;
        for (Pot p : rooms.pots) if (p.id == potId) pot = p;
        if (pot == null) return; // another game's pot
        String userId = String.valueOf(d.get("userId"));
        Rematch.declined(rooms.rematches, userId);
        Integer code = num(d.get("code")) > 0 ? (Integer) num(d.get("code")) : null;
        Room room = null;
        for (Room r : rooms.byId.values())
            if (r.pot == pot && !r.started && (r.seat(userId) != null || (!pot.privat && r.seats.size() < 2) || (code != null && code.equals(r.code))))
                room = r;
        // a new seat pays the entry the join sends
        boolean paying = room == null || room.seat(userId) == null;
        if (paying && !CoreState.get().wallet(userId).debit(
                new BigDecimal(String.valueOf(d.get("amount"))), new BigDecimal(String.valueOf(d.get("bonus"))))) {
            c.sendEvent("join_reply", map("type", 0, "msg", "Not enough balance", "data", map("is_valid_state", true)));
            return;
        }
        if (paying) CoreState.get().joined(userId, d.get("isDiscountCodeApply"), d.get("discountCodeId"));
        if (room == null) {
            room = new Room(pot, pot.privat && code == null ? Integer.valueOf(++rooms.codes) : code, userId);
            rooms.byId.put(room.id, room);
        }
        synchronized (room) {
            Seat seat = room.seat(userId);
            if (seat == null) {
                String image = d.get("userImage") == null || String.valueOf(d.get("userImage")).isEmpty() ? AVATAR + userId + ".png" : String.valueOf(d.get("userImage"));
                seat = new Seat(userId, String.valueOf(d.get("userName")), image, false, rooms.seed++);
                room.seats.add(seat);
                for (Seat s : room.seats)
                    if (s != seat && s.client != null) s.client.sendEvent("join_reply", map("type", 302, "data", user(room, seat)));
            }
            seat.client = c;
            rooms.byClient.put(c.getSessionId(), room);
            c.sendEvent("join_reply", map("type", 301, "msg", "joined", "data", map("joinedId", room.id, "token", room.token,
                    "users", users(room), "timeRemaining", 60, "generateUserId", room.creator, "code", room.code)));
            Room joined = room;
            if (room.seats.size() < 2) timer.schedule(() -> addBot(joined), BOT_DELAY, TimeUnit.MILLISECONDS);
            else start(room);
        }
    }

    /**
     * The rematch of an ended room: its players on a new room of the pot (the server's player
     * again), each told he joined (301) on ppms_msg, where the result screen listens.
     */
    private void rematch(Rematch offer) {
        Room old = rooms.byId.get(offer.roomId);
        Room room = new Room(old.pot, old.code, old.creator);
        rooms.byId.put(room.id, room);
        synchronized (room) {
            for (Seat s : old.seats) {
                Seat seat = new Seat(s.userId, s.name, s.image, s.bot, rooms.seed++);
                seat.ready = s.bot;
                room.seats.add(seat);
            }
            for (Seat seat : room.seats) {
                if (seat.bot) continue;
                seat.client = offer.screens.get(seat.userId);
                rooms.byClient.put(seat.client.getSessionId(), room);
                seat.client.sendEvent("ppms_msg", map("type", 301, "msg", "joined", "data", map("joinedId", room.id, "token", room.token,
                        "users", users(room), "timeRemaining", 60, "generateUserId", room.creator, "code", room.code)));
            }
            start(room);
        }
    }

    private void addBot(Room room) {
        synchronized (room) {
            if (room.started || room.seats.size() >= 2 || room.seats.isEmpty()) return;
            Seat bot = new Seat("bot-" + room.id, "Ludo Bot", AVATAR + "bot.png", true, rooms.seed++);
            bot.ready = true;
            room.seats.add(bot);
            for (Seat s : room.seats)
                if (s.client != null) s.client.sendEvent("join_reply", map("type", 302, "data", user(room, bot)));
            start(room);
        }
    }

    private void start(Room room) {
        room.started = true;
        for (Seat s : room.seats) if (s.client != null) s.client.sendEvent("ppms_msg", map("type", 401, "data", matchData(room, s)));
    }

    private void reconnect(SocketIOClient c, Map<?, ?> d) {
        Room room = d == null ? null : rooms.byId.get(String.valueOf(d.get("joinedId")));
        if (room == null) return; // another part's room
        Seat seat = room.seat(String.valueOf(d.get("userId")));
        if (seat == null || room.ended || seat.out) {
            c.sendEvent("reconnect_reply", map("type", 1002, "msg", "This match is already over."));
            return;
        }
        synchronized (room) {
            seat.client = c;
            rooms.byClient.put(c.getSessionId(), room);
            Map<String, Object> data = matchData(room, seat);
            data.put("matchStatus", room.started);
            data.put("readyToStart", room.diceIndex > 0);
            data.put("diceClick", !room.rolled);
            data.put("coinClick", room.rolled && !room.moved);
            c.sendEvent("reconnect_reply", map("type", 1001, "data", data));
        }
    }

    private void message(SocketIOClient c, Map<?, ?> m) {
        Room room = rooms.byClient.get(c.getSessionId());
        if (room == null) return;
        Map<?, ?> d = m.get("data") instanceof Map ? (Map<?, ?>) m.get("data") : new LinkedHashMap<>();
        synchronized (room) {
            Seat me = null;
            for (Seat s : room.seats) if (s.client == c) me = s;
            int type = num(m.get("type"));
            if (type == 4001) {
                c.sendEvent("ppms_msg", map("type", 4002, "msg", "You left the match"));
                leave(room, me);
            } else if (type == 501 && me != null) {
                me.ready = true;
                boolean all = true;
                for (Seat s : room.seats) all &= s.ready;
                if (all && room.diceIndex == 0) {
                    broadcast(room, "ppms_msg", map("type", 502, "data", map("counter", COUNTER)));
                    timer.schedule(() -> {
                        synchronized (room) {
                            if (room.diceIndex == 0) nextTurn(room, 0);
                        }
                    }, COUNTER, TimeUnit.MILLISECONDS);
                }
            } else if (num(d.get("diceIndex")) == room.diceIndex && !room.ended) {
                Seat turn = room.seats.get(room.turn);
                if (type == 701 && me == turn) {
                    room.rolled = true;
                    others(room, me, "ppms_msg", map("type", 702, "data", map("diceNo", room.diceNo, "diceIndex", room.diceIndex)));
                } else if (type == 703 && me == turn && !room.moved) {
                    int coin = num(d.get("coin")) - 1;
                    if (coin >= 0 && coin < 4 && movable(turn, coin, room.diceNo)) {
                        boolean capture = move(room, room.turn, coin);
                        others(room, me, "ppms_msg", map("type", 704, "data", map("coin", coin + 1, "diceIndex", room.diceIndex)));
                        room.moved = true;
                        room.capture = capture;
                    }
                } else if (type == 801) {
                    endTurn(room);
                }
            }
        }
    }

    /** Relays a chat line (1101 public, 1103 private) to the room's other chat sockets (1102, 1104). */
    private void chat(SocketIONamespace chat, SocketIOClient from, Map<?, ?> m) {
        Map<?, ?> d = (Map<?, ?>) m.get("data");
        if (d == null) return;
        boolean open = num(m.get("type")) == 1101;
        Map<String, Object> out = map("type", open ? 1102 : 1104,
                "data", map("sender", d.get("sender"), "message", d.get("msg"), "userId", d.get("userId")));
        String room = from.getHandshakeData().getSingleUrlParam("roomId");
        for (SocketIOClient c : chat.getAllClients())
            if (c != from && String.valueOf(room).equals(c.getHandshakeData().getSingleUrlParam("roomId"))
                    && (open || String.valueOf(d.get("reciepient")).equals(c.getHandshakeData().getSingleUrlParam("userId"))))
                c.sendEvent("ppm_chat_server", out);
    }

    /** Whether the seat's coin may move by the dice: out of base only on a six, never past home. */
    static boolean movable(Seat seat, int coin, int dice) {
        int p = seat.place[coin];
        return p == 0 ? dice == 6 : p + dice <= HOME;
    }

    /** Moves the coin and sends home every opponent coin on its landing cell; true on a capture. */
    boolean move(Room room, int seatNo, int coin) {
        Seat seat = room.seats.get(seatNo);
        int from = seat.place[coin];
        int to = from == 0 ? 1 : from + room.diceNo;
        seat.place[coin] = to;
        if (room.pot.speed) seat.score += (to - from) * 1 + (to == HOME ? 50 : 0);
        int cell = room.cell(seatNo, to);
        boolean capture = false;
        if (to < 52 && !SAFE.contains(cell))
            for (int o = 0; o < room.seats.size(); o++)
                for (int k = 0; k < 4 && o != seatNo; k++) {
                    Seat other = room.seats.get(o);
                    if (!other.out && other.place[k] > 0 && other.place[k] < 52 && room.cell(o, other.place[k]) == cell) {
                        if (room.pot.speed) other.score -= other.place[k];
                        other.place[k] = 0;
                        capture = true;
                        if (room.pot.speed) seat.score += 20;
                    }
                }
        return capture;
    }

    private void endTurn(Room room) {
        Seat turn = room.seats.get(room.turn);
        if (!room.rolled && !turn.bot && ++turn.timeouts >= 3) turn.out = true;
        boolean won = true;
        for (int p : turn.place) won &= p == HOME;
        int active = 0;
        for (Seat s : room.seats) if (!s.out) active++;
        if (won || active < 2) {
            end(room, won ? turn : null);
            return;
        }
        boolean again = !turn.out && room.moved && (room.diceNo == 6 || room.capture);
        nextTurn(room, again ? room.turn : following(room, room.turn));
    }

    private int following(Room room, int from) {
        int n = from;
        do n = (n + 1) % room.seats.size(); while (room.seats.get(n).out);
        return n;
    }

    private void nextTurn(Room room, int seatNo) {
        Seat seat = room.seats.get(seatNo);
        room.turn = seatNo;
        room.diceNo = seat.roll();
        room.diceIndex++;
        room.rolled = room.moved = room.capture = false;
        int index = room.diceIndex;
        for (Seat s : room.seats)
            if (s.client != null) {
                Map<String, Object> data = matchData(room, s);
                data.put("nextThree", s.nextThree());
                s.client.sendEvent("ppms_msg", map("type", 601, "data", data));
            }
        if (index == 1 && room.pot.speed) timer.schedule(() -> {
            synchronized (room) {
                if (!room.ended) end(room, null);
            }
        }, SPEED_SECONDS, TimeUnit.SECONDS);
        if (seat.bot) timer.schedule(() -> botRoll(room, index), BOT_DELAY, TimeUnit.MILLISECONDS);
        timer.schedule(() -> {
            synchronized (room) {
                if (room.diceIndex == index && !room.ended) endTurn(room);
            }
        }, seat.bot ? FALLBACK : 30000 + FALLBACK, TimeUnit.MILLISECONDS);
    }

    /** The server's own player: rolls, then moves its first movable coin, furthest first. */
    private void botRoll(Room room, int index) {
        synchronized (room) {
            if (room.diceIndex != index || room.ended) return;
            room.rolled = true;
            broadcast(room, "ppms_msg", map("type", 702, "data", map("diceNo", room.diceNo, "diceIndex", index)));
            Seat bot = room.seats.get(room.turn);
            int best = -1;
            for (int k = 0; k < 4; k++)
                if (movable(bot, k, room.diceNo) && (best < 0 || bot.place[k] > bot.place[best])) best = k;
            if (best < 0) return;
            int coin = best;
            timer.schedule(() -> {
                synchronized (room) {
                    if (room.diceIndex != index || room.ended) return;
                    room.capture = move(room, room.turn, coin);
                    room.moved = true;
                    broadcast(room, "ppms_msg", map("type", 704, "data", map("coin", coin + 1, "diceIndex", index)));
                }
            }, 2 * BOT_DELAY, TimeUnit.MILLISECONDS);
        }
    }

    private void leave(Room room, Seat seat) {
        if (seat == null) return;
        if (!room.started) {
            room.seats.remove(seat);
            if (room.seats.isEmpty()) rooms.byId.remove(room.id);
            return;
        }
        seat.out = true;
        int active = 0;
        Seat last = null;
        for (Seat s : room.seats) if (!s.out) {
            active++;
            last = s;
        }
        if (active < 2 && !room.ended) end(room, last);
    }

    /** Ends the match: the winner ranks first, then the others by coins brought furthest; the first, unless the bot, is paid the prize. */
    private void end(Room room, Seat winner) {
        room.ended = true;
        List<Seat> order = new ArrayList<>(room.seats);
        order.sort((a, b) -> a == winner ? -1 : b == winner ? 1 : a.out != b.out ? (a.out ? 1 : -1)
                : room.pot.speed ? b.score - a.score : progress(b) - progress(a));
        if (!order.get(0).bot) {
            CoreState.get().wallet(order.get(0).userId).win(BigDecimal.valueOf(room.pot.win));
        }
        List<Object> users = new ArrayList<>();
        for (int i = 0; i < order.size(); i++) {
            Seat s = order.get(i);
            Map<String, Object> u = user(room, s);
            u.put("rank", String.valueOf(i + 1));
            u.put("winner", i == 0);
            u.put("winAmt", String.valueOf(i == 0 ? room.pot.win : 0));
            u.put("score", String.valueOf(s.score));
            users.add(u);
        }
        // the common-flow result screen's rematch starts a board again for Ludo 24 (and game 12) only
        boolean rematch = !room.pot.privat && !room.pot.speed;
        Map<String, Object> data = map("users", users, "potDetails", room.pot.json(room.code, room.creator),
                "isSpeedMode", room.pot.speed, "showRematch", rematch, "first", String.valueOf(room.pot.win),
                "joinedId", room.id, "game_no", room.pot.speed ? 44 : 24);
        if (rematch) {
            Map<String, Boolean> players = new LinkedHashMap<>();
            for (Seat s : room.seats) players.put(s.userId, s.bot);
            Rematch.open(rooms.rematches, room.id, players);
        }
        broadcast(room, "match_end", map("type", 901, "msg", "Match over", "data", data));
    }

    private static int progress(Seat s) {
        int sum = 0;
        for (int p : s.place) sum += p;
        return sum;
    }

    private Map<String, Object> matchData(Room room, Seat to) {
        Map<String, Object> data = map("joinedId", room.id, "token", room.token, "users", users(room),
                "isSpeedMode", room.pot.speed, "chat", true, "chatMsg", "Chat is off for this pot",
                "potDetails", room.pot.json(room.code, room.creator), "baseAmount", String.valueOf(room.pot.base),
                "winAmt", String.valueOf(room.pot.win), "first", String.valueOf(room.pot.win), "turn", room.seats.get(room.turn).userId,
                "diceNo", room.diceNo, "diceIndex", room.diceIndex, "killRoute", false, "turnTime", 0, "timeRemaining", 60);
        if (room.pot.speed) {
            data.put("speedModeMaxTime", String.valueOf(SPEED_SECONDS));
            data.put("speedModeScoreConfig", map("onCapture", 20, "gotCaptured", -1, "perSquareMoved", 1, "firstCoinInHome", 50, "secondCoinInHome", 50));
        }
        return data;
    }

    private List<Object> users(Room room) {
        List<Object> list = new ArrayList<>();
        for (Seat s : room.seats) list.add(user(room, s));
        return list;
    }

    private Map<String, Object> user(Room room, Seat s) {
        List<Object> position = new ArrayList<>();
        for (int k = 0; k < 4; k++)
            position.add(map("coin", k + 1, "place", s.place[k], "home", s.place[k] == HOME, "begin", s.place[k] > 0, "safeRoute", true));
        return map("userId", s.userId, "userName", s.name, "userImage", s.image, "userNo", room.seats.indexOf(s) + 1,
                "position", position, "timeoutCnt", s.timeouts, "totalScore", s.score, "score", String.valueOf(s.score));
    }

    private void broadcast(Room room, String event, Object payload) {
        for (Seat s : room.seats) if (s.client != null) s.client.sendEvent(event, payload);
    }

    private void others(Room room, Seat me, String event, Object payload) {
        for (Seat s : room.seats) if (s.client != null && s != me) s.client.sendEvent(event, payload);
    }

    static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return Integer.parseInt(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
