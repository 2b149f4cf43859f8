/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Takes the referrer from the Play
 * Install Referrer service when it answers, as the broadcast's referrer is taken. */
package com.talvonix.android;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public class ReferrerListener implements InstallReferrerStateListener {
    private final InstallReceiver receiver;

    public ReferrerListener(InstallReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) return;
        try {
            AppSettings.getInstance().installReferrer = receiver.referrerClient.getInstallReferrer().getInstallReferrer();
            EventDispatcher.getInstance().save(AppSettings.getInstance());
        } catch (Exception e) {
            Logger.exception("ReferrerListener", "Install referrer not read", e);
        }
        receiver.referrerClient.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
