package com.calvitor.www.calvitor.cricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.calvitor.stub.GameServer;
import com.calvitor.www.common.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Home v2 (isAppVersion 1): its bottom tabs turn the pager; a guest is asked to log in instead. */
@RunWith(RobolectricTestRunner.class)
public class HomeV2Test {

    private static ActivityBottomNavigation openHome(String skipped) {
        GameServer.start();
        Common c = Common.get();
        c.saveSharedPrefIntegerData("isAppVersion", 1);
        c.saveSharedPrefData("userId", "7");
        c.saveSharedPrefData("skipped", skipped);
        c.saveSharedPrefBooleanData("weeklyTaskEnabled", true);
        return Robolectric.buildActivity(ActivityBottomNavigation.class).setup().get();
    }

    private static void tap(ActivityBottomNavigation home, int tab) {
        home.bottomNavigation.findViewById(home.getMenuIds()[tab]).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachTabShowsItsPage() {
        ActivityBottomNavigation home = openHome("0");
        assertEquals(0, home.viewPager.getCurrentItem());
        for (int tab : new int[]{4, 3, 2, 1, 0}) {
            tap(home, tab);
            assertEquals(tab, home.viewPager.getCurrentItem());
            assertEquals(home.getMenuIds()[tab], home.bottomNavigation.getSelectedItemId());
        }
    }

    @Test
    public void guestTapOnStandingsAsksForLogin() {
        ActivityBottomNavigation home = openHome("1");
        tap(home, 1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != null && prompt.isShowing());
        assertEquals(0, home.viewPager.getCurrentItem());
        tap(home, 2);
        assertEquals(2, home.viewPager.getCurrentItem());
    }
}
