package com.calvitor.www.calvitor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.FacebookSdk;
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
     * The stand-in, what a merged manifest gives the app at start (the SDK ids, Play services'
     * version, the Facebook and Picasso init providers), and a registered user signed in on the
     * device (his session and what sign-in and the home store in the prefs).
     */
    static LoginPart.User signIn(String mobile, String name) {
        Application app = StartHost.start();
        PackageInfo pkg = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (pkg.applicationInfo.metaData == null) pkg.applicationInfo.metaData = new Bundle();
        pkg.applicationInfo.metaData.putInt("com.google.android.gms.version", app.getResources().getInteger(R.integer.google_play_services_version));
        // Play services reads that meta-data once per process (the app's start read it without).
        setStatic("com.google.android.gms.common.internal.zzah", "zzb", false);
        CleverTapAPI.changeCredentials(app.getString(R.string.clevertap_account_id), app.getString(R.string.clevertap_account_token));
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
        setStatic("com.google.android.material.snackbar.SnackbarManager", "snackbarManager", null);
    }

    static void setStatic(String type, String field, Object value) {
        try {
            Field f = Class.forName(type).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, its clock going on as the real one does, until the condition holds
     * (replies arrive on OkHttp's threads; messages and their animations follow the clock).
     */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next screen the app starts, checks which one it is and opens it. */
    static <T extends Activity> T next(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    /**
     * The home's More tab, and a tap on one of its entries. The tab's menu fragment sits in a plain
     * activity: the home activity does not start under this test host yet.
     */
    static AppCompatActivity more(String entry) {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentNavigation()).commitNow();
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
