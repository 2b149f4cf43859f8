/*
 * Tests the app's launcher: the update and maintenance checks, the routes it picks for a signed-in
 * user by link, and the route taken when offline. setUp resolves the launcher class from the
 * launch intent and resets CoreState's release to version 1, optional, not under maintenance and
 * with no notes, so each test changes only what it checks. launch starts the launcher with that
 * intent and an optional data link, then pumps the main looper until a screen is started or a new
 * dialog shows. signIn writes the session values that make a start count as signed in.
 */
package com.calvitor.www.calvitor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.calvitor.stub.CoreState;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Calls.CallDateTime;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.GeneralResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: the launcher's checks against the stand-in and the routes they choose. The
 * launcher is taken from the manifest; until it is in the build (it names most screens), these
 * tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
    /**
     * Routes are compared as class-name strings against the component of each started intent.
     */
    private static final String LOGIN = "com.calvitor.www.calvitor.login.ActivityLoginV2";
    private static final String HOME_V1 = "com.calvitor.www.calvitor.cricket.ActivityCricket";
    private static final String HOME_V2 = "com.calvitor.www.calvitor.cricket.ActivityBottomNavigation";
    private Application app;
    private CoreState.Release release;
    private Class<? extends Activity> launcher;

    @Before
    public void setUp() {
        app = StartHost.start();
        try {
            launcher = Class.forName(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    .getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException notBuiltYet) {
            Assume.assumeNoException(notBuiltYet);
        }
        // The release is shared state reached through CoreState.get, so its fields are reset here
        // and values one test sets do not carry into the next.
        release = CoreState.get().release;
        release.versionCode = 1;
        release.compulsory = false;
        release.underMaintenance = false;
        release.whatsNew.clear();
    }

    /** Starts the launcher as the system does, with link as its data; waits for a route or a dialog. */
    private Activity launch(String link) throws InterruptedException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With a link, the launch intent carries it as data, as when the app is opened from that
        // link.
        if (link != null) intent.setData(Uri.parse(link));
        // The dialog shown before this launch is remembered, so only a dialog shown by this launch
        // ends the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, intent).setup();
        StartHost.announceNetwork();
        // At most 60 rounds of a 50 ms sleep plus 200 ms of looper time: about 3 s of wall time
        // and 12 s of looper time. The sleep lets replies from background threads arrive, and the
        // idle runs what they posted.
        for (int i = 0; i < 60 && shadowOf(splash.get()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Dialog d = ShadowDialog.getLatestDialog();
            // If no dialog has ever shown, both values are null and the dialog check is skipped.
            if (d != before && d.isShowing()) break;
        }
        // Returned even when the loop ran out, so each caller checks what was actually started.
        return splash.get();
    }

    private void signIn() {
        Common c = Common.get();
        c.saveSharedPrefBooleanData("login_status", true);
        c.saveSharedPrefData("skipped", "0");
        c.saveSharedPrefData("userId", "1001");
    }

    @Test
    public void signedOutStartOpensTheLoginScreen() throws Exception {
        // With no session values saved, a plain start goes to the login screen.
        Intent next = shadowOf(launch(null)).getNextStartedActivity();
        assertEquals(LOGIN, next.getComponent().getClassName());
    }

    @Test
    public void versionCheckOffersTheUpdateAndStopsForMaintenance() throws Exception {
        // Raising the release's versionCode to 2 makes the check offer version 1.1 with one note.
        release.versionCode = 2;
        release.versionName = "1.1";
        release.whatsNew.add("Faster pots");
        Activity splash = launch(null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("Version 1.1 is now available!", ((TextView) update.findViewById(R.id.txt_version)).getText().toString());
        update.findViewById(R.id.btn_cancel).performClick();   // an optional update can wait
        // Allows up to 20 × 200 ms = 4 s of looper time for the route after the cancel.
        for (int i = 0; i < 20 && shadowOf(splash).peekNextStartedActivity() == null; i++) ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(LOGIN, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // A compulsory update hides the cancel button and makes the dialog not cancelable.
        release.compulsory = true;
        splash = launch(null);
        update = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, update.findViewById(R.id.btn_cancel).getVisibility());
        assertFalse(shadowOf(update).isCancelable());

        // versionCode goes back to 1, so no update is offered and only maintenance applies.
        release.versionCode = 1;
        release.underMaintenance = true;
        splash = launch(null);
        Dialog maintenance = ShadowDialog.getLatestDialog();
        assertTrue(maintenance.isShowing());
        assertTrue(((TextView) maintenance.findViewById(R.id.txt_message)).getText().toString().contains("New App Is Getting Ready"));
        // Under maintenance the launcher starts no screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void versionCheckListenerReadsThisRepliesClockOffset() throws Exception {
        String[] offset = new String[1];
        // CallDateTime is built directly. The listener reads timeInterval from preferences inside
        // onTaskCompleted, so it sees only what was stored before it ran.
        new CallDateTime(app, true, new OnTaskCompletionListener<GeneralResponse>() {
            @Override
            public void onTaskCompleted(GeneralResponse result) {
                offset[0] = Common.get().getSharedPrefData("timeInterval");
            }

            @Override
            public void onError(GeneralResponse error) {
            }
        });
        // Polls in the same way as launch: up to 60 rounds of a 50 ms sleep and 200 ms of looper
        // time.
        for (int i = 0; i < 60 && offset[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
        // An empty string fails too, so the stored offset must have content.
        assertFalse("no offset stored when the listener ran", offset[0].isEmpty());
    }

    @Test
    public void signedInLinksChooseTheirScreens() throws Exception {
        signIn();
        // A signed-in plain start goes to the new home.
        assertEquals(HOME_V2, shadowOf(launch(null)).getNextStartedActivity().getComponent().getClassName());

        Intent wallet = shadowOf(launch("calvitor://open/wallet")).getNextStartedActivity();
        // The wallet link opens home with isShowWallet set.
        assertTrue(wallet.getBooleanExtra("isShowWallet", false));

        Intent refer = shadowOf(launch("calvitor://open/refer")).getNextStartedActivity();
        assertEquals("com.calvitor.www.calvitor.main.ActivityNavigationManage", refer.getComponent().getClassName());
        assertEquals("referandearn", refer.getStringExtra("action"));

        Intent howToWin = shadowOf(launch("calvitor://open/how-to-win/football")).getNextStartedActivity();
        // The sport from the link's path ends up in the url extra, followed by a platform
        // parameter.
        assertEquals("https://www.sports-app.example/how-to-win/football?platform=2", howToWin.getStringExtra("url"));

        Intent board = shadowOf(launch("calvitor://open/leaderboard_football")).getNextStartedActivity();
        assertEquals("3", board.getStringExtra("selectedMode"));

        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);   // "Switch to older version"
        // With isLocalBridgeVersion at 0, a plain start goes to the older home.
        assertEquals(HOME_V1, shadowOf(launch(null)).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void howToWinLinkWithoutASportOpensHome() throws Exception {
        signIn();
        // A how-to-win link without a sport segment falls back to home.
        assertEquals(HOME_V2, shadowOf(launch("calvitor://open/how-to-win")).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharedPotLinkWithoutAModeOpensHome() throws Exception {
        signIn();
        // The intent is built by hand because the dynamic link data must be attached as a
        // serialized extra, under the key the Firebase Dynamic Links library reads.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("https://links.sports-app.example/p3Xw"));
        // The deep link carries only pot_code and no mode, so the launcher falls back to home.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "https://sportsapp.example/?pot_code=12", 0, 0L, null, null),
                intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
        StartHost.announceNetwork();
        assertEquals(HOME_V2, HomeTest.next(splash).getComponent().getClassName());
    }

    @Test
    public void unresolvedDynamicLinkOpensHome() throws Exception {
        signIn();
        // A link on the dynamic-link host that has no attached link data also falls back to home.
        assertEquals(HOME_V2, shadowOf(launch("https://links.sports-app.example/q9Zt")).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineStartOpensTheNoNetworkScreen() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Null active network info makes the device appear offline to the launcher.
        shadowOf(cm).setActiveNetworkInfo(null);
        launch(null);
        // Read from the application's record of started activities.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.calvitor.www.calvitor.main.ActivityNoNetwork", next.getComponent().getClassName());
    }
}
