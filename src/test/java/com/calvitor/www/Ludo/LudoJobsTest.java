package com.calvitor.www.Ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.Ludo.game.ActivityLudoBoard;
import com.calvitor.www.Ludo.game.LudoCommonGameBoard;
import com.calvitor.www.Ludo.game.ActivitySpeedLudoBoard;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.main.FantasyScreens;
import com.calvitor.www.calvitor.main.HomeTest;
import com.calvitor.www.calvitor.main.StartHost;
import com.calvitor.www.chess.JobSteps;
import com.calvitor.www.common.Common;
import com.calvitor.www.commonflow.SocketGame;
import com.calvitor.www.commonflow.activity.ActivityGameWinning;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import io.socket.client.Socket;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Ludo and Speed Ludo from their pots screens, against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LudoJobsTest {
    private LoginPart.User me;

    @Before
    public void signIn() {
        StartHost.start();
        // the manifest's image-loader provider, which the system starts with the app
        Robolectric.setupContentProvider(PicassoProvider.class, "com.calvitor.www.calvitor.com.squareup.picasso");
        me = LoginPart.addUser("98" + (10000000 + (int) (Math.random() * 89999999)), "", "Tester", null);
        CoreState.get().wallet(me.id).deposit = new BigDecimal(100);
        Common.get().saveSharedPrefData("userId", me.id);
        Common.get().saveSharedPrefData("ppmId", me.id);
        Common.get().saveSharedPrefData("token", LoginPart.signIn(me));
        Common.get().saveSharedPrefData("team_name", "Tester");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aJoinedPotIsPlayedToItsResultWhichOffersARematch() throws Exception {
        Activity lobby = join(LudoPots.class, ActivityLudoLobby.class);
        assertEquals(View.GONE, lobby.findViewById(R.id.lnr_timeout).getVisibility());
        ActivityLudoBoard board = open(lobby, ActivityLudoBoard.class, 10000);
        assertEquals(90, CoreState.get().wallet(me.id).deposit.intValue());
        waitFor(() -> board.findViewById(R.id.rl_counter).getVisibility() == View.GONE, 15000);
        assertTrue(board.findViewById(R.id.board).isShown());
        // the player lets three turns run out (the board's clock, run fast) and is put out; the server's player wins
        ActivityLudoWinning result = open(board, ActivityLudoWinning.class, 120000, 5);
        assertEquals(0, CoreState.get().wallet(me.id).winning.intValue());
        assertEquals(View.VISIBLE, result.binding.txtTitle.getVisibility());
        assertEquals(View.VISIBLE, result.binding.linearLayoutButtons.getVisibility());
        FantasyScreens.touch(result.binding.linearLayoutButtons);
        Activity again = open(result, ActivityLudoLobby.class, 10000);
        assertEquals(24001, ((LudoPot) again.getIntent().getSerializableExtra("potData")).getPotId().intValue());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aJoinedSpeedPotReachesTheSpeedBoardAndIsWonWhenTheOtherPlayerResigns() throws Exception {
        // opened from the home's banner, which names no game; a user whose state is set
        me.stateId = "1";
        Common.get().saveSharedPrefBooleanData("login_status", true);
        Activity home = HomeTest.startTo(ActivityBottomNavigation.class);
        HomeTest.tapBanner(home, "SPEEDLUDO");
        Activity lobby = join(SpeedLudoPots.class, HomeTest.next(home), ActivitySpeedLudoLobby.class, () -> {
            // under the entry's sheet: the rule pages of this first visit, shown once over the pots, and no error message
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            assertEquals(2, shown.size());
            assertTrue(shown.get(0).isShowing() && shown.get(0).getOwnerActivity() instanceof SpeedLudoPots);
            assertTrue(!FantasyScreens.texts(shown.get(0).getOwnerActivity().findViewById(android.R.id.content)).contains("Unable to reach"));
        });
        ActivitySpeedLudoBoard board = open(lobby, ActivitySpeedLudoBoard.class, 10000);
        assertEquals(90, CoreState.get().wallet(me.id).deposit.intValue());
        waitFor(() -> board.findViewById(R.id.rl_counter).getVisibility() == View.GONE, 15000);
        assertTrue(board.findViewById(R.id.board).isShown());
        String room = board.getIntent().getStringExtra("Joined");
        JobSteps.resign("/v2/resign", "bot-" + room, "roomId=" + room);
        open(board, ActivityLudoWinning.class, 10000);
        assertEquals(18, CoreState.get().wallet(me.id).winning.intValue());
    }

    /** The wallet is spent elsewhere after the pots screen read it: the server refuses the join, and the lobby offers Retry and Select pot where the card was. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aJoinTheWalletCannotPayIsRefused() throws Exception {
        Activity lobby = join(LudoPots.class, ActivityLudoLobby.class, () -> CoreState.get().wallet(me.id).deposit = new BigDecimal(5));
        waitFor(() -> lobby.findViewById(R.id.lnr_timeout).isShown(), 10000);
        assertEquals(View.INVISIBLE, lobby.findViewById(R.id.card_user).getVisibility());
        assertTrue(!lobby.findViewById(R.id.txt_player_name).isShown() && !lobby.findViewById(R.id.txt_entry_amount).isShown());   // inside the card
        assertEquals(5, CoreState.get().wallet(me.id).deposit.intValue());
        // topped up elsewhere, the user taps Retry while offline: the join stops short, and Retry is offered again
        CoreState.get().wallet(me.id).deposit = new BigDecimal(100);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        View retry = lobby.findViewById(R.id.txt_retry);
        FantasyScreens.touch(retry);
        waitFor(() -> FantasyScreens.texts(lobby.findViewById(android.R.id.content)).contains("Not connected"), 10000);
        assertTrue(retry.isEnabled() && retry.hasOnClickListeners());
        shadowOf(cm).setActiveNetworkInfo(online);
        FantasyScreens.touch(lobby.findViewById(R.id.txt_select_pot));
        assertTrue(lobby.isFinishing());
        // a refusal whose data leaves out is_valid_state reads as a valid state (no state prompt)
        assertTrue(new Gson().fromJson("{type:0,msg:'Not enough balance',data:{}}", com.calvitor.www.retrofit.LudoModel.JoinData.class).getData().isIs_state_valid());
    }

    /** Opened offline, the pots screen loads its pots once the network comes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void potsOpenedOfflineLoadOnceTheNetworkComes() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity pots = Robolectric.buildActivity(LudoPots.class).setup().get();
        waitFor(() -> FantasyScreens.texts(pots.findViewById(android.R.id.content)).contains("Not connected"), 5000);
        shadowOf(cm).setActiveNetworkInfo(online);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onAvailable(cm.getActiveNetwork());
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = pots.findViewById(R.id.recycler_ludo_pots)) != null && list[0].getChildCount() > 0, 10000);
    }

    /**
     * The server is down when the Speed Ludo pots open: the empty reply leaves the user
     * unauthenticated, and coming back to the screen once the server is up authenticates again and
     * lists the pots.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void speedPotsOpenedWhileTheServerIsDownAuthenticateOnResume() throws Exception {
        ((Runnable) System.getProperties().remove("calvitor.stub.stopper")).run();   // the stand-in stopped, as another sandbox's start does
        ActivityController<SpeedLudoPots> screen = Robolectric.buildActivity(SpeedLudoPots.class).setup();
        SpeedLudoPots pots = screen.get();
        waitFor(() -> FantasyScreens.texts(pots.findViewById(android.R.id.content)).contains("Unable to reach"), 10000);
        assertTrue(!pots.authenticated);
        signIn();   // the server back, its state new
        // the device's first report of its network, then the user leaves the screen and comes back
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) callback.onAvailable(cm.getActiveNetwork());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.pause().resume();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = pots.findViewById(R.id.recycler_ludo_pots)) != null && list[0].getChildCount() > 0, 10000);
        assertTrue(pots.authenticated);
    }

    /** The Ludo socket closed, the lobby's teardown after it builds no new socket whose wake lock stays held. */
    @Test
    public void aTeardownAfterTheSocketClosedHoldsNoWakeLock() {
        LudoRepo repo = LudoRepo.getInstance(RuntimeEnvironment.getApplication());
        repo.connectSocket();
        repo.disconnectSocket();
        repo.removeLobbyFunctions();
        repo.DestroyInsatance();
        PowerManager.WakeLock last = ShadowPowerManager.getLatestWakeLock();   // none when an earlier test's holder was reused
        assertTrue(last == null || !last.isHeld());
    }

    /**
     * Common-flow Ludo (24): a game's result offers a rematch once its socket connects; left
     * unanswered, Rematch goes when its time runs out and Join again stays. The next game's result:
     * a touch on Rematch joins the rematch (its entry paid), the server's player answers and the new
     * board starts; the finished result screen is destroyed, as a device does, and the new board
     * plays on to its own result.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aCommonFlowGameEndsOnTheResultWhoseRematchStartsANewBoard() throws Exception {
        ActivityController<ActivityGameWinning> first = Robolectric.buildActivity(ActivityGameWinning.class, leftGame24()).setup();
        View rematch = first.get().findViewById(R.id.lnr_rematch), joinAgain = first.get().findViewById(R.id.lnr_join_again);
        waitFor(rematch::isShown, 10000);
        assertTrue(FantasyScreens.texts(rematch).matches("Rematch\n\\d+s\n"));
        waitFor(() -> !rematch.isShown(), 20000, 5);
        FantasyScreens.seen(joinAgain);
        first.pause().stop().destroy();

        Intent end = leftGame24();
        ActivityController<ActivityGameWinning> second = Robolectric.buildActivity(ActivityGameWinning.class, end).setup();
        ActivityGameWinning result = second.get();
        waitFor(() -> result.findViewById(R.id.lnr_rematch).isShown(), 10000);
        CoreState.Wallet wallet = CoreState.get().wallet(Common.get().getSharedPrefData("userId"));
        int deposit = wallet.deposit.intValue();
        FantasyScreens.touch(result.findViewById(R.id.lnr_rematch));
        waitFor(() -> shadowOf(result).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(LudoCommonGameBoard.class.getName(), next.getComponent().getClassName());
        ActivityController<LudoCommonGameBoard> newBoard = Robolectric.buildActivity(LudoCommonGameBoard.class, next).setup();
        LudoCommonGameBoard board = newBoard.get();
        assertTrue(result.isFinishing());
        second.pause().stop().destroy();
        assertEquals(deposit - 10, wallet.deposit.intValue());   // the rematch's entry
        MatchStartData old = (MatchStartData) end.getSerializableExtra("data");
        assertTrue(!board.getIntent().getStringExtra("Joined").equals(old.getData().getJoinedId()));
        waitFor(() -> board.findViewById(R.id.rl_counter).getVisibility() == View.GONE, 15000);
        assertTrue(board.findViewById(R.id.board).isShown());
        // the player lets his turns run out; the server's player wins the new match
        waitFor(() -> shadowOf(board).peekNextStartedActivity() != null, 120000, 5);
        Intent last = shadowOf(board).getNextStartedActivity();
        assertEquals(ActivityGameWinning.class.getName(), last.getComponent().getClassName());
        assertEquals(board.getIntent().getStringExtra("Joined"), ((MatchStartData) last.getSerializableExtra("data")).getData().getJoinedId());
        // both screens closed (the result's close drops the game socket): nothing of them reaches a later test
        newBoard.pause().stop().destroy();
        Robolectric.buildActivity(ActivityGameWinning.class, last).setup().pause().stop().destroy();
    }

    /**
     * A game of 24 joined on the game socket as its lobby joins and left as its board's exit
     * leaves, so the server's player wins; the result screen's intent, as the board opens it.
     */
    static Intent leftGame24() throws Exception {
        SocketGame.get(RuntimeEnvironment.getApplication(), "24").disconnect();
        Socket socket = SocketGame.get(RuntimeEnvironment.getApplication(), "24").getSocket();
        String[] room = new String[1], end = new String[1];
        socket.on("ppms_msg", a -> {
            if (((JSONObject) a[0]).optInt("type") == 401) room[0] = ((JSONObject) a[0]).optJSONObject("data").optString("joinedId");
        });
        socket.on("match_end", a -> end[0] = a[0].toString());
        socket.connect();
        socket.emit("join", new JSONObject().put("potId", 24001).put("userId", Common.get().getSharedPrefData("userId")).put("userName", "Tester")
                .put("amount", 10).put("bonus", 0));
        waitFor(() -> room[0] != null, 5000);
        socket.emit("ppmc_msg", new JSONObject().put("type", 4001).put("data", new JSONObject().put("joinedId", room[0])));
        waitFor(() -> end[0] != null, 5000);
        SocketGame.get(RuntimeEnvironment.getApplication(), "24").disconnect();
        return new Intent(RuntimeEnvironment.getApplication(), ActivityGameWinning.class)
                .putExtra("data", new Gson().fromJson(end[0], MatchStartData.class));
    }

    /** Opens the pots screen, taps the first pot, confirms the entry and opens the lobby. */
    static Activity join(Class<? extends Activity> potsScreen, Class<? extends Activity> lobby) throws Exception {
        return join(potsScreen, lobby, () -> { });
    }

    /** As join, with beforeConfirm run once the pots screen has read the wallet. */
    static Activity join(Class<? extends Activity> potsScreen, Class<? extends Activity> lobby, Runnable beforeConfirm) throws Exception {
        return join(potsScreen, new Intent(), lobby, beforeConfirm);
    }

    /** As join, the pots screen opened with the given intent. */
    static Activity join(Class<? extends Activity> potsScreen, Intent intent, Class<? extends Activity> lobby, Runnable beforeConfirm) throws Exception {
        Activity pots = Robolectric.buildActivity(potsScreen, intent).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // the screen's wallet call stores the balances the join splits the entry from
        waitFor(() -> (list[0] = pots.findViewById(R.id.recycler_ludo_pots)) != null && list[0].getChildCount() > 0
                && !Common.get().getSharedPrefData("bonusAmount").isEmpty(), 10000);
        // the pot's fee sits on its coloured fee control, on the screen
        View fee = list[0].getChildAt(0).findViewById(R.id.btn_fees);
        FantasyScreens.seen(fee);
        assertEquals("10", ((TextView) fee.findViewById(R.id.txt_entry_fee_amt)).getText().toString());
        // the first pot reads as one card: its prize and fee inside it, a gap before the next pot's (if the list has one)
        View first = list[0].getChildAt(0);
        String card = FantasyScreens.texts(first);
        assertTrue(card.startsWith("Win Cash\n\u20B9 18\n") && card.contains("Entry fee\n10\n") && (list[0].getChildCount() == 1 || list[0].getChildAt(1).getTop() > first.getBottom()));
        assertTrue(first.findViewById(R.id.btn_pot_type).getBackground() != null);   // the type tag's shape, which the list tints
        Dialog rules = ShadowDialog.getLatestDialog();   // any open before: the rule pages a first visit shows
        list[0].getChildAt(0).findViewById(R.id.crd_main).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != rules, 5000);
        beforeConfirm.run();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        return open(pots, lobby, 5000);
    }

    /** Waits for the screen to start the given activity and opens it. */
    static <T extends Activity> T open(Activity from, Class<T> type, long millis) throws Exception {
        return open(from, type, millis, 1);
    }

    static <T extends Activity> T open(Activity from, Class<T> type, long millis, int pace) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(type.getName()), millis, pace);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /**
     * Waits with the main looper's clock going at the stand-in's pace, never ahead of real time:
     * a board that gives up on the stand-in's answer after a while (the start's 6 s) then waits as
     * long as on a device.
     */
    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        waitFor(done, millis, 1);
    }

    /** As waitFor, the clock going pace times as fast: only where the screen's own clock runs (turns that run out). */
    static void waitFor(BooleanSupplier done, long millis, int pace) throws InterruptedException {
        long last = System.currentTimeMillis(), end = last + millis;
        while (!done.getAsBoolean()) {
            if (last > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper((now - last) * pace, TimeUnit.MILLISECONDS);
            last = now;
        }
    }
}
