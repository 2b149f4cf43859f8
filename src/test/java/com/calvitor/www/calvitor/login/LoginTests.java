package com.calvitor.www.calvitor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.calvitor.stub.GameServer;
import com.calvitor.www.calvitor.R;
import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

/** Shared steps of the login tests: the stand-in, waiting for its replies, following screens. */
final class LoginTests {
    private LoginTests() {
    }

    /**
     * The stand-in on loopback, and what a merged manifest gives the app at start (the hand-written
     * one lacks it): CleverTap's ids, Play services' version and the action-bar theme of the two
     * screens that hide one; then the manifest's init providers, started as the system does.
     */
    static void setUp() {
        GameServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pkg = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (pkg.applicationInfo.metaData == null) pkg.applicationInfo.metaData = new Bundle();
        pkg.applicationInfo.metaData.putInt("com.google.android.gms.version", app.getResources().getInteger(R.integer.google_play_services_version));
        for (ActivityInfo activity : pkg.activities)
            if (activity.name.endsWith("login.ActivityLoginMain") || activity.name.endsWith("login.ActivityForgotPassword"))
                activity.theme = R.style.AppTheme_ActionBar;
        CleverTapAPI.changeCredentials(app.getString(R.string.clevertap_account_id), app.getString(R.string.clevertap_account_token));
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        Robolectric.setupContentProvider(PicassoProvider.class);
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

    /** Waits for the next screen the app starts and checks which one it is. */
    static Intent next(Class<? extends Activity> expected) {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Answers the Google sign-in the screen just started (request code 3) as the SDK does: its hub
     * screen cannot sign in here, so the account comes back in the SDK's own result intent.
     */
    static void googleAccount(Activity screen, String email, String name) {
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(3, signIn.requestCode);
        assertEquals(signIn.intent, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        try {
            GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-" + name + "\",\"tokenId\":\"id-token-" + name
                    + "\",\"email\":\"" + email + "\",\"displayName\":\"" + name + "\",\"expirationTime\":4102444800,"
                    + "\"obfuscatedIdentifier\":\"" + name + "\",\"grantedScopes\":[\"email\",\"profile\"]}");
            shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen the previous one started, with the intent it was started with. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
