/*
 * Starts the scanner screen with a configuration and routes its outcome back to the caller.
 * setSdkConfig is the only way to get an instance, because the constructor is private. initialise
 * puts the parcelled config, the caller's class name and a ResultReceiver into the Intent. The
 * scanner reports through that receiver.
 */
package com.zennetia.android.sdk.scanid.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.annotation.Keep;

import com.zennetia.android.sdk.scanid.activities.IDScannerActivity;
import com.zennetia.android.sdk.scanid.callback.OctusResultCallback;
import com.zennetia.android.sdk.scanid.util.Utility;

/**
 * Entry point of the scanner: holds the configuration and opens IDScannerActivity, whose answer
 * (1001 with the scanned data, 1002 with an error code) goes to the caller's callback.
 */
@Keep
public class Octus {
    private final OctusConfig config;
    boolean logsEnabled;

    private Octus(OctusConfig config) {
        this.config = config;
    }

    public static Octus setSdkConfig(OctusConfig config) {
        return new Octus(config);
    }

    public Octus enableLogs() {
        logsEnabled = true;
        return this;
    }

    public void initialise(Activity activity, final OctusResultCallback callback) {
        Intent intent = new Intent(activity, IDScannerActivity.class);
        intent.putExtra(Utility.OCTUS_SETTINGS, config);
        intent.putExtra(Utility.OCTUS_CLASS_REFERENCE, activity.getClass().getName());
        // The Handler on the main Looper makes onReceiveResult, and so both callback methods, run
        // on the main thread whatever thread sends the result.
        intent.putExtra(Utility.OCTUS_CALLBACK, new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle data) {
                if (resultCode == 1001) {
                    callback.onScanSuccess(data.getParcelable(Utility.OCTUS_RESULT_SCANNED_DATA));
                } else {
                    // Any result code other than 1001 lands here, not only 1002. The error code is
                    // then read from the Bundle as a string.
                    callback.onScanFailure(data.getString(Utility.OCTUS_RESULT_ERROR_CODE));
                }
            }
        });
        activity.startActivity(intent);
    }
}
