package com.calvitor.carrom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.calvitor.carrom.model.FinalPositionEmit;
import com.calvitor.carrom.model.GlobalFinalPositionListener;
import com.calvitor.carrom.model.NextTurnUserDataListener;
import com.calvitor.carrom.model.PiecesPos;
import com.calvitor.carrom.model.ReconnectData;
import com.calvitor.carrom.model.UsersList;
import com.calvitor.carrom.network.INetworkClient;
import com.calvitor.carrom.views.IHudCallback;
import com.calvitor.www.calvitor.main.GdxHost;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The board's rules, played through the game's own code and Box2D world on the stand-in renderer
 * (GdxHost); the test plays the server (turns, a reconnect's positions, the opponent's shot) and
 * reads what the board sends and tells the HUD. The local user plays white from seat 0.
 */
@RunWith(RobolectricTestRunner.class)
public class CarromRulesTest {
    private static final String SEATS = "[{userId:me,userType:W},{userId:bot,userType:B}]";
    private final Gson gson = new Gson();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private Game game;
    private HeadlessApplication app;

    @Test
    public void potsFoulsTurnsAndTheOpponentsPositions() throws Exception {
        InvocationHandler record = (p, m, a) -> calls.add(m.getName() + (a == null ? "" : a[0] instanceof FinalPositionEmit ? gson.toJson(a[0]) : Arrays.toString(a)));
        INetworkClient net = (INetworkClient) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{INetworkClient.class}, record);
        IHudCallback hud = (IHudCallback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IHudCallback.class}, record);
        List<UsersList> seats = gson.fromJson(SEATS, new TypeToken<List<UsersList>>() { }.getType());
        game = new Game(1280, net, hud, seats, 18, "me", 20);
        View screen = new View(RuntimeEnvironment.getApplication());
        screen.layout(0, 0, 720, 1280);
        app = GdxHost.start(game, screen, RuntimeEnvironment.getApplication());

        // the other seat breaks: its board's final positions (the coins gone 600 to one side) move mine on its turn
        turn("bot");
        float x2 = piece(2).getX();
        opponentShot(600, -1, 0, 0);
        assertEquals(x2 + 600, piece(2).getX(), 1);
        // the turn passes to me, and the other seat's positions no longer move my board
        turn("me");
        assertTrue(calls.contains("onTurnStarted[true]"));
        opponentShot(0, 2, 1000, 1000);
        assertEquals(x2 + 600, piece(2).getX(), 1);

        // a white coin pocketed on my turn counts for me
        restore(1, 205, 205);
        JsonObject shot = finishShot();
        assertEquals("NO_FOUL", shot.get("foulType").getAsString());
        assertEquals(1, shot.getAsJsonArray("pocket_own_piece").get(0).getAsJsonObject().get("id").getAsInt());

        // my striker pocketed is a foul
        turn("me");
        strike();
        restore(19, 225, 225);
        assertEquals("SINGLE_DUE", finishShot().get("foulType").getAsString());
        assertTrue(calls.contains("onMessageFromGame[Foul, FOUL, Potting a striker is a foul.]"));

        // the turn passes, and the coin the foul costs comes back to the centre
        turn("bot", 1);
        assertTrue(calls.contains("onTurnStarted[false]") && calls.contains("emitFinalPositionOfPiecesAfterPieceRespawn"));
        PiecesPos back = piece(1);
        assertTrue(!back.isPotted() && Math.hypot(back.getX() - 1493, back.getY() - 1493) < 300);

        // my turn: a tap on the knob (the bar below the board, 1720 wide from x 585) that drags nothing leaves the striker where it stood
        turn("me");
        float x19 = piece(19).getX(), scale = 720 / 2877f;
        int knobX = (int) (1520 * scale), knobY = (int) (((int) (1280 / scale / 2 - 1438) + 3101) * scale);
        on(() -> {
            game.touchDown(knobX, knobY, 0, 0);
            game.touchUp(knobX, knobY, 0, 0);
        });
        assertEquals(x19, piece(19).getX(), 150);
        // with coins along the left half of my striker's line, the striker goes to their right, not off the board
        for (int k = 0; k < 6; k++) restore(2 + 2 * k, 705 + 200 * k, 2415);
        turn("me");
        assertTrue(piece(19).getX() > 585 && piece(19).getX() < 2305 + 150);
        app.exit();
    }

    /** The server's turn data: whose turn it is and the pieces a foul puts back. */
    private void turn(String userId, Integer... removed) throws Exception {
        NextTurnUserDataListener t = gson.fromJson("{status:true,userId:" + userId + ",usersLists:" + SEATS
                + ",removedObjectId:" + Arrays.toString(removed) + "}", NextTurnUserDataListener.class);
        on(() -> game.onReceiveNextTurnUserData(t, "me"));
    }

    /** A reconnect's snapshot of my turn: the board as it stands, with one piece put at (x, y) as my board reports it. */
    private void restore(int id, float x, float y) throws Exception {
        JsonObject bot = gson.fromJson("{userId:bot,userType:B}", JsonObject.class);
        bot.add("pieces_pos", gson.toJsonTree(asOpponentSees(0, id, x, y)));
        ReconnectData data = gson.fromJson("{status:true,userId:me,users:[{userId:me,userType:W}," + bot + "]}", ReconnectData.class);
        on(() -> game.onReconnect(data));
    }

    private void opponentShot(float shift, int id, float x, float y) throws Exception {
        GlobalFinalPositionListener data = gson.fromJson("{status:true,pieces_pos:" + gson.toJson(asOpponentSees(shift, id, x, y)) + "}", GlobalFinalPositionListener.class);
        on(() -> game.onReceiveFinalPosition(data));
    }

    /** The pieces on my board, the coins shifted along x and one piece put at (x, y), as the other seat's board (turned half round) reports them. */
    private List<PiecesPos> asOpponentSees(float shift, int id, float x, float y) throws Exception {
        List<PiecesPos> pieces = new ArrayList<>();
        on(() -> pieces.addAll(game.getAllPiecePos()));
        for (PiecesPos p : pieces) {
            float size = p.getId() == 19 ? 150 : 110;
            p.setX(2876 + size - (p.getId() == id ? x : p.getX() + (p.getId() == 19 ? 0 : shift)));
            p.setY(2876 + size - (p.getId() == id ? y : p.getY()));
            p.setTimeStamp(System.currentTimeMillis());
        }
        return pieces;
    }

    /** Pulls my striker back and lets go, as a finger on the board does, and waits for it to stop. */
    private void strike() throws Exception {
        PiecesPos s = piece(19);
        float scale = 720 / 2877f, x = s.getX() * scale, y = (s.getY() + (int) (1280 / scale / 2 - 1438)) * scale;
        on(() -> {
            game.touchDown((int) x, (int) y, 0, 0);
            game.touchDragged((int) x + 10, (int) y - 60, 0);
            game.touchUp((int) x + 10, (int) y - 60, 0, 0);
        });
        for (int i = 0; i < 100 && (piece(19).getvX() != 0 || piece(19).getvY() != 0 || i < 5); i++) Thread.sleep(100);
    }

    /** What the activity does once the striker's 3 s have passed: the board sends the shot's end. */
    private JsonObject finishShot() throws Exception {
        on(game::onStrikerAnimationComplete);
        String last = null;
        for (String c : calls) if (c.startsWith("emitFinalPositionOfPieces{")) last = c;
        return gson.fromJson(last.substring("emitFinalPositionOfPieces".length()), JsonObject.class);
    }

    private PiecesPos piece(int id) throws Exception {
        List<PiecesPos> pieces = new ArrayList<>();
        on(() -> pieces.addAll(game.getAllPiecePos()));
        for (PiecesPos p : pieces) if (p.getId() == id) return p;
        return null;
    }

    /** Runs on the game's render thread, then lets a few frames pass. */
    private void on(Runnable r) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        app.postRunnable(() -> {
            r.run();
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        Thread.sleep(400);
    }
}
