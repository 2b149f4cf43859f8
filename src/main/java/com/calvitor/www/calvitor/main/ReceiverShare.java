/*
 * Passes the pending share index stored under social_index, where -1 means none, to
 * FragmentSocial's adapter, then resets it.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvitor.www.common.Common;

public class ReceiverShare extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int index = Common.get().getSharedPrefIntegerData("social_index");
        if (index!=-1) {
            // Without an instance, the index stays stored for a later broadcast.
            if (FragmentSocial.getInstance()!=null) {
                FragmentSocial.getInstance().adapter.shareCompleted(index);
                Common.get().saveSharedPrefIntegerData("social_index",-1);
            }
        }
    }
}
