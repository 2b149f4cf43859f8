package com.calvitor.www.chess;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Countdown driven by a Handler bound to the looper of the thread that constructs it. A
 * pausedTimeLeft above 0 means paused; 0 means running or finished.
 */
public abstract class CountDownTimerWithPause {

    private final long initialMillis;
    private final long countDownInterval;
    private long millisLeft;
    private long pausedTimeLeft;
    private long stopTime;
    private final boolean autoStart;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #resume()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     * @param autoStart         Whether {@link #create()} starts the countdown right away.
     */
    public CountDownTimerWithPause(long millisInFuture, long countDownInterval, boolean autoStart) {
        millisLeft = millisInFuture;
        this.initialMillis = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.autoStart = autoStart;
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        handler.removeMessages(MSG);
    }

    /**
     * Prepare the countdown, starting it if autoStart is set.
     */
    public final synchronized CountDownTimerWithPause create() {
        // When no time is left, onFinish fires at once and pausedTimeLeft stays 0. The timer then
        // reads as running, and resume() does nothing.
        if (millisLeft <= 0) {
            onFinish();
        } else {
            pausedTimeLeft = millisLeft;
        }
        if (autoStart) {
            resume();
        }
        return this;
    }

    public boolean isPaused() {
        return pausedTimeLeft > 0;
    }

    public boolean isRunning() {
        return !isPaused();
    }

    public void pause() {
        if (isRunning()) {
            // If no time is left, pausedTimeLeft becomes 0, so the timer still reports as running.
            pausedTimeLeft = timeLeft();
            cancel();
        }
    }

    public void resume() {
        if (isPaused()) {
            millisLeft = pausedTimeLeft;

            // elapsedRealtime is not affected by wall-clock changes, so the stop time stays fixed.
            stopTime = SystemClock.elapsedRealtime() + millisLeft;

            handler.sendMessage(handler.obtainMessage(MSG));

            pausedTimeLeft = 0;
        }
    }

    public long timeLeft() {
        long timeLeft = 0;
        boolean isPaused = isPaused();
        if (isPaused) {
            timeLeft = pausedTimeLeft;
        } else {
            timeLeft = stopTime - SystemClock.elapsedRealtime();
            if (timeLeft < 0) {
                timeLeft = 0;
            }
        }
        return timeLeft;
    }
    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    private static final int MSG = 1;

    // handles counting down
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimerWithPause.this) {
                long timeLeft = timeLeft();
                if (timeLeft <= 0) {
                    cancel();
                    onFinish();
                } else if (timeLeft < countDownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), timeLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(timeLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += countDownInterval;

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
