/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Tries the FCM token upload again. */
package com.talvonix.android;

import java.util.TimerTask;

public class TokenRetryTask extends TimerTask {

    @Override
    public void run() {
        FIIDService.uploadFcmToken(AppSettings.getInstance().fcmToken);
    }
}
