/*
 * Drives a circular progress bar and a text countdown from one CountDownTimer that ticks every 100
 * ms for countDown seconds. The constructor fills the bar to its maximum and builds the timer,
 * start() and stop() run or cancel it, and the two optional listeners receive each tick's
 * remaining milliseconds and the finish event.
 */
package com.calvitor.www.common;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class ProgressBarQuiz {
    private final CountDownTimer countDownTimer;
    private OnFinishListener onFinishListener;
    private OnMilliTickListener onTickListener;
    /**
     * countDown holds the seconds still shown and is decremented in place; ten counts ticks within
     * the current second.
     */
    private int ten = 9, countDown;

    public ProgressBarQuiz(int countDown, CircularProgressBar circularProgressbar, TextView tv_count_down) {
        this.countDown = countDown;
        circularProgressbar.setProgress(countDown);   // Default progress
        circularProgressbar.setProgressMax(countDown); // Maximum progress

        countDownTimer = new CountDownTimer(countDown * 1000, 100){
            @Override
            public void onTick(long l) {

                if (onTickListener != null) {
                    onTickListener.onTick(l);
                }

                ten++;
                // ten starts at 9, so the first tick, which fires as soon as the timer starts,
                // already takes one second off: with countDown 30 the bar shows 29 at once and
                // then drops again every tenth 100 ms tick.
                if (ten == 10)   // 1 sec => 1000 then ten => 10, 500 ms => ten=>5
                {
                    ten = 0;
                    --ProgressBarQuiz.this.countDown;
                    circularProgressbar.setProgressWithAnimation(ProgressBarQuiz.this.countDown, 500L);
                    tv_count_down.setText(ProgressBarQuiz.this.countDown + "");
                }
            }

            @Override
            public void onFinish() {
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        };

    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public void setOnMilliTickListener(OnMilliTickListener onTickListener) {
        this.onTickListener = onTickListener;
    }

    public void start() {
        countDownTimer.start();
    }

    public void stop() {
        countDownTimer.cancel();
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public interface OnMilliTickListener {
        void onTick(float milliseconds);
    }
}
