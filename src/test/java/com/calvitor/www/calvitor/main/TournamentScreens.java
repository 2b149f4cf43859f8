package com.calvitor.www.calvitor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.vm.SportMode;
import com.calvitor.www.common.Calls.CallDateTime;
import com.calvitor.www.calvitor.vm.SportMode;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinPot;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.FacebookSdk;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tournament, leaderboard and weekly-task tests share: a signed-in user on the home screen. */
public final class TournamentScreens {

    /** The start harness, and what the libraries' manifests and the login would give the app. */
    public static String signIn(String mobile) {
        Application app = StartHost.start();
        SportMode.destroy(); // as the home does when it is left: no sport mode carried over from an earlier test
        JoinPot.isLoading = false; // a new process: no join started in the last 1.2 s (an earlier test's clock stopped sooner)
        CleverTapAPI.changeCredentials(app.getString(R.string.clevertap_account_id), app.getString(R.string.clevertap_account_token));
        FacebookSdk.setApplicationId(app.getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(app.getString(R.string.facebook_client_token));
        FacebookSdk.sdkInitialize(app);
        Robolectric.setupContentProvider(PicassoProvider.class);
        LoginPart.User u = LoginPart.addUser(mobile, mobile + "@example.com", "Player " + mobile, null);
        String token = LoginPart.signIn(u);
        Common c = Common.get();
        c.saveSharedPrefData("ppmId", u.id);
        c.saveSharedPrefData("userId", u.id);
        c.saveSharedPrefData("token", token);
        c.saveSharedPrefData("key", "k");
        c.saveSharedPrefData("skipped", "0");
        c.saveSharedPrefData("team_name", u.name);
        c.saveSharedPrefData("key_current_selected_player", "1");
        c.saveSharedPrefBooleanData("login_status", true);
        // the start's settings call and the wallet refresh a signed-in app makes
        c.saveSharedPrefData("game_modes", "");
        c.saveSharedPrefData("totalAmount", "");
        new CallDateTime(app);
        Robolectric.buildIntentService(ServiceUpdateWallet.class, new Intent()).handleIntent();
        waitFor(() -> !c.getSharedPrefData("game_modes").isEmpty() && !c.getSharedPrefData("totalAmount").isEmpty());
        // the home v1 these jobs sit on, as Settings' "switch to older version" leaves it
        c.saveSharedPrefIntegerData("isAppVersion", 0);
        c.saveSharedPrefIntegerData("isLocalBridgeVersion", 0);
        return u.id;
    }

    /** Home v1, opened on its first tab. */
    public static ActivityCricket home() {
        ActivityCricket home = Robolectric.buildActivity(ActivityCricket.class, new Intent()).setup().get();
        settle();
        return home;
    }

    /** Taps a tab of the home's bottom navigation (0 matches ... 4 more). */
    public static void tab(ActivityCricket home, int index) {
        home.bottomNavigation.setSelectedItemId(home.bottomNavigation.getMenu().getItem(index).getItemId());
        settle();
    }

    /** Runs the main looper, its clock included, until the condition holds (the stand-in's replies arrive on it). */
    public static void waitFor(BooleanSupplier condition) {
        run(250, condition);
    }

    /** Runs the main looper for about a second: replies in flight arrive, short animations end. */
    public static void settle() {
        run(40, () -> false);
    }

    private static void run(int rounds, BooleanSupplier condition) {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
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
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        return a;
    }

    /** The shown texts under a view, one a line. */
    public static String texts(View v) {
        return FantasyScreens.texts(v);
    }

    /** The list row (a child of a RecyclerView) under root that shows the text. */
    public static View row(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text + " in\n" + texts(root));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The last shown dialog that holds the view, waited for (progress dialogs come and go over it). */
    public static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("no dialog shows view " + id);
        return found[0];
    }

    public static void tap(View v) {
        v.performClick();
        settle();
    }

    private TournamentScreens() {
    }
}
