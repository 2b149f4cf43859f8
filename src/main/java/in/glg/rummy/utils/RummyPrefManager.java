/*
 * Keeps the rummy values in one private preferences file, "rummy_prefs", which is looked up afresh
 * on each call. Saves use apply(), so a read right after a save sees the new value at once while
 * the disk write finishes in the background.
 */
package in.glg.rummy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The rummy part's own stored values (the REST token, the table cost choice ...). */
public class RummyPrefManager {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rummy_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Reading a key with the wrong type, such as an int that was saved as a string, throws
     * ClassCastException.
     */
    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
