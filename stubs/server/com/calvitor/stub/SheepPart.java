/*
 * Stand-in for the Sheep Fight server: the session check ("/oauthCheck"), the pots
 * ("/getAllPots"), a room for a pot ("/requestRoom", the entry paid from the wallet) and a room's
 * result ("/getResult/{joinedId}"); on namespace /sheep of the socket setting the match itself,
 * played with the project's own rules (sheepfight.SheepFight) against a bot: "joinRoom" starts it,
 * "launch" sends the user's next sheep, every "tick" tells the sheep sent in it (so the app plays
 * the same match), "over" ends it at the target score or when the pot's time is up. The bot sends
 * its sheep whenever it may, into the lane where the user's sheep has come furthest.
 */
package com.calvitor.stub;

import com.calvitor.www.sheepfight.SheepFight;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SheepPart implements GameServer.Part {
    static final int TICK_MS = 20;

    /** One room: its pot, the user, the match and the sheep the user asked for since the last tick. */
    static final class Room {
        final String id, userId, userName, userImage;
        final Map<String, Object> pot;
        final SheepFight match = new SheepFight();
        final List<Integer> asked = new ArrayList<>();
        SocketIOClient client;
        ScheduledFuture<?> ticking;
        boolean ended;
        int winner;

        Room(String id, Map<String, Object> pot, String userId, String userName, String userImage) {
            this.id = id;
            this.pot = pot;
            this.userId = userId;
            this.userName = userName;
            this.userImage = userImage;
        }

        String bot() {
            return "bot-" + id;
        }
    }

    static final class Sheep {
        final List<Map<String, Object>> pots = new ArrayList<>();
        final Map<String, Room> rooms = new ConcurrentHashMap<>();
        int count;

        Sheep() {
            pots.add(pot(1901, 10, 18, 60));
            pots.add(pot(1902, 0, 0, 30));
        }
    }

    private GameServer server;

    private Sheep sheep() {
        return server.state.part(Sheep.class, Sheep::new);
    }

    static Map<String, Object> pot(int id, int entry, int win, int seconds) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("pot_id", id);
        p.put("baseamount", entry);
        p.put("amount", String.valueOf(entry));
        p.put("winamount", win);
        p.put("maxusers", 2);
        p.put("noofwinners", 1);
        p.put("ismultiplewinner", 0);
        p.put("deduct_json", List.of(entry > 0 ? 10 : 0));
        p.put("time", String.valueOf(seconds));
        p.put("is_active", 1);
        return p;
    }

    @Override
    public void register(GameServer server) {
        this.server = server;
        server.route("POST", "/oauthCheck", r -> Map.of("success", true, "error_code", 0, "message", "",
                "data", Map.of("userId", String.valueOf(r.param("userId")))));
        server.route("GET", "/getAllPots", r -> Map.of("success", true, "error_code", 0, "message", "", "data", sheep().pots));
        server.route("POST", "/requestRoom", r -> {
            Sheep s = sheep();
            Map<String, Object> pot = null;
            for (Map<String, Object> p : s.pots) if (String.valueOf(p.get("id")).equals(r.param("potId"))) pot = p;
            BigDecimal bonus = new BigDecimal(r.param("bonus"));
            if (pot == null || !CoreState.get().wallet(r.param("userId")).debit(new BigDecimal(r.param("amount")), bonus)) {
                return Map.of("success", false, "message", pot == null ? "No such pot" : "Not enough balance");
            }
            CoreState.get().joined(r.param("userId"), r.param("isDiscountCodeApply"), r.param("discountCodeId"));
            Room room;
            synchronized (s) {
                room = new Room("sf-" + (++s.count), pot, r.param("userId"), r.param("userName"), r.param("userImage"));
            }
            s.rooms.put(room.id, room);
            return Map.of("success", true, "message", "", "data", Map.of("roomId", room.id, "version", 1,
                    "is_valid_state", true, "is_kyc_block", 0, "is_email_block", 0));
        });
        server.route("GET", "/getResult/{joinedId}", r -> {
            Room room = sheep().rooms.get(r.param("joinedId"));
            if (room == null) return Map.of("success", false, "message", "No such room");
            synchronized (room) {
                List<Map<String, Object>> users = new ArrayList<>();
                users.add(result(room, 1, room.userId, room.userName, room.userImage));
                users.add(result(room, -1, room.bot(), "Shaun", ""));
                users.sort((a, b) -> (Integer) a.get("rank") - (Integer) b.get("rank"));
                return Map.of("success", true, "message", "", "data", Map.of("status", room.ended ? 1 : 0, "users", users));
            }
        });

        SocketIONamespace io = server.socket().addNamespace("/sheep");
        io.addEventListener("joinRoom", Map.class, (c, data, ack) -> join(c, String.valueOf(data.get("roomId"))));
        io.addEventListener("launch", Map.class, (c, data, ack) -> {
            Room room = sheep().rooms.get(String.valueOf(data.get("roomId")));
            if (room == null) return;
            synchronized (room) {
                room.asked.add(((Number) data.get("lane")).intValue());
            }
        });
        io.addDisconnectListener(c -> {
            for (Room room : sheep().rooms.values()) {
                synchronized (room) {
                    if (room.client != null && room.client.getSessionId().equals(c.getSessionId()) && !room.ended) end(room, -1);
                }
            }
        });
    }

    private static Map<String, Object> result(Room room, int side, String id, String name, String image) {
        int ahead = room.ended ? room.winner : room.match.leader();
        boolean won = room.ended && ahead == side;
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userId", id);
        u.put("userName", name);
        u.put("userImage", image);
        u.put("totalScore", String.valueOf(room.match.score(side)));
        u.put("rank", ahead == -side ? 2 : 1);
        u.put("winner", won);
        u.put("winningAmount", won ? room.pot.get("winamount") : 0);
        u.put("status", room.ended ? 1 : 0);
        return u;
    }

    private void join(SocketIOClient c, String roomId) {
        Room room = sheep().rooms.get(roomId);
        if (room == null) return;
        synchronized (room) {
            if (room.ended || room.ticking != null) return;
            room.client = c;
            room.ticking = SnakePart.TIMER.scheduleAtFixedRate(() -> tick(room), TICK_MS, TICK_MS, TimeUnit.MILLISECONDS);
        }
    }

    /** The user's sheep, the bot's, one step of the match, the tick told; the end when it comes. */
    private void tick(Room room) {
        synchronized (room) {
            if (room.ended) return;
            SheepFight m = room.match;
            List<Map<String, Object>> launches = new ArrayList<>();
            for (int lane : room.asked) if (m.launch(1, lane)) launches.add(Map.of("userId", room.userId, "lane", lane));
            room.asked.clear();
            int lane = botLane(m);
            if (m.launch(-1, lane)) launches.add(Map.of("userId", room.bot(), "lane", lane));
            m.step();
            room.client.sendEvent("tick", Map.of("tick", m.tick, "launches", launches));
            int ticks = Integer.parseInt(String.valueOf(room.pot.get("time"))) * 1000 / TICK_MS;
            if (m.finished() || m.tick >= ticks) end(room, m.leader());
        }
    }

    static int botLane(SheepFight m) {
        int lane = m.tick / SheepFight.COOLDOWN % SheepFight.LANES, furthest = -1;
        for (int i = 0; i < SheepFight.LANES; i++) {
            for (SheepFight.Sheep s : m.lanes.get(i)) {
                if (s.side == 1 && s.x > furthest) {
                    furthest = s.x;
                    lane = i;
                }
            }
        }
        return lane;
    }

    /** The match is over (a user who leaves loses): winner 1 is the user, -1 the bot, 0 a draw; the user's prize is paid. */
    private void end(Room room, int winner) {
        room.ended = true;
        room.winner = winner;
        if (room.ticking != null) room.ticking.cancel(false);
        if (winner == 1) {
            CoreState.get().wallet(room.userId).win(new BigDecimal(String.valueOf(room.pot.get("winamount"))));
        }
        if (room.client != null) room.client.sendEvent("over", Map.of("roomId", room.id));
    }
}
