/* Stand-in for the Huawei install-referrer API's listener (not served here). Branch's
 * StoreReferrerHuaweiAppGallery names it; Android resolves it lazily, but the JVM verifier loads it
 * when Branch reads that class's install timestamp after every session start. The Huawei client
 * itself stays absent, so Branch never asks the Huawei store. */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
