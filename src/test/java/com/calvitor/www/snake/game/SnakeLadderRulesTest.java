/*
 * Runs a GameBoard activity under Robolectric as a two-player game between me (index 0) and a bot
 * (index 1). Server turn messages go in through GameDataListener, and my turns are played by
 * clicking the dice and then a coin. The main looper's clock is advanced by hand after each step,
 * because the board's moves and timers run as delayed main-thread work.
 */
package com.calvitor.www.snake.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ludo.GameData;
import com.calvitor.www.retrofit.ludo.UserData;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/** The board's rules, with the server's turn messages handed to the board as the socket would. */
@RunWith(RobolectricTestRunner.class)
public class SnakeLadderRulesTest {
    private GameBoard board;
    private int index;

    @Before
    public void openBoard() throws Exception {
        // Saved before the board opens, so the board can match the player "me" in the players list
        // as the local player.
        Common.get().saveSharedPrefData("userId", "me");
        ArrayList<UserData> users = new ArrayList<>();
        users.add(new Gson().fromJson("{userId:'me',userName:'Me',usersIndex:0}", UserData.class));
        users.add(new Gson().fromJson("{userId:'bot',userName:'Bot',usersIndex:1}", UserData.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameBoard.class)
                .putParcelableArrayListExtra("players", users).putExtra("RoomId", "room");
        // setup() takes the activity through create, start and resume; the bot's opening turn then
        // puts every coin on square 1 as message index 1.
        board = Robolectric.buildActivity(GameBoard.class, intent).setup().get();
        turn("bot", 1, 1, 1, 1, 1, 0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A turn as the server sends it: who plays, the dice, every coin and my missed turns. */
    private void turn(String player, int dice, int myA, int myB, int botA, int botB, int myMisses) throws Exception {
        // index is pre-incremented, so each message carries a new index higher than the setup
        // turn's 1; only my entry carries timeOutCnt.
        String json = String.format("{status:true,userId:'%s',usersIndex:%d,diceNo:%d,index:%d,users:["
                        + "{userId:'me',coinAPosition:%d,coinBPosition:%d,timeOutCnt:%d},{userId:'bot',coinAPosition:%d,coinBPosition:%d}]}",
                player, player.equals("me") ? 0 : 1, dice, ++index, myA, myB, myMisses, botA, botB);
        new GameBoard.GameDataListener(board).onTaskCompleted(new Gson().fromJson(json, GameData.class));
        idle(100);
    }

    /** I roll, then click coin A (0) or B (1), and the move plays out. */
    private void play(int coin) {
        board.binding.imageView1.performClick();
        (coin == 0 ? board.players[0].getCoinAView() : board.players[0].getCoinBView()).performClick();
        // 8000 ms leaves time for the dice and the coin's step-by-step move, including any ladder
        // or snake.
        idle(8000);
    }

    @Test
    public void laddersLiftAndSnakesDropTheCoin() throws Exception {
        // From 1 a roll of 3 lands on 4 and the coin is expected on 14, a ladder; from 14 a roll
        // of 2 reaches 16 and drops to 6.
        turn("me", 3, 1, 1, 1, 1, 0);
        play(0);
        assertEquals(14, board.players[0].getCoinAPos());
        turn("me", 2, 14, 1, 1, 1, 0);
        play(0);
        assertEquals(6, board.players[0].getCoinAPos());
        assertTrue(board.turnSent);
    }

    @Test
    public void onlyAnExactRollReachesHundred() throws Exception {
        turn("me", 4, 97, 50, 1, 1, 0);
        play(0);
        // 97 + 4 = 101 is past 100, so coin A stays put and my turn stays open for coin B.
        assertEquals(97, board.players[0].getCoinAPos());
        assertFalse(board.turnSent);
        board.players[0].getCoinBView().performClick();
        idle(8000);
        assertEquals(54, board.players[0].getCoinBPos());

        // A 4 takes 97 and 98 past 100, so neither coin can move and the roll alone ends the turn.
        turn("me", 4, 97, 98, 1, 1, 0);
        board.binding.imageView1.performClick();
        idle(1000);
        assertTrue("no coin can move, so the turn ends", board.turnSent);
        assertEquals(97, board.players[0].getCoinAPos());
    }

    @Test
    public void aLandingSendsBothOpponentCoinsBackAndBothCoinsMustBeHome() throws Exception {
        // Coin A moves 7 + 3 = 10, where both bot coins sit, and both go back to 1.
        turn("me", 3, 7, 1, 10, 10, 0);
        play(0);
        assertEquals(1, board.players[1].getCoinAPos());
        assertEquals(1, board.players[1].getCoinBPos());

        turn("me", 3, 97, 50, 1, 1, 0);
        play(0);
        assertEquals(100, board.players[0].getCoinAPos());
        assertFalse("one coin home is no win", board.binding.viewKonfetti.isActive());

        // 98 + 2 = 100 brings coin B home beside coin A, which wins.
        turn("me", 2, 100, 98, 1, 1, 0);
        play(1);
        assertTrue(board.binding.viewKonfetti.isActive());
    }

    @Test
    public void anUnplayedTurnIsSentAsMissedAndCountsAgainstMe() throws Exception {
        turn("me", 5, 1, 1, 1, 1, 0);
        // The dice is never clicked, so after 30 s the board sends the turn itself and disables
        // the dice.
        idle(30000);
        assertTrue(board.turnSent);
        assertFalse(board.binding.imageView1.isEnabled());

        // This message reports one miss: the first box in linearLayout4 is red and the second is
        // still green.
        turn("bot", 2, 1, 1, 1, 1, 1);
        assertEquals(R.drawable.red_box, shadowOf(board.binding.linearLayout4.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.green_box, shadowOf(board.binding.linearLayout4.getChildAt(1).getBackground()).getCreatedFromResId());
    }
}
