package com.calvitor.www.carrom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.carrom.manager.IGameManager;
import com.calvitor.carrom.model.PiecesPos;
import com.calvitor.www.retrofit.carrom.CarromPots;
import com.calvitor.stub.CoreState;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.main.ActivitySplash;
import com.calvitor.www.calvitor.main.FantasyScreens;
import com.calvitor.www.calvitor.main.GdxHost;
import com.calvitor.www.calvitor.main.HomeTest;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinCarrom;
import com.calvitor.www.common.ServiceUpdateWallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Carrom from the games grid: a pot joined for its fee, the lobby, the board against the stand-in's bot, the result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GdxHost.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class CarromJobTest {

    @Test
    public void aPotFromTheGamesListIsJoinedAndItsLobbyOpensTheBoard() throws Exception {
        FantasyScreens.start();
        String[] me = FantasyScreens.signIn("97" + (10000000 + (int) (Math.random() * 89999999)));
        CoreState.get().wallet(me[0]).deposit = new BigDecimal(100);
        Robolectric.buildIntentService(ServiceUpdateWallet.class, new Intent()).handleIntent();
        waitFor(() -> Common.get().getSharedPrefData("totalAmount").startsWith("100"), 10000);

        Common.get().saveSharedPrefBooleanData("login_status", true);
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        // from the start: the splash hands on to the home, whose games grid the link opens
        Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(ActivitySplash.class, start).setup();
        while (!(screen.get() instanceof ActivityCricket)) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Intent[] next = new Intent[1];
            Activity from = screen.get();
            waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
            screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
        }
        screen.newIntent(new Intent().putExtra("isShowGmGames", true));
        Activity home = screen.get();
        View[] tile = new View[1];
        waitFor(() -> (tile[0] = tile(home.getWindow().getDecorView(), "Carrom")) != null, 15000);
        tile[0].performClick();

        Activity pots = open(home, ActivityCarromMain.class, 5000);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = pots.findViewById(R.id.carrom_pots_recycler)) != null && list[0].getChildCount() > 0, 10000);
        FantasyScreens.touch(list[0].getChildAt(0).findViewById(R.id.card_main));
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        FantasyScreens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_payment));

        Activity lobby = open(pots, ActivityCarromLobby.class, 5000);
        waitFor(() -> CoreState.get().wallet(me[0]).deposit.compareTo(new BigDecimal(100)) < 0, 5000);
        Intent board = nextIntent(lobby, 10000);
        assertEquals("Striker Sam", ((TextView) lobby.findViewById(R.id.txt_player_name_second)).getText().toString());
        assertTrue(board.getStringExtra("RoomId").startsWith("carrom-"));
        CarromGameActivity game = open(lobby, CarromGameActivity.class, board);
        assertEquals("Striker Sam", ((TextView) game.findViewById(R.id.opponent_name)).getText().toString());

        // the user breaks; each shot of the user's pulls the striker back and lets go, until the stand-in ends the match
        Intent[] result = new Intent[1];
        waitFor(() -> {
            IGameManager m = game.game.getGameManager();
            if (m.getTurn() == IGameManager.Turn.PLAYER && m.getCurrentGameState() == IGameManager.GameState.PLAYER_IDLE) shoot(game);
            return (result[0] = shadowOf(game).getNextStartedActivity()) != null;
        }, 60000);
        assertEquals("REGULAR MODE", ((TextView) game.findViewById(R.id.gameMode)).getText().toString());
        WinnerActivity winner = open(game, WinnerActivity.class, result[0]);
        waitFor(() -> "Striker Sam".contentEquals(((TextView) winner.findViewById(R.id.text_one)).getText()), 10000);
        assertEquals(View.VISIBLE, winner.findViewById(R.id.layout_bottom).getVisibility());
        // the share mark shows to the loser too, and shares the result (no storage permission on a recent Android)
        FantasyScreens.touch(winner.findViewById(R.id.img_loser_user));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(winner).getNextStartedActivity().getAction());
        // offline the result screen loads no results: a tap on the opponent's avatar is ignored
        shadowOf((ConnectivityManager) winner.getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open(game, WinnerActivity.class, result[0]).findViewById(R.id.image_four).performClick();
    }

    /** A private pot takes no bonus: retried with bonus on hand, its split still sends the whole fee from deposit. */
    @Test
    public void aPrivatePotRetriedWithBonusOnHandSendsItsWholeFee() {
        FantasyScreens.start();
        FantasyScreens.signIn("97" + (10000000 + (int) (Math.random() * 89999999)));
        Common.get().saveSharedPrefData("carrom_type_selected", "20");
        Common.get().saveSharedPrefData("depositAmount", "100");
        Common.get().saveSharedPrefData("winnigamount", "0");
        Common.get().saveSharedPrefData("bonusAmount", "20");
        Common.get().saveSharedPrefData("totalAmount", "120");
        CarromPots pot = new CarromPots(1, 1, 1, 90, 2, 1, 0, 0, "", Arrays.asList(10), null, 50, 0, 0, 1, 0f, null, 999, true, 999, 2, "", 1234);
        ActivityCarromLobby lobby = Robolectric.buildActivity(ActivityCarromLobby.class, new Intent().putExtra("potData", pot)).setup().get();
        assertTrue(lobby.checkWalletBalance());
        assertEquals("0.0", ReflectionHelpers.getField(lobby, "bonusValue"));
        assertEquals("50.0", ReflectionHelpers.getField(lobby, "depositValue"));
        // and so does a join-again through JoinCarrom
        Common.get().saveSharedPrefData("team_name", "Tester");
        JoinCarrom join = new JoinCarrom(lobby, pot, "20", "1", true);
        assertEquals("0.0 50.0", ReflectionHelpers.getField(join, "totalBonusDeduction") + " " + ReflectionHelpers.getField(join, "deposit_Amount"));
    }

    /** A reconnect mid-match lists each player with his pieces' positions, as the stand-in sends it: each still reads his colour. */
    @Test
    public void aReconnectMidMatchReadsEachPlayersColour() {
        com.calvitor.www.retrofit.carrom.StartDataCarrom reconnect = new com.google.gson.Gson().fromJson(
                "{status:true,gameStart:true,users:[{userId:'1',userType:'W',pieces_pos:[{id:1,x:60,y:60}]}]}", com.calvitor.www.retrofit.carrom.StartDataCarrom.class);
        assertEquals("W", reconnect.getUsers().get(0).getUserType());
    }

    /** Retry from the lobby's timed-out view, with its socket still connected, sends the join again. */
    @Test
    public void aRetryOnAConnectedSocketJoinsAgain() throws Exception {
        FantasyScreens.start();
        String[] me = FantasyScreens.signIn("97" + (10000000 + (int) (Math.random() * 89999999)));
        CoreState.get().wallet(me[0]).deposit = new BigDecimal(100);
        Common.get().saveSharedPrefData("carrom_type_selected", "20");
        // a pot the stand-in has closed: its join is answered, no match starts
        CarromPots pot = new CarromPots(1, 1, 1, 90, 2, 1, 0, 0, "", Arrays.asList(10), null, 50, 0, 0, 1, 0f, null, 999, false, 999, 2, "", 0);
        ActivityCarromLobby lobby = Robolectric.buildActivity(ActivityCarromLobby.class, new Intent().putExtra("potData", pot)).setup().get();
        waitFor(() -> ShadowToast.showedToast("Carrom joined"), 10000);
        ShadowToast.reset();
        lobby.resetLobbyViews();
        View retry = lobby.findViewById(R.id.txt_retry);
        waitFor(() -> retry.isShown() && retry.getWidth() > 0, 5000);
        FantasyScreens.touch(retry);
        waitFor(() -> ShadowToast.showedToast("Carrom joined"), 10000);
    }

    /** The asset download starts from its prompt on a recent Android, where the storage permission is never granted. */
    @Test
    @Config(qualifiers = "w400dp-h5000dp") // the whole games grid laid out
    public void theDownloadPromptStartsTheDownload() throws Exception {
        HomeTest.signedIn();
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        ActivityController<ActivityCricket> screen = HomeTest.startWith(ActivityCricket.class);
        screen.newIntent(new Intent().putExtra("isShowGmGames", true));
        View[] tile = new View[1];
        waitFor(() -> (tile[0] = tile(screen.get().getWindow().getDecorView(), "Fruit Slice")) != null, 15000); // a game that needs its files downloaded
        tile[0].performClick();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.download_button).performClick();
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.downloading_layout).getVisibility());
    }

    /** Drags the user's striker straight back on the board's view (as far as it gives power) and lets go. */
    static void shoot(CarromGameActivity game) {
        PiecesPos striker = null;
        for (PiecesPos p : game.game.getAllPiecePos()) if (p.getId() == 19) striker = p;
        if (striker == null) return; // the board lists no striker at this moment: the next poll tries again
        View view = ((ViewGroup) game.findViewById(zendesk.commonui.R.id.container)).getChildAt(0);
        float scale = view.getWidth() / 2877f, x = striker.getX() * scale;
        float y = (striker.getY() + view.getHeight() / scale / 2 - 1438) * scale;
        long t = android.os.SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 20}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_UP, 60}})
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], x + e[1] / 3, y + e[1], 0));
        try {
            Thread.sleep(200);
        } catch (InterruptedException ignored) {
        }
    }

    /** The games-grid cell showing the named game. */
    static View tile(View v, String name) {
        if (v.getId() == R.id.game_name && name.contentEquals(((TextView) v).getText())) return ((View) v.getParent()).findViewById(R.id.rl_main);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tile(((ViewGroup) v).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the screen to start the given activity and opens it. */
    static <T extends Activity> T open(Activity from, Class<T> type, long millis) throws Exception {
        return open(from, type, nextIntent(from, millis));
    }

    static <T extends Activity> T open(Activity from, Class<T> type, Intent next) {
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static Intent nextIntent(Activity from, long millis) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null, millis);
        return next[0];
    }

    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
