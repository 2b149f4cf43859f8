/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Its upload goes to the SDK's server,
 * which is not here: nothing is sent. */
package com.talvonix.android;

import android.content.Context;

public class UserIdRegistrar implements Runnable {
    private final Context context;

    public UserIdRegistrar(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Logger.debug("UserIdRegistrar", "no SDK server here for " + context.getPackageName());
    }
}
