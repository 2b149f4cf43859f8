/* Stand-in for the UXCam analytics SDK (not served here): only the members this app calls.
 * Analytics is not rebuilt: no session is recorded or uploaded. */
package com.uxcam;

public final class UXCam {

    private UXCam() {
    }

    public static void startWithKey(String appKey) {
    }

    public static void stopSessionAndUploadData() {
    }
}
