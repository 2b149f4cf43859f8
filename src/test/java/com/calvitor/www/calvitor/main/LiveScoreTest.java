/*
 * Drives the live-score list inside ActivityNavigationManage, opened through its "fromviewpager"
 * extra, against the stubbed match data. The first test reads the one live match's card: its id,
 * the batting side's two batters, the striker's star and the other side's bowler. It then checks
 * that a tap on the card's title opens the scorecard with the same score and id. The second test
 * ends match 101 in FantasyPart and sets it back to scheduled in a finally block, so that later
 * tests see the usual fixture.
 */
package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.FantasyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.FantasyPart;
import com.calvitor.www.calvitor.ActivityLiveScoreCardDetails;
import com.calvitor.www.calvitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live-score list in its host, ActivityNavigationManage, opened with the "live score" page (no
 * present screen sends it): the live match with its batters at the crease, and its scorecard.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    @Test
    public void liveMatchShowsItsCreaseAndOpensItsScorecard() throws Exception {
        start();
        signIn("9100000011");
        Activity host = Robolectric.buildActivity(ActivityNavigationManage.class,
                new android.content.Intent().putExtra("fromviewpager", "live score")).setup().get();
        RecyclerView list = host.findViewById(R.id.rec_liveScore);
        // The list fills only after its data arrives, so the test waits for a first row before it
        // reads any card.
        waitFor(() -> list.getChildCount() > 0);

        assertEquals("only the live match is listed", 1, list.getChildCount());
        View card = list.getChildAt(0);
        assertEquals("102", ((TextView) card.findViewById(R.id.txtMatchId)).getText().toString());
        String score = ((TextView) card.findViewById(R.id.textViewTeamAScore)).getText().toString();
        String batting = ((TextView) card.findViewById(R.id.textViewTeamA)).getText().toString();
        String bowling = ((TextView) card.findViewById(R.id.textViewTeamB)).getText().toString();
        String striker = ((TextView) card.findViewById(R.id.textViewTeamAPlayer1)).getText().toString();
        // A batter's line is the batting team's name, a space, then the player, so the startsWith
        // check ties each batter to the side named in textViewTeamA.
        assertTrue(striker, striker.startsWith(batting + " "));
        String partner = ((TextView) card.findViewById(R.id.textViewTeamAPlayer2)).getText().toString();
        // The partner must be a second batter, not the striker's line shown twice.
        assertTrue(partner, partner.startsWith(batting + " ") && !partner.equals(striker));
        assertEquals("the striker's star shows", View.VISIBLE, card.findViewById(R.id.textViewStarSign).getVisibility());
        // The bowler's line carries the other side's name, the one in textViewTeamB.
        assertTrue(((TextView) card.findViewById(R.id.textViewTeamBPlayer)).getText().toString().startsWith(bowling + " "));

        // a finger on the card's match title: the batters' and bowler's lines take their own taps
        touch(card.findViewById(R.id.cardViewLiveScr).findViewById(R.id.textViewMatchTeamA));
        Activity scorecard = next(host);
        assertTrue(scorecard instanceof ActivityLiveScoreCardDetails);
        // The innings are filled in after the scorecard opens, so the test waits until the card's
        // score text appears under lnr_innings. The next assertion repeats that check and passes
        // the whole window's text as its message, so a failure shows what was on screen.
        waitFor(() -> texts(scorecard.findViewById(R.id.lnr_innings)).contains(score));
        assertTrue(texts(scorecard.getWindow().getDecorView()), texts(scorecard.findViewById(R.id.lnr_innings)).contains(score));
        // The same id, 102, goes from the tapped card to the scorecard.
        assertEquals("102", ((TextView) scorecard.findViewById(R.id.txtMatchId)).getText().toString());
    }

    @Test
    public void aFinishedMatchShowsItsStatusLineOverDimmedData() throws Exception {
        start();
        signIn("9100000012");
        // Ending 101 before the host opens makes the list hold two rows, one finished and one
        // live.
        FantasyPart.endMatch("101");
        try {
            Activity host = Robolectric.buildActivity(ActivityNavigationManage.class,
                    new android.content.Intent().putExtra("fromviewpager", "live score")).setup().get();
            RecyclerView list = host.findViewById(R.id.rec_liveScore);
            waitFor(() -> list.getChildCount() == 2);
            // the finished 101 is listed before the live 102
            assertEquals("102", ((TextView) list.getChildAt(1).findViewById(R.id.txtMatchId)).getText().toString());
            View finished = list.getChildAt(0);
            assertEquals(View.VISIBLE, finished.findViewById(R.id.rl_match_status).getVisibility());
            // An alpha below 1 on cons_data is how the finished card's data reads as dimmed.
            assertTrue(finished.findViewById(R.id.cons_data).getAlpha() < 1);
        } finally {
            // The match is scheduled again even when an assertion above fails.
            FantasyPart.scheduleMatch("101");
        }
    }
}
