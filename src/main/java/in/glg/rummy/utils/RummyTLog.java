/*
 * String.valueOf turns a null message into the text "null" before it reaches Log.
 */
package in.glg.rummy.utils;

import android.util.Log;

/** The rummy part's log. */
public class RummyTLog {
    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
