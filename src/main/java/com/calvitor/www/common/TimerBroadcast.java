/*
 * Receives a broadcast and, on each one, starts a CallDateTime with the receiving context,
 * ignoring the intent.
 */
package com.calvitor.www.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvitor.www.common.Calls.CallDateTime;

public class TimerBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new CallDateTime(context);
    }
}
