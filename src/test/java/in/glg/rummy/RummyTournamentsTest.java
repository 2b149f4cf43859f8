/*
 * Checks the tournaments tab after a sign-in with 1000 rupees: it waits for the running list to
 * fill, then reads each list as "name:join label" pairs, where the join label holds the fee, a
 * state word or the entry type. It registers and then withdraws through the join button and its
 * confirm dialog, waiting each time until the tourney record in RummyPart agrees, and it finally
 * applies the loyalty entry filter. The helpers lay each RecyclerView out at a fixed 1080 by 1920
 * size before reading its children, because a list that has not been laid out has no child rows.
 */
package in.glg.rummy;

import static in.glg.rummy.RummyTests.await;
import static in.glg.rummy.RummyTests.openRummy;
import static in.glg.rummy.RummyTests.signIn;
import static in.glg.rummy.RummyTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.stub.RummyPart;

import in.glg.rummy.activities.RummyHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The lobby's tournaments: each state in its list and label, registering and withdrawing, the entry filter. */
@RunWith(RobolectricTestRunner.class)
public class RummyTournamentsTest {
    @After
    public void close() {
        // Closes every screen opened through the shared helpers after each test.
        RummyTests.closeAll();
    }

    @Test
    public void tournamentsShowByStateAndRegistrationToggles() {
        LoginPart.User user = signIn("9876511004", "Divya", 1000);
        RummyHomeActivity home = openRummy();
        home.findViewById(R.id.llTournamentGames).performClick();
        // The list fills asynchronously; the null check covers the tab's view not existing yet,
        // and count gives 0 while no adapter is set.
        await(() -> home.findViewById(R.id.runningTourneyListView) != null && count(home, R.id.runningTourneyListView) > 0);

        assertEquals(List.of("Daily Cash Cup:\u20b9100", "Evening Run:RUNNING"), labels(home, R.id.runningTourneyListView));
        assertEquals(List.of("Weekend Mega:\u20b9500"), labels(home, R.id.UpcomingtourneyList));
        assertEquals(List.of("Morning Cup:COMPLETED"), labels(home, R.id.completedTourneyListView));
        // No cancelled tourney is listed, so that section stays GONE.
        assertEquals(View.GONE, home.findViewById(R.id.llCancelledTourney).getVisibility());

        // The first running row is Daily Cash Cup; its join button opens a confirm dialog, and
        // that dialog's yes button registers the user.
        rows(home, R.id.runningTourneyListView).get(0).findViewById(R.id.join_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        // Both conditions are awaited: the registration list must hold the user's id, and the row
        // must be redrawn showing 13 of 100 players.
        await(() -> RummyPart.rummy().tourneys.get(0).registered.contains(user.id)
                && text(rows(home, R.id.runningTourneyListView).get(0), R.id.players_tv).equals("13/100"));
        // A second click on the same join button, now that the user is registered, opens a
        // withdraw dialog instead, which is checked by its header text.
        rows(home, R.id.runningTourneyListView).get(0).findViewById(R.id.join_tv).performClick();
        Dialog withdraw = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.tournament_withdraw_title_msg), text(withdraw.findViewById(android.R.id.content), R.id.tv_dialog_header));
        withdraw.findViewById(R.id.yes_btn).performClick();
        // Only the registration list is awaited here; the row's player count is not checked after
        // withdrawing.
        await(() -> !RummyPart.rummy().tourneys.get(0).registered.contains(user.id));

        home.findViewById(R.id.iv_show_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // With the loyalty entry type applied, the running list shows just the loyalty tourney and
        // the completed list shows none.
        filter.findViewById(R.id.ll_filter_entry_type_loyality).performClick();
        filter.findViewById(R.id.btn_filter_apply).performClick();
        assertEquals(List.of("Loyalty Cup:Loyalty"), labels(home, R.id.runningTourneyListView));
        assertTrue(labels(home, R.id.completedTourneyListView).isEmpty());
    }

    static int count(RummyHomeActivity home, int list) {
        // Returns 0 while the adapter is not set, so await keeps polling instead of failing.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The rows a list shows once laid out on a phone-sized screen. */
    static List<View> rows(RummyHomeActivity home, int id) {
        RecyclerView list = home.findViewById(id);
        // An exact 1080 by 1920 measure and layout make the RecyclerView create its visible
        // children; rows beyond that height are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static List<String> labels(RummyHomeActivity home, int id) {
        List<String> out = new ArrayList<>();
        // The join label doubles as the state text, so each pair shows both which tourney it is
        // and what its button says.
        for (View row : rows(home, id)) out.add(text(row, R.id.tourney_name_tv) + ":" + text(row, R.id.join_tv));
        return out;
    }
}
