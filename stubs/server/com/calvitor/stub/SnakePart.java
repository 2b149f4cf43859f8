/*
 * Stand-in for the Snake & Ladder pot server (ApiClientSSL, v1.1/sll...): the pots, the user check,
 * the leaderboards, and the socket game of the snake pots (joinSll ... matchEnd). A public pot
 * that no second player joins within half a second gets a bot opponent, which rolls and moves a
 * coin plainly; the clients report where the coins end up (ladders, snakes and captures are the
 * app's rules) and the server passes the turn, counts missed turns (three lose) and names the
 * winner once both coins of a player stand on 100. The common-flow game 12 (CommonFlowPart) plays
 * the same Room with other messages. A join pays the pot's entry from the wallet (refused as a
 * closed pot is, with its message, when the wallet can't pay); the winner is paid the prize.
 */
package com.calvitor.stub;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

public final class SnakePart implements GameServer.Part {
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "sll-bot");
        t.setDaemon(true);
        return t;
    });

    /** One seat of a match: a user or the bot, with coins A and B. */
    static final class Seat {
        String userId, userName, userImage;
        SocketIOClient client;
        boolean bot;
        int coinA = 1, coinB = 1, timeOuts;

        Map<String, Object> json(int usersIndex) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId);
            m.put("userName", userName);
            m.put("userImage", userImage);
            m.put("userNo", usersIndex + 1);
            m.put("usersIndex", usersIndex);
            m.put("coinAPosition", coinA);
            m.put("coinBPosition", coinB);
            m.put("timeOutCnt", timeOuts);
            return m;
        }
    }

    /** How a room speaks to its users: the snake pots and the common flow use other messages. */
    interface Wire {
        void start(Room room, Seat to);

        void turn(Seat to, Map<String, Object> turn);

        void dice(Seat to, Map<String, Object> roll);

        void coin(Seat to, Map<String, Object> move);

        void end(Room room, Seat to, List<Map<String, Object>> users);
    }

    /** A match of two seats on one pot; turn is the seat in play and index counts the turns. */
    static final class Room {
        final String id;
        final Map<String, Object> pot;
        final Wire wire;
        final List<Seat> seats = new ArrayList<>();
        final Random dice;
        final int code;
        boolean started, ended;
        int turn, index, diceNo;
        Seat winner;

        Room(String id, Map<String, Object> pot, int seed, Wire wire) {
            this.id = id;
            this.pot = pot;
            this.wire = wire;
            this.dice = new Random(seed);
            this.code = 100000 + seed;
        }

        Seat seat(String userId) {
            for (Seat s : seats) if (s.userId.equals(userId)) return s;
            return null;
        }

        Seat seatOf(SocketIOClient c) {
            for (Seat s : seats) if (s.client != null && s.client.getSessionId().equals(c.getSessionId())) return s;
            return null;
        }

        /** The users, first the one a message goes to. */
        List<Map<String, Object>> users(Seat first) {
            List<Map<String, Object>> list = new ArrayList<>();
            if (first != null) list.add(first.json(seats.indexOf(first)));
            for (Seat s : seats) if (s != first) list.add(s.json(seats.indexOf(s)));
            return list;
        }

        Seat add(String userId, Object name, Object image, boolean bot) {
            Seat seat = new Seat();
            seat.userId = userId;
            seat.userName = String.valueOf(name);
            seat.userImage = image == null ? "" : String.valueOf(image);
            seat.bot = bot;
            seats.add(seat);
            return seat;
        }

        /** Seats the bot if nobody joined within half a second, and starts the match. */
        void botAfterWait() {
            SnakePart.TIMER.schedule(() -> {
                synchronized (this) {
                    if (started || seats.size() != 1) return;
                    add("bot-" + id, "Snakey", "http://127.0.0.1:" + GameServer.HTTP_PORT + "/avatar/bot-" + id, true);
                    start();
                }
            }, 500, TimeUnit.MILLISECONDS);
        }

        void start() {
            started = true;
            for (Seat s : seats) if (s.client != null) wire.start(this, s);
        }

        /** The first user ready takes the first turn; later ones (or a rejoin) get the turn in play. */
        void ready(Seat seat) {
            if (index > 0 || ended) {
                sendTurn(seat);
                return;
            }
            index = 1;
            turn = seats.indexOf(seat);
            diceNo = 1 + dice.nextInt(6);
            nextTurn();
        }

        void sendTurn(Seat to) {
            if (index == 0 || ended || to.client == null) return;
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("status", true);
            t.put("userId", seats.get(turn).userId);
            t.put("usersIndex", turn);
            t.put("diceNo", diceNo);
            t.put("index", index);
            t.put("users", users(null));
            wire.turn(to, t);
        }

        private void nextTurn() {
            for (Seat s : seats) sendTurn(s);
            Seat player = seats.get(turn);
            int at = index;
            if (player.bot) SnakePart.TIMER.schedule(() -> botPlays(player, at), 30, TimeUnit.MILLISECONDS);
        }

        /** The bot rolls, then moves the coin furthest behind that the roll can move. */
        private synchronized void botPlays(Seat bot, int at) {
            if (ended || index != at) return;
            Map<String, Object> move = new LinkedHashMap<>();
            move.put("userId", bot.userId);
            move.put("diceNo", diceNo);
            move.put("index", at);
            for (Seat s : seats) if (s.client != null) wire.dice(s, move);
            boolean canA = bot.coinA + diceNo <= 100, canB = bot.coinB + diceNo <= 100;
            if (!canA && !canB) {
                endTurn(false);
                return;
            }
            move.put("coin", canA && (!canB || bot.coinA <= bot.coinB) ? 0 : 1);
            for (Seat s : seats) if (s.client != null) wire.coin(s, move);
        }

        /** A user's roll or coin, passed to the other user. */
        void relay(Seat from, Map<?, ?> data, boolean coin) {
            Map<String, Object> copy = new LinkedHashMap<>();
            data.forEach((k, v) -> copy.put(String.valueOf(k), v));
            for (Seat s : seats) {
                if (s == from || s.client == null) continue;
                if (coin) wire.coin(s, copy);
                else wire.dice(s, copy);
            }
        }

        /** A client reports the end of turn index: the coins as they stand, number 0 for a missed turn. */
        void turnComplete(Map<?, ?> data) {
            if (ended || !(data.get("index") instanceof Number) || index != ((Number) data.get("index")).intValue()) return;
            if (data.get("users") instanceof List) {
                for (Object o : (List<?>) data.get("users")) {
                    Map<?, ?> u = (Map<?, ?>) o;
                    Seat s = seat(String.valueOf(u.get("userId")));
                    if (s == null) continue;
                    s.coinA = ((Number) u.get("coinAPosition")).intValue();
                    s.coinB = ((Number) u.get("coinBPosition")).intValue();
                }
            }
            endTurn(((Number) data.get("number")).intValue() == 0);
        }

        private void endTurn(boolean missed) {
            Seat player = seats.get(turn);
            if (missed) player.timeOuts++;
            for (Seat s : seats) {
                if (s.coinA == 100 && s.coinB == 100) {
                    finish(s);
                    return;
                }
            }
            if (player.timeOuts >= 3) {
                finish(seats.get(1 - turn));
                return;
            }
            turn = 1 - turn;
            index++;
            diceNo = 1 + dice.nextInt(6);
            nextTurn();
        }

        /** A user leaves: before the start the seat is freed, after it the other user wins. */
        void leave(Seat seat) {
            if (ended || seat == null) return;
            if (!started) {
                seats.remove(seat);
                ended = seats.isEmpty();
                return;
            }
            finish(seats.get(1 - seats.indexOf(seat)));
        }

        private void finish(Seat winner) {
            ended = true;
            this.winner = winner;
            int won = ((Number) pot.get("winAmount")).intValue();
            if (!winner.bot) {
                CoreState.get().wallet(winner.userId).win(BigDecimal.valueOf(won));
            }
            for (Seat s : seats) {
                if (s.client == null) continue;
                List<Map<String, Object>> list = users(s);
                for (Map<String, Object> u : list) {
                    boolean w = u.get("userId").equals(winner.userId);
                    u.put("winner", w);
                    u.put("won", w ? won : 0);
                    u.put("winAmt", String.valueOf(w ? won : 0));
                    u.put("rank", w ? "1" : "2");
                }
                wire.end(this, s, list);
            }
        }
    }

    static Map<String, Object> pot(int id, int entry, int win, int game) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("pot_id", id);
        p.put("sch_id", id);
        p.put("title", "Rs " + entry + " pot");
        p.put("baseamount", entry);
        p.put("amount", String.valueOf(entry));
        p.put("winAmount", win);
        p.put("winning_amount", String.valueOf(win));
        p.put("deduct_json", List.of(10));
        p.put("maxUsers", 2);
        p.put("noOfWinners", 1);
        p.put("isMultipleWinner", 0);
        p.put("no_of_users", 0);
        p.put("is_private", false);
        p.put("timerType", 1);
        p.put("time", "60");
        p.put("game_mode", game);
        p.put("pot_bg_url", "");
        return p;
    }

    /** The part's state: the pots on offer, the rooms, and what each user won. */
    static final class Sll {
        final List<Map<String, Object>> pots = new ArrayList<>();
        final Map<String, Room> rooms = new ConcurrentHashMap<>();
        final Map<UUID, Room> clients = new ConcurrentHashMap<>();
        int roomCount;

        Sll() {
            int[][] entries = {{10, 18}, {25, 45}, {50, 90}};
            for (int i = 0; i < entries.length; i++) pots.add(pot(i + 1, entries[i][0], entries[i][1], 12));
            for (Map<String, Object> p : pots) p.put("active", true);   // offered: the result screen's Play again rejoins it
        }

        Room liveRoomOf(String userId) {
            for (Room r : rooms.values()) if (!r.ended && r.seat(userId) != null) return r;
            return null;
        }
    }

    private GameServer server;

    private Sll sll() {
        return server.state.part(Sll.class, Sll::new);
    }

    /** Events of the snake pots: what each message is called and holds. */
    private static final Wire SNAKE_WIRE = new Wire() {
        @Override
        public void start(Room room, Seat to) {
            to.client.sendEvent("startMatch", Map.of("status", true, "gameStart", true, "users", room.users(to), "potDetails", room.pot));
        }

        @Override
        public void turn(Seat to, Map<String, Object> turn) {
            to.client.sendEvent("receivedDice", turn);
        }

        @Override
        public void dice(Seat to, Map<String, Object> roll) {
            to.client.sendEvent("globalDiceClick", roll);
        }

        @Override
        public void coin(Seat to, Map<String, Object> move) {
            to.client.sendEvent("globalClickCoin", move);
        }

        @Override
        public void end(Room room, Seat to, List<Map<String, Object>> users) {
            to.client.sendEvent("matchEnd", Map.of("status", true, "users", users, "potDetails", room.pot));
        }
    };

    @Override
    public void register(GameServer server) {
        this.server = server;
        server.route("POST", "/v1.1/sllPots/oauthCheck", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_id", r.param("user_id"));
            data.put("token", r.param("token"));
            return Map.of("success", true, "data", data);
        });
        server.route("POST", "/v1.1/sllPots/potLists", r -> {
            Room live = sll().liveRoomOf(r.param("user_id"));
            Map<String, Object> group = Map.of("title", "2 Players", "pots", sll().pots);
            return Map.of("success", true, "data", List.of(group), "RoomId", live == null ? "" : live.id);
        });
        server.route("GET", "/v1.1/sllPots/gameExit", r -> {
            Room room = sll().rooms.get(String.valueOf(r.param("roomId")));
            if (room != null) {
                synchronized (room) {
                    room.leave(room.seat(String.valueOf(r.param("userId"))));
                }
            }
            return Map.of("status", true, "message", "");
        });
        server.route("GET", "/v1.1/sllLeaderBoard/details/{user_id}", r -> {
            int rank = rank(r.param("user_id"));
            Map<String, Object> data = Map.of("weekly", Map.of("rank", rank), "monthly", Map.of("rank", rank));
            return Map.of("success", true, "data", List.of(data));
        });
        server.route("GET", "/v1.1/sllLeaderBoard/list/{user_id}", r -> {
            // the asking user's own row first (the app names it "(You)"), then the others by rank
            String self = String.valueOf(r.param("user_id"));
            Map<String, Object[]> won = earnings();
            Object[] own = won.getOrDefault(self, new Object[]{0, ""});
            List<Map<String, Object>> records = new ArrayList<>();
            records.add(Map.of("rank", rank(self), "userId", self, "userName", own[1], "earning", own[0], "isSelf", true));
            won.entrySet().stream().filter(e -> !e.getKey().equals(self)).sorted((a, b) -> (Integer) b.getValue()[0] - (Integer) a.getValue()[0])
                    .forEach(e -> records.add(Map.of("rank", rank(e.getKey()), "userId", e.getKey(), "userName", e.getValue()[1],
                            "earning", e.getValue()[0], "isSelf", false)));
            return Map.of("success", true, "data", Map.of("giftsUrl", "", "records", records));
        });

        // The app's SocketConnection plays on namespace /sll of the socket setting
        SocketIONamespace io = server.socket().addNamespace("/sll");
        // Sent a moment after the connect: socket.io-client 1.0.1 hands an event that reaches a
        // namespace before its connect packet to listeners with the event's name as first argument
        io.addConnectListener(c -> TIMER.schedule(() -> c.sendEvent("connectStatus", Map.of("status", true)), 100, TimeUnit.MILLISECONDS));
        io.addEventListener("joinSll", Map.class, (c, data, ack) -> join(c, data));
        io.addEventListener("reconnectUser", Map.class, (c, data, ack) -> reconnect(c, data));
        io.addEventListener("readyToStart", Object.class, (c, data, ack) -> inRoom(c, (room, seat) -> {
            if (room.index == 0) c.sendEvent("readyToStartStatus", Map.of("counter", 3));
            room.ready(seat);
        }));
        io.addEventListener("getGameStatus", Object.class, (c, data, ack) -> inRoom(c, (room, seat) -> room.sendTurn(seat)));
        io.addEventListener("gameExit", Object.class, (c, data, ack) -> inRoom(c, (room, seat) -> room.leave(seat)));
        io.addEventListener("clickDice", Map.class, (c, data, ack) -> inRoom(c, (room, seat) -> room.relay(seat, data, false)));
        io.addEventListener("clickCoin", Map.class, (c, data, ack) -> inRoom(c, (room, seat) -> room.relay(seat, data, true)));
        io.addEventListener("turnComplete", Map.class, (c, data, ack) -> inRoom(c, (room, seat) -> room.turnComplete(data)));
    }

    /** Won amount and name per winner, from the finished rooms. */
    private Map<String, Object[]> earnings() {
        Map<String, Object[]> won = new LinkedHashMap<>();
        for (Room r : sll().rooms.values()) {
            if (r.winner == null) continue;
            Object[] e = won.computeIfAbsent(r.winner.userId, k -> new Object[]{0, r.winner.userName});
            e[0] = (Integer) e[0] + ((Number) r.pot.get("winAmount")).intValue();
        }
        return won;
    }

    private int rank(String userId) {
        Map<String, Object[]> won = earnings();
        int own = won.containsKey(userId) ? (Integer) won.get(userId)[0] : 0;
        return 1 + (int) won.values().stream().filter(v -> (Integer) v[0] > own).count();
    }

    private void inRoom(SocketIOClient c, BiConsumer<Room, Seat> action) {
        Room room = sll().clients.get(c.getSessionId());
        if (room == null) return;
        synchronized (room) {
            Seat seat = room.seatOf(c);
            if (seat != null) action.accept(room, seat);
        }
    }

    private void join(SocketIOClient c, Map<?, ?> data) {
        Sll s = sll();
        String userId = String.valueOf(data.get("userId"));
        Room room;
        synchronized (s) {
            room = s.liveRoomOf(userId);
            if (room == null) {
                Map<String, Object> pot = null;
                for (Map<String, Object> p : s.pots) if (String.valueOf(p.get("id")).equals(String.valueOf(data.get("pot")))) pot = p;
                if (pot == null) {
                    c.sendEvent("joinSllStatus", Map.of("status", false, "type", 0, "msg", "This pot is closed", "users", List.of()));
                    return;
                }
                if (!CoreState.get().wallet(userId).debit(new BigDecimal(String.valueOf(data.get("totalAmount"))), new BigDecimal(String.valueOf(data.get("bonus"))))) {
                    c.sendEvent("joinSllStatus", Map.of("status", false, "type", 0, "msg", "Not enough balance", "users", List.of()));
                    return;
                }
                CoreState.get().joined(userId, data.get("isDiscountCodeApply"), data.get("discountCodeId"));
                for (Room r : s.rooms.values()) if (!r.started && r.pot == pot && r.seats.size() == 1) room = r;
                if (room == null) {
                    room = new Room("sll-" + (++s.roomCount), pot, s.roomCount, SNAKE_WIRE);
                    s.rooms.put(room.id, room);
                }
                room.add(userId, data.get("userName"), data.get("userImage"), false);
            }
        }
        synchronized (room) {
            Seat seat = room.seat(userId);
            seat.client = c;
            s.clients.put(c.getSessionId(), room);
            List<Map<String, Object>> users = room.users(seat);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", true);
            status.put("type", 1);
            status.put("roomId", room.id);
            status.put("code", room.code);
            status.put("timeRemaining", 60);
            status.put("users", users.subList(1, users.size()));
            c.sendEvent("joinSllStatus", status);
            if (room.seats.size() == 2 && !room.started) {
                for (Seat other : room.seats) if (other != seat && other.client != null) other.client.sendEvent("joinOthers", seat.json(1));
                room.start();
            } else if (room.seats.size() == 1) {
                room.botAfterWait();
            }
        }
    }

    private void reconnect(SocketIOClient c, Map<?, ?> data) {
        Object roomId = data.get("roomId");
        if (roomId == null) return;
        Room room = sll().rooms.get(String.valueOf(roomId));
        Seat seat = room == null ? null : room.seat(String.valueOf(data.get("userId")));
        if (seat == null || room.ended) {
            c.sendEvent("reconnectStatus", Map.of("status", false, "msg", "This match is over."));
            return;
        }
        synchronized (room) {
            seat.client = c;
            sll().clients.put(c.getSessionId(), room);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", true);
            status.put("gameStart", room.started);
            status.put("users", room.users(seat));
            status.put("potDetails", room.pot);
            status.put("code", room.code);
            status.put("timeRemaining", 60);
            c.sendEvent("reconnectStatus", status);
            room.sendTurn(seat);
        }
    }
}
