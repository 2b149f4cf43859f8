/*
 * Reacts to connectivity broadcasts. When the device is offline and a shared-preference flag says
 * the no-network screen is not already running, it opens ActivityNoNetwork. When online, it sends
 * a broadcast with a custom NETWORK_STATUS_RESPONSE action. When offline with that flag set, it
 * does nothing.
 */
package com.calvitor.www.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calvitor.www.calvitor.main.ActivityNoNetwork;
import com.calvitor.www.calvitor.main.ApplicationMain;

public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityReceiverListener connectivityReceiverListener;

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationMain.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no connection at all, so this returns false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    @Override
    public void onReceive(Context context, Intent arg1) {
      if(!isConnected() && !Common.get().getSharedPrefBooleanData("isNoNetworkRunnig")){
        Intent intent = new Intent(context, ActivityNoNetwork.class);
        // NEW_TASK is needed because a receiver's context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      } else if (isConnected()){
        sendNetworkReciever(context);
      }
    }

    /*
    * "com.calvitor.intent.action.NETWORK_STATUS_RESPONSE"
    * send a broadcast that the network is connected
    * */
    void sendNetworkReciever(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.calvitor.intent.action.NETWORK_STATUS_RESPONSE");
        context.sendBroadcast(intent);
    }


}
