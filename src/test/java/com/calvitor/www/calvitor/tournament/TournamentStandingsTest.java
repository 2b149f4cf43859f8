/*
 * Checks that a tournament the user has paid into shows up under the home's Standings tab and
 * opens its details page. The test first pays into the ₹25 Super 8 pot through the pot screen's
 * squad and payment dialogs. It then switches the home to tab 1 and taps the tournament's card.
 * Finally it reads the name, level and joined count off the details screen through the text()
 * helper.
 */
package com.calvitor.www.calvitor.tournament;

import static com.calvitor.www.calvitor.main.TournamentScreens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TextView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.TournamentPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/** The home's Standings tab lists an entered tournament; its Super-8 row opens that stage's pots. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h5000dp")
public class TournamentStandingsTest {

    @Test
    public void anEnteredTournamentOpensFromTheStandingsTab() throws Exception {
        String user = signIn("9300000015");
        CoreState.get().wallet(user).deposit = new BigDecimal(25); // the free pot's bracket is TournamentJobsTest's
        TournamentPart.squadFor(user, 0);
        ActivityTournamentPots pots = TournamentJobsTest.openPots();
        // Joins in the order the screens require: tick a squad, confirm it, confirm payment, then
        // wait for the join-more dialog as proof the entry was made.
        tap(TournamentJobsTest.joinButton(pots, "\u20B925"));
        Dialog squads = dialogWith(R.id.chk_teams);
        tap(squads.findViewById(R.id.chk_teams));
        com.calvitor.www.calvitor.main.FantasyScreens.touch(squads.findViewById(R.id.btn_confirm));
        tap(dialogWith(R.id.btn_confirm_payment).findViewById(R.id.btn_confirm));
        dialogWith(R.id.btn_join_more_pots_dialog);

        ActivityCricket home = home();
        // Tab index 1 holds the Standings list.
        tab(home, 1);
        home.viewPager.computeScroll(); // the tab slid in (a drawn screen does this)
        View standings = home.findViewById(R.id.viewpager);
        waitFor(() -> texts(standings).contains("Stand-in Cup"));
        View card = row(standings, "Stand-in Cup");
        com.calvitor.www.calvitor.main.FantasyScreens.touch(card.findViewById(R.id.lnr_trnt_mode_view_details_1));
        Activity details = next(home);
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("Super 8"));
        assertEquals("Stand-in Cup", text(details, R.id.txt_tourn_name));
        assertEquals("Super 8", text(details, R.id.txt_level_name));
        // The one pot joined above gives a count of 1.
        assertEquals("1", text(details, R.id.txt_pot_joined_count));
    }

    /**
     * Casts the view to TextView, so the id must name a text view that is present on the screen.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
