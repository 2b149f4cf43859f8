/*
 * Stand-in for the chess game server: the chess pots ("/chessPots"); the chess lobby on namespace
 * /chess of the socket setting (joinGame, joinChess, a bot opponent sitting down, startMatch); and
 * the games the chess board plays on the game socket (ppmc_msg 501 ready, 801 a move; ppms_msg 502
 * the countdown, 601 each position; match_end). A board opened by the chess lobby has its game
 * found by the user id of its socket; one opened by the common-flow lobby plays CommonFlowPart's
 * game-18 room (found by its socket, as CommonFlowPart keeps them), whose first seat plays white.
 * The bot plays the legal moves of the project's own engine (chess.ChessEngine.Board): the capture
 * of the most valuable piece, else the first move it generates. Mate ends the match.
 */
package com.calvitor.stub;

import com.calvitor.stub.SnakePart.Room;
import com.calvitor.stub.SnakePart.Seat;
import com.calvitor.www.chess.ChessEngine.Board;
import com.calvitor.www.chess.ChessEngine.Move;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class ChessPart implements GameServer.Part {
    static final String BOT = "Chessy";

    /** One game: the position, who plays which colour, and the boards that follow it. */
    static final class Game {
        final String id;
        final Board board = new Board();
        final Map<String, Object> pot;
        final Map<String, String> names = new LinkedHashMap<>();
        final Map<String, SocketIOClient> boards = new ConcurrentHashMap<>();
        final Room room;
        String white, black, bot;
        int checkIndex;
        boolean ready, ended;

        Game(String id, Map<String, Object> pot, Room room) {
            this.id = id;
            this.pot = pot;
            this.room = room;
        }

        String toMove() {
            return board.turn == 1 ? white : black;
        }

        List<Map<String, Object>> users() {
            List<Map<String, Object>> list = new ArrayList<>();
            names.forEach((id, name) -> list.add(user(id, name)));
            return list;
        }
    }

    /** The part's state: the pots, the chess lobby's games by user, the common-flow rooms' games. */
    static final class Chess {
        final List<Map<String, Object>> pots = new ArrayList<>();
        final Map<String, Game> byUser = new ConcurrentHashMap<>();
        final Map<String, Game> byRoom = new ConcurrentHashMap<>();
        int count;

        Chess() {
            pots.add(pot(1801, 10, 18, 300000));
            pots.add(pot(1802, 25, 45, 600000));
        }
    }

    private static GameServer server;

    private static Chess chess() {
        return server.state.part(Chess.class, Chess::new);
    }

    static Map<String, Object> pot(int id, int entry, int win, int millis) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", String.valueOf(id));
        p.put("name", "Rs " + entry + " pot");
        p.put("base_amount", entry);
        p.put("winning_amount", String.valueOf(win));
        p.put("single_player_time", String.valueOf(millis));
        p.put("commission", "10");
        p.put("is_active", true);
        p.put("is_deleted", false);
        p.put("deduct_json", List.of(10));
        return p;
    }

    static Map<String, Object> user(String id, String name) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userId", id);
        u.put("userName", name);
        u.put("userImage", "http://127.0.0.1:" + GameServer.HTTP_PORT + "/avatar/" + id);
        return u;
    }

    @Override
    public void register(GameServer server) {
        ChessPart.server = server;
        server.route("GET", "/chessPots", r -> chess().pots);

        SocketIONamespace lobby = server.socket().addNamespace("/chess");
        lobby.addEventListener("joinGame", Map.class, (c, data, ack) -> c.sendEvent("connectStatus", Map.of("status", true)));
        lobby.addEventListener("joinChess", Map.class, (c, data, ack) -> joinChess(c, data));
        // The board's messages come on the game socket, which CommonFlowPart shares
        server.socket().addEventListener("ppmc_msg", Map.class, (c, data, ack) -> message(c, data));
        server.socket().addEventListener("reconnectUser", Map.class, (c, data, ack) -> reconnect(c, data));
    }

    /** A user joins a pot of the chess lobby: the entry is paid, the bot sits down, the match starts. */
    private void joinChess(SocketIOClient c, Map<?, ?> data) {
        Chess s = chess();
        String userId = String.valueOf(data.get("userId"));
        Map<String, Object> pot = null;
        for (Map<String, Object> p : s.pots) if (p.get("id").equals(String.valueOf(data.get("pot_id")))) pot = p;
        BigDecimal entry = new BigDecimal(String.valueOf(data.get("totalAmount")));
        BigDecimal bonus = new BigDecimal(String.valueOf(data.get("bonus")));
        if (pot == null || !CoreState.get().wallet(userId).debit(entry, bonus)) {
            c.sendEvent("gameCancelled", Map.of("status", false, "msg", pot == null ? "No such pot" : "Not enough balance"));
            return;
        }
        Game game;
        synchronized (s) {
            game = new Game("chess-" + (++s.count), pot, null);
        }
        game.white = userId;
        game.black = game.bot = "bot-" + game.id;
        game.names.put(userId, String.valueOf(data.get("userName")));
        s.byUser.put(userId, game);
        c.sendEvent("joinRoomStatus", Map.of("status", true, "roomno", game.id, "loading_time", 10, "users", List.of(game.users().get(0))));
        game.names.put(game.bot, BOT);
        Map<String, Object> start = new LinkedHashMap<>();
        start.put("status", true);
        start.put("player_turns", Map.of("white", game.white, "black", game.black));
        start.put("single_player_time", Integer.parseInt(String.valueOf(pot.get("single_player_time"))));
        start.put("player_turn", game.white);
        SnakePart.TIMER.schedule(() -> c.sendEvent("otherPlayerJoined", Map.of("users", game.users())), 300, TimeUnit.MILLISECONDS);
        SnakePart.TIMER.schedule(() -> c.sendEvent("startMatch", start), 600, TimeUnit.MILLISECONDS);
    }

    /** What CommonFlowPart's start of a game-18 room tells its boards: colours and clock; the room's game begins. */
    static void starting(Room room, Map<String, Object> data) {
        Game game = chess().byRoom.computeIfAbsent(room.id, id -> {
            Game g = new Game(id, room.pot, room);
            g.white = room.seats.get(0).userId;
            g.black = room.seats.get(1).userId;
            for (Seat seat : room.seats) {
                g.names.put(seat.userId, seat.userName);
                if (seat.bot) g.bot = seat.userId;
            }
            return g;
        });
        data.put("white", game.white);
        data.put("black", game.black);
        data.put("gameDuration", 600000);
    }

    /** A common-flow room whose game the chess board plays (from its start on). */
    static boolean plays(Room room) {
        return chess().byRoom.containsKey(room.id);
    }

    /** A board of a common-flow room back on a new client (a reconnect): its game's messages go there. */
    static void reconnected(Room room, String userId, SocketIOClient c) {
        Game game = chess().byRoom.get(room.id);
        if (game != null) game.boards.put(userId, c);
    }

    /**
     * reconnectUser of a chess lobby game's board, back on a new client: the game's messages go
     * there, and it is answered as CommonFlowPart answers a room's (1001, or 402 once it is over).
     * The request has no joinedId (the lobby hands the board its room as roomID): the user's game.
     */
    private void reconnect(SocketIOClient c, Map<?, ?> message) {
        Map<?, ?> data = message.get("data") instanceof Map ? (Map<?, ?>) message.get("data") : Map.of();
        String userId = String.valueOf(data.get("userId"));
        Game game = chess().byUser.get(userId);
        if (game == null || data.get("joinedId") != null) return; // another part's room
        synchronized (game) {
            game.boards.put(userId, c);
            Map<String, Object> reply = Map.of("joinedId", game.id, "userId", userId, "matchStatus", true, "users", game.users());
            c.sendEvent("reconnect_reply", game.ended ? Map.of("type", 402, "msg", "This match is over.") : Map.of("type", 1001, "data", reply));
        }
    }

    private Game gameOf(SocketIOClient c) {
        Room room = server.state.part(CommonFlowPart.Flow.class, CommonFlowPart.Flow::new).clients.get(c.getSessionId());
        Game game = room == null ? null : chess().byRoom.get(room.id);
        if (game != null) return game;
        game = chess().byUser.get(String.valueOf(c.getHandshakeData().getSingleUrlParam("userId")));
        return game == null || game.ended ? null : game;
    }

    /** 501: the board is ready, the countdown starts; 801: the user's move; 4001 of a lobby game: resigning. */
    private void message(SocketIOClient c, Map<?, ?> message) {
        Game game = gameOf(c);
        if (game == null || !(message.get("type") instanceof Number)) return;
        int type = ((Number) message.get("type")).intValue();
        String userId = String.valueOf(c.getHandshakeData().getSingleUrlParam("userId"));
        synchronized (game) {
            if (game.ended) return;
            if (type == 501) {
                game.boards.put(userId, c);
                c.sendEvent("ppms_msg", Map.of("type", 502, "data", Map.of("counter", 3000)));
                c.sendEvent("ppms_msg", Map.of("type", 601, "data", position(game, null)));
                if (!game.ready) {
                    game.ready = true;
                    if (game.bot != null && game.bot.equals(game.white)) botLater(game);
                }
            } else if (type == 801 && userId.equals(game.toMove()) && message.get("data") instanceof Map) {
                Map<?, ?> move = (Map<?, ?>) ((Map<?, ?>) message.get("data")).get("move");
                String promotion = String.valueOf(move.get("promotion"));
                Move m = game.board.findMove(Board.square(String.valueOf(move.get("from"))), Board.square(String.valueOf(move.get("to"))),
                        promotion.isEmpty() ? 0 : " pnbrq".indexOf(promotion.toLowerCase().charAt(0)));
                if (m != null) play(game, m);
            } else if (type == 4001 && game.room == null) {
                end(game, game.bot, "You resigned");
                c.sendEvent("ppms_msg", Map.of("type", 4002, "msg", "You left the match"));
            }
        }
    }

    /** A 601's data: who moves next, the legal moves, and the last move (empty before the first). */
    private static Map<String, Object> position(Game game, Move m) {
        Map<String, Object> last = new LinkedHashMap<>();
        last.put("from", m == null ? "" : m.getFromMoveString());
        last.put("to", m == null ? "" : m.getToMoveString());
        last.put("promotion", m == null || m.flags == 0 ? "" : String.valueOf(" pnbrq".charAt(m.flags)));
        last.put("san", m == null ? "" : m.toString());
        List<String> legal = new ArrayList<>();
        for (Move next : game.board.getLegalMoves()) legal.add(next.getFromMoveString() + next.getToMoveString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("turn", game.toMove());
        data.put("in_check", game.board.inCheck(game.board.turn));
        data.put("checkIndex", m == null ? game.checkIndex : ++game.checkIndex);
        data.put("legal_moves", legal);
        data.put("last_move", last);
        if (m != null && m.captured > 0) data.put("last_captured_white", m.captured);
        if (m != null && m.captured < 0) data.put("last_captured_black", m.captured);
        return data;
    }

    private void botLater(Game game) {
        SnakePart.TIMER.schedule(() -> {
            synchronized (game) {
                if (!game.ended && game.bot.equals(game.toMove())) play(game, botMove(game.board));
            }
        }, 100, TimeUnit.MILLISECONDS);
    }

    static Move botMove(Board board) {
        Move best = null;
        for (Move m : board.getLegalMoves()) if (best == null || Math.abs(m.captured) > Math.abs(best.captured)) best = m;
        return best;
    }

    /**
     * Plays m and sends the position to every board of the game (the mover's too: a board plays
     * its user's move when it comes back); when m ends the match, the end follows half a second
     * later, else the bot answers its turn.
     */
    private void play(Game game, Move m) {
        String mover = game.toMove();
        game.board.doMove(m);
        Map<String, Object> data = position(game, m);
        for (SocketIOClient board : game.boards.values()) board.sendEvent("ppms_msg", Map.of("type", 601, "data", data));
        if (game.board.getLegalMoves().isEmpty()) {
            boolean mate = game.board.inCheck(game.board.turn);
            game.ended = true;
            SnakePart.TIMER.schedule(() -> {
                synchronized (game) {
                    end(game, mate ? mover : null, mate ? "Checkmate" : "Stalemate");
                }
            }, 500, TimeUnit.MILLISECONDS);
            return;
        }
        if (game.bot != null && game.bot.equals(game.toMove())) botLater(game);
    }

    /** The match ends: winner (null for a draw) is paid; a common-flow room ends through CommonFlowPart. */
    private void end(Game game, String winner, String how) {
        game.ended = true;
        if (game.room != null) {
            synchronized (game.room) {
                String loser = winner == null || winner.equals(game.white) ? game.black : game.white;
                game.room.leave(game.room.seat(loser));
            }
            return;
        }
        int won = Integer.parseInt(String.valueOf(game.pot.get("winning_amount")));
        if (winner != null && !winner.equals(game.bot)) {
            CoreState.get().wallet(winner).win(BigDecimal.valueOf(won));
        }
        List<Map<String, Object>> users = game.users();
        for (Map<String, Object> u : users) {
            boolean w = u.get("userId").equals(winner);
            u.put("winner", w);
            u.put("won", w ? won : 0);
            u.put("winAmt", String.valueOf(w ? won : 0));
            u.put("rank", w || winner == null ? "1" : "2");
        }
        Map<String, Object> potDetails = SnakePart.pot(Integer.parseInt(String.valueOf(game.pot.get("id"))),
                ((Number) game.pot.get("base_amount")).intValue(), won, 18);
        potDetails.put("active", chess().pots.contains(game.pot));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("matchEndMsg", how + (winner == null ? ": a draw" : ": " + game.names.get(winner) + " won"));
        data.put("joinedId", game.id);
        data.put("game_no", 18);
        data.put("showRematch", false); // the result screen's rematch starts a board again for 24 and 12 only
        data.put("potDetails", potDetails);
        data.put("winAmt", String.valueOf(won));
        data.put("users", users);
        for (SocketIOClient board : game.boards.values()) board.sendEvent("match_end", Map.of("type", 1, "msg", "Match over", "data", data));
    }
}
