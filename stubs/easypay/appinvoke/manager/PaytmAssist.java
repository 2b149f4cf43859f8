/* Stand-in for Paytm's easypay assist library (not served here): only the members this app calls.
 * getContext gives the running Application's context. */
package easypay.appinvoke.manager;

import android.app.ActivityThread;
import android.content.Context;

public class PaytmAssist {

    private PaytmAssist() {
    }

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
