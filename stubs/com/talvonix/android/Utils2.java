/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Sessions, ids, the upload
 * job's schedule, and the settings the package gives. */
package com.talvonix.android;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class Utils2 {
    static final int JOB_ID = 0x7a1;

    public static boolean initialized;
    private static SharedPreferences preferences;
    private static String sessionId = "";
    private static long sessionStart;
    private static int eventCount;

    private Utils2() {
    }

    public static void initPreferences(Context context) {
        preferences = context.getSharedPreferences("talvonix_session", Context.MODE_PRIVATE);
        initialized = true;
    }

    /** The app's version code, which the uploads carry. */
    public static void loadSettings(Context context) {
        try {
            AppSettings.getInstance().versionCode =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.exception("Utils2", "No package info", e);
        }
    }

    /** The device details go with the SDK's uploads, which have no server here. */
    public static void collectDeviceInfo(Context context) {
    }

    public static synchronized void startSession(Context context) {
        sessionId = UUID.randomUUID().toString();
        sessionStart = System.currentTimeMillis();
        if (preferences != null) {
            preferences.edit().putString("sessionId", sessionId).putLong("sessionStart", sessionStart).apply();
        }
    }

    public static synchronized String getSessionId() {
        return sessionId;
    }

    public static synchronized long getSessionStart() {
        return sessionStart;
    }

    public static synchronized String getEventId(String eventName) {
        return sessionId + "-" + eventName + "-" + (++eventCount);
    }

    public static String buildSessionKey(String sessionId, long sessionStart) {
        return sessionId + "_" + sessionStart;
    }

    public static String transformEventName(String eventName) {
        return eventName.trim().replace(' ', '_');
    }

    public static String toJsonString(Map<String, String> map) {
        return map == null ? "{}" : new JSONObject(map).toString();
    }

    /** The upload job runs every 15 minutes on any network. */
    public static void scheduleJob(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, AppJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                .build());
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
