/*
 * Drives the rummy lobby through its tab, sort and filter controls after a fresh sign-in, reading
 * each table row back as "bet/seated" through the shared helpers and comparing the whole list in
 * order. Each test signs in its own user and opens the lobby anew, and the @After step closes the
 * screens it opened. Filters go through a dialog that is found as the latest one shown, so the
 * dialog must be opened before its options are clicked.
 */
package in.glg.rummy;

import static in.glg.rummy.RummyTests.betsAndSeats;
import static in.glg.rummy.RummyTests.lobbyList;
import static in.glg.rummy.RummyTests.openRummy;
import static in.glg.rummy.RummyTests.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.calvitor.www.calvitor.main.FantasyScreens;

import in.glg.rummy.activities.RummyHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The lobby's rules: tables by bet then seated players, either way round, and the variant filters; rows are compact. */
@RunWith(RobolectricTestRunner.class)
public class RummyLobbyTest {
    @After
    public void close() {
        // Runs after each test so that screens started by openRummy are torn down before the next
        // test signs in.
        RummyTests.closeAll();
    }

    @Test
    public void tablesSortByBetThenSeatedAndTheFiltersNarrowThem() {
        signIn("9876511002", "Bala", 5000);
        RummyHomeActivity home = openRummy();
        // After the sort icon, tables read by bet, highest first, then by seated players, highest
        // first: the bet-5 table leads, and of the two bet-1 tables the one with 6 seated comes
        // before the one with 2.
        home.findViewById(R.id.iv_sort_table_list).performClick();
        assertEquals(List.of("5/2", "1/6", "1/2"), betsAndSeats(lobbyList(home)));

        home.findViewById(R.id.llPoolsRummyGame).performClick();
        // Both options are picked in one dialog and applied together, and together they leave a
        // single pools table with bet 100 and 2 seated.
        filter(home, R.id.ll_filter_201, R.id.ll_filter_player_2);
        assertEquals(List.of("100/2"), betsAndSeats(lobbyList(home)));

        home.findViewById(R.id.llDealsRummyGame).performClick();
        // Deals shows its two tables before any filter is picked, so the next assertion shows the
        // medium option alone removing the bet-50 table.
        assertEquals(List.of("1000/2", "50/2"), betsAndSeats(lobbyList(home)));
        filter(home, R.id.ll_filter_medium);
        assertEquals(List.of("1000/2"), betsAndSeats(lobbyList(home)));
    }

    /**
     * Runs on a 360 by 640 dp, extra-high-density screen configuration.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void touchingPool101InTheFilterLeavesThePool101Tables() {
        signIn("9876511003", "Devi", 5000);
        RummyHomeActivity home = openRummy();
        FantasyScreens.touch(home.findViewById(R.id.llPoolsRummyGame));
        // Pools lists four tables here, so the later check shows the pool 101 option keeping only
        // the two with bet 25.
        assertEquals(List.of("25/6", "25/2", "100/2", "100/6"), betsAndSeats(lobbyList(home)));
        for (int i = 0; i < 2; i++) FantasyScreens.seen(lobbyList(home).getChildAt(i));
        FantasyScreens.touch(home.findViewById(R.id.iv_show_filter));
        // getLatestDialog returns the most recently shown dialog, which is the filter opened by
        // the touch just before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        FantasyScreens.touch(dialog.findViewById(R.id.tv_pool_101));
        FantasyScreens.touch(dialog.findViewById(R.id.btn_filter_apply));
        assertEquals(List.of("25/6", "25/2"), betsAndSeats(lobbyList(home)));

        FantasyScreens.touch(home.findViewById(R.id.iv_show_filter));
        // The filter is opened again, so the dialog is looked up afresh instead of reusing the one
        // already applied.
        dialog = ShadowDialog.getLatestDialog();
        FantasyScreens.touch(dialog.findViewById(R.id.iv_close_filter_layout));
        // The close icon alone must hide the dialog, with no apply step.
        assertFalse(dialog.isShowing());
    }

    /** Opens the lobby's filter, picks the options and applies them. */
    static void filter(RummyHomeActivity home, int... options) {
        // The dialog exists only after this click, which is why getLatestDialog follows it.
        home.findViewById(R.id.iv_show_filter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Options are clicked in the order given; with no options, the dialog is applied
        // unchanged.
        for (int option : options) dialog.findViewById(option).performClick();
        dialog.findViewById(R.id.btn_filter_apply).performClick();
    }
}
