package com.calvitor.www.calvitor.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvitor.stub.LoginPart;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.facebook.FacebookSdk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A signed-in user on the started host, and the waits the wallet screens' server calls need. */
final class WalletHost {
    private WalletHost() {
    }

    /**
     * Starts the host and signs a new user in with the stand-in (phone OTP), leaving the session
     * stored as the login screens leave it; returns the user id.
     */
    static String signIn() {
        Application app = StartHost.start();
        // what the Picasso and Facebook libraries' manifest providers do at start
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(app).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test
        }
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("000000000000000");
            FacebookSdk.setClientToken("stand-in");
            FacebookSdk.sdkInitialize(app);
        }
        String mobile = "9" + (100000000 + new Random().nextInt(800000000));
        LoginPart.User u = LoginPart.addUser(mobile, "asha" + mobile + "@mail.example", "Asha", null);
        post("v5.10/OauthNew/startSignUp", "mobile_no=" + mobile);
        JsonObject session = post("v5.10/OauthNew/verifyOTP", "mobile_no=" + mobile + "&otp=" + LoginPart.otp(mobile));
        Common c = Common.get();
        // a fresh start: process-wide fields that earlier tests' screens left (never destroyed) are cleared
        c.couponCode = c.offerId = c.heading = "";
        c.isApply = 0;
        ActivityTransactions.nextPage = ActivityTransactions.previousPage = 0;
        c.saveSharedPrefData("ppmId", u.id);
        c.saveSharedPrefData("userId", u.id);
        c.saveSharedPrefData("token", session.get("token").getAsString());
        c.saveSharedPrefData("key", session.get("key").getAsString());
        c.saveSharedPrefData("skipped", "0");
        c.saveSharedPrefData("state_id", "1");
        c.saveSharedPrefData("key_current_selected_player", "1");
        c.saveSharedPrefData("mobileNo", mobile);
        c.saveSharedPrefData("referalCode", u.referralCode);
        c.saveSharedPrefBooleanData("login_status", true);
        return u.id;
    }

    private static JsonObject post(String path, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(StartHost.start().getString(R.string.server_url) + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = http.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The hub (ActivityNavigationManage) opened on an action, as the menus open it. */
    static ActivityController<ActivityNavigationManage> open(String action) {
        Intent intent = new Intent(StartHost.start(), ActivityNavigationManage.class).putExtra("action", action);
        return Robolectric.buildActivity(ActivityNavigationManage.class, intent).setup();
    }

    /** Runs the wallet refresh the screens start (ServiceUpdateWallet). */
    static void refreshWallet(Activity from) {
        Intent started;
        while ((started = shadowOf(from).getNextStartedService()) != null) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(ServiceUpdateWallet.class.getName())) {
                Robolectric.buildService(ServiceUpdateWallet.class, started).create().startCommand(0, 1);
            }
        }
    }

    /** Lets the main looper and the server round trips run until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** No dialog (the progress dialog of a server call included) is showing. */
    static boolean noDialogShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest == null || !latest.isShowing();
    }

    /** The texts shown under a view. */
    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The screen of that type started next, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /**
     * The next start of a screen of that type. The started list is the whole app's, so screens
     * others start meanwhile (Razorpay's own CheckoutActivity, opened by a checkout screen) are passed over.
     */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent() != null && type.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }
}
