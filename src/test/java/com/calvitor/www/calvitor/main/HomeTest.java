package com.calvitor.www.calvitor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.cricket.FragmentFootball2;
import com.calvitor.www.calvitor.cricket.FragmentLeaderBoardNew2;
import com.calvitor.www.calvitor.cricket.FragmentViewStanding;
import com.calvitor.www.calvitor.cricket.FragmentViewStanding2;
import com.calvitor.www.calvitor.cricket.FragmentWeeklyTask2;
import com.calvitor.www.calvitor.football.Fragment.FragmentFootball;
import com.calvitor.www.calvitor.football.FragmentBridgeScreen;
import com.calvitor.www.calvitor.main.leaderboard.FragmentLeaderBoardNew;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.vm.SportMode;
import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.banner.HighlightData;
import com.calvitor.www.retrofit.match.MatchData;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The home screens as a signed-in user reaches them from the start (the splash). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A fresh user for every test, so no test sees another's wallet, rating or server-side state.
     */
    @Before
    public void signIn() {
        signedIn();
    }

    /**
     * Runs after each test so replies to this test's requests land before the next test resets the
     * app.
     */
    @After
    public void settle() {
        settled();
    }

    /** Lets the stand-in's answers still on their way land while this test's app state stands. */
    public static void settled() {
        // A fixed half second of wall time, not a condition: each pass runs 100 ms of app clock
        // and then sleeps 20 ms.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A signed-in user on a started device (the stand-in server, Firebase, Picasso's provider). */
    public static void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        StartHost.start();
        // The provider is set up by hand, with an authority built from the app's package name.
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        CleverTapAPI.changeCredentials(app.getString(R.string.clevertap_account_id), app.getString(R.string.clevertap_account_token));
        // The mobile is "9" followed by nine digits: 100,000,000 plus a value below 800,000,000
        // gives 100,000,000 to 899,999,999, so a draw of 23 makes "9100000023". The random e-mail
        // likewise keeps repeated runs from reusing an account.
        LoginPart.User u = LoginPart.addUser("9" + (100_000_000 + ThreadLocalRandom.current().nextInt(800_000_000)),
                "home" + ThreadLocalRandom.current().nextInt(1_000_000) + "@home.example", "HomeTester", "");
        Common c = Common.get();
        c.saveSharedPrefData("userId", u.id);
        c.saveSharedPrefData("ppmId", u.id);
        c.saveSharedPrefData("token", LoginPart.signIn(u));
        c.saveSharedPrefData("team_name", "HomeTester");
        // "0" marks a signed-in user; a later test stores "1" to make the same user a guest.
        c.saveSharedPrefData("skipped", "0");
        c.saveSharedPrefBooleanData("login_status", true);
        SportMode.destroy(); // as the home does when it is left: no sport mode carried over
    }

    @Test
    public void startOpensTheHomeWithItsTabs() {
        // With isLocalBridgeVersion left unset, the start is expected to lead to the new home.
        ActivityBottomNavigation v2 = startTo(ActivityBottomNavigation.class);
        assertEquals(Arrays.asList(FragmentBridgeScreen.class, FragmentViewStanding2.class, FragmentFootball2.class,
                FragmentWeeklyTask2.class, FragmentLeaderBoardNew2.class), pages(v2.viewPager));
        assertEquals(5, v2.bottomNavigation.getMenu().size());
        // the feed's card of an upcoming match, touched, opens that match's pots
        RecyclerView feed = v2.findViewById(R.id.recycler_categories);
        waitFor(() -> find(feed, "Upcoming Matches") != null);
        // find returns the parent of the matching text view, so this looks up the card inside that
        // section.
        View card = find(feed, "Upcoming Matches").findViewById(R.id.crd_main);
        // Brings the whole card onto the screen so touch, which rejects views off the window, can
        // reach it.
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true);
        idle();
        FantasyScreens.touch(card);
        Intent pots = next(v2);
        assertEquals(ActivityPot.class.getName(), pots.getComponent().getClassName());
        assertEquals(FantasyScreens.upcomingMatch(Common.get().getSharedPrefData("userId")).getMatch_id(),
                ((MatchData) pots.getSerializableExtra("match_data")).getMatch_id());
        lightBar(v2.bottomNavigation);
        // The matches strip sits on page 2 of the new home, but on page 0 of the old one.
        headerReadsCricket(v2.viewPager, 2);

        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0); // Settings' "switch to older version"
        // A second start in the same test follows the splash again, now ending on the old home.
        ActivityCricket v1 = startTo(ActivityCricket.class);
        assertEquals(Arrays.asList(FragmentFootball.class, FragmentViewStanding.class, FragmentWeeklyTask.class,
                FragmentLeaderBoardNew.class, FragmentNavigation.class), pages(v1.viewPager));
        assertEquals("More", v1.bottomNavigation.getMenu().getItem(4).getTitle().toString());
        lightBar(v1.bottomNavigation);
        headerReadsCricket(v1.viewPager, 0);
        seriesFilterOutlivesARefresh(v1.viewPager);
        liveFantasyRulesRead(v1.viewPager);
    }

    /** A series chosen in the matches' filter stays chosen when the list is pulled to refresh. */
    static void seriesFilterOutlivesARefresh(ViewPager pager) {
        // For a page already shown, the pager adapter returns the fragment it holds, so this is
        // the live matches fragment.
        FragmentFootball games = (FragmentFootball) pager.getAdapter().instantiateItem(pager, 0);
        TextView chosen = games.getView().findViewById(R.id.txt_series_name);
        SwipeRefreshLayout swipe = games.getView().findViewById(R.id.swipe_container);
        // Waiting until any running refresh ends keeps an in-flight load from replacing the filter
        // chosen next.
        waitFor(() -> games.getView().findViewById(R.id.img_filter).getVisibility() == View.VISIBLE && !swipe.isRefreshing());
        games.getView().findViewById(R.id.img_filter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        idle();
        RecyclerView rows = sheet.findViewById(R.id.recycler_series);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        sheet.findViewById(R.id.btn_filter_ok).performClick();
        assertEquals("Stand-in Series", chosen.getText().toString());
        // Reloads the match list as a pull to refresh does; the label must survive that reload.
        games.getMatchData(true);
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("Stand-in Series", chosen.getText().toString());
    }

    /** Live Fantasy's info mark opens its points sheet: a format's tab shows that format's rules, the down mark closes it. */
    static void liveFantasyRulesRead(ViewPager pager) {
        FragmentFootball games = (FragmentFootball) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView modes = games.getView().findViewById(R.id.recycler_game_mode);
        // The loop has no bound of its own: if no tab has mode 23, get throws once tab passes the
        // end of the list.
        int tab = 0;
        while (games.gameModeItems.get(tab).getGameModes() != 23) tab++;
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the strip is
        // scrolled and laid out first.
        modes.scrollToPosition(tab);
        idle();
        FantasyScreens.touch(modes.findViewHolderForAdapterPosition(tab).itemView.findViewById(R.id.tab_icons));
        FantasyScreens.touch(games.getView().findViewById(R.id.img_info));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With no tab chosen yet the sheet is expected to open on T20's rules.
        assertTrue(FantasyScreens.texts(sheet.findViewById(R.id.linear)).startsWith("T20: "));
        FantasyScreens.touch(sheet.findViewById(R.id.txt_by_odi));
        assertTrue(FantasyScreens.texts(sheet.findViewById(R.id.linear)).startsWith("ODI: "));
        FantasyScreens.touch(sheet.findViewById(R.id.img_down));
        assertFalse(sheet.isShowing());
    }

    /** The tab bar is white, so its grey tabs show (an unset background fills black). */
    static void lightBar(View bar) {
        // The cast assumes a MaterialShapeDrawable background; any other drawable fails here with
        // a ClassCastException.
        assertEquals(android.graphics.Color.WHITE, ((MaterialShapeDrawable) bar.getBackground()).getFillColor().getDefaultColor());
    }

    /** The sport-mode strip on top of a home's matches page shows the selected mode, Cricket, whole and marked. */
    static void headerReadsCricket(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        // Lets the pager lay out the new page before its strip is read.
        idle();
        RecyclerView modes = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView().findViewById(R.id.recycler_game_mode);
        LinearLayoutManager strip = (LinearLayoutManager) modes.getLayoutManager();
        // Strip position 1 is expected to be the Cricket item, marked by its visible indicator.
        View cricket = strip.findViewByPosition(1);
        assertEquals("Cricket", ((TextView) cricket.findViewById(R.id.tab_text)).getText().toString());
        assertEquals(View.VISIBLE, cricket.findViewById(R.id.indicator).getVisibility());
        // Cricket must lie whole on screen, not merely be laid out partly off the edge.
        assertTrue(strip.findFirstCompletelyVisibleItemPosition() <= 1 && strip.findLastCompletelyVisibleItemPosition() >= 1);
    }

    @Test
    public void tabsTurnPagesAndGuestsAreAskedToLogIn() {
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        ActivityCricket home = startTo(ActivityCricket.class);
        // Walking from the last tab down makes every selection a change from the page shown, which
        // starts at 0.
        for (int i = home.menuIds.length - 1; i >= 0; i--) {
            home.bottomNavigation.setSelectedItemId(home.menuIds[i]);
            idle();
            assertEquals(i, home.viewPager.getCurrentItem());
        }
        // "1" turns the user into a guest, so the tab must now raise a login prompt instead of
        // just turning.
        Common.get().saveSharedPrefData("skipped", "1");
        home.bottomNavigation.setSelectedItemId(home.menuIds[1]);
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("please login"));
    }

    @Test
    public void aGameBannerOnTheOldHomeOpensItsGame() {
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        ActivityCricket home = startTo(ActivityCricket.class);
        Common.get().saveSharedPrefIntegerData("isAppVersion", 0); // as Settings' "switch to older version" leaves it
        // The banner whose class name is CARROM; the started intent must name the carrom main
        // activity.
        tapBanner(home, "CARROM");
        Intent game = next(home);
        assertEquals(com.calvitor.www.carrom.ui.ActivityCarromMain.class.getName(), game.getComponent().getClassName());
    }

    @Test
    public void deepLinksSwitchTabsAndOpenGames() {
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        ActivityController<ActivityCricket> screen = startWith(ActivityCricket.class);
        ActivityCricket home = screen.get();
        // newIntent hands the intent to the running home as a re-launch would, without building a
        // new activity.
        screen.newIntent(new Intent().putExtra("isShowWeeklyTask", true));
        assertEquals(2, home.viewPager.getCurrentItem());
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.sports-app.example/leaderboard_new")));
        assertEquals(3, home.viewPager.getCurrentItem());
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.sports-app.example/ludo")));
        // The ludo link turns to page 0 and also starts the ludo pot screen, checked next.
        assertEquals(0, home.viewPager.getCurrentItem());
        Intent game = next(home);
        assertEquals(com.calvitor.www.Ludo.LudoPots.class.getName(), game.getComponent().getClassName());
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.sports-app.example/lb_liveFantasy")));
        assertEquals(3, home.viewPager.getCurrentItem());
        // This passes only if the home takes empty permission and result arrays without throwing.
        home.onRequestPermissionsResult(552, new String[0], new int[0]); // a permission request the user dismissed
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void everyMoreItemWithAScreenOpensIt() {
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        ActivityCricket home = startTo(ActivityCricket.class);
        home.bottomNavigation.setSelectedItemId(home.menuIds[4]);
        idle();
        ListView menu = home.findViewById(R.id._listView);
        // Each hub item opens ActivityNavigationManage, its "action" extra naming the section to
        // show.
        String[][] hub = {{"Profile", "profile"}, {"Wallet", "wallet"}, {"Social", "social"},
                {"Refer & Earn", "referandearn"}, {"Contact Us", "contactus"}, {"Settings", "settings"}};
        // Each web item opens the web view, whose url must contain the given piece.
        String[][] web = {{"Offers", "/offers"}, {"News Feed", "/news-feeds"}, {"Blog", "blog."},
                {"Cricket", "/fantasy-points/cricket"}, {"How to play", "/how-to-play/cricket"}, {"Faq", "/faq"},
                {"What's New", "/latest-update"}, {"Info", "/aboutus"}};
        for (String[] item : hub) {
            Intent opened = openMoreItem(home, menu, item[0]);
            assertEquals(item[0], ActivityNavigationManage.class.getName(), opened.getComponent().getClassName());
            assertEquals(item[1], opened.getStringExtra("action"));
            Activity page = Robolectric.buildActivity(ActivityNavigationManage.class, opened).setup().get();
            idle();
            // A child in the frame shows the action put a screen in place.
            assertTrue(item[0], ((ViewGroup) page.findViewById(R.id.frame_navigation_main)).getChildCount() > 0);
        }
        for (String[] item : web) {
            Intent opened = openMoreItem(home, menu, item[0]);
            assertEquals(item[0], ActivitywebView.class.getName(), opened.getComponent().getClassName());
            assertTrue(item[0], opened.getStringExtra("url").contains(item[1]));
            ActivitywebView page = Robolectric.buildActivity(ActivitywebView.class, opened).setup().get();
            // texts returns the caption's strings; get(0) fails if the caption holds no text view.
            assertTrue(item[0], texts(page.findViewById(R.id.txt_caption)).get(0).length() > 0);
        }
    }

    @Test
    public void logoutFromTheOldHomeLeavesTheLoginScreenStanding() {
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        ActivityCricket home = startTo(ActivityCricket.class);
        home.bottomNavigation.setSelectedItemId(home.menuIds[4]);
        idle();
        Intent opened = openMoreItem(home, home.findViewById(R.id._listView), "Settings");
        Activity settings = Robolectric.buildActivity(ActivityNavigationManage.class, opened).setup().get();
        settings.findViewById(R.id.card_view_logout).performClick();
        // Logout asks for confirmation first; the dialog's button completes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_logout).performClick();
        Intent login = next(settings);
        // A prefix match accepts any login activity class whose name starts this way.
        assertTrue(login.getComponent().getClassName().startsWith("com.calvitor.www.calvitor.login.ActivityLogin"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the home's match timers tick on

        // another user signs in there (number, then password): the home opens whole, with their balance
        LoginPart.User next = LoginPart.addUser("9" + (100_000_000 + ThreadLocalRandom.current().nextInt(800_000_000)),
                "nina@home.example", "Nina", Common.get().encryptToMD5("secret123"));
        // A deposit of 75 is later expected on the home as the rupee string followed by "75.00".
        CoreState.get().wallet(next.id).deposit = new BigDecimal("75");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The login screen is built from the intent logout started, standing over the old home's
        // leftovers.
        Activity screen = Robolectric.buildActivity(classOf(login), login).setup().get();
        ((TextView) screen.findViewById(R.id.edt_mobile)).setText(next.mobile);
        // The number step leads to a second screen, where the password is entered.
        FantasyScreens.touch(screen.findViewById(R.id.btn_submit));
        login = next(screen);
        screen = Robolectric.buildActivity(classOf(login), login).setup().get();
        ((TextView) screen.findViewById(R.id.edt_password)).setText("secret123");
        FantasyScreens.touch(screen.findViewById(R.id.btn_login));
        // The password login starts the old home, built here from that intent.
        home = Robolectric.buildActivity(ActivityCricket.class, next(screen)).setup().get();
        idle();
        assertEquals(FragmentViewStanding.class, pages(home.viewPager).get(1));
        headerReadsCricket(home.viewPager, 1);
        // The balance shows with two decimals after the app's rupee string.
        assertTrue(texts(home.getWindow().getDecorView()).contains(home.getString(R.string.Rs) + "75.00"));
    }

    /** Taps a More item (scrolling the menu to it) and returns the screen it starts. */
    static Intent openMoreItem(Activity home, ListView menu, String name) {
        View item = null;
        // A ListView only builds rows near the selection, so the menu is moved one row at a time
        // until the item's view exists.
        for (int row = 0; item == null && row < menu.getCount(); row++) {
            menu.setSelection(row);
            idle();
            item = find(menu, name);
        }
        assertNotNull(name, item);
        // The item's right edge must fit inside its row, so no item is cut off at the side.
        assertTrue(name, item.getRight() <= ((View) item.getParent()).getWidth()); // whole in its row, the fifth too
        item.performClick();
        // next returns null after 10 s with nothing started, and callers then fail on
        // getComponent.
        return next(home);
    }

    @Test
    public void stateRuleKeepsRummyClosedFromABarredState() {
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        ActivityController<ActivityCricket> screen = startWith(ActivityCricket.class);
        // The isShowGmGames extra brings up the games list, where the Rummy entry is looked up.
        screen.newIntent(new Intent().putExtra("isShowGmGames", true));
        idle();
        find(screen.get().getWindow().getDecorView(), "Rummy").performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Spinner states = sheet.findViewById(R.id.spinner_state);
        // The state list comes from the server; waiting for more than one entry means it has
        // arrived.
        waitFor(() -> states.getAdapter() != null && states.getAdapter().getCount() > 1);

        // A barred state: the sheet stays open and state_id stays "0"; a stored Previous_date
        // shows the server answered.
        pick(sheet, states, "Assam", () -> !Common.get().getSharedPrefData("Previous_date").isEmpty());
        assertTrue(sheet.isShowing());
        assertEquals("0", Common.get().getSharedPrefData("state_id"));

        // An allowed state closes the sheet and stores the state's name.
        pick(sheet, states, "Karnataka", () -> !sheet.isShowing());
        assertEquals("Karnataka", Common.get().getSharedPrefData("State"));
    }

    /** Chooses a state in the state sheet and confirms it, waiting for the server's answer. */
    static void pick(Dialog sheet, Spinner states, String name, BooleanSupplier answered) {
        for (int i = 0; i < states.getAdapter().getCount(); i++) {
            // getView builds a fresh row for each position just to read its label; the last
            // matching position wins, and no match leaves the selection as it was.
            View row = states.getAdapter().getView(i, null, states);
            if (name.equals(((TextView) row.findViewById(R.id.txt_spinner)).getText().toString())) states.setSelection(i);
        }
        idle();
        sheet.findViewById(R.id.btn_next).performClick();
        waitFor(answered);
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Fails with "timed out" once 10 s of wall time pass without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void offlineOpensTheNoNetworkScreen() {
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        ActivityCricket home = startTo(ActivityCricket.class);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device read as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // The started activity is read from the application, not from the home's own record.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityNoNetwork.class.getName(), next.getComponent().getClassName());
    }

    /** Settings that show grid games only leave no sport mode stored: the old home opens, its games and standings strips on Games. */
    @Test
    public void aHomeOfGamesOnlyOpens() {
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        // An empty game_modes string stores no sport mode at all.
        ActivityCricket home = startToWithModes(ActivityCricket.class, "");
        for (int page = 0; page < 2; page++) {
            Fragment f = (Fragment) home.viewPager.getAdapter().instantiateItem(home.viewPager, page);
            // texts returns every string in the strip, so only a single "Games" item passes.
            assertEquals(Arrays.asList("Games"), texts(f.getView().findViewById(R.id.recycler_game_mode)));
        }
    }

    /** So too the new home, with grid games only: its matches page's strip on Games. */
    @Test
    public void aNewHomeOfGamesOnlyOpens() {
        ActivityBottomNavigation home = startToWithModes(ActivityBottomNavigation.class, "");
        // On the new home the matches strip sits on page 2.
        Fragment games = (Fragment) home.viewPager.getAdapter().instantiateItem(home.viewPager, 2);
        assertEquals(Arrays.asList("Games"), texts(games.getView().findViewById(R.id.recycler_game_mode)));
    }

    /** Settings that show a mode newer than this app (32): the old home's standings still turn to the games page from their Games tab. */
    @Test
    public void theStandingsGamesTabTurnsToTheGamesBesideAnUnknownMode() {
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        // Mode 32 sits in the stored list beside cricket (1), kept in the stored format with its
        // trailing comma.
        ActivityCricket home = startToWithModes(ActivityCricket.class, "1,32,");
        home.bottomNavigation.setSelectedItemId(home.menuIds[1]);
        idle();
        RecyclerView modes = ((Fragment) home.viewPager.getAdapter().instantiateItem(home.viewPager, 1)).getView().findViewById(R.id.recycler_game_mode);
        ((View) find(modes, "Games").getParent()).performClick();
        idle();
        // Page 0 of the old home holds the games.
        assertEquals(0, home.viewPager.getCurrentItem());
    }

    /** As startTo, but the home opens on game_modes as the start stores modes from its settings. */
    static <T extends Activity> T startToWithModes(Class<T> target, String modes) {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(ActivitySplash.class, intent).setup().get();
        StartHost.announceNetwork();
        Intent next;
        // Unlike startWith, the chain stops at the target's intent without building it, so
        // game_modes can be set first.
        while (!(next = next(screen)).getComponent().getClassName().equals(target.getName())) {
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
            StartHost.announceNetwork();
        }
        // Overwrites what the start stored from its settings, just before the home reads it on
        // creation.
        Common.get().saveSharedPrefData("game_modes", modes);
        T home = Robolectric.buildActivity(target, next).setup().get();
        idle();
        return home;
    }

    /** Starts the launcher activity and follows the screens it opens until one of type target. */
    public static <T extends Activity> T startTo(Class<T> target) {
        return startWith(target).get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> startWith(Class<T> target) {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Controllers are kept, not activities, so callers can send newIntent to the final screen.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(ActivitySplash.class, intent).setup();
        StartHost.announceNetwork();
        // The first screen whose activity is an instance of target ends the chain.
        while (!target.isInstance(screen.get())) {
            Intent next = next(screen.get());
            assertNotNull("no screen after " + screen.get().getClass().getSimpleName(), next);
            screen = Robolectric.buildActivity(classOf(next), next).setup();
            StartHost.announceNetwork();
        }
        idle();
        // The loop ends only on an instance of target, so the unchecked cast holds.
        return (ActivityController<T>) screen;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class name with no class turns into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The next activity the screen starts, waiting (main looper and network) up to 10 s. */
    public static Intent next(Activity screen) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent i = shadowOf(screen).getNextStartedActivity();
            // Intents with no component are skipped; polling goes on until an explicit one or the
            // 10 s limit.
            if (i != null && i.getComponent() != null) return i;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    /** Runs the main looper's due work, 100 ms of the app's clock on. */
    public static void idle() {
        // Moves the looper's clock 100 ms and runs every task due by then, delayed posts included.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Turns the home's banner pager page by page to the banner that opens page (its class name) and taps it. */
    public static void tapBanner(Activity home, String page) {
        ViewPager bridge = home.findViewById(R.id.view_pager_banner); // the old home's matches tab has its own pager
        ViewPager pager = bridge != null ? bridge : home.findViewById(R.id.viewpager_banner);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            idle();
            Fragment banner = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            HighlightData data = (HighlightData) banner.getArguments().getSerializable("data");
            // Pot highlights take the pager's first pages, so page i reads banner i minus their
            // count; with one highlight, page 2 reads banner 1.
            if (page.equals(data.getBannerData().get(i - data.getHighlightPotData().size()).getClass_name())) {
                FantasyScreens.touch(banner.getView().findViewById(R.id.pager_image));
                return;
            }
        }
        throw new AssertionError("no banner opens " + page);
    }

    /**
     * Builds every page through the adapter and records each fragment's class in page order.
     */
    static List<Class<?>> pages(ViewPager pager) {
        List<Class<?>> out = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            out.add(f.getClass());
        }
        return out;
    }

    public static View find(View v, String text) {
        // Matches the whole text exactly, with no trimming, and returns the text view's parent,
        // not the view itself.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (View) v.getParent();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Collects depth first and includes hidden views, since it makes no visibility check.
     */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
