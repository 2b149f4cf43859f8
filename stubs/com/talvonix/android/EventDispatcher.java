/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Keeps the SDK's settings in the app's
 * preferences (when the SDK has a context) and queues events for the upload job. */
package com.talvonix.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();
    private final List<Event> events = new ArrayList<>();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    private static SharedPreferences prefs(AppSettings settings) {
        return settings.context == null ? null
                : settings.context.getSharedPreferences("talvonix_settings", Context.MODE_PRIVATE);
    }

    public void load(AppSettings settings) {
        SharedPreferences p = prefs(settings);
        if (p == null) return;
        settings.userId = p.getString("userId", settings.userId);
        settings.userRegistered = p.getBoolean("userRegistered", settings.userRegistered);
        settings.fcmToken = p.getString("fcmToken", settings.fcmToken);
        settings.fcmTokenUploaded = p.getBoolean("fcmTokenUploaded", settings.fcmTokenUploaded);
        settings.installReferrer = p.getString("installReferrer", settings.installReferrer);
        settings.lastFlushTime = p.getLong("lastFlushTime", settings.lastFlushTime);
    }

    public void save(AppSettings settings) {
        SharedPreferences p = prefs(settings);
        if (p == null) return;
        p.edit().putString("userId", settings.userId)
                .putBoolean("userRegistered", settings.userRegistered)
                .putString("fcmToken", settings.fcmToken)
                .putBoolean("fcmTokenUploaded", settings.fcmTokenUploaded)
                .putString("installReferrer", settings.installReferrer)
                .putLong("lastFlushTime", settings.lastFlushTime)
                .apply();
    }

    public synchronized void addEvent(Event event) {
        events.add(event);
    }

    /** A unique event is queued once a day (UTC). */
    public synchronized void addUniqueEvent(Event event) {
        long day = event.timestamp / 86_400_000L;
        for (Event e : events) {
            if (e.name.equals(event.name) && e.timestamp / 86_400_000L == day) return;
        }
        events.add(event);
    }
}
