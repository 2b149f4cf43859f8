/*
 * Drives the team-selection screen reached from a signed-in user's pots for an upcoming match,
 * picking players by tapping their rows as a user would. Each rule is checked by reading back the
 * selected-player count, the warning line or the whole screen's text after one pick too many. The
 * setup signs in a new number, opens the pots, taps create squad and keeps the screen that starts.
 * Every helper and test works only on that kept screen, so the setup must run first.
 */
package com.calvitor.www.calvitor.cricket;

import static com.calvitor.www.calvitor.main.FantasyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvitor.www.calvitor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The squad rules of team selection: roles, teams, gems and size, then captain and vice captain. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class TeamSelectionRulesTest {
    /**
     * Shared by all tests in the run: each setup bumps it, so the signed-in number ends in 10,
     * then 11, then 12 and so on, and no two tests use the same user.
     */
    private static int users;
    private Activity team;

    @Before
    public void openTeamSelection() throws Exception {
        start();
        // The first element of the returned array is passed on to upcomingMatch, which finds the
        // match whose pots are opened.
        String[] me = signIn("91000002" + (10 + users++));
        Activity pot = openPots(upcomingMatch(me[0]));
        tap(pot.findViewById(R.id.btn_create_squad));
        team = next(pot);
    }

    /** Opens the player's role tab, as a user does, then taps his row. */
    private void pick(String... players) {
        for (String p : players) {
            // The tab follows from the player's name: "Keeper" gives 0, "Batter" 1, "All-rounder"
            // 2, and anything else goes to 3. For example, "AUS Bowler 9" opens tab 3.
            int tab = p.contains("Keeper") ? 0 : p.contains("Batter") ? 1 : p.contains("All-rounder") ? 2 : 3;
            ((ViewPager) team.findViewById(R.id.viewpager_team)).setCurrentItem(tab, false);
            // Lets posted main-looper work run for 100 ms, so the chosen page's rows are in place
            // before row() looks for the player.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tap(row(team.findViewById(R.id.viewpager_team), p));
        }
    }

    private String count() {
        return ((TextView) team.findViewById(R.id.txt_sel_player_count)).getText().toString();
    }

    private String warning() {
        return ((TextView) team.findViewById(R.id.txt_warning)).getText().toString();
    }

    private String shown() {
        return texts(team.findViewById(android.R.id.content));
    }

    @Test
    public void rolesTeamsGemsAndSizeLimitThePicks() {
        // Six batters are accepted, three from each team, and the seventh is refused. The warning
        // shows and the count stays at 6 / 11.
        pick("IND Batter 3", "IND Batter 4", "IND Batter 5", "IND Batter 6", "AUS Batter 3", "AUS Batter 4");
        pick("AUS Batter 5");
        assertEquals("Maximum 6 Batsmen allowed", warning());
        assertEquals("6 / 11", count());

        // Four IND batters, two IND keepers and one IND all-rounder make seven from IND, so the
        // eighth IND pick is refused.
        pick("IND Keeper 1", "IND Keeper 2", "IND All-rounder 7");
        pick("IND All-rounder 8");
        assertEquals("You can pick only 7 from each team", warning());

        // Ten picks in all: 6 batters, 2 keepers and 2 all-rounders. Next is refused until there
        // are 11.
        pick("AUS All-rounder 7");
        tap(team.findViewById(R.id.btn_next));
        assertTrue(shown().contains("Select 11 players to complete your Squad!"));

        // Eleven players but no bowler, so the size rule passes and the bowler minimum stops Next.
        pick("AUS All-rounder 8");
        assertEquals("11 / 11", count());
        tap(team.findViewById(R.id.btn_next));
        assertTrue(shown().contains("Select atleast 3 Bowlers"));
    }

    @Test
    public void aSquadOverTheGemsCannotBePicked() {
        // Ten picks that stay within the role and team limits.
        pick("IND Batter 3", "AUS Batter 3", "IND Batter 4", "AUS Batter 4", "IND All-rounder 7", "AUS All-rounder 7",
                "IND Bowler 9", "AUS Bowler 9", "IND Keeper 1", "AUS Keeper 1");
        assertEquals("10 / 11", count());
        // The eleventh pick is refused for gems alone: the count stays at 10 / 11.
        pick("IND Batter 5");
        assertEquals("10 / 11", count());
        assertTrue(shown().contains("Not enough gems to pick this player"));
    }

    @Test
    public void theSquadNeedsACaptainAndADifferentViceCaptain() {
        // Eleven players with three bowlers and at most seven from one team, so Next opens the
        // captain step.
        pick("IND Keeper 2", "AUS Keeper 2", "AUS Keeper 1", "IND Batter 4", "IND Batter 5", "IND Batter 6",
                "AUS All-rounder 7", "AUS All-rounder 8", "IND Bowler 10", "IND Bowler 11", "IND Bowler 12");
        tap(team.findViewById(R.id.btn_next));
        tap(team.findViewById(R.id.btn_save_squad));
        assertTrue(shown().contains("Your squad needs a Captain"));

        android.view.View chosen = team.findViewById(R.id.recycler_selected_team);
        // a player's picture opens his info; his past matches don't come (the server answers 404)
        tap(row(chosen, "IND Batter 6").findViewById(R.id.img_player));
        // The condition never holds, so the wait lasts as long as waitFor allows, giving the info
        // request time to answer.
        waitFor(() -> false);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No matches played yet"));
        ShadowDialog.getLatestDialog().dismiss();
        // The star and the captain choice go to the same player, so the save is refused again with
        // the captain message.
        tap(row(chosen, "IND Batter 4").findViewById(R.id.radio_star));
        tap(row(chosen, "IND Batter 4").findViewById(R.id.radio_captain));
        tap(team.findViewById(R.id.btn_save_squad));
        // the message shows again once the last one has made way for it
        waitFor(() -> shown().contains("Your squad needs a Captain"));
        assertTrue(shown().contains("Your squad needs a Captain"));

        // A second player now has the star, so both roles are held by different players and the
        // save closes the screen.
        tap(row(chosen, "IND Batter 5").findViewById(R.id.radio_star));
        tap(team.findViewById(R.id.btn_save_squad));
        waitFor(team::isFinishing);
        assertTrue(team.isFinishing());
    }
}
