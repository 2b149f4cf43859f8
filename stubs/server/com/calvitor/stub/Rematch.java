/*
 * The rematch a game server offers on the common-flow result screen (commonflow.activity.
 * ActivityGameWinning), for the games whose rematch starts a board again: Ludo 24 (LudoPart) and
 * Snake & Ladder 12 (CommonFlowPart). A match's end opens the offer for SECONDS. A result screen
 * whose socket connects meanwhile gets it (ppms_msg 101, the seconds left as rematchTimeout); a
 * player's rematch join is his answer, sent to every screen listening (1011), the server's own
 * player answering as soon as someone asks; once all have answered, the part starts the new match.
 * A rematch join pays the entry as a join does (refused with type 0 when the wallet can't pay).
 * When the time runs out first, 402 ends the offer, the entries paid given back; a player joining
 * another pot ends it too.
 */
package com.calvitor.stub;

import com.corundumstudio.socketio.SocketIOClient;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

final class Rematch {
    static final long SECONDS = 15;

    final String roomId;
    /** The ended match's players: user id to whether it is the server's player. */
    final Map<String, Boolean> players = new LinkedHashMap<>();
    /** The players who answered so far. */
    final Set<String> answers = new HashSet<>();
    /** What each answer paid: deposit, bonus and winnings taken. */
    final Map<String, BigDecimal[]> paid = new LinkedHashMap<>();
    /** The result screens listening, by user. */
    final Map<String, SocketIOClient> screens = new LinkedHashMap<>();
    final long ends = System.currentTimeMillis() + SECONDS * 1000;
    boolean closed;

    private Rematch(String roomId) {
        this.roomId = roomId;
    }

    /** Opens the offer of an ended room once; the time running out unanswered ends it. */
    static void open(Map<String, Rematch> offers, String roomId, Map<String, Boolean> players) {
        offers.computeIfAbsent(roomId, id -> {
            Rematch offer = new Rematch(id);
            offer.players.putAll(players);
            SnakePart.TIMER.schedule(() -> offer.end(null), SECONDS, TimeUnit.SECONDS);
            return offer;
        });
    }

    /** A socket connected: a player with an open offer he has not answered gets it. */
    static void connected(Map<String, Rematch> offers, SocketIOClient c) {
        String userId = c.getHandshakeData().getSingleUrlParam("userId");
        for (Rematch offer : offers.values()) {
            synchronized (offer) {
                if (offer.closed || !offer.players.containsKey(userId) || offer.answers.contains(userId)) continue;
                offer.screens.put(userId, c);
                long left = Math.max(1, (offer.ends - System.currentTimeMillis() + 999) / 1000);
                c.sendEvent("ppms_msg", LudoPart.map("type", 101, "msg", "", "data", LudoPart.map("joinedId", offer.roomId, "rematchTimeout", left)));
            }
        }
    }

    /**
     * A rematch join (eventType "rematch") for one of these offers. The answer goes to every
     * screen listening; with all answers in, start gets the offer.
     */
    static void answer(Map<String, Rematch> offers, SocketIOClient c, Map<?, ?> data, Consumer<Rematch> start) {
        Rematch offer = data == null ? null : offers.get(String.valueOf(data.get("joinedId")));
        if (offer == null) return;
        String userId = String.valueOf(data.get("userId"));
        synchronized (offer) {
            if (offer.closed || !offer.players.containsKey(userId)) {
                c.sendEvent("ppms_msg", LudoPart.map("type", 402, "msg", "This rematch offer has ended."));
                return;
            }
            if (offer.answers.contains(userId)) return;
            CoreState.Wallet w = CoreState.get().wallet(userId);
            synchronized (w) {
                BigDecimal[] before = {w.deposit, w.bonus, w.winning};
                if (!w.debit(new BigDecimal(String.valueOf(data.get("amount"))), new BigDecimal(String.valueOf(data.get("bonus"))))) {
                    c.sendEvent("ppms_msg", LudoPart.map("type", 0, "msg", "Not enough balance", "data", LudoPart.map("is_valid_state", true)));
                    return;
                }
                offer.paid.put(userId, new BigDecimal[]{before[0].subtract(w.deposit), before[1].subtract(w.bonus), before[2].subtract(w.winning)});
            }
            offer.screens.put(userId, c);
            offer.answered(userId);
            for (Map.Entry<String, Boolean> p : offer.players.entrySet())
                if (p.getValue() && !offer.answers.contains(p.getKey())) offer.answered(p.getKey());
            if (offer.answers.size() == offer.players.size()) {
                offer.closed = true;
                start.accept(offer);
            }
        }
    }

    /** The user joins another pot: his open offers end, for the other players' screens. */
    static void declined(Map<String, Rematch> offers, String userId) {
        for (Rematch offer : offers.values()) if (offer.players.containsKey(userId)) offer.end(userId);
    }

    private void answered(String userId) {
        answers.add(userId);
        for (SocketIOClient screen : screens.values())
            screen.sendEvent("ppms_msg", LudoPart.map("type", 1011, "msg", "Let's play again!", "data", LudoPart.map("userId", userId)));
    }

    private synchronized void end(String leaver) {
        if (closed) return;
        closed = true;
        screens.forEach((user, screen) -> {
            if (!user.equals(leaver)) screen.sendEvent("ppms_msg", LudoPart.map("type", 402, "msg", "The rematch offer has ended."));
        });
        paid.forEach((user, p) -> {
            CoreState.Wallet w = CoreState.get().wallet(user);
            synchronized (w) {
                w.deposit = w.deposit.add(p[0]);
                w.bonus = w.bonus.add(p[1]);
                w.winning = w.winning.add(p[2]);
            }
        });
    }
}
