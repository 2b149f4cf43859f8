/*
 * Public static entry point of the analytics SDK. init sets up logging, preferences, stored
 * settings, the session and job scheduling, then requests lifecycle and user registration and may
 * flush. The event methods build Event records stamped with the current session and hand them to
 * the EventDispatcher; flush is throttled to at most one upload broadcast per interval. State
 * lives in the AppSettings singleton, so init must run first to set its context and app key. A
 * value of "1" in sdkDisabled turns off init's later steps, the event methods and flush.
 */
package com.talvonix.android;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TalvoNix {
    private static String TAG = TalvoNix.class.getSimpleName();

    private static IntentSender broadcaster;

    /**
     * Minimum number of seconds between flush broadcasts, checked against lastFlushTime in
     * checkIfToFlush.
     */
    private static int flushIntervalSeconds = 60;

    /**
     * Set by init and compared with the settings' transform and no-flush keys; it stays empty
     * until init gets a non-empty key.
     */
    public static String appKey = "";

    /**
     * Requires a non-null context and a non-empty app key; otherwise only an error is logged and
     * nothing is stored.
     */
    public static void init(Context context, String appKey, String channel) {
        try {
            if (context != null) {
                Logger.init(context);
                // Reset on every call with a context, even when the app key check below fails.
                Utils2.initialized = false;
                if(!TextUtils.isEmpty(appKey)) {
                    Utils2.initPreferences(context);
                    Tracker.getInstance().init(context);
                    TalvoNix.appKey = appKey;
                    AppSettings.getInstance().appKey = appKey;
                    AppSettings.getInstance().channel = channel;
                    Logger.info(TAG, "init, agentVersion=4.1.5_29Feb20" + " appkey=" + TalvoNix.appKey + ", channel="+ channel);
                    Utils2.loadSettings(context);
                    AppSettings.getInstance().context = context;
                    EventDispatcher.getInstance().load(AppSettings.getInstance());
                    Utils2.collectDeviceInfo(context);
                    Utils2.startSession(context);
                    Utils2.scheduleJob(context);
                    // A disabled SDK still has its session started and job scheduled above; only
                    // the steps below are skipped.
                    if(AppSettings.getInstance().sdkDisabled.equals("1")) {
                        return;
                    }
                    if (!AppSettings.getInstance().fcmTokenUploaded && AppSettings.getInstance().fcmEnabled) {
                        FIIDService.uploadFcmToken(AppSettings.getInstance().fcmToken);
                    }
                    // setup runs before any getInstance call in this method.
                    IntentSender.setup(context, 10);
                    TalvoNix.broadcaster = IntentSender.getInstance(context, 10);
                    TalvoNix.broadcaster.send("com.pepper.android.ACTION_REGISTER_LIFECYCLE");
                    IntentSender.getInstance(context, 10).send("com.pepper.android.ACTION_REGISTER_USER");
                    // For the no-flush app keys, the first flush waits until a user is registered
                    // with an id; other keys flush right away.
                    if(TalvoNix.appKey.equals(AppSettings.getInstance().noFlushAppKey) || TalvoNix.appKey.equals(AppSettings.getInstance().noFlushAppKeyAlt)) {
                        if (!AppSettings.getInstance().userRegistered || TextUtils.isEmpty(AppSettings.getInstance().userId)) {
                            Logger.info(TAG, "Flush Not Called");
                            return;
                        }
                    }
                    TalvoNix.flush();
                } else{
                    Logger.error(TAG,"AppKey can't be empty");
                }
            } else{
                Logger.error(TAG,"Context Null");
            }
        }catch (Exception e){
            // Only the message is logged; the stack trace is dropped.
            Logger.error(TAG,"Exception in init "+e.getMessage());
        }
    }

    /**
     * Records a counted event and then asks for a flush, which the interval check may suppress.
     */
    public static void onCountingEvent(String eventName, Map<String, String> map) {
        if(AppSettings.getInstance().sdkDisabled.equals("1")) {
            return;
        }
        TalvoNix.onEvent(eventName, map);
        TalvoNix.flush();
    }

    public static void onDailyUnique(String eventName, Map<String, String> map) {
        Boolean unique = true;
        if(AppSettings.getInstance().sdkDisabled.equals("1")) {
            return;
        }
        // The flag only chooses the unique-event overload; its value is not read there.
        TalvoNix.onEvent(eventName, map,unique);
        TalvoNix.flush();
    }

    public static void onEvent(String eventName, Map<String, String> map) {
        try {
            if (!(AppSettings.getInstance().sdkDisabled.equals("1"))) {
                String name = eventName;
                if (TalvoNix.appKey.equals(AppSettings.getInstance().transformEventsAppKey)) {
                    name = Utils2.transformEventName(eventName);
                }
                Event event = new Event();
                event.name = name;
                event.timestamp = System.currentTimeMillis();
                event.sessionId = Utils2.getSessionId();
                event.sessionStart = Utils2.getSessionStart();
                // The event id comes from the untransformed name, while event.name may hold the
                // transformed one.
                event.eventId = Utils2.getEventId(eventName);
                event.sessionKey = Utils2.buildSessionKey(Utils2.getSessionId(), Utils2.getSessionStart());
                // Counted events carry type ce and unique ones ue; onRevenueEvent leaves the type
                // unset.
                event.type = "ce";
                EventDispatcher.getInstance().save(AppSettings.getInstance());
                event.params = Utils2.toJsonString(map);
                // Each call queues a single occurrence with count 1.
                event.count = 1L;
                EventDispatcher.getInstance().addEvent(event);
            }
        }catch (Exception e){
            Logger.error(TAG,"OnEvent Exception "+e.getMessage());
        }
    }

    public static void onEvent(String eventName, Map<String, String> map,Boolean unique) {
        try {
            if (!(AppSettings.getInstance().sdkDisabled.equals("1"))) {
                String name = eventName;
                if (TalvoNix.appKey.equals(AppSettings.getInstance().transformEventsAppKey)) {
                    name = Utils2.transformEventName(eventName);
                }
                Event event = new Event();
                event.name = name;
                event.timestamp = System.currentTimeMillis();
                event.sessionId = Utils2.getSessionId();
                event.sessionStart = Utils2.getSessionStart();
                event.eventId = Utils2.getEventId(eventName);
                event.sessionKey = Utils2.buildSessionKey(Utils2.getSessionId(), Utils2.getSessionStart());
                event.type = "ue";
                EventDispatcher.getInstance().save(AppSettings.getInstance());
                event.params = Utils2.toJsonString(map);
                event.count = 1L;
                // Handed to addUniqueEvent rather than addEvent.
                EventDispatcher.getInstance().addUniqueEvent(event);
            }
        }catch (Exception e){
            Logger.error(TAG,"onEvent Exception "+e.getMessage());
        }
    }

    /**
     * Wraps the amount as a string parameter under the event name _revenue, e.g. 499 becomes
     * {amount=499}, and does not flush.
     */
    public static void onRevenue(int amount) {
        if(AppSettings.getInstance().sdkDisabled.equals("1")) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("amount", String.valueOf(amount));
        TalvoNix.onRevenueEvent("_revenue", params);
    }

    public static void onRevenueEvent(String eventName, Map<String, String> map) {
        try {
            if (!(AppSettings.getInstance().sdkDisabled.equals("1"))) {
                String name = eventName;
                if (TalvoNix.appKey.equals(AppSettings.getInstance().transformEventsAppKey)) {
                    name = Utils2.transformEventName(eventName);
                }
                // Built like onEvent but with no type set, and queued through addEvent.
                Event event = new Event();
                event.name = name;
                event.timestamp = System.currentTimeMillis();
                event.sessionId = Utils2.getSessionId();
                event.sessionStart = Utils2.getSessionStart();
                event.eventId = Utils2.getEventId(eventName);
                event.sessionKey = Utils2.buildSessionKey(Utils2.getSessionId(), Utils2.getSessionStart());
                EventDispatcher.getInstance().save(AppSettings.getInstance());
                event.params = Utils2.toJsonString(map);
                event.count = 1L;
                EventDispatcher.getInstance().addEvent(event);
            }
        }catch (Exception e){
            Logger.error(TAG,"onRevenueEvent Exception "+e.getMessage());
        }
    }

    /**
     * Unboxes both values; flush passes seconds, so the result is in seconds.
     */
    public static Long diffTime(Long currentTime, Long prevTime){
        return (currentTime - prevTime);
    }

    /**
     * A true result also records currentTime as the last flush. E.g. with lastFlushTime 1000 and
     * interval 60, at 1059 the gap is 59 and it returns false; at 1060 it returns true and stores
     * 1060.
     */
    public static boolean checkIfToFlush(Long currentTime,int idleTime){
        if(diffTime(currentTime,AppSettings.getInstance().lastFlushTime) >= idleTime){
            AppSettings.getInstance().lastFlushTime = currentTime;
            return true;
        }
        return false;
    }

    public static void flush() {
        // Seconds, matching the unit this class stores in lastFlushTime.
        Long currentTime = System.currentTimeMillis()/1000;
        if(checkIfToFlush(currentTime,flushIntervalSeconds)) {
            Context context = AppSettings.getInstance().context;
            // This check comes after the interval check, so a disabled SDK still advances
            // lastFlushTime.
            if(AppSettings.getInstance().sdkDisabled.equals("1")) {
                return;
            }
            if (context != null) {
                Logger.info(TAG, "flush - ACTION_UPLOAD_LOG_IMMEDIATE");
                IntentSender.getInstance(context, 20).send("com.pepper.android.ACTION_UPLOAD_LOG_IMMEDIATE");
            } else {
                Logger.error(TAG, "Flush context Null");
            }
        }
        else{
            Logger.debug(TAG,"Wait!! Log is sent once in 60 sec");
        }
    }

    public static void setDebugEnabled(boolean debug) {
        // Only stores the flag; its effect depends on code that reads AppSettings.
        AppSettings.getInstance().debugEnabled = debug;
    }

}
