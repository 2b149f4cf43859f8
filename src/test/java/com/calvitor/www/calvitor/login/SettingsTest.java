/*
 * Checks the settings page of ActivityNavigationManage, opened with the action extra "settings",
 * for a user who is signed in before each test. signedIn writes the session values that the
 * screens read from shared preferences: ids, a token from LoginPart.signIn, the skipped flag and
 * the login flags, so no login screen runs. Each test then clicks one settings card and follows
 * what it opens: the block list, the logout dialog, or the version switch with its delayed
 * restart.
 */
package com.calvitor.www.calvitor.login;

import static com.calvitor.www.calvitor.login.LoginTests.await;
import static com.calvitor.www.calvitor.login.LoginTests.next;
import static com.calvitor.www.calvitor.login.LoginTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ActivityBlockList;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivitySplash;
import com.calvitor.www.common.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job A6: the settings screen of the hub (More → Settings): block list, logout, home version switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Assigned anew in signedIn before each test. Tests that add other users relate them to this
     * one.
     */
    LoginPart.User user;

    @Before
    public void signedIn() {
        LoginTests.setUp();
        user = LoginPart.addUser("9876500041", "sam@mail.example", "Sam", "");
        Common c = Common.get();
        c.saveSharedPrefData("userId", user.id);
        // ppmId receives the same id as userId.
        c.saveSharedPrefData("ppmId", user.id);
        // The token comes from LoginPart.signIn for this user, so the screens' requests run as
        // this user.
        c.saveSharedPrefData("token", LoginPart.signIn(user));
        c.saveSharedPrefData("skipped", "0");
        c.saveSharedPrefBooleanData("login_status", true);
        c.saveSharedPrefBooleanData("isNewLoginFlow", true);
    }

    static ActivityNavigationManage settings() {
        // The action extra selects the settings page of the screen.
        return open(ActivityNavigationManage.class, new Intent().putExtra("action", "settings"));
    }

    @Test
    public void blockListShowsTheBlockedUsers() {
        LoginPart.User blocked = LoginPart.addUser("9876500099", "tara@mail.example", "Tara", "");
        // The block is recorded through LoginPart before the screen opens, so the list's request
        // returns the blocked user.
        LoginPart.block(user.id, blocked.id);
        settings().findViewById(R.id.card_view_block_list).performClick();
        ActivityBlockList list = open(ActivityBlockList.class, next(ActivityBlockList.class));
        RecyclerView rows = list.findViewById(R.id.rc_block_list);
        // The adapter is set only after the reply arrives, so the test pumps the looper until it
        // exists.
        await(() -> rows.getAdapter() != null);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its row views;
        // without this, getChildAt(0) would have no row to read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Tara", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewTeamName)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        settings().findViewById(R.id.card_view_logout).performClick();
        // The logout button is on the confirmation dialog, not on the settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_logout).performClick();
        next(ActivityLoginV2.class);
        assertFalse(Common.get().getSharedPrefBooleanData("login_status"));
    }

    @Test
    public void versionSwitchRestartsTheApp() {
        Common.get().saveSharedPrefBooleanData("isBridgeEnabled", true);
        settings().findViewById(R.id.card_view_version).performClick();
        // The switch stores 1 in isAppVersion right away, before any restart.
        assertEquals(1, Common.get().getSharedPrefIntegerDataVersion("isAppVersion"));
        // The restart to ActivitySplash is posted with a delay; advancing two seconds of looper
        // time runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(ActivitySplash.class);
    }

    @Test
    public void versionSwitchRestartsTheAppWhenSettingsIsLeftDuringTheDelay() {
        Common.get().saveSharedPrefBooleanData("isBridgeEnabled", true);
        ActivityController<ActivityNavigationManage> screen = Robolectric.buildActivity(ActivityNavigationManage.class,
                new Intent().putExtra("action", "settings")).setup();
        screen.get().findViewById(R.id.card_view_version).performClick();
        // Destroying the screen before the delay runs out checks that the restart still happens
        // without the activity.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(ActivitySplash.class);
    }
}
