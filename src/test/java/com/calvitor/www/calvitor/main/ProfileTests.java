package com.calvitor.www.calvitor.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.cricket.ActivityCricket;


import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.squareup.picasso.PicassoProvider;
import com.calvitor.www.common.Common;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the profile part's tests: a signed-in user, waiting for replies, following screens. */
final class ProfileTests {
    private ProfileTests() {
    }

    /**
     * The stand-in, what a merged manifest gives the app at start (the Facebook and Picasso init
     * providers), and a registered user signed in on the device (his session and what sign-in and
     * the home store in the prefs).
     */
    static LoginPart.User signIn(String mobile, String name) {
        Application app = StartHost.start();
        FacebookSdk.setApplicationId(app.getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(app.getString(R.string.facebook_client_token));
        FacebookSdk.sdkInitialize(app);
        Robolectric.setupContentProvider(PicassoProvider.class);
        freshSnackbars();
        LoginPart.User u = LoginPart.addUser(mobile, name.toLowerCase() + "@mail.example", name, "");
        Common c = Common.get();
        c.saveSharedPrefData("userId", u.id);
        c.saveSharedPrefData("ppmId", u.id);
        c.saveSharedPrefData("token", LoginPart.signIn(u));
        c.saveSharedPrefData("team_name", name);
        c.saveSharedPrefData("email", u.email);
        c.saveSharedPrefData("skipped", "0");
        c.saveSharedPrefBooleanData("login_status", true);
        c.saveSharedPrefData("xp", "0");
        c.saveSharedPrefData("xpLevel", "1");
        c.saveSharedPrefData("key_current_selected_player", "1");
        return u;
    }

    /**
     * The app's messages are snackbars, queued one at a time by a process-wide manager; a new test
     * starts as a new process does, without the last test's message holding the queue.
     */
    static void freshSnackbars() {
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, its clock going on as the real one does, until the condition holds
     * (replies arrive on OkHttp's threads; messages and their animations follow the clock).
     */
    static void await(BooleanSupplier done) {
        long last = System.currentTimeMillis(), end = last + 15000;
        while (!done.getAsBoolean()) {
            long now = System.currentTimeMillis();
            if (now > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(10, now - last)));
            last = now;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start a screen of the type (other intents it sends meanwhile are passed by) and opens it. */
    static <T extends Activity> T next(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) found[0] = i;
            return found[0] != null;
        });
        return open(expected, found[0]);
    }

    /** From the start to the home's More tab (the v1 home's last tab), and a tap on one of its entries. */
    static AppCompatActivity more(String entry) {
        Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        ActivityCricket home = HomeTest.startTo(ActivityCricket.class);
        home.bottomNavigation.setSelectedItemId(home.menuIds[4]);
        HomeTest.idle();
        ListView menu = home.findViewById(R.id._listView);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View section = menu.getAdapter().getView(i, null, menu);
            View item = find(section, entry);
            if (item != null) {
                while (!item.hasOnClickListeners()) item = (View) item.getParent();
                item.performClick();
                return home;
            }
        }
        throw new AssertionError("no " + entry + " in the More menu");
    }

    /**
     * The app started from a shared post's link: the splash (which Play services hand the resolved
     * Firebase link in the intent), the home it opens, and on to the screen the link names. The
     * user has been through the first-run walkthrough (the home holds links back until then).
     */
    static <T extends Activity> T startFromLink(String deepLink, Class<T> target) {
        Common.get().saveSharedPrefBooleanData("walkthrough_done", true);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("https://links.sports-app.example/s7Kq"));
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, deepLink, 0, 0L, null, null),
                launch, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        Activity splash = Robolectric.buildActivity(HomeTest.classOf(launch), launch).setup().get();
        StartHost.announceNetwork();
        Intent home = HomeTest.next(splash);
        Robolectric.buildActivity(HomeTest.classOf(home), home).setup();
        StartHost.announceNetwork();
        return next(target);
    }

    /** A More entry that opens the navigation screen (profile, social, contact us), opened. */
    static ActivityNavigationManage fromMore(String entry) {
        more(entry);
        return next(ActivityNavigationManage.class);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the screen shows the text (the app's messages are snackbars in its window). */
    static void awaitShown(Activity screen, String text) {
        await(() -> shows(screen.getWindow().getDecorView(), text));
    }

    /** Waits until the text (a snackbar's) has gone, so that the next one shows on its own. */
    static void awaitGone(Activity screen, String text) {
        await(() -> !shows(screen.getWindow().getDecorView(), text));
    }

    static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /** The rows a list shows once laid out on a phone-sized screen. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
