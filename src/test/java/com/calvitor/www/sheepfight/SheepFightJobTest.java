/*
 * Drives one Sheep Fight match from sign-in to result: a user with 100 in the wallet opens the pot
 * list, joins its first pot, plays against the bot by touching lanes, and lands on the result
 * screen. Each step waits on the screen that the step before opened, so the calls must run in this
 * order. Wallet checks bracket the match, one after the join and one after the result, and the
 * last check turns on the score read off the board.
 */
package com.calvitor.www.sheepfight;

import static com.calvitor.www.chess.JobSteps.await;
import static com.calvitor.www.chess.JobSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.chess.JobSteps;
import com.calvitor.www.common.Common;
import com.calvitor.www.sheepfight.ui.ActivityMainSheep;
import com.calvitor.www.sheepfight.ui.ActivitySheepFightResult;
import com.calvitor.www.sheepfight.ui.ActivitySheepGame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job G9: a Sheep Fight pot joined from the pot list, the match played against the bot, its result. */
@RunWith(RobolectricTestRunner.class)
public class SheepFightJobTest {
    @After
    public void close() {
        JobSteps.closeAll();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aJoinedPotIsPlayedToItsEndAndTheResultShown() {
        LoginPart.User me = JobSteps.signIn("9876522002", "Shepherd", 100);
        ActivityMainSheep main = JobSteps.open(ActivityMainSheep.class, new Intent());
        RecyclerView pots = main.findViewById(R.id.recycler_sheep_pots);
        await(() -> pots.getChildCount() == 2);
        Common.get().saveSharedPrefData("team_name", ""); // no squad name yet: it is asked for, then the join goes on
        pots.getChildAt(0).findViewById(R.id.card_main).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edt_squad_name)).setText("Shepherd");
        name.findViewById(R.id.btn_save).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ActivitySheepGame game = next(ActivitySheepGame.class);
        // The join leaves 90 of the 100 on deposit, so exactly 10 was taken for the pot.
        assertEquals(90, CoreState.get().wallet(me.id).deposit.intValue());

        // the user sends a sheep into each lane in turn until the match is over
        View lanes = ((ViewGroup) game.findViewById(R.id.sheep_lanes)).getChildAt(0);
        // The lane counter is a one-element array so the polled lambda can advance it on each try.
        int[] lane = {0};
        await(() -> {
            // Gives the centre of lane k of LANES equal columns across the lane view; k cycles
            // through the lanes, one per poll.
            float x = (lane[0]++ % SheepFight.LANES + 0.5f) * lanes.getWidth() / SheepFight.LANES;
            long t = SystemClock.uptimeMillis();
            // Only an ACTION_UP is sent, so the lane view is expected to act on the lift alone.
            lanes.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, lanes.getHeight() / 2f, 0));
            // The match counts as over once the app has started its next screen.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        View played = game.getWindow().getDecorView();
        // Only the digits are kept, so any caption around the score is dropped before parsing.
        int mine = Integer.parseInt(text(played, R.id.txt_self_score).replaceAll("\\D", ""));
        int theirs = Integer.parseInt(text(played, R.id.txt_opponent_score).replaceAll("\\D", ""));
        // At least one side must have reached TARGET for the match to have ended.
        assertTrue(Math.max(mine, theirs) >= SheepFight.TARGET);

        ActivitySheepFightResult result = next(ActivitySheepFightResult.class);
        ViewGroup rows = result.findViewById(R.id.lnr_players);
        // The result screen lists both players before its title is read.
        await(() -> rows.getChildCount() == 2);
        String title = text(result.getWindow().getDecorView(), R.id.txt_result_title);
        assertEquals(mine > theirs ? "You won" : mine < theirs ? "You lost" : "Draw", title);
        // Only a win pays 18 into winnings; a loss or a draw leaves it at 0.
        assertEquals(mine > theirs ? 18 : 0, CoreState.get().wallet(me.id).winning.intValue());
    }

}
