/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. The SDK's shared settings;
 * EventDispatcher keeps them across starts. Its own app keys are not in the source: empty here. */
package com.talvonix.android;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppSettings {
    private static final AppSettings instance = new AppSettings();

    public Context context;
    public String appKey = "";
    public String channel = "";
    public String sdkDisabled = "0";
    public boolean debugEnabled;
    public String userId = "";
    public boolean userRegistered;
    public String fcmToken = "";
    public boolean fcmEnabled = true;
    public boolean fcmTokenUploaded;
    public String installReferrer = "";
    public Long lastFlushTime = 0L;
    public int versionCode;
    public String noFlushAppKey = "";
    public String noFlushAppKeyAlt = "";
    public String transformEventsAppKey = "";

    AppSettings() {
    }

    public static AppSettings getInstance() {
        return instance;
    }

    public String getVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return "";
        }
    }
}
