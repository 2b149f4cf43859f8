/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Sends the SDK's actions as
 * broadcasts within the app, one sender per id; each send waits for the main thread, and
 * reset() drops the sends still waiting. */
package com.talvonix.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public final class IntentSender {
    private static final SparseArray<IntentSender> senders = new SparseArray<>();

    private final Context context;
    private final int id;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private IntentSender(Context context, int id) {
        this.context = context.getApplicationContext();
        this.id = id;
    }

    public static synchronized void setup(Context context, int id) {
        senders.put(id, new IntentSender(context, id));
    }

    public static synchronized IntentSender getInstance(Context context, int id) {
        if (senders.get(id) == null) setup(context, id);
        return senders.get(id);
    }

    public void send(String action) {
        handler.post(() -> context.sendBroadcast(new Intent(action)
                .setPackage(context.getPackageName()).putExtra("sender", id)));
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
    }
}
