package com.calvitor.carrom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.calvitor.carrom.manager.IGameManager;
import com.calvitor.carrom.model.ClickStrikerEmit;
import com.calvitor.carrom.model.FinalPositionEmit;
import com.calvitor.carrom.model.GlobalFinalPositionListener;
import com.calvitor.carrom.model.NextTurnUserDataListener;
import com.calvitor.carrom.model.PiecePositionEmit;
import com.calvitor.carrom.model.ReleaseStrikerEmit;
import com.calvitor.carrom.model.UsersList;
import com.calvitor.carrom.network.INetworkClient;
import com.calvitor.carrom.views.IHudCallback;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** The board's rules, played off the Android renderer (HeadlessHost): turns and scores, the final-position sync, respawns. */
public class CarromRulesTest {
    static final Gson GSON = new Gson();
    final List<Object> sent = Collections.synchronizedList(new ArrayList<>());
    final List<String> hud = Collections.synchronizedList(new ArrayList<>());
    Game game;
    HeadlessHost host;

    @Before
    public void start() throws Exception {
        assumeTrue("libGDX desktop natives on the test class path", HeadlessHost.natives());
        List<UsersList> seats = GSON.fromJson("[{\"userId\":\"me\",\"userName\":\"Me\"},{\"userId\":\"bot\",\"userName\":\"Bot\"}]",
                new com.google.gson.reflect.TypeToken<List<UsersList>>() {}.getType());
        game = new Game(1920, new Network(), new Hud(), seats, 18, "me", 20);
        host = HeadlessHost.run(game, HeadlessHost.assets());
    }

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    /** The server's turn message: who plays next, the scores, the pieces to put back. */
    void turn(String next, int myScore, int botScore, String removed) throws Exception {
        String json = "{\"status\":true,\"userId\":\"" + next + "\",\"removedObjectId\":" + removed + ",\"usersLists\":["
                + "{\"userId\":\"me\",\"userType\":\"W\",\"totalScore\":" + myScore + "},"
                + "{\"userId\":\"bot\",\"userType\":\"B\",\"totalScore\":" + botScore + "}]}";
        NextTurnUserDataListener data = GSON.fromJson(json, NextTurnUserDataListener.class);
        host.call(() -> {
            game.onReceiveNextTurnUserData(data, "me");
            return null;
        });
    }

    @Test
    public void theTurnPassesAndEachSideKeepsItsScore() throws Exception {
        turn("me", 0, 0, "[]");
        assertEquals(IGameManager.Turn.PLAYER, game.getGameManager().getTurn());
        assertTrue(hud.contains("turn:true"));
        turn("bot", 1, 0, "[]");
        assertEquals(IGameManager.Turn.OPPONENT, game.getGameManager().getTurn());
        assertEquals(IGameManager.GameState.OPPONENT_IDLE, game.getGameManager().getCurrentGameState());
        assertTrue(hud.toString(), hud.contains("player:1"));
    }

    /** The opponent's report of its shot: every piece but the given one left in a row along its baseline, the centre clear. */
    static GlobalFinalPositionListener finalPositionsWithout(int missing) {
        String pieces = java.util.stream.IntStream.range(0, 19).filter(id -> id != missing)
                .mapToObj(id -> "{\"id\":" + id + ",\"x\":" + (200 + 130 * id) + ",\"y\":200}").collect(Collectors.joining(","));
        return GSON.fromJson("{\"status\":true,\"userId\":\"bot\",\"foulType\":\"NO_FOUL\",\"pieces_pos\":[" + pieces + "]}",
                GlobalFinalPositionListener.class);
    }

    boolean onBoard(int piece) throws Exception {
        return host.call(() -> game.getAllPiecePos().stream().anyMatch(p -> p.getId() == piece));
    }

    @Test
    public void theOpponentsFinalPositionsAreTakenOnlyOnItsTurnAndAMissingPieceIsPotted() throws Exception {
        turn("me", 0, 0, "[]");
        GlobalFinalPositionListener report = finalPositionsWithout(2);
        host.call(() -> {
            game.onReceiveFinalPosition(report);
            return null;
        });
        assertTrue(onBoard(2));
        turn("bot", 0, 0, "[]");
        host.call(() -> {
            game.onReceiveFinalPosition(report);
            return null;
        });
        assertFalse(onBoard(2));
        assertTrue(onBoard(1));
    }

    @Test
    public void aPieceTheServerReturnsComesBackAndItsPlaceIsSent() throws Exception {
        turn("bot", 0, 0, "[]");
        GlobalFinalPositionListener report = finalPositionsWithout(2);
        host.call(() -> {
            game.onReceiveFinalPosition(report);
            return null;
        });
        assertFalse(sent.contains("respawned"));
        turn("me", 0, 0, "[2]");
        assertTrue(onBoard(2));
        assertTrue(sent.contains("respawned"));
    }

    class Network implements INetworkClient {
        @Override
        public void emitStrikerPosition(ClickStrikerEmit e) {
            sent.add(e);
        }

        @Override
        public void emitStrikerReleased(ReleaseStrikerEmit e) {
            sent.add(e);
        }

        @Override
        public void emitPiecePositions(PiecePositionEmit e) {
        }

        @Override
        public void emitFinalPositionOfPieces(FinalPositionEmit e) {
            sent.add(e);
        }

        @Override
        public void emitFinalPositionOfPiecesAfterPieceRespawn() {
            sent.add("respawned");
        }

        @Override
        public void onStrikerRelease() {
            sent.add("released");
        }
    }

    class Hud implements IHudCallback {
        @Override
        public void onPlayerScoreUpdate(int score) {
            hud.add("player:" + score);
        }

        @Override
        public void onOpponentScoreUpdate(int score) {
            hud.add("opponent:" + score);
        }

        @Override
        public void onTurnStarted(boolean isMyTurn) {
            hud.add("turn:" + isMyTurn);
        }

        @Override
        public void onQueenPottedByPlayer(boolean potted) {
        }

        @Override
        public void onQueenPottedByOpponent(boolean potted) {
        }

        @Override
        public void onMessageFromGame(MessageType type, String title, String message) {
            hud.add(type + ":" + message);
        }
    }
}
