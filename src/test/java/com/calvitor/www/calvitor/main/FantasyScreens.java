package com.calvitor.www.calvitor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.FantasyPart;
import com.calvitor.stub.GameServer;
import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.retrofit.match.MatchData;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the fantasy tests share: a signed-in user against the stand-in, and ways to read and tap screens. */
public final class FantasyScreens {
    public static final String SQUAD = "match_id=101&series_id=1&type=0&captain=1011104&vice_captain=1011105"
            + "&players_list=1011101,1011104,1011105,1011106,1011107,1011109,1011110,1011201,1011203,1011209,1011210";

    /** The start harness (stand-in server, Firebase), and the providers and ids that the libraries' manifests would give. */
    public static void start() {
        Application app = StartHost.start();
        CleverTapAPI.changeCredentials(app.getString(R.string.clevertap_account_id), app.getString(R.string.clevertap_account_token));
        FacebookSdk.setApplicationId(app.getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(app.getString(R.string.facebook_client_token));
        FacebookSdk.sdkInitialize(app);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** A new signed-in cricket user, as the login leaves the preferences; returns his id and token. */
    public static String[] signIn(String mobile) {
        LoginPart.User u = LoginPart.addUser(mobile, mobile + "@example.com", "Player " + mobile, null);
        String token = LoginPart.signIn(u);
        useSession(u.id, token);
        return new String[]{u.id, token};
    }

    public static void useSession(String id, String token) {
        Common c = Common.get();
        c.saveSharedPrefData("ppmId", id);
        c.saveSharedPrefData("userId", id);
        c.saveSharedPrefData("token", token);
        c.saveSharedPrefData("key", "k");
        c.saveSharedPrefData("skipped", "0");
        c.saveSharedPrefData("state_id", "5");
        c.saveSharedPrefData("team_name", "Player " + id);
        c.saveSharedPrefData("key_current_selected_player", "1");
        c.saveSharedPrefData("totalAmount", "");
        Robolectric.buildIntentService(ServiceUpdateWallet.class, new Intent()).handleIntent();
        waitFor(() -> !c.getSharedPrefData("totalAmount").isEmpty());
    }

    /** A request of another client of the stand-in, for a user's state before the screen opens. */
    public static String post(String[] session, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + GameServer.HTTP_PORT + "/v5.10" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("ID", session[0]);
        c.setRequestProperty("Authorization", session[1]);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The upcoming match as the match list hands it to the pot screen. */
    public static MatchData upcomingMatch(String user) {
        return new Gson().fromJson(new Gson().toJson(FantasyPart.matchList(user, false).get(0)), MatchData.class);
    }

    public static Activity openPots(MatchData match) {
        Intent intent = new Intent().putExtra("isViewLeague", true).putExtra("frag", "0").putExtra("match_data", match);
        Activity pot = Robolectric.buildActivity(ActivityPot.class, intent).setup().get();
        waitFor(() -> false);
        return pot;
    }

    /**
     * Runs the main looper, its clock included, until the condition holds (replies of the
     * stand-in arrive on it).
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the given one started last, created and resumed. */
    public static Activity next(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        waitFor(() -> false);
        return a;
    }

    /** The shown texts under a view, one a line. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    /** The view is shown whole on its window's first screen (nothing scrolled), with a size; returns its top there. */
    public static int seen(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        if (v == null || !v.isShown() || v.getHeight() == 0 || !v.getGlobalVisibleRect(r) || r.height() != v.getHeight() || r.width() != v.getWidth())
            throw new AssertionError(v + " is not seen whole on the first screen, only " + r);
        return r.top;
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The list row (a child of a RecyclerView) under root that shows the text. */
    public static View row(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap: a touch at the view's centre, handed to its window, which gives it to
     * whatever lies there; a view with no size, or off the window, can't be touched.
     */
    public static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || x >= window.getWidth() || y >= window.getHeight())
            throw new AssertionError(v + " can't be touched: " + v.getWidth() + "x" + v.getHeight() + " at " + x + "," + y);
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FantasyScreens() {
    }
}
