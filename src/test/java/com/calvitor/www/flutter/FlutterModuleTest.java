package com.calvitor.www.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.FragmentFootball2;
import com.calvitor.www.calvitor.main.FantasyScreens;
import com.calvitor.www.common.Common;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Home v2's live-fantasy mode (5) opens the Flutter module, which gets the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class FlutterModuleTest {

    @Test
    public void mode5TabOpensTheModuleWithTheUsersCredentials() throws Exception {
        FantasyScreens.start();
        String[] session = FantasyScreens.signIn("9000000005");
        Common.get().saveSharedPrefIntegerData("isAppVersion", 1);
        Common.get().saveSharedPrefData("game_modes", "1,5");
        ActivityBottomNavigation home = Robolectric.buildActivity(ActivityBottomNavigation.class).setup().get();
        home.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();

        // the game-mode tabs: games (11), cricket (1), live fantasy (5)
        FragmentFootball2 games = (FragmentFootball2) home.viewPager.getAdapter().instantiateItem(home.viewPager, 2);
        RecyclerView modes = games.getView().findViewById(R.id.recycler_game_mode);
        modes.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        View mode5 = modes.findViewHolderForAdapterPosition(2).itemView;
        mode5.findViewById(R.id.click_area).performClick();
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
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

        // the module's own calls reach the app's handler on FlutterExit
        Map<String, String> sport = new HashMap<>();
        sport.put("mode", "1");
        assertTrue(dart.dispatch("FlutterExit", new MethodCall("loadSport", sport), null));
    }
}
