package com.calvitor.www.calvitor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.calvitor.stub.GameServer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.robolectric.RuntimeEnvironment;

import io.branch.referral.Branch;

/**
 * What the device and the build give a starting app, done here for Robolectric: the game-server
 * stand-in on loopback, the Firebase project (the build's google-services values and the library
 * manifests' component list, which a hand-written manifest lacks) and the system's network-state
 * broadcast.
 */
final class StartHost {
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

    static Application start() {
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
        return app;
    }

    /**
     * The system's network-state broadcast, which a device delivers to every receiver registered
     * for it, after registration (Robolectric would hand a sticky one over inside registerReceiver).
     */
    static void announceNetwork() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
