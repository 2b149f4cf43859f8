package com.calvitor.www.calvitor.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.WalletPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.HomeTest;
import com.calvitor.www.common.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Home v2 (isAppVersion 1), reached from the start: its bottom tabs turn the pager; a guest is asked to log in instead. */
@RunWith(RobolectricTestRunner.class)
public class HomeV2Test {

    @Before
    public void signIn() {
        HomeTest.signedIn();
    }

    @After
    public void settle() {
        HomeTest.settled();
    }

    private static ActivityBottomNavigation openHome(String skipped) {
        ActivityBottomNavigation home = HomeTest.startTo(ActivityBottomNavigation.class);
        Common.get().saveSharedPrefData("skipped", skipped);
        return home;
    }

    private static void tap(ActivityBottomNavigation home, int tab) {
        home.bottomNavigation.findViewById(home.getMenuIds()[tab]).performClick();
        HomeTest.idle();
    }

    @Test
    public void eachTabShowsItsPage() {
        ActivityBottomNavigation home = openHome("0");
        assertEquals(0, home.viewPager.getCurrentItem());
        // a game's card on the first page is about as tall as it is wide, not as tall as the page
        RecyclerView cards = home.findViewById(R.id.recycler_focus_cards);
        HomeTest.waitFor(() -> cards.getChildCount() > 0);
        assertTrue(cards.getChildAt(0).getHeight() < 2 * cards.getChildAt(0).getWidth());
        // the feed's Games tiles are as small as its Leaderboard tiles, several to a screen
        HomeTest.waitFor(() -> HomeTest.find(home.findViewById(R.id.recycler_categories), "Quiz") != null);
        assertTrue(HomeTest.find(home.findViewById(R.id.recycler_categories), "Quiz").getWidth() < cards.getWidth() / 2);
        for (int tab : new int[]{4, 3, 2, 1, 0}) {
            tap(home, tab);
            assertEquals(tab, home.viewPager.getCurrentItem());
            assertEquals(home.getMenuIds()[tab], home.bottomNavigation.getSelectedItemId());
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h5000dp") // every card is laid out
    public void aWeekOfFewerTasksShowsJustThose() {
        ActivityBottomNavigation home = openHome("0");
        tap(home, 3);
        FragmentWeeklyTask2 tasks = home.fragmentWeeklyTask2;
        HomeTest.waitFor(() -> tasks.weeklyRecycler.getChildCount() > 0);
        // what loadWeeklyTasks sets for a reply of the week's task and four day tasks
        tasks.weeklyRecycler.setAdapter(tasks.new RecyclerAdapter(new ArrayList<>(tasks.weeklyTasks.subList(0, 5))));
        HomeTest.idle();
        assertEquals(5, tasks.weeklyRecycler.getChildCount());
        assertTrue(HomeTest.texts(tasks.weeklyRecycler).contains("Play paid pots"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a row of cards to a screen: a card scrolled out is reused for another task
    public void aTaskCardScrolledDownAndBackShowsItsOwnTasksClaim() {
        WalletPart.record(Common.get().getSharedPrefData("userId"), "1", "1", "290", true, "Added to wallet"); // the Deposit task met
        ActivityBottomNavigation home = openHome("0");
        tap(home, 3);
        RecyclerView tasks = home.fragmentWeeklyTask2.weeklyRecycler;
        HomeTest.waitFor(() -> tasks.getChildCount() > 0);
        for (int dy : new int[]{300, 300, 300, 300, 300, -300, -300, -300, -300, -300}) {
            tasks.scrollBy(0, dy);
            HomeTest.idle();
            for (int i = 0; i < tasks.getChildCount(); i++) {
                View claim = tasks.getChildAt(i).findViewById(R.id.btn_claim); // a day's card: only Deposit's can be claimed
                List<String> shown = HomeTest.texts(tasks.getChildAt(i));
                if (claim != null && !shown.contains("Deposit")) assertFalse(shown.toString(), claim.isEnabled());
            }
        }
    }

    @Test
    public void aWeekThatArrivesAfterTheHomeIsClosedIsDropped() {
        ActivityController<ActivityBottomNavigation> screen = HomeTest.startWith(ActivityBottomNavigation.class);
        ActivityBottomNavigation home = screen.get();
        home.bottomNavigation.findViewById(home.getMenuIds()[3]).performClick(); // its resume asks for the week
        screen.pause().stop().destroy();
        HomeTest.settled(); // the reply lands on the fragment the closed home left
    }

    @Test
    public void theWalkThroughOpenedWithoutExtrasSkipsToTheHome() {
        // what the More menu's "Walk Through" case starts
        ActivityCricTutorial tutorial = Robolectric.buildActivity(ActivityCricTutorial.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityCricTutorial.class)).setup().get();
        tutorial.findViewById(R.id.txt_skip).performClick();
        assertEquals(ActivityBottomNavigation.class.getName(), HomeTest.next(tutorial).getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void guestTapOnStandingsAsksForLogin() {
        ActivityBottomNavigation home = openHome("1");
        tap(home, 1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        assertTrue(HomeTest.texts(prompt.getWindow().getDecorView()).contains("please login"));
        assertEquals(0, home.viewPager.getCurrentItem());
        tap(home, 2);
        assertEquals(2, home.viewPager.getCurrentItem());
    }

    @Test
    public void focusCardsLinksAndTheBridgeFallbackOpenTheirScreens() {
        ActivityController<ActivityBottomNavigation> screen = HomeTest.startWith(ActivityBottomNavigation.class);
        ActivityBottomNavigation home = screen.get();
        View card = HomeTest.find(home.findViewById(R.id.recycler_focus_cards), "Snakes & Ladders");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        card.performClick();
        assertEquals(com.calvitor.www.snake.MainSnakeActivity.class.getName(), HomeTest.next(home).getComponent().getClassName());
        screen.newIntent(new Intent().putExtra("isShowWeeklyTask", true));
        assertEquals(3, home.viewPager.getCurrentItem());
        screen.newIntent(new Intent().putExtra("isShowLudo", true));
        assertEquals(2, home.viewPager.getCurrentItem());
        assertEquals(com.calvitor.www.Ludo.LudoPots.class.getName(), HomeTest.next(home).getComponent().getClassName());
        screen.newIntent(new Intent().putExtra("isShowWeeklyTask", true));
        home.binding.fallbackTab.performClick(); // what the bridge page does when its feed fails
        assertEquals(2, home.viewPager.getCurrentItem());
    }

    @Test
    public void aFeedCardWithItsAssetsTravelsInAnIntent() {
        ActivityBottomNavigation home = openHome("0");
        HomeTest.waitFor(() -> !home.fragmentBridge.getFocusCardList().isEmpty());
        // a game's card as the feed gave it (asset map, extra data, tags), written as a started screen's extras are
        Parcel parcel = Parcel.obtain();
        new Intent().putExtra("match_data", (Serializable) home.fragmentBridge.getFocusCardList().get(0)).writeToParcel(parcel, 0);
        assertTrue(parcel.dataSize() > 0);
        parcel.recycle();
    }

    @Test
    public void aWalletLinkOpensTheWalletOnce() {
        // what the start stores for a "wallet" link (no invite or feed link pending), for a user past the walkthrough
        Common.get().saveSharedPrefBooleanData("walkthrough_done", true);
        Common.get().saveSharedPrefData("deep_mode_data", "-1");
        Common.get().saveSharedPrefData("deep_feed_id", "-1");
        Common.get().saveSharedPrefBooleanData("is_wallet", true);
        Common.get().saveSharedPrefBooleanData("is_deep_linking", true);
        ActivityController<ActivityBottomNavigation> screen = HomeTest.startWith(ActivityBottomNavigation.class);
        ActivityBottomNavigation home = screen.get();
        assertEquals("wallet", HomeTest.next(home).getStringExtra("action"));
        tap(home, 3);
        screen.pause().resume();
        assertEquals(3, home.viewPager.getCurrentItem());
    }

    @Test
    public void aNewerReleaseIsOfferedOnTheHome() {
        ActivityController<ActivityBottomNavigation> screen = HomeTest.startWith(ActivityBottomNavigation.class);
        CoreState.Release release = CoreState.get().release;
        release.versionCode = 103; // newer than this build, which the home's feed counts as 102
        try {
            screen.recreate();
            HomeTest.waitFor(() -> screen.get().binding.txtUpdateAvailable.getVisibility() == View.VISIBLE);
            Dialog sheet = ShadowDialog.getLatestDialog();
            // its download fails here: the sheet offers the update again and shows no success
            shadowOf(screen.get().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            sheet.findViewById(R.id.btn_update_now).performClick();
            HomeTest.waitFor(() -> sheet.findViewById(R.id.btn_update_now).isShown());
            assertFalse(sheet.findViewById(R.id.btn_okay).isShown());
            sheet.findViewById(R.id.btn_remind_later).performClick();
            assertFalse(sheet.isShowing());
            assertFalse(Common.get().getSharedPrefBooleanData("isShowBottomSheet", true));
        } finally {
            release.versionCode = 1;
        }
    }
}
