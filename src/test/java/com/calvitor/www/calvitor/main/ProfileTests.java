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

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.common.Common;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the profile part's tests: a signed-in user, waiting for replies, following screens. */
final class ProfileTests {
    private ProfileTests() {
    }

    /** The stand-in, and a registered user signed in on the device (his session in the prefs). */
    static LoginPart.User signIn(String mobile, String name) {
        StartHost.start();
        LoginPart.User u = LoginPart.addUser(mobile, name.toLowerCase() + "@mail.example", name, "");
        Common c = Common.get();
        c.saveSharedPrefData("userId", u.id);
        c.saveSharedPrefData("ppmId", u.id);
        c.saveSharedPrefData("token", LoginPart.signIn(u));
        c.saveSharedPrefData("team_name", name);
        c.saveSharedPrefData("email", u.email);
        c.saveSharedPrefData("skipped", "0");
        c.saveSharedPrefBooleanData("login_status", true);
        return u;
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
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

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the screen shows the text (the app's messages are snackbars in its window). */
    static void awaitShown(Activity screen, String text) {
        await(() -> shows(screen.getWindow().getDecorView(), text));
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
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
