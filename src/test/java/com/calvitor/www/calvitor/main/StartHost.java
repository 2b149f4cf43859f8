package com.calvitor.www.calvitor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.TypedValue;

import com.calvitor.stub.GameServer;
import com.calvitor.www.calvitor.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import io.branch.referral.Branch;

/**
 * What the device and the build give a starting app, done here for Robolectric: the game-server
 * stand-in on loopback, the Firebase project (the build's google-services values and the library
 * manifests' component list, which a hand-written manifest lacks), the media framework's knowledge
 * of the app's sounds, and the system's network-state broadcast.
 */
public final class StartHost {
    private static final String REGISTRAR = "com.google.firebase.components.ComponentRegistrar";
    private static final String[] FIREBASE_COMPONENTS = {
            "com.google.firebase.iid.Registrar",
            "com.google.firebase.installations.FirebaseInstallationsRegistrar",
            "com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar",
            "com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar",
            "com.google.firebase.datatransport.TransportRegistrar",
            "com.google.firebase.crashlytics.CrashlyticsRegistrar",
            "com.google.firebase.sessions.FirebaseSessionsRegistrar",
            "com.google.firebase.ktx.FirebaseCommonKtxRegistrar",
    };

    private StartHost() {
    }

    public static Application start() {
        GameServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ServiceInfo discovery = new ServiceInfo();
        discovery.packageName = app.getPackageName();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.metaData = new Bundle();
        for (String c : FIREBASE_COMPONENTS) discovery.metaData.putString("com.google.firebase.components:" + c, REGISTRAR);
        shadowOf(app.getPackageManager()).addOrUpdateService(discovery);
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder()
                    .setApplicationId("1:123456789012:android:0123456789abcdef")
                    .setApiKey("AIzaSyA-stand-in-key-for-this-machine00")
                    .setProjectId("calvitor-app")
                    .setGcmSenderId("123456789012")
                    .build());
        }
        // No Play Store here: the link SDK skips its install-referrer check.
        Branch.enablePlayStoreReferrer(0);
        sounds(app);
        return app;
    }

    /**
     * Each of the app's sounds (res/raw/*.wav) with its length, as a device's media framework reads
     * it from the file, so MediaPlayer.create gives a player for it (Robolectric's player gives null
     * for a source it was told nothing of).
     */
    private static void sounds(Application app) {
        for (Field f : R.raw.class.getFields()) {
            try {
                int id = f.getInt(null);
                TypedValue file = new TypedValue();
                app.getResources().getValue(id, file, true);
                if (!String.valueOf(file.string).endsWith(".wav")) continue;
                try (InputStream in = app.getResources().openRawResource(id)) {
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id),
                            new ShadowMediaPlayer.MediaInfo(wavMillis(in), 0));
                }
            } catch (IllegalAccessException | IOException e) {
                throw new AssertionError(f.getName(), e);
            }
        }
    }

    /** A WAV file's length in ms: its data chunk's size over the fmt chunk's bytes per second. */
    private static int wavMillis(InputStream wav) throws IOException {
        DataInputStream in = new DataInputStream(wav);
        in.skipBytes(12);   // "RIFF", its size, "WAVE"
        long bytesPerSecond = 0;
        byte[] name = new byte[4];
        while (true) {
            in.readFully(name);
            int size = Integer.reverseBytes(in.readInt());
            String chunk = new String(name, StandardCharsets.US_ASCII);
            if (chunk.equals("data")) return (int) (size * 1000L / bytesPerSecond);
            if (chunk.equals("fmt ")) {
                in.skipBytes(8);   // format, channels, sample rate
                bytesPerSecond = Integer.reverseBytes(in.readInt());
                size -= 12;
            }
            in.skipBytes(size + (size & 1));
        }
    }

    /**
     * The system's network-state broadcast, which a device delivers to every receiver registered
     * for it, after registration (Robolectric would hand a sticky one over inside registerReceiver).
     */
    static void announceNetwork() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
