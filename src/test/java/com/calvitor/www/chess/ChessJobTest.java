package com.calvitor.www.chess;

import static com.calvitor.www.chess.JobSteps.await;
import static com.calvitor.www.chess.JobSteps.next;
import static com.calvitor.www.chess.JobSteps.nextIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.main.FantasyScreens;
import com.calvitor.www.calvitor.main.HomeTest;
import com.calvitor.www.chess.ChessEngine.Board;
import com.calvitor.www.commonflow.activity.ActivityGameLobby;
import com.calvitor.www.commonflow.activity.ActivityGameWinning;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.UserData;
import com.calvitor.www.retrofit.ludo.LudoPot;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


/** Job G5: the chess screen opened from the home's chess banner, a pot joined, the match played against the bot to mate, the result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChessJobTest {
    @After
    public void close() {
        JobSteps.closeAll();
    }

    @Test
    public void aJoinedPotIsPlayedToMateAgainstTheBotAndWon() {
        HomeTest.signedIn(); // a started device
        LoginPart.User me = JobSteps.signIn("9876522001", "Kasparov", 100);
        // animations end at once (as with the device's animator scale off): the board's turn
        // pulse repeats 3000 times, and each of its frames moves the looper's clock on
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        HomeTest.tapBanner(HomeTest.startTo(ActivityBottomNavigation.class), "CHESS");
        MainChessActivity main = next(MainChessActivity.class);
        RecyclerView pots = main.findViewById(R.id.chess_pots_recycler);
        await(() -> pots.getChildCount() == 2);
        pots.getChildAt(0).findViewById(R.id.btn_entry_fee).performClick();
        assertTrue(HomeTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString()
                .contains("not a resident of Andhra Pradesh, Assam, Odisha, Telangana."));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        next(ActivityChessLobby.class);
        ActivityChessBoard board = next(ActivityChessBoard.class);
        ChessBoardView view = board.findViewById(R.id.offlineChessBoard);
        assertEquals(90, CoreState.get().wallet(me.id).deposit.intValue());
        // the match has started: the 3 s countdown (502) has run out, its overlay, which takes every
        // touch before the start, gone; the countdown runs on the looper's clock, the reconnect below
        // on the wall clock, so the countdown would otherwise still eat the first move on a slow run
        await(() -> view.getWhiteEnabled() && view.getWidth() > 0 && board.startCounterTimer != null
                && board.findViewById(R.id.rl_counter).getVisibility() == View.GONE);
        // the board's socket drops and comes back: the reconnecting dialog goes, the moves below still get the bot's answers
        JobSteps.dropAndReconnect(board);

        // Scholar's mate; the bot, with nothing to take, answers with its first move: a6, a5, a4
        String[][] moves = {{"e2", "e4", "a6"}, {"f1", "c4", "a5"}, {"d1", "h5", "a4"}};
        for (String[] m : moves) {
            await(() -> view.board.turn == 1 && view.getWhiteEnabled() && view.getWidth() > 0);
            JobSteps.touch(view, m[0]);
            JobSteps.touch(view, m[1]);
            await(() -> view.board.squares[Board.square(m[2])] == -1);
        }
        JobSteps.touch(view, "h5");
        JobSteps.touch(view, "f7");

        Intent end = nextIntent(ActivityGameWinning.class);
        MatchStartData result = (MatchStartData) end.getSerializableExtra("data");
        for (UserData u : result.getData().getUsers()) assertEquals(u.getUserId().equals(me.id), u.isWinner());
        assertTrue(board.isFinishing());
        assertEquals(18, CoreState.get().wallet(me.id).winning.intValue());

        // the result screen, at the start's size: each list shows its player; no Rematch (the
        // server offers none for chess, whose board the rematch cannot start), Join again instead
        ActivityGameWinning winning = JobSteps.open(ActivityGameWinning.class, end);
        RecyclerView winners = winning.findViewById(R.id.winnerRecycler), losers = winning.findViewById(R.id.looserRecycler);
        await(() -> winners.getChildCount() > 0 && losers.getChildCount() > 0);
        assertTrue(winners.getChildAt(0).getHeight() > 0 && losers.getChildAt(0).getHeight() > 0);
        assertTrue(FantasyScreens.texts(winners).contains("Kasparov"));
        assertEquals(View.GONE, winning.findViewById(R.id.lnr_rematch).getVisibility());

        // Join again (the pot is still on offer) opens the game lobby for the same pot
        FantasyScreens.touch(winning.findViewById(R.id.lnr_join_again));
        ActivityGameLobby lobby = next(ActivityGameLobby.class);
        assertEquals(result.getData().getPotDetails().getPotId(), ((LudoPot) lobby.getIntent().getSerializableExtra("potData")).getPotId());
    }
}
