/* Stand-in for the Evdezo SDK's logger (not served here): only the member this app calls. */
package io.evdezo.core.logger;

import android.util.Log;

public final class HSLLogger {
    private HSLLogger() {
    }

    public static void printStackTrace(Throwable error) {
        Log.w("HSLLogger", error);
    }
}
