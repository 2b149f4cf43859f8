/*
 * Stand-in for the common-flow game server (GamePotList, ActivityGameLobby and the boards they
 * open): the user check, the pots, the lobby on the game socket (join, join_reply, ppms_msg 401),
 * the two-coin Snake & Ladder game 12 (SnakePart.Room, with a bot opponent), resignations and the
 * Stick Cricket history. The pots of "/pots" serve Chess (18) and Stick Cricket (28) alike, since
 * both games ask the same path: a room on one of them only starts the match, and the board of the
 * game the lobby opens plays it. The casual games (32 to 39, "/v1/pots") wrap what they send as
 * {checkIndex, data}, data being the message text through the app's native cipher, whose
 * stand-in (stubs/native) leaves it plain; their lobby starts a match that no board plays. A join
 * pays the pot's entry from the wallet (a join_reply of type 0 refuses one the wallet can't pay);
 * the winner is paid the prize (SnakePart.Room). Each pot list carries three rule pages (info_url,
 * which InstructionsDialog pages through): plain placeholder images of one colour each, served
 * under "/rules/", as Speed Ludo's pot list does too (LudoPart).
 */
package com.calvitor.stub;

import com.calvitor.stub.SnakePart.Room;
import com.calvitor.stub.SnakePart.Seat;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class CommonFlowPart implements GameServer.Part {

    /** The part's state: pots of game 12 and of "/pots", the lobby rooms and their games. */
    static final class Flow {
        final List<Map<String, Object>> sllPots = new ArrayList<>();
        final List<Map<String, Object>> pots = new ArrayList<>();
        final List<Map<String, Object>> casualPots = new ArrayList<>();
        final Map<String, Room> rooms = new ConcurrentHashMap<>();
        final Map<UUID, Room> clients = new ConcurrentHashMap<>();
        final Map<String, Rematch> rematches = new ConcurrentHashMap<>();
        int roomCount;

        Flow() {
            sllPots.add(SnakePart.pot(1201, 10, 18, 12));
            sllPots.add(SnakePart.pot(1202, 50, 90, 12));
            pots.add(SnakePart.pot(2001, 10, 18, 0));
            pots.add(SnakePart.pot(2002, 25, 45, 0));
            casualPots.add(SnakePart.pot(3201, 10, 18, 0));
        }

        Map<String, Object> pot(Object id) {
            for (Map<String, Object> p : sllPots) if (String.valueOf(p.get("id")).equals(String.valueOf(id))) return p;
            for (Map<String, Object> p : pots) if (String.valueOf(p.get("id")).equals(String.valueOf(id))) return p;
            for (Map<String, Object> p : casualPots) if (String.valueOf(p.get("id")).equals(String.valueOf(id))) return p;
            return null;
        }

        /** The pot is on one of the lists: open for joining. */
        boolean offers(Map<String, Object> pot) {
            return sllPots.contains(pot) || pots.contains(pot) || casualPots.contains(pot);
        }

        Room liveRoomOf(String userId, boolean sll) {
            for (Room r : rooms.values()) if (!r.ended && r.seat(userId) != null && isSll(r) == sll) return r;
            return null;
        }
    }

    static boolean isSll(Room room) {
        return Integer.valueOf(12).equals(room.pot.get("game_mode"));
    }

    private static GameServer server;

    private static Flow flow() {
        return server.state.part(Flow.class, Flow::new);
    }

    /** The lobby's and the game-12 board's messages. */
    private static final SnakePart.Wire WIRE = new SnakePart.Wire() {
        @Override
        public void start(Room room, Seat to) {
            Map<String, Object> data = matchData(room, to);
            data.put("users", room.users(to));
            data.put("encryptionKey", String.format("k%015d", room.code));
            data.put("attempt_no", 1);
            data.put("chat", false);
            data.put("chatMsg", "");
            if (!isSll(room)) ChessPart.starting(room, data);
            to.client.sendEvent("ppms_msg", Map.of("type", 401, "data", data));
        }

        @Override
        public void turn(Seat to, Map<String, Object> turn) {
            to.client.sendEvent("ppms_msg", Map.of("type", 601, "data", turn));
        }

        @Override
        public void dice(Seat to, Map<String, Object> roll) {
            to.client.sendEvent("receivedDice", roll);
        }

        @Override
        public void coin(Seat to, Map<String, Object> move) {
            to.client.sendEvent("ppms_msg", Map.of("type", 704, "data", move));
        }

        @Override
        public void end(Room room, Seat to, List<Map<String, Object>> users) {
            Map<String, Object> data = matchData(room, to);
            data.put("users", users);
            data.put("matchEndMsg", room.winner.userName + " won");
            // the result screen's rematch starts a board again for game 12 (and Ludo's 24) only
            data.put("showRematch", isSll(room));
            if (isSll(room)) {
                Map<String, Boolean> players = new LinkedHashMap<>();
                for (Seat s : room.seats) players.put(s.userId, s.bot);
                Rematch.open(flow().rematches, room.id, players);
            }
            to.client.sendEvent("match_end", Map.of("type", 1, "msg", "Match over", "data", data));
        }
    };

    static Map<String, Object> matchData(Room room, Seat to) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("joinedId", room.id);
        data.put("token", "t-" + room.id);
        // the pots of "/pots" serve chess and Stick Cricket alike: a room the chess board plays is game 18
        data.put("game_no", ChessPart.plays(room) ? 18 : room.pot.get("game_mode"));
        Map<String, Object> pot = new LinkedHashMap<>(room.pot);
        pot.put("active", flow().offers(room.pot));
        data.put("potDetails", pot);
        data.put("winAmt", String.valueOf(room.pot.get("winAmount")));
        data.put("userId", to.userId);
        return data;
    }

    @Override
    public void register(GameServer server) {
        CommonFlowPart.server = server;
        GameServer.Handler auth = r -> Map.of("status", true, "success", true, "message", "");
        server.route("POST", "/authenticate", auth);
        server.route("POST", "/v1.1/authenticate", auth);
        server.route("POST", "/v1/authenticate", auth);
        server.route("GET", "/v1.1/pots", r -> pots(flow().sllPots, flow().liveRoomOf(r.header("userid"), true)));
        server.route("GET", "/pots", r -> pots(flow().pots, flow().liveRoomOf(r.header("userid"), false)));
        server.route("GET", "/v1/pots", r -> pots(flow().casualPots, flow().liveRoomOf(r.header("userid"), false)));
        server.route("GET", "/rules/{page}", r -> rulePage(r.param("page")));
        GameServer.Handler resign = r -> {
            Room room = flow().rooms.get(String.valueOf(r.param("joined")));
            if (room != null) {
                synchronized (room) {
                    room.leave(room.seat(String.valueOf(r.header("userId"))));
                }
            }
            return Map.of("status", true, "success", true, "message", "");
        };
        server.route("POST", "/resign", resign);
        server.route("POST", "/v1.1/resign", resign);
        server.route("GET", "/all-games", r -> {
            List<Map<String, Object>> games = new ArrayList<>();
            for (Room room : flow().rooms.values()) {
                Seat seat = room.seat(String.valueOf(r.header("userid")));
                if (seat == null || !room.started || isSll(room)) continue;
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("joined_id", room.id);
                g.put("amount", room.pot.get("amount"));
                g.put("created_date", "2024-01-01T10:00:00.000Z");
                g.put("status", room.ended ? 2 : 1);
                g.put("rank", room.winner == seat ? 1 : 2);
                g.put("total_score", "0");
                g.put("winning_amount", room.winner == seat ? String.valueOf(room.pot.get("winAmount")) : "0");
                games.add(g);
            }
            return Map.of("success", true, "message", "", "data", Map.of("data", games, "pagination", ""));
        });
        server.route("GET", "/game-data", r -> {
            Room room = flow().rooms.get(String.valueOf(r.param("joined_id")));
            if (room == null) return Map.of("success", false, "message", "No such game");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Seat s : room.seats) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("joined_id", room.id);
                row.put("user_id", s.userId);
                row.put("user_name", s.userName);
                row.put("user_image", s.userImage);
                row.put("rank", room.winner == s ? 1 : 2);
                row.put("status", room.ended ? 2 : 1);
                row.put("total_score", "0");
                row.put("winner", room.winner == s);
                row.put("winning_amount", room.winner == s ? String.valueOf(room.pot.get("winAmount")) : "0");
                rows.add(row);
            }
            Map<String, Object> data = Map.of("base_amount", String.valueOf(room.pot.get("amount")),
                    "max_winning_amount", room.pot.get("winAmount"), "data", rows);
            return Map.of("success", true, "message", "", "data", data);
        });

        SocketIOServer io = server.socket();
        // The "connected" join_reply (type 101) that starts a lobby's join is LudoPart's, on the same socket
        io.addEventListener("join", Map.class, (c, data, ack) -> join(c, unwrap(data)));
        io.addConnectListener(c -> Rematch.connected(flow().rematches, c));
        io.addEventListener("reconnectUser", Map.class, (c, data, ack) -> reconnect(c, unwrap(data)));
        io.addEventListener("ppmc_msg", Map.class, (c, data, ack) -> message(c, unwrap(data)));
        io.addEventListener("clickDice", Map.class, (c, data, ack) -> inSllRoom(c, (room, seat) -> room.relay(seat, data, false)));
        io.addEventListener("clickCoin", Map.class, (c, data, ack) -> inSllRoom(c, (room, seat) -> room.relay(seat, data, true)));
        io.addEventListener("gameExit", Object.class, (c, data, ack) -> {
            Room room = flow().clients.get(c.getSessionId());
            if (room == null) return;
            synchronized (room) {
                room.leave(room.seatOf(c));
            }
        });
    }

    /** A casual game's {checkIndex, data} envelope opened; other messages as they come. */
    private static Map<?, ?> unwrap(Map<?, ?> message) {
        if (message.get("checkIndex") == null || !(message.get("data") instanceof String)) return message;
        return GameServer.GSON.fromJson((String) message.get("data"), Map.class);
    }

    private static Map<String, Object> pots(List<Map<String, Object>> pots, Room live) {
        Map<String, Object> group = Map.of("type", "pots", "title", "1 vs 1", "pots", pots);
        return Map.of("success", true, "data", List.of(group), "info_url", rulePages(), "RoomId", live == null ? "" : live.id);
    }

    /** The colours of the rule pages' placeholders, page 1 first. */
    private static final int[] RULE_COLOURS = {0x1E88E5, 0x43A047, 0xFB8C00};

    /** A pot list's rule pages (info_url): image entries of subtype "rule", version 1. */
    static List<Map<String, Object>> rulePages() {
        List<Map<String, Object>> pages = new ArrayList<>();
        for (int i = 1; i <= RULE_COLOURS.length; i++)
            pages.add(Map.of("version", 1, "type", "image", "subtype", "rule",
                    "url", "http://127.0.0.1:" + GameServer.HTTP_PORT + "/rules/" + i + ".png"));
        return pages;
    }

    /** A rule page's placeholder ("2.png"): a PNG filled with the page's colour. */
    private static byte[] rulePage(String name) throws IOException {
        BufferedImage image = new BufferedImage(600, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(RULE_COLOURS[Integer.parseInt(name.replace(".png", "")) - 1]));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void inSllRoom(SocketIOClient c, java.util.function.BiConsumer<Room, Seat> action) {
        Room room = flow().clients.get(c.getSessionId());
        if (room == null || !isSll(room)) return;
        synchronized (room) {
            Seat seat = room.seatOf(c);
            if (seat != null) action.accept(room, seat);
        }
    }

    private void join(SocketIOClient c, Map<?, ?> data) {
        Flow f = flow();
        if ("rematch".equals(data.get("eventType"))) {
            Rematch.answer(f.rematches, c, (Map<?, ?>) data.get("data"), this::rematch);
            return;
        }
        String userId = String.valueOf(data.get("userId"));
        Map<String, Object> pot = f.pot(data.get("potId"));
        if (pot == null) return; // another part's pot (the game socket is shared by all games)
        Rematch.declined(f.rematches, userId);
        Room room;
        synchronized (f) {
            room = f.liveRoomOf(userId, Integer.valueOf(12).equals(pot.get("game_mode")));
            if (room == null) {
                if (!CoreState.get().wallet(userId).debit(new BigDecimal(String.valueOf(data.get("amount"))), new BigDecimal(String.valueOf(data.get("bonus"))))) {
                    c.sendEvent("join_reply", Map.of("type", 0, "msg", "Not enough balance", "data", Map.of("is_valid_state", true)));
                    return;
                }
                CoreState.get().joined(userId, data.get("isDiscountCodeApply"), data.get("discountCodeId"));
                for (Room r : f.rooms.values()) if (!r.started && r.pot == pot && r.seats.size() == 1) room = r;
                if (room == null) {
                    room = new Room("cf-" + (++f.roomCount), pot, 7000 + f.roomCount, WIRE);
                    f.rooms.put(room.id, room);
                }
                room.add(userId, data.get("userName"), data.get("userImage"), false);
            }
        }
        synchronized (room) {
            Seat seat = room.seat(userId);
            seat.client = c;
            f.clients.put(c.getSessionId(), room);
            Map<String, Object> joined = matchData(room, seat);
            joined.put("code", room.code);
            joined.put("generateUserId", room.seats.get(0).userId);
            joined.put("timeRemaining", 60);
            joined.put("users", room.users(seat));
            c.sendEvent("join_reply", Map.of("type", 301, "msg", "joined", "data", joined));
            if (room.seats.size() == 2 && !room.started) {
                for (Seat other : room.seats) {
                    if (other != seat && other.client != null) other.client.sendEvent("join_reply", Map.of("type", 302, "data", seat.json(1)));
                }
                room.start();
            } else if (room.seats.size() == 1) {
                room.botAfterWait();
            }
        }
    }

    /**
     * The rematch of an ended room: its players on a new room of the pot (the server's player
     * again), each told he joined (301) on ppms_msg, where the result screen listens.
     */
    private void rematch(Rematch offer) {
        Flow f = flow();
        Room old = f.rooms.get(offer.roomId), room;
        synchronized (f) {
            room = new Room("cf-" + (++f.roomCount), old.pot, 7000 + f.roomCount, WIRE);
            f.rooms.put(room.id, room);
        }
        synchronized (room) {
            for (Seat s : old.seats) room.add(s.userId, s.userName, s.userImage, s.bot);
            for (Seat seat : room.seats) {
                if (seat.bot) continue;
                seat.client = offer.screens.get(seat.userId);
                f.clients.put(seat.client.getSessionId(), room);
                Map<String, Object> joined = matchData(room, seat);
                joined.put("users", room.users(seat));
                seat.client.sendEvent("ppms_msg", Map.of("type", 301, "msg", "joined", "data", joined));
            }
            room.start();
        }
    }

    private void reconnect(SocketIOClient c, Map<?, ?> message) {
        if (!(message.get("data") instanceof Map)) return;
        Map<?, ?> data = (Map<?, ?>) message.get("data");
        Room room = flow().rooms.get(String.valueOf(data.get("joinedId")));
        if (room == null) return; // another part's room
        Seat seat = room.seat(String.valueOf(data.get("userId")));
        if (seat == null || room.ended) {
            c.sendEvent("reconnect_reply", Map.of("type", 402, "msg", "This match is over."));
            return;
        }
        synchronized (room) {
            seat.client = c;
            flow().clients.put(c.getSessionId(), room);
            ChessPart.reconnected(room, seat.userId, c);
            Map<String, Object> reply = matchData(room, seat);
            reply.put("matchStatus", room.started);
            reply.put("users", room.users(seat));
            reply.put("timeRemaining", 60);
            c.sendEvent("reconnect_reply", Map.of("type", 1001, "data", reply));
            room.sendTurn(seat);
        }
    }

    /** ppmc_msg: 4001 leaves the lobby, 501 says a game-12 board is ready, 801 ends a turn. */
    private void message(SocketIOClient c, Map<?, ?> message) {
        Room room = flow().clients.get(c.getSessionId());
        if (room == null || !(message.get("type") instanceof Number)) return;
        int type = ((Number) message.get("type")).intValue();
        synchronized (room) {
            Seat seat = room.seatOf(c);
            if (seat == null) return;
            if (type == 4001) {
                room.leave(seat);
                c.sendEvent("ppms_msg", Map.of("type", 4002, "msg", "You left the pot"));
            } else if (type == 501 && isSll(room)) {
                room.ready(seat);
            } else if (type == 801 && isSll(room) && message.get("data") instanceof Map) {
                room.turnComplete((Map<?, ?>) message.get("data"));
            }
        }
    }
}
