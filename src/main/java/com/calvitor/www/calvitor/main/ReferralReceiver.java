/*
 * Records which app the user picked from a share chooser: that app's package name, with the stored
 * user id and referral code, is sent as a Referral_Url event through ApplicationMain.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calvitor.www.common.Common;

import java.util.HashMap;

public class ReferralReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // This extra is only present when the chooser was created with an IntentSender that points
        // at this receiver.
        ComponentName componentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        String appName = componentName.getPackageName();
        Log.d("appName", "AppName: " + appName);

        HashMap<String, Object> executionMap = new HashMap<>();
        executionMap.put("User_Id", Common.get().getSharedPrefData("userId"));
        executionMap.put("Referral_Code", Common.get().getSharedPrefData("referalCode"));
        executionMap.put("Package_Name", appName);

        ApplicationMain.getInstance().pushCleverTapEventNew("Referral_Url", executionMap);
    }
}
