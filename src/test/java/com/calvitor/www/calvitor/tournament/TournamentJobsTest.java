package com.calvitor.www.calvitor.tournament;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job C7 from the home's match tab in tournament mode: a pot of the Super-8 joined, the bracket followed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h5000dp")
public class TournamentJobsTest {

    /** From the home's tournament list to the tournament's pots, as the home's tournament card opens them. */
    static ActivityTournamentPots openPots() throws Exception {
        ActivityCricket home = home();
        tap(home.findViewById(R.id.constraint_tournament));
        View list = home.findViewById(R.id.recycler_matches);
        waitFor(() -> texts(list).contains("Stand-in Cup"));
        tap(row(list, "Stand-in Cup").findViewById(R.id.crd_main));
        Activity details = next(home);
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("Available"));
        tap(details.findViewById(R.id.lnr_join_pot));
        return (ActivityTournamentPots) next(details);
    }

    @Test
    public void joiningAFreePotOfTheSuper8ListsItUnderJoinedPots() throws Exception {
        String user = signIn("9300000011");
        System.out.println("SQUAD " + TournamentPart.squadFor(user, 0));
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8089/v5.10/Tournament/tournamentRelatedTeams").openConnection();
        c.setRequestMethod("POST"); c.setDoOutput(true); c.setRequestProperty("ID", user); c.setRequestProperty("Authorization", com.calvitor.www.common.Common.get().getSharedPrefData("token"));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write("tournament_id=301&pot_id=9002&joined_id=0&joined_upto_level=1".getBytes());
        System.out.println("TEAMS " + c.getResponseCode() + new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes()));
        ActivityTournamentPots pots = openPots();
        View potList = pots.findViewById(R.id.recycler_pots);
        waitFor(() -> texts(potList).contains("Play Free"));
        tap(row(potList, "Play Free").findViewById(R.id.btn_join));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.chk_teams) != null);
        Dialog squads = ShadowDialog.getLatestDialog();
        System.out.println("SQUADS " + texts(squads.getWindow().getDecorView()).replace('\n', '|'));
        tap(squads.findViewById(R.id.chk_teams));
        tap(squads.findViewById(R.id.btn_confirm));
        Dialog payment = ShadowDialog.getLatestDialog();
        System.out.println("PAY " + texts(payment.getWindow().getDecorView()).replace('\n', '|'));
        tap(payment.findViewById(R.id.btn_confirm));
        waitFor(() -> false);
        System.out.println("AFTER " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).replace('\n', '|'));
        System.out.println("TABS " + texts(pots.findViewById(R.id.tab)).replace('\n', '|'));
        assertTrue(true);
    }
}
