package com.calvitor.www.housie.activities;

import static com.calvitor.www.calvitor.main.FantasyScreens.seen;
import static com.calvitor.www.calvitor.main.FantasyScreens.touch;
import static com.calvitor.www.housie.PlaySteps.await;
import static com.calvitor.www.housie.PlaySteps.next;
import static com.calvitor.www.housie.PlaySteps.pass;
import static com.calvitor.www.housie.PlaySteps.rows;
import static com.calvitor.www.housie.PlaySteps.signIn;
import static com.calvitor.www.housie.PlaySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.HousiePart;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.housie.PlaySteps;
import com.calvitor.www.housie.fragments.CompletedFragment;
import com.calvitor.www.housie.fragments.LiveFragment;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.housie.models.Tickets;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Job G7: a finished pot in the game history, and its winners. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HousieHistoryTest {

    @After
    public void close() {
        PlaySteps.closeAll();
    }

    @Test
    public void aFinishedPotIsListedAsCompletedAndShowsItsWinners() {
        LoginPart.User u = signIn("9876533101", "Caller", 100);
        HousiePart.finishedPot(u.id, "Caller");
        HousiePotActivity pots = HousiePlayTest.openPots();
        // the first pot's entry fee, the tap that joins it, shows as a button whole on the screen
        RecyclerView potList = pots.findViewById(R.id.my_recycler_view);
        await(() -> potList.getChildCount() > 0);
        seen(potList.getChildAt(0).findViewById(R.id.txt_entry_fee));
        assertNotNull(potList.getChildAt(0).findViewById(R.id.txt_entry_fee).getBackground());
        assertTrue(text(potList.getChildAt(0), R.id.txt_entry_fee).startsWith("Fees \u20B9"));
        touch(pots.findViewById(R.id.game_history_btn));
        HousieHistoryActivity history = next(HousieHistoryActivity.class);
        ((TabLayout) history.findViewById(R.id.tab_view_standing)).getTabAt(2).select();
        RecyclerView completed = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments())
            if (f instanceof CompletedFragment) completed = f.getView().findViewById(R.id.my_recycler_view);
        RecyclerView list = completed;
        await(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(((View) list.getParent()).findViewById(R.id.no_data_found_text).isShown());
        seen(history.findViewById(R.id.tab_view_standing));
        // the row's card, the tap that opens its winners, is touched as a finger does, once the
        // pager has scrolled to the tab (its scroll moves as frames are drawn, which none are here)
        await(() -> list.getChildCount() == 1);
        pass(1);
        history.viewPager.computeScroll();
        View row = list.getChildAt(0);
        touch(row.findViewById(R.id.crd_main));

        HousieWinnerActivity winners = next(HousieWinnerActivity.class);
        RecyclerView prizes = winners.findViewById(R.id.game_winner_list);
        await(() -> prizes.getAdapter().getItemCount() == 5);
        // the last prize's row (Full Housie) shows whole above the pot's details
        seen(prizes.getChildAt(4));
        // every number answered right: each prize went to the user's ticket, the whole pot his
        String won = text(winners.getWindow().getDecorView(), R.id.result_text);
        assertEquals(Float.parseFloat(text(row, R.id.win_amount_text).substring(1)), Float.parseFloat(won.substring("Won\n₹".length())), 0);
        List<View> groups = rows(prizes);
        assertEquals("Quick Five", text(groups.get(0), R.id.title_text));
        assertEquals("Full Housie", text(groups.get(4), R.id.title_text));
        for (View g : groups) assertEquals("You", text(rows(g.findViewById(R.id.winner_nested_list)).get(0), R.id.name_text));

        // a finished pot played with two tickets, opened again: its result shows each ticket with its own 15 numbers
        Pots pot = new Pots();
        pot.setmId(HousiePart.finishedPot(u.id, "Caller", 2));
        HousiePlayActivity play = PlaySteps.open(HousiePlayActivity.class, new Intent().putExtra("potData", pot));
        await(() -> play.findViewById(R.id.shimmer).getVisibility() == View.GONE);
        pass(61);
        List<Tickets> tickets = ReflectionHelpers.getField(play, "tickets");
        await(() -> tickets.size() == 2);
        for (Tickets t : tickets) assertEquals(15, t.getTicketNumberList().size());
    }

    @Test
    public void aPotInPlayIsListedAsLiveWithItsFee() {
        LoginPart.User u = signIn("9876533102", "Caller", 100);
        HousiePart.livePot(u.id, "Caller");
        HousiePotActivity pots = HousiePlayTest.openPots();
        touch(pots.findViewById(R.id.game_history_btn));
        HousieHistoryActivity history = next(HousieHistoryActivity.class);
        ((TabLayout) history.findViewById(R.id.tab_view_standing)).getTabAt(1).select();
        RecyclerView live = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments())
            if (f instanceof LiveFragment) live = f.getView().findViewById(R.id.my_recycler_view);
        RecyclerView list = live;
        await(() -> list.getChildCount() == 1);
        assertTrue(text(list.getChildAt(0), R.id.txt_entry_fee).startsWith("Fees \u20B9"));
    }
}
