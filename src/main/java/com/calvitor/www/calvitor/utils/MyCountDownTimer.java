package com.calvitor.www.calvitor.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;

import org.json.JSONException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Counts down, on the server's clock, to a start time ("yyyy-MM-dd HH:mm:ss") in a text view,
 * once a second; at zero it tells its listener. The social format reads "2d 4h", "3h 12m",
 * "12m 5s"; the plain one "HH:mm:ss".
 */
public class MyCountDownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView view;
    private long endMillis;
    private boolean socialFormat;
    private OnTaskCompletionListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endMillis - Common.get().getServerDateTime();
            if (left <= 0) {
                view.setText(socialFormat ? "0m 0s" : "00:00:00");
                if (listener != null) {
                    try {
                        listener.onTaskCompleted(null);
                    } catch (JSONException e) {
                        listener.onError(null);
                    }
                }
                return;
            }
            view.setText(format(left / 1000));
            handler.postDelayed(this, 1000);
        }
    };

    public MyCountDownTimer(String startDateTime, TextView view) {
        this.view = view;
        try {
            endMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startDateTime).getTime();
        } catch (ParseException | NullPointerException e) {
            endMillis = 0;
        }
    }

    public void setSocialFormat(boolean socialFormat) {
        this.socialFormat = socialFormat;
    }

    public void setOnTaskCompletionListener(OnTaskCompletionListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.removeCallbacks(tick);
        tick.run();
    }

    /** Stops the countdown for good (the view is going away). */
    public void destroy() {
        handler.removeCallbacks(tick);
    }

    private String format(long s) {
        long d = s / 86400, h = s % 86400 / 3600, m = s % 3600 / 60, sec = s % 60;
        if (!socialFormat) return String.format(Locale.ENGLISH, "%02d:%02d:%02d", d * 24 + h, m, sec);
        if (d > 0) return d + "d " + h + "h";
        if (h > 0) return h + "h " + m + "m";
        return m + "m " + sec + "s";
    }
}
