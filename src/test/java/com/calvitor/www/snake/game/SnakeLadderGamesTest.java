package com.calvitor.www.snake.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.FantasyScreens;
import com.calvitor.www.chess.JobSteps;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.Calls.CallUserData;
import com.calvitor.www.chess.ActivityChessBoard;
import com.calvitor.www.chess.ChessBoardView;
import com.calvitor.www.chess.ChessEngine.Board;
import com.calvitor.www.commonflow.GamePotList;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.commonflow.SocketGame;
import com.calvitor.www.commonflow.activity.ActivityGameDetails;
import com.calvitor.www.commonflow.activity.ActivityGameHistory;
import com.calvitor.www.commonflow.activity.ActivityGameLobby;
import com.calvitor.www.commonflow.activity.ActivityGameWinning;
import com.calvitor.www.commonflow.adapter.AdapterGamePots;
import com.calvitor.www.commonflow.dialog.InstructionsDialog;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.ludo.UserData;
import com.calvitor.www.snake.ActivitySnakeLeaderboard;
import com.calvitor.www.snake.ActivitySnakeLobby;
import com.calvitor.www.snake.ActivitySnakeResult;
import com.calvitor.www.snake.MainSnakeActivity;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Both Snake & Ladder games against the stand-in's bot: joined over the socket as their lobbies
 * join, then played on the board (roll, touch a coin that can move) until the result screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class SnakeLadderGamesTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer from the server");
            Thread.sleep(20);
        }
    }

    /** Plays my turns until the board opens its result screen, which it returns. */
    private static Intent playToTheEnd(SnakeLadderBoard board) throws InterruptedException {
        long end = System.currentTimeMillis() + 120000;
        Intent next;
        while ((next = shadowOf(board).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the game did not end");
            Thread.sleep(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (board.currentPlayer == 1 && !board.diceRolled && !board.skipTurnSend) {
                board.binding.imageView1.performClick();
                Player me = board.players[0];
                int b = me.getCoinBPos();
                // coin B where it shares A's cell (both start on 1) or A can't move: a touch at its centre moves it
                boolean second = b + me.getDiceNo() <= 100 && (b == me.getCoinAPos() || me.getCoinAPos() + me.getDiceNo() > 100);
                FantasyScreens.touch(second ? me.getCoinBView() : me.getCoinAView());
                if (second) assertEquals(b + me.getDiceNo(), me.getCoinBPos());
            }
        }
        return next;
    }

    @After
    public void close() {
        JobSteps.closeAll();
    }

    /** Opens a pot screen, touches its first pot's fee and confirms the entry sheet; returns the pot screen. */
    private static Activity joinFirstPot(Class<? extends Activity> screen, Intent intent) {
        Activity pots = JobSteps.open(screen, intent);
        FantasyScreens.touch(entrySheet(pots).findViewById(R.id.btn_confirm));
        return pots;
    }

    /** Touches the first pot's fee on a pot screen; returns the entry sheet it opens. */
    private static Dialog entrySheet(Activity pots) {
        RecyclerView[] list = new RecyclerView[1];
        JobSteps.await(() -> (list[0] = pots.findViewById(R.id.recycler_ludo_pots)) != null && list[0].getChildCount() > 0);
        Dialog before = ShadowDialog.getLatestDialog();
        FantasyScreens.touch(list[0].getChildAt(0).findViewById(R.id.btn_fees));
        JobSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** The user's data as the home loads it (CallUserData), stored once the server answers. */
    private static void loadUserData(Activity screen) {
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        new CallUserData((AppCompatActivity) screen, false).setOnTaskCompletionListener(new OnTaskCompletionListener<Object>() {
            public void onTaskCompleted(Object data) {
                done.set(true);
            }

            public void onError(Object data) {
            }
        });
        JobSteps.await(done::get);
    }

    @Test
    public void aSnakePotJoinedFromItsScreenEndsOnTheResultScreen() throws Exception {
        LoginPart.User me = JobSteps.signIn("9876533001", "Saanp", 100);
        Activity main = joinFirstPot(MainSnakeActivity.class, new Intent());
        // the first pot reads as one card: its prize and fee inside it, a gap before the next pot's
        RecyclerView pots = main.findViewById(R.id.recycler_ludo_pots);
        String card = FantasyScreens.texts(pots.getChildAt(0));
        assertTrue(card.startsWith("Win upto\n\u20B9 18\n") && card.contains("Entry fee 10\n") && pots.getChildAt(1).getTop() > pots.getChildAt(0).getBottom());
        JobSteps.next(ActivitySnakeLobby.class);
        GameBoard board = JobSteps.next(GameBoard.class);
        assertEquals(90, CoreState.get().wallet(me.id).deposit.intValue());
        Intent result = playToTheEnd(board);

        assertEquals(ActivitySnakeResult.class.getName(), result.getComponent().getClassName());
        ArrayList<UserData> users = result.getParcelableArrayListExtra("users");
        assertEquals(me.id, users.get(0).getUserId());
        assertEquals(1, (users.get(0).isWinner() ? 1 : 0) + (users.get(1).isWinner() ? 1 : 0));
        assertEquals(users.get(0).isWinner() ? 18 : 0, CoreState.get().wallet(me.id).winning.intValue());

        // the week's leaderboard: my row first, and the game's winner
        main.findViewById(R.id.btn_view_all_w).performClick();
        Activity leaders = JobSteps.next(ActivitySnakeLeaderboard.class);
        String winner = users.get(0).isWinner() ? "Saanp (You)" : users.get(1).getUserName();
        JobSteps.await(() -> leaders.findViewById(R.id.recycler_leaderboard) != null
                && FantasyScreens.texts(leaders.findViewById(R.id.recycler_leaderboard)).contains(winner));
        RecyclerView rows = leaders.findViewById(R.id.recycler_leaderboard);
        assertTrue(FantasyScreens.texts(rows.getChildAt(0)).contains("Saanp (You)"));

        // the result screen: Share offers the result, Back closes it, Play again joins the pot again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivitySnakeResult page = JobSteps.open(ActivitySnakeResult.class, result);
        FantasyScreens.touch(page.findViewById(R.id.img_share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).getNextStartedActivity().getAction());
        FantasyScreens.touch(page.findViewById(R.id.img_back));
        assertTrue(page.isFinishing());
        CoreState.Wallet wallet = CoreState.get().wallet(me.id);
        int before = wallet.deposit.intValue() + wallet.winning.intValue();
        FantasyScreens.touch(JobSteps.open(ActivitySnakeResult.class, result).findViewById(R.id.btn_play_again));
        JobSteps.next(ActivitySnakeLobby.class);
        ActivityController<GameBoard> left = Robolectric.buildActivity(GameBoard.class, JobSteps.nextIntent(GameBoard.class)).setup();
        assertEquals(before - 10, wallet.deposit.intValue() + wallet.winning.intValue());
        // the board is closed with the match on; the pot screen's "Continue?" opens the lobby for its
        // room, which goes to the background before the server answers: back on it, the board opens
        JobSteps.await(() -> !left.get().gameNotStarted);
        left.pause().stop().destroy();
        ActivityController<ActivitySnakeLobby> rejoin = Robolectric.buildActivity(ActivitySnakeLobby.class,
                new Intent().putExtra("roomId", left.get().roomId)).setup().pause();
        JobSteps.await(() -> ReflectionHelpers.<Boolean>getField(rejoin.get(), "gameStarted"));
        rejoin.resume();
        JobSteps.next(GameBoard.class);
    }

    /** The leaderboard screen, turned (recreated as the device does), shows its monthly board again with my row. */
    @Test
    public void theLeaderboardOutlivesARotation() {
        JobSteps.signIn("9876533006", "Turn", 100);
        Activity main = JobSteps.open(MainSnakeActivity.class, new Intent());
        main.findViewById(R.id.btn_view_all_m).performClick();
        ActivityController<ActivitySnakeLeaderboard> leaders = Robolectric.buildActivity(ActivitySnakeLeaderboard.class,
                JobSteps.nextIntent(ActivitySnakeLeaderboard.class)).setup();
        leaders.recreate();
        ViewPager pager = leaders.get().findViewById(R.id.viewpager);
        RecyclerView rows = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.recycler_leaderboard);
        JobSteps.await(() -> FantasyScreens.texts(rows).contains("Turn (You)"));
        leaders.pause().stop().destroy();
    }

    /** The games list's entry for a common-flow game (AdapterGames.openGame). */
    private static Intent gamePots(int gameNo) {
        GameDetail game = new GameDetail();
        game.setGameNo(gameNo);
        return new Intent().putExtra("gameDetail", game);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aChessPotOfTheCommonFlowOpensTheChessBoardAndIsWonWhenTheBotResigns() throws Exception {
        LoginPart.User me = JobSteps.signIn("9876533002", "Flow", 100);
        // animations end at once (as in ChessJobTest): each frame of the board's turn pulse (800 ms,
        // repeated 3000 times) moves the looper's clock on, which ran the own 10-minute clock out
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        // a pot coupon (Rs 5 off an entry of 10 or more): the user data brings it, the sheet offers it
        me.stateId = "1";   // as the app's copy (the user data stores it)
        Common.get().saveSharedPrefData("skipped", "0");   // signed in: the user data loads
        CoreState.potCoupon(me.id, "FLOW5", 10, 5);
        Activity pots = JobSteps.open(GamePotList.class, gamePots(18));
        // the first visit shows the game's rule pages: next and previous move between them, the
        // close mark closes them, the info mark opens them again on the first page
        Dialog rules = rulePages(null);
        ViewPager2 pages = rules.findViewById(R.id.view_pager);
        FantasyScreens.touch(rules.findViewById(R.id.next_button));
        assertEquals(1, pages.getCurrentItem());
        FantasyScreens.touch(rules.findViewById(R.id.previousButton));
        assertEquals(0, pages.getCurrentItem());
        FantasyScreens.touch(rules.findViewById(R.id.img_close));
        assertFalse(rules.isShowing());
        FantasyScreens.touch(pots.findViewById(R.id.img_info));
        rules = rulePages(rules);
        assertEquals(0, ((ViewPager2) rules.findViewById(R.id.view_pager)).getCurrentItem());
        FantasyScreens.touch(rules.findViewById(R.id.img_close));
        loadUserData(pots);
        Dialog sheet = entrySheet(pots);
        RecyclerView coupons = sheet.findViewById(R.id.recycler_coupon);
        assertTrue(FantasyScreens.texts(coupons).contains("FLOW5"));
        FantasyScreens.touch(coupons.getChildAt(0).findViewById(R.id.img_radio));
        assertEquals("Coupon\nFLOW5\nApplied\nRemove\n", FantasyScreens.texts(coupons.getChildAt(0)));
        assertEquals("\u20B95.00", ((TextView) sheet.findViewById(R.id.txt_grand_total)).getText().toString());
        assertEquals("\u20B95.00", ((TextView) sheet.findViewById(R.id.txt_total_dep)).getText().toString());   // paid from the balance
        FantasyScreens.touch(sheet.findViewById(R.id.btn_confirm));
        JobSteps.next(ActivityGameLobby.class);
        ActivityChessBoard board = JobSteps.next(ActivityChessBoard.class);
        assertEquals(95, CoreState.get().wallet(me.id).deposit.intValue());
        // the board's back and help marks are drawn; the back mark asks before the match is left
        assertNotNull(((ImageView) board.findViewById(R.id.img_exit)).getDrawable());
        assertNotNull(((ImageView) board.findViewById(R.id.img_info)).getDrawable());
        JobSteps.await(() -> !board.findViewById(R.id.rl_counter).isShown());   // the 3 s countdown before play
        FantasyScreens.touch(board.findViewById(R.id.img_exit));
        assertTrue(FantasyScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("If you exit you will loose the game"));
        FantasyScreens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));   // stays on the board
        Dialog last = ShadowDialog.getLatestDialog();
        FantasyScreens.touch(board.findViewById(R.id.img_info));   // the board's help: the same rule pages
        FantasyScreens.touch(rulePages(last).findViewById(R.id.img_close));
        // the board's socket drops and comes back by itself: the board shows it reconnecting until
        // the server answers its reconnect, then e2-e4 by touches gets the server's answer (a6)
        ChessBoardView view = board.findViewById(R.id.offlineChessBoard);
        JobSteps.await(() -> view.getWhiteEnabled() && view.getWidth() > 0);
        JobSteps.dropAndReconnect(board);
        JobSteps.touch(view, "e2");
        JobSteps.touch(view, "e4");
        JobSteps.await(() -> view.board.squares[Board.square("a6")] == -1);
        assertTrue(((TextView) board.findViewById(R.id.txt_timer_white)).getText().toString().startsWith("9:"));   // the own clock counts down from 10:00
        String room = board.getIntent().getStringExtra("Joined");
        JobSteps.resign("/resign", "bot-" + room, "joined=" + room);
        JobSteps.nextIntent(ActivityGameWinning.class);
        assertEquals(18, CoreState.get().wallet(me.id).winning.intValue());
        SocketGame.get(board, "18").disconnect();   // the match is left: no later test's disconnect reaches this board
        shadowOf(Looper.getMainLooper()).idle();
        // the coupon was used: the user data no longer brings it, and the next sheet offers none
        loadUserData(pots);
        sheet = entrySheet(pots);
        assertFalse(sheet.findViewById(R.id.coupon_layout_pot_confirmation).isShown());
        // a later visit, the rule pages' version unchanged: they don't show again
        AppCompatActivity again = (AppCompatActivity) JobSteps.open(GamePotList.class, gamePots(18));
        entrySheet(again);
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof InstructionsDialog));
    }

    /** The rule pages' dialog that opens after the given one, once its first page's image is loaded. */
    private static Dialog rulePages(Dialog before) {
        JobSteps.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.imageView) instanceof ImageView
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imageView)).getDrawable() != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The Stick Cricket app installed; its launcher screen. */
    private static ComponentName stickCricketApp() throws Exception {
        String app = "com.sticksports.stickcricketlive";
        ComponentName main = new ComponentName(app, app + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
        return main;
    }

    /** Stick Cricket (28) is played in its own app, which the lobby opens with the match's keys. */
    @Test
    public void aStickCricketPotOpensTheStickCricketApp() throws Exception {
        LoginPart.User me = JobSteps.signIn("9876533003", "Flow", 100);
        ComponentName main = stickCricketApp();
        joinFirstPot(GamePotList.class, gamePots(28));
        Activity lobby = JobSteps.next(ActivityGameLobby.class);
        JobSteps.await(() -> shadowOf(lobby).peekNextStartedActivity() != null);
        Intent game = shadowOf(lobby).getNextStartedActivity();
        assertEquals(main, game.getComponent());
        String user = game.getStringExtra("user_id");
        assertTrue(user != null && !user.equals(me.id) && game.hasExtra("contest_id") && game.hasExtra("attempt_id"));
        JobSteps.closeAll();   // the pots screen's list lets go of its wallet receiver with the screen
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver instanceof AdapterGamePots.MyWalletRequestReceiver));
    }

    /** A Stick Cricket match left in its app ends (the bot wins): the pot list's history shows it completed, and its row the players. */
    @Test
    public void aFinishedStickCricketGameIsInTheHistoryAndItsRowOpensTheDetails() throws Exception {
        JobSteps.signIn("9876533004", "Hist", 100);
        stickCricketApp();
        Activity pots = joinFirstPot(GamePotList.class, gamePots(28));
        JobSteps.next(ActivityGameLobby.class);
        JobSteps.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        AtomicReference<Boolean> ended = new AtomicReference<>(false);
        SocketGame.get(pots, "28").getSocket().once("match_end", args -> ended.set(true)).emit("gameExit");
        JobSteps.await(ended::get);

        FantasyScreens.touch(pots.findViewById(R.id.game_history_btn));
        Activity history = JobSteps.next(ActivityGameHistory.class);
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        JobSteps.await(() -> rows.getChildCount() > 0 && FantasyScreens.texts(rows.getChildAt(0)).contains("Completed"));
        rows.getChildAt(0).performClick();
        Activity details = JobSteps.next(ActivityGameDetails.class);
        JobSteps.await(() -> FantasyScreens.texts(details.getWindow().getDecorView()).contains("Players 2"));
        assertTrue(FantasyScreens.texts(details.getWindow().getDecorView()).contains("Snakey"));
    }

    /**
     * Game 12 played to its result, whose Rematch, once the server offers it, starts a new board;
     * the finished result screen is destroyed, as a device does, and the new board plays to its result.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aCommonFlowGame12EndsOnTheWinningScreenWhoseRematchStartsANewBoard() throws Exception {
        LoginPart.User me = JobSteps.signIn("9876533005", "Flow", 100);
        CoreState.Wallet wallet = CoreState.get().wallet(me.id);
        GameRepo repository = GameRepo.getInstance(RuntimeEnvironment.getApplication());
        AtomicReference<Boolean> connected = new AtomicReference<>(false);
        AtomicReference<MatchStartData> start = new AtomicReference<>();
        repository.getJoinReplay("12", new OnTaskCompletionListener<JoinData>() {
            public void onTaskCompleted(JoinData data) {
                if (data.getType() == 101) connected.set(true);
            }

            public void onError(JoinData data) {
            }
        });
        repository.getPpMsMsg("12", new OnTaskCompletionListener<JSONObject>() {
            public void onTaskCompleted(JSONObject message) {
                MatchStartData data = new Gson().fromJson(message.toString(), MatchStartData.class);
                if (data.getType() == 401) start.set(data);
            }

            public void onError(JSONObject message) {
            }
        });
        repository.connectSocket("12");
        await(connected::get);
        repository.joinLudo(new JSONObject().put("potId", 1201).put("userId", me.id).put("userName", "Flow")
                .put("amount", 10).put("bonus", 0), "12");
        await(() -> start.get() != null);
        assertEquals(90, wallet.deposit.intValue());
        repository.removeLobbyFunctions("12");
        repository.DestroyInsatance("12");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SllCommonGameBoard.class)
                .putParcelableArrayListExtra("players", start.get().getData().getUsers())
                .putExtra("RoomId", start.get().getData().getJoinedId()).putExtra("gameMode", "12");
        Intent winning = playToTheEnd(Robolectric.buildActivity(SllCommonGameBoard.class, intent).setup().get());

        assertEquals(ActivityGameWinning.class.getName(), winning.getComponent().getClassName());
        MatchStartData end = (MatchStartData) winning.getSerializableExtra("data");
        assertNotNull(end);
        assertEquals(Integer.valueOf(12), end.getData().getGamenumber());
        boolean won = end.getData().getUsers().stream().anyMatch(u -> u.getUserId().equals(me.id) && u.isWinner());
        assertEquals(won ? 18 : 0, wallet.winning.intValue());

        // the result: Rematch shows with its countdown once the server offers it; a touch joins
        // the rematch, the server's player answers, and the new match's board starts
        ActivityController<ActivityGameWinning> resultScreen = Robolectric.buildActivity(ActivityGameWinning.class, winning).setup();
        ActivityGameWinning result = resultScreen.get();
        JobSteps.await(() -> result.findViewById(R.id.lnr_rematch).isShown());
        assertTrue(FantasyScreens.texts(result.findViewById(R.id.lnr_rematch)).matches("Rematch\n\\d+s\n"));
        FantasyScreens.touch(result.findViewById(R.id.lnr_rematch));
        SllCommonGameBoard board = JobSteps.next(SllCommonGameBoard.class);
        assertTrue(result.isFinishing());
        resultScreen.pause().stop().destroy();
        assertTrue(!board.roomId.equals(end.getData().getJoinedId()));
        JobSteps.await(() -> !board.gameNotStarted);
        Intent last = playToTheEnd(board);
        assertEquals(ActivityGameWinning.class.getName(), last.getComponent().getClassName());
        assertEquals(board.roomId, ((MatchStartData) last.getSerializableExtra("data")).getData().getJoinedId());
        JobSteps.open(ActivityGameWinning.class, last);   // closed after the test, which drops the game socket
    }
}
