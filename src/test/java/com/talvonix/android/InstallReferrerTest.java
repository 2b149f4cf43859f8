/*
 * Sends Play's install-referrer broadcast to the app under Robolectric and checks that the SDK
 * stores the URL-decoded referrer in AppSettings. A fresh AppSettings loaded through
 * EventDispatcher must read the same value back.
 */
package com.talvonix.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;

/** Play's INSTALL_REFERRER broadcast: the SDK keeps the decoded referrer in the settings it loads. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    private static void install(Application app, String referrer) {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
        // With a null referrer the extra is left off, which gives a broadcast with no referrer at
        // all.
        if (referrer != null) intent.putExtra("referrer", referrer);
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void referrerIsStoredDecodedAndLoadedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TalvoNix.init(app, "app-key", "play");
        String referrer = "utm_source=google&utm_medium=cpc&utm_campaign=launch";

        // The referrer is sent URL-encoded, so the stored value only equals the plain string if
        // the SDK decoded it.
        install(app, URLEncoder.encode(referrer, "UTF-8"));
        assertEquals(referrer, AppSettings.getInstance().installReferrer);

        // a broadcast without a referrer keeps the one stored
        install(app, null);
        // A new AppSettings with only its context set is filled by load, so the referrer is read
        // back from what was saved.
        AppSettings loaded = new AppSettings();
        loaded.context = app;
        EventDispatcher.getInstance().load(loaded);
        assertEquals(referrer, loaded.installReferrer);
    }
}
