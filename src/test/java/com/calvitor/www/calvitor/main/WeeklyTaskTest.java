/*
 * Robolectric tests of the home screen's weekly tasks tab, the third bottom tab (index 2). Each
 * test signs in a fresh user and opens ActivityCricket. Some tests first seed wallet and
 * tournament state through CoreState, TournamentPart or WalletPart. They then read the task cards
 * in recycler_weekly: progress text, whether each claim button is enabled and its colour, the
 * bonus a claim pays, a claim tapped with no network, cards reused while scrolling, and a reply
 * that arrives after the home is destroyed. The tall default screen keeps every card laid out, and
 * one test overrides it with a phone-sized screen so that cards are recycled.
 */
package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.TournamentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.TournamentPart;
import com.calvitor.stub.WalletPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;

/** Job C9 from the home's Weekly Tasks tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h5000dp")
public class WeeklyTaskTest {

    @Test
    public void anAchievedTaskPaysItsBonusOnceAndAnOpenOneShowsItsProgressUnclaimable() throws Exception {
        // A distinct number per test gives each test its own wallet record in CoreState.
        String user = signIn("9300000021");
        ActivityCricket home = weeklyTasksOf(user);
        View tasks = home.findViewById(R.id.recycler_weekly);
        // The header count is compared as exact text, so any change to its wording fails here.
        assertEquals("6 More Tasks Remaining", ((TextView) home.findViewById(R.id.txt_weekly_task)).getText().toString());
        assertTrue(texts(row(tasks, "Deposit")).contains("0 / 290"));
        assertFalse(row(tasks, "Deposit").findViewById(R.id.btn_claim).isEnabled());
        // getCurrent takes the layer the state list shows for the button's disabled state. The
        // casts below expect an InsetDrawable around a GradientDrawable and throw
        // ClassCastException for any other background.
        Drawable claim = row(tasks, "Deposit").findViewById(R.id.btn_claim).getBackground().getCurrent(); // the grey of the other disabled claims
        assertEquals(0xFFD6D7D7, ((GradientDrawable) ((InsetDrawable) claim).getDrawable()).getColor().getDefaultColor());

        // The bonus is read before the claim so the credit can be checked as a difference rather
        // than an absolute amount.
        BigDecimal before = CoreState.get().wallet(user).bonus;
        View card = row(tasks, "Join a tournament");
        FantasyScreens.touch(card.findViewById(R.id.btn_claim));
        // The claim completes asynchronously, so the bonus is polled until it moves before its
        // exact value is asserted.
        waitFor(() -> CoreState.get().wallet(user).bonus.compareTo(before) != 0);
        // compareTo ignores scale where BigDecimal.equals does not. For example, a before of 0
        // must become 10, and 10.00 would also pass.
        assertEquals(0, before.add(BigDecimal.TEN).compareTo(CoreState.get().wallet(user).bonus));
        assertEquals(View.GONE, card.findViewById(R.id.btn_claim).getVisibility());
        waitFor(() -> texts(card).contains("Claimed")); // the card is stamped Claimed where its claim button was
        assertTrue(texts(card).contains("Claimed"));

        // Tapping the card body brings the claim button back. The unchanged before + 10 below
        // shows that displaying it again does not pay a second time.
        FantasyScreens.touch(card.findViewById(R.id.card_main));
        waitFor(() -> card.findViewById(R.id.btn_claim).getVisibility() == View.VISIBLE);
        assertEquals(0, before.add(BigDecimal.TEN).compareTo(CoreState.get().wallet(user).bonus));
    }

    @Test
    public void aClaimTappedOfflineCanBeTappedAgain() throws Exception {
        String user = signIn("9300000022");
        ActivityCricket home = weeklyTasksOf(user);
        View tasks = home.findViewById(R.id.recycler_weekly);
        View card = row(tasks, "Join a tournament");
        ConnectivityManager cm = home.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored right after the tap, leaving only the
        // claim itself offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        FantasyScreens.touch(card.findViewById(R.id.btn_claim));
        shadowOf(cm).setActiveNetworkInfo(online);
        // After the offline tap the button stays visible and its progress spinner is hidden, so
        // the user can tap again.
        assertEquals(View.VISIBLE, card.findViewById(R.id.btn_claim).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.prg_claim).getVisibility());
    }

    @Test
    public void aWeekOfFewerTasksShowsJustThose() throws Exception {
        signIn("9300000023");
        ActivityCricket home = home();
        tab(home, 2);
        waitFor(() -> texts(home.findViewById(R.id.recycler_weekly)).contains("Join a tournament"));
        // Every attached fragment is scanned and the last FragmentWeeklyTask found wins. If none
        // is found, weekly stays null and the adapter swap below throws NullPointerException.
        FragmentWeeklyTask weekly = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentWeeklyTask) weekly = (FragmentWeeklyTask) f;
        }
        // what the tab's load sets for a reply of the week's task and four day tasks
        weekly.weeklyRecycler.setAdapter(weekly.new RecyclerAdapter(new ArrayList<>(weekly.weeklyTasks.subList(0, 5))));
        // settle lets the recycler lay out the new adapter. On the tall screen all five rows are
        // children, so the child count equals the item count.
        settle();
        assertEquals(5, weekly.weeklyRecycler.getChildCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a row of cards to a screen: a card scrolled out is reused for another task
    public void aTaskCardScrolledDownAndBackShowsItsOwnTasksClaim() throws Exception {
        String user = signIn("9300000024");
        WalletPart.record(user, "1", "1", "290", true, "Added to wallet"); // the Deposit task met
        ActivityCricket home = home();
        tab(home, 2);
        RecyclerView tasks = home.findViewById(R.id.recycler_weekly);
        // Scrolling is only meaningful once the first rows exist.
        waitFor(() -> tasks.getChildCount() > 0);
        // Five steps of 300 down, then five back up, for a net scroll of zero. The last pass
        // therefore checks the first cards again after they have been reused.
        for (int dy : new int[]{300, 300, 300, 300, 300, -300, -300, -300, -300, -300}) {
            tasks.scrollBy(0, dy);
            settle();
            for (int i = 0; i < tasks.getChildCount(); i++) {
                // Rows without a claim button give null and are skipped.
                View claim = tasks.getChildAt(i).findViewById(R.id.btn_claim); // a day's card: only Deposit's can be claimed
                String shown = texts(tasks.getChildAt(i));
                // The row's text is the failure message, so a failure names the card that wrongly
                // showed an enabled claim.
                if (claim != null && !shown.contains("Deposit")) assertFalse(shown, claim.isEnabled());
            }
        }
    }

    @Test
    public void aWeekThatArrivesAfterTheHomeIsClosedIsDropped() throws Exception {
        signIn("9300000025");
        // setup drives the activity through create, start and resume.
        ActivityController<ActivityCricket> screen = Robolectric.buildActivity(ActivityCricket.class, new Intent()).setup();
        settle();
        ActivityCricket home = screen.get();
        home.bottomNavigation.setSelectedItemId(home.bottomNavigation.getMenu().getItem(2).getItemId()); // its resume asks for the week
        // The home is torn down while the week's request is still outstanding.
        screen.pause().stop().destroy();
        // There is no assertion: the test passes if delivering the late reply throws nothing.
        settle(); // the reply lands on the fragment the closed home left
    }

    /** The home's Weekly Tasks tab of a user with 25 deposited who has joined a tournament. */
    static ActivityCricket weeklyTasksOf(String user) throws Exception {
        CoreState.get().wallet(user).deposit = new BigDecimal(25);
        // Entering tournament 9001 with the user's first squad is what makes the Join a tournament
        // card claimable in the first test.
        TournamentPart.enter(user, "9001", TournamentPart.squadFor(user, 0));
        ActivityCricket home = home();
        tab(home, 2);
        View tasks = home.findViewById(R.id.recycler_weekly);
        waitFor(() -> texts(tasks).contains("Join a tournament"));
        // No frames are drawn under Robolectric, so computeScroll is called to finish the pager's
        // slide to the tab.
        home.viewPager.computeScroll(); // the tab slid in (a drawn screen does this)
        return home;
    }
}
