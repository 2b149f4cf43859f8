/*
 * Robolectric tests of the home screen's leaderboard tab, the fourth bottom tab (index 3). They
 * open a board from the fantasy or games list and check the board screen's rank list in
 * rec_view_winner. Position 0 is the signed-in user's own row with rank "-", and #1 starts at
 * position 1. Further checks cover the podium, the Show more paging and switching sport while a
 * banner's board is pending. The text and rowText helpers read a TextView's text from the screen
 * or from a laid-out rank row.
 */
package com.calvitor.www.calvitor.main.leaderboard;

import static com.calvitor.www.calvitor.main.TournamentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job C8 from the home's Leaderboard tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class LeaderboardRanksTest {

    /** A completed season's board opened from the tab: own row first, podium from the top three, pages of ranks. */
    @Test
    public void unrankedUserSeesTheTopThreeOnThePodiumAndPagesOfRanks() throws Exception {
        signIn("9300000031");
        ActivityCricket home = home();
        tab(home, 3);
        // each sport's name is written on its button
        View kabaddi = row(home.findViewById(R.id.mode_list), "Kabaddi");
        // Both rectangles are in screen coordinates, so containment means the name is drawn wholly
        // inside its button. The non-empty check stops a hidden name from passing.
        Rect button = new Rect(), name = new Rect();
        kabaddi.findViewById(R.id.cons_btn).getGlobalVisibleRect(button);
        kabaddi.findViewById(R.id.mode_name).getGlobalVisibleRect(name);
        assertTrue(!name.isEmpty() && button.contains(name));
        tap(home.findViewById(R.id.btn_completed));
        View boards = home.findViewById(R.id.fantasy_list);
        waitFor(() -> texts(boards).contains("Last Season Leaderboard"));
        tap(row(boards, "Last Season Leaderboard").findViewById(R.id.crd_main));
        Activity screen = next(home);
        RecyclerView list = screen.findViewById(R.id.rec_view_winner);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        // 11 items are the own row plus the first page of ten ranks.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("-", rowText(list, 0, R.id.txt_rank));
        assertEquals("#1", rowText(list, 1, R.id.txt_rank));
        // The podium's three names must match the squads ranked #1 to #3 at positions 1 to 3.
        assertEquals(rowText(list, 1, R.id.txt_squad_name), text(screen, R.id.txt_user_1));
        assertEquals(rowText(list, 2, R.id.txt_squad_name), text(screen, R.id.txt_user2));
        assertEquals(rowText(list, 3, R.id.txt_squad_name), text(screen, R.id.txt_user3));
        assertEquals("Rs.500", text(screen, R.id.txt_wonAmt1));

        tap(screen.findViewById(R.id.txt_show_more));
        waitFor(() -> list.getAdapter().getItemCount() > 11);
        // Show more adds four rows, making the own row plus 14 ranks. The link is then hidden
        // because no page is left to fetch.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.txt_show_more).getVisibility());
    }

    /** A games board opened from the tab's Games side: the games rank list, own row first. */
    @Test
    public void gamesBoardListsItsPlayersRanks() throws Exception {
        signIn("9300000032");
        ActivityCricket home = home();
        tab(home, 3);
        tap(home.findViewById(R.id.btn_games));
        View boards = home.findViewById(R.id.game_list);
        waitFor(() -> texts(boards).contains("Ludo Weekly"));
        tap(row(boards, "Ludo Weekly").findViewById(R.id.crd_main));
        Activity screen = next(home);
        RecyclerView list = screen.findViewById(R.id.rec_view_winner);
        // Unlike the fantasy board, this wait also guards against the adapter not being set yet.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("-", rowText(list, 0, R.id.txt_rank));
        assertEquals("#1", rowText(list, 1, R.id.txt_rank));
    }

    /** A leaderboard banner whose board its sport lacks: the tab shows that sport, and the user can still pick another. */
    @Test
    public void bannerBoardMissingFromItsSportLeavesTheSportsFree() throws Exception {
        signIn("9300000033");
        ActivityCricket home = home();
        // The banner details are set before the tab opens, so the tab's first load sees them.
        home.leaderBoardFragment.setBannerDetails("4", "1"); // as a cricket banner for the football board does
        tab(home, 3);
        View boards = home.findViewById(R.id.fantasy_list);
        waitFor(() -> texts(boards).contains("Stand-in Series Leaderboard"));
        settle();
        // Activities started earlier are cleared, so the null check below only sees what the
        // Football tap starts.
        shadowOf(home).clearNextStartedActivities();
        tap(row(home.findViewById(R.id.mode_list), "Football").findViewById(R.id.cons_btn));
        waitFor(() -> texts(boards).contains("Football Leaderboard"));
        settle();

        assertTrue(texts(boards), texts(boards).contains("Football Leaderboard"));
        // Picking another sport swaps the list in place and starts no activity.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw here. Callers only read the first rows, which the tall screen keeps on
        // screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
