/*
 * Holds static helpers, on a Firebase messaging service, for sending the FCM token to the server.
 * uploadFcmToken either starts a background upload of a JSON payload or, when any precondition
 * fails, schedules a retry task on the shared retry timer.
 */
package com.talvonix.android;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Timer;

import org.json.JSONObject;

public class FIIDService extends FirebaseMessagingService {

    /**
     * These static timers are shared by every call, so retries run one after another on a single
     * timer thread.
     */
    static final Timer retryTimer = new Timer();
    static final Timer uploadTimer = new Timer();

    static int retryDelaySeconds = 30;
    static int uploadDelaySeconds= 30;

    static boolean tokenSent = false;

    static void uploadFcmToken(String token){
        try{
            String userId = AppSettings.getInstance().userId;
            String appKey = AppSettings.getInstance().appKey;
            // The empty check reads the token stored in settings, while the payload carries the
            // token argument. User id and app key must both be set, and no upload may be recorded
            // yet.
            if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(AppSettings.getInstance().fcmToken)
                    && !AppSettings.getInstance().fcmTokenUploaded && !tokenSent){

                JSONObject obj= new JSONObject();
                obj.put("user", userId);
                obj.put("token", token);
                obj.put("appkey", appKey);
                obj.put("version", AppSettings.getInstance().getVersion());
                obj.put("versioncode",AppSettings.getInstance().versionCode);
                Thread upload = new Thread(new TokenUploadTask(obj));
                upload.start();
            } else {
                try {
                    TokenRetryTask retryTask = new TokenRetryTask();
                    // The delay is in milliseconds: 30 seconds times 1000 gives 30000.
                    retryTimer.schedule(retryTask, retryDelaySeconds * 1000);
                } catch (Exception ex) {
                    Logger.error("FIIDService", "Upload Fcm token failed: New : " + ex.getMessage());
                }
            }
        } catch (Exception ex) {
            Logger.exception("FIIDService", "Upload Fcm token failed: ", ex);
        }

    }

}
