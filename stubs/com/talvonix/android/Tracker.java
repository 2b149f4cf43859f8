/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Starts a new session whenever the
 * app comes back to the foreground. */
package com.talvonix.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class Tracker implements Application.ActivityLifecycleCallbacks {
    private static final Tracker instance = new Tracker();
    private Context context;
    private int started;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        if (this.context != null) return;
        this.context = context.getApplicationContext();
        ((Application) this.context).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) Utils2.startSession(context);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
