/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Logs to logcat; debug lines only when
 * the SDK's debug flag is set. */
package com.talvonix.android;

import android.content.Context;
import android.util.Log;

public final class Logger {
    private static String prefix = "TalvoNix";

    private Logger() {
    }

    public static void init(Context context) {
        prefix = "TalvoNix/" + context.getPackageName();
    }

    public static void debug(String tag, String message) {
        if (AppSettings.getInstance().debugEnabled) Log.d(prefix, tag + ": " + message);
    }

    public static void info(String tag, String message) {
        Log.i(prefix, tag + ": " + message);
    }

    public static void error(String tag, String message) {
        Log.e(prefix, tag + ": " + message);
    }

    public static void exception(String tag, String message, Throwable error) {
        Log.e(prefix, tag + ": " + message, error);
    }
}
