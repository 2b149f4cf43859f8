package com.calvitor.www.chess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.GameServer;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.StartHost;
import com.calvitor.www.chess.ChessEngine.Board;
import com.calvitor.www.common.Common;
import com.calvitor.www.commonflow.SocketGame;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import io.socket.client.Socket;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** Steps the chess and Sheep Fight job tests share: a signed-in user with cash, waiting, the next screen. */
public final class JobSteps {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private JobSteps() {
    }

    /**
     * The start's host (the stand-in, the app's sounds ...), the manifest's Picasso provider started
     * as the system does, no game socket an earlier test left open (it keeps the user it was opened
     * for), and a user signed in with rupees in his deposit (the server's wallet and the app's copy).
     */
    public static LoginPart.User signIn(String mobile, String name, int rupees) {
        StartHost.start();
        SocketGame.get(RuntimeEnvironment.getApplication(), "18").disconnect();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.calvitor.www.calvitor.com.squareup.picasso");
        LoginPart.User u = LoginPart.addUser(mobile, name.toLowerCase() + "@mail.example", name, "");
        CoreState.get().wallet(u.id).deposit = BigDecimal.valueOf(rupees);
        Common c = Common.get();
        c.saveSharedPrefData("userId", u.id);
        c.saveSharedPrefData("ppmId", u.id);
        c.saveSharedPrefData("token", LoginPart.signIn(u));
        c.saveSharedPrefData("team_name", name);
        c.saveSharedPrefData("state_id", "1");
        for (String key : new String[]{"totalAmount", "depositAmount"}) c.saveSharedPrefData(key, String.valueOf(rupees));
        for (String key : new String[]{"bonusAmount", "winnigamount", "seriesAmount"}) c.saveSharedPrefData(key, "0");
        return u;
    }

    /** Runs the main looper (and its clock) until the condition holds; replies come on other threads. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The next screen the app starts, checked and opened. */
    public static <T extends Activity> T next(Class<T> expected) {
        return open(expected, nextIntent(expected));
    }

    public static Intent nextIntent(Class<? extends Activity> expected) {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The other player, the stand-in's bot (userId), resigns through the game server's resign call at path. */
    public static void resign(String path, String userId, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + GameServer.HTTP_PORT + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("userId", userId);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    /**
     * The chess board's game socket drops (its engine closed) and comes back by itself: the board
     * shows its reconnecting dialog until the server answers its reconnect. The answer is awaited
     * itself: one to a reconnect made before the drop closes, a second later, whichever dialog the
     * board holds then.
     */
    public static void dropAndReconnect(ActivityChessBoard board) {
        Socket socket = SocketGame.get(board, "18").getSocket();
        ((io.socket.engineio.client.Socket) ReflectionHelpers.getField(socket.io(), "engine")).close();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.img_load) != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog reconnecting = ShadowDialog.getLatestDialog();
        AtomicBoolean answered = new AtomicBoolean();   // on the new connection (the old one is closed)
        socket.once("reconnect_reply", args -> answered.set(true));
        await(() -> answered.get() && !reconnecting.isShowing());
    }

    /** A finger's touch on square (e.g. "e2") of an unflipped chess board, handed to its window. */
    public static void touch(ChessBoardView view, String square) {
        int sq = Board.square(square);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float cell = Math.min(view.getWidth(), view.getHeight() - view.getPaddingTop()) / 8f;
        float x = at[0] + ((sq & 7) + 0.5f) * cell, y = at[1] + view.getPaddingTop() + (7 - sq / 16 + 0.5f) * cell;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static void closeAll() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }
}
