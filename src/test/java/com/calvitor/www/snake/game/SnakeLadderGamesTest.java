package com.calvitor.www.snake.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvitor.stub.GameServer;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.commonflow.activity.ActivityGameWinning;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.ludo.StartData;
import com.calvitor.www.retrofit.ludo.UserData;
import com.calvitor.www.snake.ActivitySnakeResult;
import com.calvitor.www.snake.repo.RepositoryLudo;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Both Snake & Ladder games against the stand-in's bot: joined over the socket as their lobbies
 * join, then played on the board (roll, move a coin that can move) until the result screen opens.
 */
@RunWith(RobolectricTestRunner.class)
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
                (me.getCoinAPos() + me.getDiceNo() <= 100 ? me.getCoinAView() : me.getCoinBView()).performClick();
            }
        }
        return next;
    }

    @Test
    public void aSnakePotGameEndsOnTheResultScreen() throws Exception {
        GameServer.start();
        Common.get().saveSharedPrefData("userId", "sll-player");
        RepositoryLudo repository = RepositoryLudo.getInstance(RuntimeEnvironment.getApplication());
        AtomicReference<StartData> start = new AtomicReference<>();
        repository.getStartMatchStatus(new OnTaskCompletionListener<StartData>() {
            public void onTaskCompleted(StartData data) {
                start.set(data);
            }

            public void onError(StartData data) {
            }
        });
        repository.connectSocket();
        await(repository::isSocketConnected);
        repository.joinSll(new JSONObject("{pot:1,userId:'sll-player',userName:'Me'}"));
        await(() -> start.get() != null);
        repository.DestroyInsatance();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameBoard.class)
                .putParcelableArrayListExtra("players", start.get().getUsers()).putExtra("RoomId", "");
        Intent result = playToTheEnd(Robolectric.buildActivity(GameBoard.class, intent).setup().get());

        assertEquals(ActivitySnakeResult.class.getName(), result.getComponent().getClassName());
        ArrayList<UserData> users = result.getParcelableArrayListExtra("users");
        assertEquals("sll-player", users.get(0).getUserId());
        assertEquals(1, (users.get(0).isWinner() ? 1 : 0) + (users.get(1).isWinner() ? 1 : 0));
    }

    @Test
    public void aCommonFlowGame12EndsOnTheWinningScreen() throws Exception {
        GameServer.start();
        Common.get().saveSharedPrefData("userId", "flow-player");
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
        repository.joinLudo(new JSONObject("{potId:1201,userId:'flow-player',userName:'Me'}"), "12");
        await(() -> start.get() != null);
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
    }
}
