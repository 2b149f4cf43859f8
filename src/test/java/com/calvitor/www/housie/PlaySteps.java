package com.calvitor.www.housie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.main.ActivitySplash;
import com.calvitor.www.calvitor.main.FantasyScreens;
import com.calvitor.www.common.Common;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps the housie and quiz tests share: a signed-in user with a wallet, waiting, the next screen, rows. */
public final class PlaySteps {
    public static final List<ActivityController<?>> opened = new ArrayList<>();

    private PlaySteps() {
    }

    /** The start harness (stand-in, Firebase) and a signed-in user with a squad name, a state and the rupees as deposit. */
    public static LoginPart.User signIn(String mobile, String name, int rupees) {
        FantasyScreens.start();
        // animations end at once (as with the device's animator scale off), so they take no time
        // off the app's clock, on which the games' timers run
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        LoginPart.User u = LoginPart.addUser(mobile, name.toLowerCase() + "@mail.example", name, "");
        u.stateId = "12";
        CoreState.get().wallet(u.id).deposit = BigDecimal.valueOf(rupees);
        Common c = Common.get();
        c.saveSharedPrefData("userId", u.id);
        c.saveSharedPrefData("ppmId", u.id);
        c.saveSharedPrefData("token", LoginPart.signIn(u));
        c.saveSharedPrefData("key", "key-" + u.id);
        c.saveSharedPrefData("team_name", name);
        c.saveSharedPrefData("state_id", "12");
        c.saveSharedPrefData("totalAmount", String.valueOf(rupees));
        c.saveSharedPrefData("depositAmount", String.valueOf(rupees));
        c.saveSharedPrefData("winnigamount", "0");
        c.saveSharedPrefData("bonusAmount", "0");
        c.saveSharedPrefData("skipped", "0");
        c.saveSharedPrefBooleanData("login_status", true);
        c.saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        return u;
    }

    /** The program from its start (the splash) to the home's games list, where the named game is tapped. */
    public static void fromGamesList(String game) {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = open(ActivitySplash.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        while (!(screen instanceof ActivityCricket)) {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            screen = next(Activity.class);
        }
        ActivityController<?> home = opened.get(opened.size() - 1);
        home.newIntent(new Intent().putExtra("isShowGmGames", true));
        View decor = screen.getWindow().getDecorView();
        await(() -> find(decor, game) != null);
        find(decor, game).performClick();
    }

    /** The clickable cell that shows the text. */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static void closeAll() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        opened.clear();
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 1f));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Runs the main looper (and its clock) until the condition holds; replies come on other threads. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(5);
        }
    }

    /** Lets the app's clock run on by the seconds, its messages handled as they come. */
    public static void pass(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next screen the app starts, checks which one it is and opens it. */
    public static <T extends Activity> T next(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = {null};
        // (intents to other apps, which have no screen here, pass by)
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        Intent intent = next[0];
        if (expected == Activity.class) return open(classOf(intent), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> Class<T> classOf(Intent intent) {
        try {
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The rows a list shows, laid out by its adapter. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
