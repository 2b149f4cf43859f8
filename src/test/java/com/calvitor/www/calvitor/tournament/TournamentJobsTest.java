package com.calvitor.www.calvitor.tournament;

import static com.calvitor.www.calvitor.main.FantasyScreens.touch;
import static com.calvitor.www.calvitor.main.TournamentScreens.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.calvitor.stub.TournamentPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job C7 from the home: a pot of the Super-8 joined, the bracket followed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h5000dp")
public class TournamentJobsTest {

    /** From the home's tournament toggle and list to the tournament's pots, as the home's tournament card opens them. */
    static ActivityTournamentPots openPots() throws Exception {
        ActivityCricket home = home();
        touch(home.findViewById(R.id.constraint_tournament));
        View list = home.findViewById(R.id.recycler_matches);
        waitFor(() -> texts(list).contains("Stand-in Cup"));
        touch(row(list, "Stand-in Cup").findViewById(R.id.crd_main));
        Activity details = next(home);
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("Available"));
        touch(details.findViewById(R.id.lnr_join_pot));
        return (ActivityTournamentPots) next(details);
    }

    /** The join button of the pot that shows the label (its entry fee). */
    static View joinButton(ActivityTournamentPots pots, String label) {
        View potList = pots.findViewById(R.id.recycler_pots);
        waitFor(() -> texts(potList).contains(label));
        return row(potList, label).findViewById(R.id.btn_join);
    }

    @Test
    public void aSuper8PotJoinedFromTheHomeShowsTheUserMovingUpTheBracket() throws Exception {
        TournamentPart.squadFor(signIn("9300000011"), 0);
        ActivityTournamentPots pots = openPots();
        // the filter's sort mark stands clear of its words
        assertTrue(pots.findViewById(R.id.img_entry_fee_filter).getLeft() > pots.findViewById(R.id.txt_entry_fee_filter).getRight());
        // the filter opens the whole pot list: its info mark tells the pots' rules, its back mark leaves it
        touch(pots.findViewById(R.id.lnr_entry_fee_filter));
        Activity all = next(pots);
        touch(all.findViewById(R.id.info_button));
        Dialog info = dialogWith(R.id.txt_note);
        assertTrue(texts(info.getWindow().getDecorView()).contains("No multiple entries are allowed in Tournament Mode."));
        info.dismiss();
        touch(all.findViewById(R.id.back_button));
        assertTrue(all.isFinishing());
        touch(joinButton(pots, "Play Free"));
        Dialog squads = dialogWith(R.id.chk_teams);
        tap(squads.findViewById(R.id.chk_teams));
        touch(squads.findViewById(R.id.btn_confirm));
        tap(dialogWith(R.id.btn_confirm_payment).findViewById(R.id.btn_confirm));
        Dialog joined = dialogWith(R.id.btn_join_more_pots_dialog);
        waitFor(() -> texts(pots.findViewById(R.id.tab)).contains("Joined Pots (1)"));
        assertTrue(texts(pots.findViewById(R.id.tab)).contains("Joined Pots (1)"));

        tap(joined.findViewById(R.id.btn_okay));
        Activity bracket = next(pots);
        waitFor(() -> texts(bracket.getWindow().getDecorView()).contains("(You)"));
        assertTrue(texts(bracket.getWindow().getDecorView()).contains("group b\nPlayer 9300000011(You)\nSwap\nVS\nYet to join\n"));

        // the sports feed completes the Super-8 match; the standings, opened again, move the user on
        TournamentPart.setStageStatus(0, "2");
        try {
            bracket.finish();
            Activity again = Robolectric.buildActivity(ActivityTournamentViewStanding.class, bracket.getIntent()).setup().get();
            waitFor(() -> texts(again.getWindow().getDecorView()).contains("Won"));
            String shown = texts(again.getWindow().getDecorView());
            assertTrue(shown, shown.contains("group b\nPlayer 9300000011(You)\n"));
            assertTrue(shown, shown.contains("semi final 1\nRoyal Strikers\nVS\nPlayer 9300000011(You)\n"));
            // its Player Stats lists the match's players with their points; a row opens his stats, the back mark leaves
            touch(again.findViewById(R.id.fab));
            Activity stats = next(again);
            View players = stats.findViewById(R.id.recyclerview);
            waitFor(() -> texts(players).contains("IND Keeper 1"));
            assertTrue(texts(players), texts(players).contains("IND Keeper 1\nIND\n (WK)\n21\n"));
            touch(row(players, "IND Keeper 1"));
            Dialog player = dialogWith(R.id.txt_total_points);
            assertTrue(texts(player.getWindow().getDecorView()).contains("IND Keeper 1\nIND\n (WK)\nTotal points\n21\n"));
            player.dismiss();
            touch(stats.findViewById(R.id.img_back));
            assertTrue(stats.isFinishing());
        } finally {
            TournamentPart.setStageStatus(0, "0");
        }
    }
}
