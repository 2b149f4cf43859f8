/*
 * Reads incoming SMS from the pdus extra and, for each message whose sender ends with a fixed
 * suffix, passes a six-digit code to the listener bound through bindListener.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.calvitor.www.common.OnTaskCompletionListener;

public class SmsReceiver extends BroadcastReceiver {
    String code;
    boolean matched;

    /**
     * Static, so every receiver instance shares one listener; it must be bound before a matching
     * SMS arrives.
     */
    private static OnTaskCompletionListener<String> listener;

    public static void bindListener(OnTaskCompletionListener<String> listener1) {
        listener = listener1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle data  = intent.getExtras();
        try {
            // A message sent in several parts can arrive as several PDUs, and each one is handled
            // on its own here.
            Object[] pdus  = (Object[]) data.get("pdus");
            if (pdus!=null) {
                for(int i=0;i<pdus.length;i++){
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[])pdus[i]);
                    String sender = smsMessage.getDisplayOriginatingAddress();
                    matched = sender.endsWith("PLRZPT");
                    if (matched) {
                        try {
                            String messageBody = smsMessage.getMessageBody();
                            // keep only the digits and pass the last six on as the code
                            code = messageBody.replaceAll("[^0-9]","");
                            if(code!=null && code.length()>0){
                                // For example, "Code 123456, ref 78" leaves the digits "12345678",
                                // and the last six give "345678".
                                code = code.substring(code.length() - 6);
                                listener.onTaskCompleted(code);
                            }
                        }
                        catch (Exception e) { }
                    }
                }
            }
        } catch (Exception ignored) { }
    }
}
