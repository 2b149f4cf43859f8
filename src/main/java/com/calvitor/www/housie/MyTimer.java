/*
 * Counts down to a fixed moment, writes the time left into a TextView once a second, and at the
 * end shows "LIVE" and notifies a listener. The constructor parses the target timestamp into epoch
 * milliseconds. start() measures the remaining span against the server clock held by Common, not
 * the device clock, and hands it to an Android CountDownTimer. destroy() cancels that timer, so it
 * expects start() to have run first.
 */
package com.calvitor.www.housie;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.pot.SpecialPotWithMatchData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class MyTimer {

    private final String targetDateString;
    private final TextView timerView;
    private CountDownTimer countDownTimer;
    private OnTaskCompletionListener onTaskCompletionListener;
    /**
     * Stays 0 when the parse fails, so start() gets a negative span and CountDownTimer calls
     * onFinish at once, showing LIVE.
     */
    private long targetTimeMillis = 0;
    private SpecialPotWithMatchData potData;
    /**
     * When true, each label drops its last unit: minutes above two days, and seconds otherwise,
     * unless under an hour is left.
     */
    private boolean compactFormat;

    public MyTimer(String targetDate, TextView timerView) {
        this.targetDateString = targetDate;
        this.timerView = timerView;
        try {
            // The quoted 'Z' is matched as a plain letter, so the timestamp is read in the
            // device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(targetDate));
            targetTimeMillis = calendar.getTimeInMillis();
        }catch (Exception ex){
            Log.d("ex", ex.getMessage());
        }
    }

    public void destroy(){
        countDownTimer.cancel();
        countDownTimer = null;
    }

    public void setOnTaskCompletionListener(OnTaskCompletionListener onTaskCompletionListener){
        this.onTaskCompletionListener = onTaskCompletionListener;
    }
    public void start() {

        // Cancelling first keeps a repeated start() from leaving two timers writing to the same
        // view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Common common = Common.get();
        long serverTime = common.getServerDateTime();
        countDownTimer = new CountDownTimer(targetTimeMillis-serverTime, 1000)
        {

            public void onTick(long millisUntilFinished) {
                // Whole units are peeled off from largest to smallest. For example, 200,000,000 ms
                // gives 2 d, 7 h, 33 m and 20 s, and because days is not above 2 the label reads
                // 55h : 33m : 20s.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                if (days > 2) {
                    if (timerView != null) {
                        if(compactFormat) {
                            timerView.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h ");
                        }else{
                            timerView.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + minutes+"m");
                        }
                    }
                }else {
                    if (timerView != null) {
                        long totalHours = (days*24) + hours;
                        if(compactFormat) {
                            if (totalHours == 0) {
                                timerView.setText(minutes + "m : " + seconds + "s");
                            } else {
                                timerView.setText(totalHours + "h : " + minutes + "m ");
                            }
                        }else{
                            timerView.setText(totalHours + "h : " + minutes + "m : " + seconds + "s");
                        }
                    }
                }
            }

            // Runs when the span runs out, or at once if it was zero or negative; a JSONException
            // from the listener is only printed.
            public void onFinish() {
                timerView.setText("LIVE");
                if(onTaskCompletionListener != null){
                    try {
                        onTaskCompletionListener.onTaskCompleted(potData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        countDownTimer.start();
    }
}
