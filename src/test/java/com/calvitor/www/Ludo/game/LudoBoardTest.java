/*
 * Drives ActivityLudoBoard under Robolectric with hand-built server messages instead of a socket.
 * openBoard sends a 401 start message that seats ME first and gives ME the turn, and turn() sends
 * 601 snapshots built from each coin's place. The tests click the dice or a coin, then advance the
 * main looper's clock so that posted work runs. They read coin places, views and flags straight
 * off the board's fields. Every message must come after openBoard, and the shared turns counter
 * gives each 601 message a new diceIndex.
 */
package com.calvitor.www.Ludo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.content.Intent;

import com.calvitor.www.calvitor.main.StartHost;
import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
/**
 * The board's rules, fed with the server's turn messages (601): the player at seat 0 plays the
 * opposite seat; places are steps along a coin's own path (0 base, 1 to 57 home).
 */
public class LudoBoardTest {
    static final String ME = "ludo-user-1", BOT = "bot-1";
    ActivityLudoBoard board;
    /**
     * Counts the 601 messages sent so far; each message pre-increments it, so the first diceIndex
     * is 1.
     */
    int turns;

    @Before
    public void openBoard() {
        StartHost.start();   // the app's sounds, as a device has them
        // the manifest's image-loader provider, which the system starts with the app
        Robolectric.setupContentProvider(PicassoProvider.class, "com.calvitor.www.calvitor.com.squareup.picasso");
        // The board compares this stored userId with the start message's users, so ME must match
        // the first entry.
        Common.get().saveSharedPrefData("userId", ME);
        String users = "[{\"userId\":\"" + ME + "\",\"userName\":\"Me\",\"userImage\":\"https://a/me.png\",\"userNo\":1},"
                + "{\"userId\":\"" + BOT + "\",\"userName\":\"Bot\",\"userImage\":\"https://a/bot.png\",\"userNo\":2}]";
        // Type 401 is the start message; turn set to ME gives seat 0 the first move.
        MatchStartData start = msg("{\"type\":401,\"data\":{\"users\":" + users + ",\"isSpeedMode\":false,\"chat\":true,\"chatMsg\":\"\",\"turn\":\"" + ME + "\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityLudoBoard.class)
                .putExtra("data", start).putExtra("Joined", "room-1").putExtra("token", "t").putExtra("isChatEnabled", true);
        board = Robolectric.buildActivity(ActivityLudoBoard.class, intent).setup().get();
        // Advances the looper clock 3 s so that work the board posted at setup runs before any
        // test message.
        ShadowLooper.idleMainLooper(3, SECONDS);
    }

    /** A turn message: whose turn, the dice, and each player's coin places (a, b, c, d). */
    void turn(String who, int dice, int[] mine, int[] bots) {
        // Each call sends a new diceIndex; killRoute and nextThree are fixed, so only turn, dice
        // and places vary.
        board.onGameMessage(msg("{\"type\":601,\"data\":{\"turn\":\"" + who + "\",\"diceNo\":" + dice + ",\"diceIndex\":" + (++turns)
                + ",\"killRoute\":false,\"nextThree\":[1,2,3],\"users\":[" + user(ME, mine) + "," + user(BOT, bots) + "]}}"));
        // 100 ms of looper time lets the board handle the message before the test acts on it.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
    }

    /**
     * Builds one player's JSON with four coins numbered 1 to 4; begin is true only for a place
     * above 0, and safeRoute is always true.
     */
    static String user(String id, int[] places) {
        StringBuilder p = new StringBuilder();
        // For example, places {10,0,0,0} give coin 1 place 10 begin true, and coins 2 to 4 place 0
        // begin false.
        for (int k = 0; k < 4; k++) p.append(k == 0 ? "" : ",").append("{\"coin\":").append(k + 1).append(",\"place\":").append(places[k]).append(",\"begin\":").append(places[k] > 0).append(",\"safeRoute\":true}");
        return "{\"userId\":\"" + id + "\",\"position\":[" + p + "]}";
    }

    /**
     * Start (401) and turn (601) messages both parse into MatchStartData.
     */
    static MatchStartData msg(String json) {
        return new Gson().fromJson(json, MatchStartData.class);
    }

    /**
     * Five seconds of looper time leaves room for the roll and any move it posts to finish.
     */
    void rollAndWait() {
        board.diceImage.performClick();
        ShadowLooper.idleMainLooper(5, SECONDS);
    }

    @Test
    public void aCoinLeavesBaseOnlyOnASix() {
        // With every coin at base, a 5 leaves coin A at place 0.
        turn(ME, 5, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0});
        rollAndWait();
        assertEquals(0, board.players.get(0).getCoinAPos());
        turn(ME, 6, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0});
        // Only 1 s passes here, so the test picks coin A itself after checking that the view is
        // enabled.
        board.diceImage.performClick();
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertTrue(board.players.get(0).getCoinAView(0, false).isEnabled());
        board.players.get(0).getCoinAView(0, false).performClick();
        ShadowLooper.idleMainLooper(3, SECONDS);
        assertEquals(1, board.players.get(0).getCoinAPos());
    }

    @Test
    public void aCoinMovesByTheDiceValue() {
        // Coin A at place 10 plus a 4 ends at place 14.
        turn(ME, 4, new int[]{10, 0, 0, 0}, new int[]{0, 0, 0, 0});
        rollAndWait();
        assertEquals(14, board.players.get(0).getCoinAPos());
    }

    @Test
    public void landingOnAnOpponentCapturesItExceptOnASafeCell() {
        // place 13 of my path and place 39 of the opposite path are the same cell (1)
        turn(ME, 3, new int[]{10, 0, 0, 0}, new int[]{0, 39, 0, 0});
        // Coin A moves 10 + 3 = 13, the cell where the opponent's coin B stands, and B goes back
        // to 0.
        rollAndWait();
        assertEquals(13, board.players.get(0).getCoinAPos());
        assertEquals(0, board.players.get(1).getCoinBPos());
        // the same with the opponent's coin C there (its capture plays the cut sound)
        turn(ME, 3, new int[]{10, 0, 0, 0}, new int[]{0, 0, 39, 0});
        rollAndWait();
        assertEquals(0, board.players.get(1).getCoinCPos());
        // place 9 and place 35 share cell 49, a safe cell
        turn(ME, 4, new int[]{5, 0, 0, 0}, new int[]{0, 35, 0, 0});
        rollAndWait();
        // 5 + 4 = 9 lands on the safe cell, so the opponent's B stays at 35.
        assertEquals(9, board.players.get(0).getCoinAPos());
        assertEquals(35, board.players.get(1).getCoinBPos());
    }

    @Test
    public void aCoinBackAtPlaceZeroGoesToItsBaseWhateverItsBeginFlag() {
        // Coin C starts on the path at place 10, so the next snapshot moves it off the board.
        turn(ME, 3, new int[]{0, 0, 10, 0}, new int[]{0, 0, 0, 0});
        // the next snapshot has my coin C back at place 0 with its begin flag still set
        board.onGameMessage(msg("{\"type\":601,\"data\":{\"turn\":\"" + ME + "\",\"diceNo\":3,\"diceIndex\":" + (++turns)
                + ",\"killRoute\":false,\"nextThree\":[1,2,3],\"users\":[{\"userId\":\"" + ME + "\",\"position\":[{\"coin\":3,\"place\":0,\"begin\":true,\"safeRoute\":true}]}]}}"));
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        // The test expects seat 0's coin C view to sit in boardCells[0][2] once its place is 0.
        assertSame(board.boardCells[0][2], board.players.get(0).getCoinCView(0, false).getParent());
    }

    @Test
    public void aCoinEntersHomeOnlyByTheExactCount() {
        // 55 + 3 = 58 passes home at 57, so coin A stays at 55.
        turn(ME, 3, new int[]{55, 0, 0, 0}, new int[]{0, 0, 0, 0});
        rollAndWait();
        assertEquals(55, board.players.get(0).getCoinAPos());
        // 55 + 2 = 57 reaches home exactly.
        turn(ME, 2, new int[]{55, 0, 0, 0}, new int[]{0, 0, 0, 0});
        rollAndWait();
        // Coin A is selected before isSingleCoinWinner is read.
        board.players.get(0).setCurrentPlayerCoin(0);
        assertTrue(board.players.get(0).isSingleCoinWinner());
    }

    @Test
    public void aMissedTurnLocksTheDiceAndCountsAgainstThePlayer() {
        turn(ME, 6, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0});
        // On ME's turn the dice starts enabled.
        assertTrue(board.diceImage.isEnabled());
        // Thirty-one seconds pass with no roll; after that the board sets diceRollDisabled.
        ShadowLooper.idleMainLooper(31, SECONDS);
        assertTrue(board.diceRollDisabled);
        // the server counts the third missed turn: the player's coins leave the board
        board.onGameMessage(msg("{\"type\":601,\"data\":{\"turn\":\"" + ME + "\",\"diceNo\":1,\"diceIndex\":" + (++turns)
                + ",\"nextThree\":[1,2,3],\"users\":[{\"userId\":\"" + ME + "\",\"timeoutCnt\":3,\"position\":[]}]}}"));
        ShadowLooper.idleMainLooper(1, SECONDS);
        // Coin A's view is no longer shown once timeoutCnt reaches 3.
        assertFalse(board.players.get(0).getCoinAView(0, false).isShown());
    }

    @Test
    public void chatLinesAndEmojisShowInTheChat() {
        turn(ME, 6, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0});
        // The overlay click comes before the chat popup's edit text and send button are used.
        board.boardOverlay.performClick();
        board.chatPopupBinding.edtMessage.setText("Well played");
        board.chatPopupBinding.imgSend.performClick();
        // Emoji index 0 is stored in the chat history as the message group290.
        board.onEmojiClick(0);
        ShadowLooper.idleMainLooper();
        // The history holds the typed line first and the emoji second, and the adapter shows both.
        assertEquals(2, board.chatHistory.size());
        assertEquals("Well played", board.chatHistory.get(0).getMessage());
        assertEquals("group290", board.chatHistory.get(1).getMessage());
        assertEquals(2, board.chatListAdapter.getItemCount());
    }
}
