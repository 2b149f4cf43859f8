/*
 * Forwards the install referrer broadcast to every other receiver the app declares for it, then
 * runs the shared referrer handling itself.
 */
package com.talvonix.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class MultiInstallReceiver extends InstallReceiver {
    private String tag2 = MultiInstallReceiver.class.getName();
    @Override
    public void onReceive(Context context, Intent intent) {
        PackageManager manager = context.getPackageManager();
        Intent referrerIntent = new Intent("com.android.vending.INSTALL_REFERRER");
        List<ResolveInfo> receivers = manager.queryBroadcastReceivers(referrerIntent, 0);

        for (ResolveInfo receiver: receivers) {
            String action = intent.getAction();
            // Only receivers in this app's package, other than this class, get the intent, and
            // only for the install referrer action; e.g. with two other such receivers, two are
            // called.
            if(receiver.activityInfo.packageName.equals(context.getPackageName()) &&
                    "com.android.vending.INSTALL_REFERRER".equals(action) &&
                    !MultiInstallReceiver.class.getName().equals(receiver.activityInfo.name)){
                try{
                    // Reflection needs a public no-argument constructor; any Throwable is logged
                    // so one failing receiver does not stop the rest.
                    BroadcastReceiver nextReceiver = (BroadcastReceiver)Class.forName(receiver.activityInfo.name).newInstance();
                    nextReceiver.onReceive(context, intent);
                } catch(Throwable t){
                    Logger.exception(tag2,"Failed to broadcast again",t);
                }
            }
        }
        processReferrer(context, intent);
    }
}
