/*
 * Stand-in for the Snake & Ladder pot server (ApiClientSSL, v1.1/sll...): the pots, the user check,
 * the leaderboards, and the socket game of the snake pots (joinSll ... matchEnd). A public pot
 * that no second player joins within half a second gets a bot opponent, which rolls and moves a
 * coin plainly; the clients report where the coins end up (ladders, snakes and captures are the
 * app's rules) and the server passes the turn, counts missed turns (three lose) and names the
 * winner once both coins of a player stand on 100.
 */
package com.calvitor.stub;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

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

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId);
            m.put("userName", userName);
            m.put("userImage", userImage);
            m.put("coinAPosition", coinA);
            m.put("coinBPosition", coinB);
            m.put("timeOutCnt", timeOuts);
            return m;
        }
    }

    /** A match of two seats on one pot; turn is the seat index in play, index the dice count. */
    static final class Room {
        final String id;
        final Map<String, Object> pot;
        final List<Seat> seats = new ArrayList<>();
        final Random dice;
        final int code;
        boolean started, ended;
        int turn, index, diceNo;

        Room(String id, Map<String, Object> pot, int seed) {
            this.id = id;
            this.pot = pot;
            this.dice = new Random(seed);
            this.code = 100000 + seed;
        }

        Seat seat(String userId) {
            for (Seat s : seats) if (s.userId.equals(userId)) return s;
            return null;
        }

        List<Map<String, Object>> users(Seat first) {
            List<Map<String, Object>> list = new ArrayList<>();
            if (first != null) list.add(first.json());
            for (Seat s : seats) if (s != first) list.add(s.json());
            return list;
        }
    }

    /** The part's state: the pots on offer, the rooms, and what each user won. */
    static final class Sll {
        final List<Map<String, Object>> pots = new ArrayList<>();
        final Map<String, Room> rooms = new ConcurrentHashMap<>();
        final Map<String, Integer> earnings = new ConcurrentHashMap<>();
        final Map<String, String> names = new ConcurrentHashMap<>();
        int roomCount;

        Sll() {
            int[][] entries = {{10, 18}, {25, 45}, {50, 90}};
            for (int i = 0; i < entries.length; i++) pots.add(pot(i + 1, entries[i][0], entries[i][1], false));
        }

        Room liveRoomOf(String userId) {
            for (Room r : rooms.values()) if (!r.ended && r.seat(userId) != null) return r;
            return null;
        }
    }

    static Map<String, Object> pot(int id, int entry, int win, boolean isPrivate) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("pot_id", id);
        p.put("title", "Rs " + entry + " pot");
        p.put("baseamount", entry);
        p.put("amount", String.valueOf(entry));
        p.put("winAmount", win);
        p.put("winning_amount", String.valueOf(win));
        p.put("deduct_json", List.of(10));
        p.put("maxUsers", 2);
        p.put("noOfWinners", 1);
        p.put("no_of_users", 0);
        p.put("is_private", isPrivate);
        p.put("timerType", 1);
        p.put("time", "60");
        p.put("game_mode", 12);
        p.put("pot_bg_url", "");
        return p;
    }

    private GameServer server;

    private Sll sll() {
        return server.state.part(Sll.class, Sll::new);
    }

    @Override
    public void register(GameServer server) {
        this.server = server;
        server.route("POST", "/v1.1/sllPots/oauthCheck", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", r.param("user_id"));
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
            Seat seat = room == null ? null : room.seat(String.valueOf(r.param("userId")));
            if (seat != null) leave(room, seat);
            return Map.of("status", true, "message", "");
        });
        server.route("POST", "/v1.1/sllPots/privatePotCodeValidate", r -> {
            for (Room room : sll().rooms.values()) {
                if (!room.started && String.valueOf(room.code).equals(r.param("private_pot_code"))) {
                    return Map.of("status", true, "data", room.pot);
                }
            }
            return Map.of("status", false, "message", "Invalid pot code");
        });
        server.route("GET", "/v1.1/sllLeaderBoard/details/{user_id}", r -> {
            int rank = rank(r.param("user_id"));
            Map<String, Object> data = Map.of("weekly", Map.of("rank", rank), "monthly", Map.of("rank", rank));
            return Map.of("success", true, "data", List.of(data));
        });
        server.route("GET", "/v1.1/sllLeaderBoard/list/{user_id}", r -> {
            List<Map<String, Object>> records = new ArrayList<>();
            sll().earnings.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> records.add(
                    Map.of("rank", records.size() + 1, "userId", e.getKey(), "userName", sll().names.getOrDefault(e.getKey(), ""), "earning", e.getValue(),
                            "isSelf", e.getKey().equals(r.param("user_id")))));
            return Map.of("success", true, "data", Map.of("giftsUrl", "", "records", records));
        });

        SocketIOServer io = server.socket();
        io.addConnectListener(c -> c.sendEvent("connectStatus", Map.of("status", true)));
        io.addEventListener("joinSll", Map.class, (c, data, ack) -> join(c, data));
        io.addEventListener("reconnectUser", Map.class, (c, data, ack) -> reconnect(c, data));
        io.addEventListener("readyToStart", Object.class, (c, data, ack) -> withSeat(c, this::ready));
        io.addEventListener("getGameStatus", Object.class, (c, data, ack) -> withSeat(c, (room, seat) -> sendTurn(room, seat)));
        io.addEventListener("gameExit", Object.class, (c, data, ack) -> withSeat(c, this::leave));
        io.addEventListener("clickDice", Map.class, (c, data, ack) -> relay(c, "globalDiceClick", data));
        io.addEventListener("clickCoin", Map.class, (c, data, ack) -> relay(c, "globalClickCoin", data));
        io.addEventListener("turnComplete", Map.class, (c, data, ack) -> withSeat(c, (room, seat) -> turnComplete(room, data)));
    }

    int rank(String userId) {
        int own = sll().earnings.getOrDefault(userId, 0);
        return 1 + (int) sll().earnings.values().stream().filter(v -> v > own).count();
    }

    private final Map<java.util.UUID, String[]> clients = new ConcurrentHashMap<>();

    private void withSeat(SocketIOClient c, java.util.function.BiConsumer<Room, Seat> action) {
        String[] at = clients.get(c.getSessionId());
        Room room = at == null ? null : sll().rooms.get(at[0]);
        if (room == null) return;
        synchronized (room) {
            action.accept(room, room.seat(at[1]));
        }
    }

    private void join(SocketIOClient c, Map<?, ?> data) {
        Sll s = sll();
        String userId = String.valueOf(data.get("userId"));
        Room room;
        Seat seat;
        synchronized (s) {
            room = s.liveRoomOf(userId);
            if (room == null) {
                Map<String, Object> pot = null;
                for (Map<String, Object> p : s.pots) if (String.valueOf(p.get("id")).equals(String.valueOf(data.get("pot")))) pot = p;
                if (pot == null) {
                    c.sendEvent("joinSllStatus", Map.of("status", false, "type", 0, "msg", "This pot is closed", "users", List.of()));
                    return;
                }
                for (Room r : s.rooms.values()) if (!r.started && r.pot == pot && r.seats.size() < 2) room = r;
                if (room == null) {
                    room = new Room("sll-" + (++s.roomCount), pot, s.roomCount);
                    s.rooms.put(room.id, room);
                }
                seat = new Seat();
                seat.userId = userId;
                seat.userName = String.valueOf(data.get("userName"));
                seat.userImage = data.get("userImage") == null ? "" : String.valueOf(data.get("userImage"));
                room.seats.add(seat);
            } else {
                seat = room.seat(userId);
            }
        }
        Room joined = room;
        synchronized (joined) {
            seat.client = c;
            clients.put(c.getSessionId(), new String[]{joined.id, userId});
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", true);
            status.put("type", 1);
            status.put("roomId", joined.id);
            status.put("code", joined.code);
            status.put("timeRemaining", 60);
            List<Map<String, Object>> others = joined.users(seat);
            status.put("users", others.subList(1, others.size()));
            c.sendEvent("joinSllStatus", status);
            if (joined.seats.size() == 2 && !joined.started) {
                startMatch(joined);
            } else if (joined.seats.size() == 1) {
                TIMER.schedule(() -> addBot(joined), 500, TimeUnit.MILLISECONDS);
            }
        }
    }

    private void addBot(Room room) {
        synchronized (room) {
            if (room.started || room.seats.size() != 1) return;
            Seat bot = new Seat();
            bot.bot = true;
            bot.userId = "bot-" + room.id;
            bot.userName = "Snakey";
            bot.userImage = "";
            room.seats.add(bot);
            send(room, "joinOthers", bot.json());
            startMatch(room);
        }
    }

    private void startMatch(Room room) {
        room.started = true;
        for (Seat s : room.seats) {
            if (s.client == null) continue;
            Map<String, Object> start = new LinkedHashMap<>();
            start.put("status", true);
            start.put("gameStart", true);
            start.put("users", room.users(s));
            start.put("potDetails", room.pot);
            s.client.sendEvent("startMatch", start);
        }
    }

    private void ready(Room room, Seat seat) {
        if (room.index > 0 || room.ended) {
            sendTurn(room, seat);
            return;
        }
        seat.client.sendEvent("readyToStartStatus", Map.of("counter", 3));
        room.index = 1;
        room.turn = room.seats.indexOf(seat);
        room.diceNo = 1 + room.dice.nextInt(6);
        nextTurn(room);
    }

    private void reconnect(SocketIOClient c, Map<?, ?> data) {
        Room room = sll().rooms.get(String.valueOf(data.get("roomId")));
        Seat seat = room == null ? null : room.seat(String.valueOf(data.get("userId")));
        if (seat == null || room.ended) {
            c.sendEvent("reconnectStatus", Map.of("status", false, "msg", "This match is over."));
            return;
        }
        synchronized (room) {
            seat.client = c;
            clients.put(c.getSessionId(), new String[]{room.id, seat.userId});
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", true);
            status.put("gameStart", room.started);
            status.put("users", room.users(seat));
            status.put("potDetails", room.pot);
            status.put("code", room.code);
            status.put("timeRemaining", 60);
            c.sendEvent("reconnectStatus", status);
            if (room.index > 0) sendTurn(room, seat);
        }
    }

    /** The turn in play, to one user. */
    private void sendTurn(Room room, Seat to) {
        if (room.index == 0 || to.client == null) return;
        Map<String, Object> turn = new LinkedHashMap<>();
        turn.put("status", true);
        turn.put("userId", room.seats.get(room.turn).userId);
        turn.put("usersIndex", room.turn);
        turn.put("diceNo", room.diceNo);
        turn.put("index", room.index);
        turn.put("users", room.users(null));
        to.client.sendEvent("receivedDice", turn);
    }

    private void nextTurn(Room room) {
        for (Seat s : room.seats) if (!s.bot) sendTurn(room, s);
        Seat player = room.seats.get(room.turn);
        if (player.bot) {
            int index = room.index;
            TIMER.schedule(() -> botPlays(room, player, index), 100, TimeUnit.MILLISECONDS);
        }
    }

    /** The bot rolls, then moves the coin furthest behind that the roll can move. */
    private void botPlays(Room room, Seat bot, int index) {
        synchronized (room) {
            if (room.ended || room.index != index) return;
            Map<String, Object> move = new LinkedHashMap<>();
            move.put("userId", bot.userId);
            move.put("diceNo", room.diceNo);
            move.put("index", index);
            send(room, "globalDiceClick", move);
            boolean canA = bot.coinA + room.diceNo <= 100, canB = bot.coinB + room.diceNo <= 100;
            if (!canA && !canB) {
                endTurn(room, false);
                return;
            }
            move.put("coin", canA && (!canB || bot.coinA <= bot.coinB) ? 0 : 1);
            send(room, "globalClickCoin", move);
        }
    }

    private void relay(SocketIOClient from, String event, Map<?, ?> data) {
        withSeat(from, (room, seat) -> {
            for (Seat s : room.seats) if (s != seat && s.client != null) s.client.sendEvent(event, data);
        });
    }

    /** A client reports the turn's end: the coins as they stand, or number 0 for a missed turn. */
    private void turnComplete(Room room, Map<?, ?> data) {
        if (room.ended || room.index != ((Number) data.get("index")).intValue()) return;
        Object users = data.get("users");
        if (users instanceof List) {
            for (Object o : (List<?>) users) {
                Map<?, ?> u = (Map<?, ?>) o;
                Seat s = room.seat(String.valueOf(u.get("userId")));
                if (s == null) continue;
                s.coinA = ((Number) u.get("coinAPosition")).intValue();
                s.coinB = ((Number) u.get("coinBPosition")).intValue();
            }
        }
        endTurn(room, ((Number) data.get("number")).intValue() == 0);
    }

    private void endTurn(Room room, boolean missed) {
        Seat player = room.seats.get(room.turn);
        if (missed) player.timeOuts++;
        for (Seat s : room.seats) {
            if (s.coinA == 100 && s.coinB == 100) {
                finish(room, s);
                return;
            }
        }
        if (player.timeOuts >= 3) {
            finish(room, room.seats.get(1 - room.turn));
            return;
        }
        room.turn = 1 - room.turn;
        room.index++;
        room.diceNo = 1 + room.dice.nextInt(6);
        nextTurn(room);
    }

    private void leave(Room room, Seat seat) {
        if (room.ended) return;
        if (!room.started) {
            room.seats.remove(seat);
            room.ended = room.seats.isEmpty();
            return;
        }
        finish(room, room.seats.get(1 - room.seats.indexOf(seat)));
    }

    private void finish(Room room, Seat winner) {
        room.ended = true;
        int won = ((Number) room.pot.get("winAmount")).intValue();
        sll().earnings.merge(winner.userId, won, Integer::sum);
        sll().names.put(winner.userId, winner.userName);
        for (Seat s : room.seats) {
            if (s.client == null) continue;
            List<Map<String, Object>> users = room.users(s);
            for (Map<String, Object> u : users) {
                boolean w = u.get("userId").equals(winner.userId);
                u.put("winner", w);
                u.put("won", w ? won : 0);
            }
            s.client.sendEvent("matchEnd", Map.of("status", true, "users", users, "potDetails", room.pot));
        }
    }

    private void send(Room room, String event, Object data) {
        for (Seat s : room.seats) if (s.client != null) s.client.sendEvent(event, data);
    }
}
