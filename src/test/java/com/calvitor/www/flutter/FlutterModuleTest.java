package com.calvitor.www.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.FragmentFootball2;
import com.calvitor.www.calvitor.main.FantasyScreens;
import com.calvitor.www.calvitor.main.HomeTest;
import com.calvitor.www.common.Common;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Flutter module opens from home v2's mode-5 tab and from the home feed's leaderboard and social sections, with the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class FlutterModuleTest {

    @Test
    public void mode5TabAndFeedSectionsOpenTheModuleWithTheUsersCredentials() throws Exception {
        FantasyScreens.start();
        String[] session = FantasyScreens.signIn("9000000005");
        Common.get().saveSharedPrefBooleanData("login_status", true);
        ActivityBottomNavigation home = HomeTest.startTo(ActivityBottomNavigation.class);

        // the home feed: the leaderboard and social sections' "View more"
        RecyclerView feed = home.findViewById(R.id.recycler_categories);
        HomeTest.waitFor(() -> feed.getAdapter().getItemCount() > 2);
        FantasyScreens.touch(viewMore(feed, "Leaderboards"));
        assertTrue(module(home).getBooleanExtra("isFromBottomLeaderBoard", false));
        FantasyScreens.touch(viewMore(feed, "Social"));
        assertTrue(module(home).getBooleanExtra("isFromSocial", false));
        // and their tiles, each named under its picture: a post opens the module, a board the Leaderboard tab
        FantasyScreens.touch(tile(feed, "Social", "Social"));
        assertTrue(module(home).getBooleanExtra("isFromSocial", false));
        FantasyScreens.touch(tile(feed, "Leaderboards", "Leaderboard"));
        assertEquals(4, home.viewPager.getCurrentItem());

        // the game-mode tabs: games (11), cricket (1), kabaddi, football, then mode 5
        home.viewPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        FragmentFootball2 games = (FragmentFootball2) home.viewPager.getAdapter().instantiateItem(home.viewPager, 2);
        RecyclerView modes = games.getView().findViewById(R.id.recycler_game_mode);
        int tab = 0;
        while (games.gameModeAdapter.gameModes.get(tab).getGameModes() != 5) tab++;
        modes.scrollToPosition(tab);
        HomeTest.idle(); // a frame: the strip scrolls the tab onto the screen
        View mode5 = modes.findViewHolderForAdapterPosition(tab).itemView;
        FantasyScreens.touch(mode5.findViewById(R.id.tab_icons)); // a touch on the sport's icon
        ShadowLooper.idleMainLooper();

        Intent opened = module(home);
        assertTrue(opened.getBooleanExtra("isFromLeague", false));

        MainActivity module = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        DartExecutor dart = module.getFlutterEngine().getDartExecutor();
        List<MethodCall> sent = dart.sentCalls("FlutterOpen");
        assertEquals(1, sent.size());
        assertEquals("loadLeague", sent.get(0).method);
        JSONObject user = new JSONObject((String) sent.get(0).arguments);
        assertEquals(session[0], user.getString("ID"));
        assertEquals(session[1], user.getString("Authorization"));
        assertEquals(Common.get().getSharedPrefData("key"), user.getString("PPM-API-KEY"));
        assertEquals("mobile-client", user.getString("Client-Service"));

        // the module's own calls reach the app's handler on FlutterExit, and each is answered
        Map<String, String> sport = new HashMap<>();
        sport.put("mode", "1");
        List<String> answers = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object r) { answers.add("success"); }
            public void error(String code, String message, Object details) { answers.add("error"); }
            public void notImplemented() { answers.add("notImplemented"); }
        };
        assertTrue(dart.dispatch("FlutterExit", new MethodCall("loadSport", sport), result));
        assertTrue(dart.dispatch("FlutterExit", new MethodCall("loadNews", null), result));
        // loadStanding too, also when the home page was never made (the app restored into the module)
        ReflectionHelpers.setStaticField(FragmentFootball2.class, "instance", null);
        assertTrue(dart.dispatch("FlutterExit", new MethodCall("loadStanding", null), result));
        assertEquals(List.of("success", "notImplemented", "success"), answers);
    }

    /** The Flutter module, the next screen the home started. */
    static Intent module(ActivityBottomNavigation home) {
        Intent opened = HomeTest.next(home);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    /** The "View more" of the feed's section of that title, the section scrolled onto the screen. */
    static View viewMore(RecyclerView feed, String title) {
        View section = section(feed, title);
        section.requestRectangleOnScreen(new Rect(0, 0, section.getWidth(), section.getHeight()), true);
        ShadowLooper.idleMainLooper();
        return section.findViewById(R.id.lnr_view_all);
    }

    /** The first tile of the feed's section of that title, the one that reads name, scrolled onto the screen. */
    static View tile(RecyclerView feed, String title, String name) {
        RecyclerView tiles = section(feed, title).findViewById(R.id.child_list);
        View tile = tiles.getChildAt(0);
        assertTrue(HomeTest.texts(tile).contains(name));
        tile.requestRectangleOnScreen(new Rect(0, 0, tile.getWidth(), tile.getHeight()), true);
        ShadowLooper.idleMainLooper();
        return tile;
    }

    /** The feed's section row of that title. */
    static View section(RecyclerView feed, String title) {
        for (int i = 0; i < feed.getChildCount(); i++)
            if (HomeTest.texts(feed.getChildAt(i)).contains(title)) return feed.getChildAt(i);
        throw new AssertionError("no section " + title);
    }
}
