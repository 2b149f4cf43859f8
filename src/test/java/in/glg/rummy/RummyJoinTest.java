/*
 * Robolectric tests of joining Rummy tables from the lobby. They use the RummyTests helpers to
 * sign in a user with a balance, open the lobby and read its rows. Stub server state (CoreState
 * wallets, RummyPart table settings) decides what the lobby lists and what a join costs. Each test
 * clicks a row's join button, then checks the activity that opens, the dialogs shown, the Add Cash
 * intent and the wallet deposit.
 */
package in.glg.rummy;

import static in.glg.rummy.RummyTests.await;
import static in.glg.rummy.RummyTests.betsAndSeats;
import static in.glg.rummy.RummyTests.lobbyList;
import static in.glg.rummy.RummyTests.next;
import static in.glg.rummy.RummyTests.openRummy;
import static in.glg.rummy.RummyTests.rows;
import static in.glg.rummy.RummyTests.shows;
import static in.glg.rummy.RummyTests.signIn;
import static in.glg.rummy.RummyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.LoginPart;
import com.calvitor.stub.RummyPart;
import com.calvitor.www.calvitor.main.ActivityPayment;

import in.glg.rummy.GameRoom.RummyTableActivity;
import in.glg.rummy.activities.RummyHomeActivity;
import in.glg.rummy.models.RummyJoinedTable;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * Job G10: Rummy from the games list (game 41): the lobby lists the server's tables, joining one
 * pays its entry and opens the table, and the lobby then shows it among the user's tables; the
 * join's checks (the entry, a free seat, two tables at most).
 */
@RunWith(RobolectricTestRunner.class)
public class RummyJoinTest {
    /**
     * Joining posts the entry with Volley, whose request queue needs Apache HttpClient's classes (on
     * a device the platform's org.apache.http.legacy): org.apache.httpcomponents httpclient and
     * httpcore on the test class path. Without them these tests are skipped.
     */
    @Before
    public void httpClientPresent() {
        // Only the class's presence is checked; assumeNoException makes JUnit skip the test
        // instead of failing it.
        try {
            Class.forName("org.apache.http.client.HttpClient");
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(e);
        }
    }

    @After
    public void close() {
        RummyTests.closeAll();
    }

    @Test
    public void lobbyListsTheServersTablesAndJoiningOneOpensIt() {
        LoginPart.User user = signIn("9876511001", "Asha", 1000);
        RummyHomeActivity home = openRummy();
        // The default tab lists three tables, each read as bet/seats.
        assertEquals(List.of("1/6", "1/2", "5/2"), betsAndSeats(lobbyList(home)));

        // Switching to the pools tab changes the rows that lobbyList returns.
        home.findViewById(R.id.llPoolsRummyGame).performClick();
        View pool101 = rows(lobbyList(home)).get(0);
        assertEquals("Pool 101", text(pool101, R.id.table_type));
        pool101.findViewById(R.id.join_tv).performClick();

        RummyTableActivity table = next(RummyTableActivity.class);
        // The join finishes asynchronously, so the test waits until the table id shows up.
        await(() -> text(table, R.id.game_info_table_id_tv).equals("T1005"));
        assertEquals("T1005", text(table.findViewById(R.id.table1Btn), R.id.tableIdButton));
        // 1000 − 975 = 25, the entry of the joined 25/6 table. compareTo is used because
        // BigDecimal.equals would also compare the scale.
        assertEquals(0, new BigDecimal(975).compareTo(CoreState.get().wallet(user.id).deposit));

        ActivityController<?> lobby = RummyTests.opened.get(0);
        // The lobby is taken through a pause-to-resume cycle so that it shows the joined tables
        // when it comes back.
        lobby.pause().stop().restart().resume();
        ListView mine = home.findViewById(R.id.myJoinedListView);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertEquals(List.of("25/6"), betsAndSeats(mine));
    }

    @Test
    public void aBuyInTypedOverTheOfferedOneIsWhatThePointsTableTakes() {
        LoginPart.User user = signIn("9876511005", "Farah", 1000);
        RummyHomeActivity home = openRummy();
        rows(lobbyList(home)).get(1).findViewById(R.id.join_tv).performClick();
        Dialog buyIn = ShadowDialog.getLatestDialog();
        EditText amount = buyIn.findViewById(R.id.buy_in_value_tv);
        // The dialog offers 800 by default.
        assertEquals("800", amount.getText().toString());
        // the offered amount selected and a new one typed over it, as a keyboard commits it
        amount.getText().replace(0, amount.length(), "200");
        assertEquals("200", amount.getText().toString());
        buyIn.findViewById(R.id.join_btn).performClick();
        next(RummyTableActivity.class);
        // 1000 − 200 = 800 is left, so the typed 200 was taken, not the offered 800.
        await(() -> new BigDecimal(800).compareTo(CoreState.get().wallet(user.id).deposit) == 0);
    }

    @Test
    public void joiningNeedsTheEntryAFreeSeatAndAtMostTwoTables() {
        LoginPart.User user = signIn("9876511003", "Chitra", 120);
        RummyHomeActivity home = openRummy();
        home.findViewById(R.id.llDealsRummyGame).performClick();
        List<View> deals = rows(lobbyList(home));
        deals.get(1).findViewById(R.id.join_tv).performClick();
        Dialog lowBalance = ShadowDialog.getLatestDialog();
        // The second deals table needs 1000: 1000 − 120 = 880 is the shortfall shown.
        assertEquals("Add \u20b9880.0 to join this table", text(lowBalance.findViewById(android.R.id.content), R.id.tv_add_rest_amount_msg));
        lowBalance.findViewById(R.id.ok_btn).performClick();
        Intent addCash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityPayment.class.getName(), addCash.getComponent().getClassName());
        // The Add Cash screen is opened with 881, one more than the shortfall.
        assertEquals("881", addCash.getStringExtra("amount"));

        // Two players are seated at setting 7, which fills the table behind the first deals row.
        RummyPart.rummy().settings.get(7).seated.addAll(List.of("Dev", "Esha"));
        deals.get(0).findViewById(R.id.join_tv).performClick();
        await(() -> shows(ShadowDialog.getLatestDialog(), "This rummy_table is full"));
        // A refused join leaves the deposit at the full 120.
        await(() -> new BigDecimal(120).compareTo(CoreState.get().wallet(user.id).deposit) == 0);

        // Two joined tables are registered with the application, so a third join is refused.
        for (String id : List.of("T1", "T2")) {
            RummyJoinedTable joined = new RummyJoinedTable();
            joined.setTabelId(id);
            RummyApplication.getInstance().setJoinedTableIds(joined);
        }
        rows(lobbyList(home)).get(0).findViewById(R.id.join_tv).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog(), home.getString(R.string.max_table_reached_msg)));
    }

}
