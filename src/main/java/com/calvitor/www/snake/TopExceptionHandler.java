/*
 * Builds one text report from an uncaught exception and its direct cause, each with its stack
 * trace, and logs it. It then passes the crash on to the handler that was the default when this
 * object was built.
 */
package com.calvitor.www.snake;

import android.content.Context;

import com.klinker.android.logger.Log;

public class TopExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Context context = null;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private String crashReport = "";

    public TopExceptionHandler(Context pContext) {
        // Captured at construction, so this object must be built before it is installed as the
        // default, or it would end up passing crashes to itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        context = pContext;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StackTraceElement[] arr = e.getStackTrace();
        crashReport = e + "\n\n";
        crashReport += "--------- Stack trace ---------\n\n";
        for (int i = 0; i < arr.length; i++) {
            crashReport += "    " + arr[i].toString() + "\n";
        }

        crashReport += "-------------------------------\n\n";
        crashReport += "--------- Cause ---------\n\n";

        // Only one level of cause is reported; deeper causes are left out.
        Throwable cause = e.getCause();
        if (cause != null) {
            crashReport += cause + "\n\n";
            arr = cause.getStackTrace();
            for (int i = 0; i < arr.length; i++)
                crashReport += "    " + arr[i].toString() + "\n";
        }
        crashReport += "-------------------------------\n\n";
        // The report is logged on the crashing thread before the crash is handed on.
        try {
            Log.e("crash", crashReport);
        } catch (Exception ex) {
        }

        // hand the crash on to the previous default handler
        defaultHandler.uncaughtException(t, e);
    }
}
