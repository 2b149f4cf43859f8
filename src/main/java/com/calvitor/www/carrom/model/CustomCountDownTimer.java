package com.calvitor.www.carrom.model;

import android.os.Handler;

public abstract class CustomCountDownTimer {
    int totalTicks; // total ticks = turnTime * 10
    int remainingTicks;
    int tickCount;

    Handler handler = new Handler();

    public CustomCountDownTimer(int turnTimeInSeconds) {
        this.remainingTicks = this.totalTicks = turnTimeInSeconds * 10;
    }

    public abstract void onTick(int remainingTicks);
    public abstract void onFinish();

    /**
     * Each run counts down one tick, schedules the next run 100 ms later, then calls onTick. At
     * zero it resets the counters to totalTicks and calls onFinish without rescheduling. For
     * example, 30 s gives 300 ticks, so onTick(299..0) fires, then onFinish about 30 s after
     * start.
     */
    Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (remainingTicks > 0) {
                remainingTicks--;
                // Schedule the next tick
                handler.postDelayed(this, 100); // 100ms per tick = 10 ticks per second
                onTick(remainingTicks);
            } else {
                tickCount=remainingTicks=totalTicks;
                onFinish();
            }
        }
    };

    /**
     * The argument replaces the constructor's time. removeCallbacks stops a second tick chain from
     * running in parallel.
     */
    public void start(int turnTimeInSeconds) {
        // Calculate remaining number of ticks
        this.remainingTicks = turnTimeInSeconds * 10;
        handler.removeCallbacks(tickRunnable); // Reset in case of reuse
        handler.post(tickRunnable); // Start the first tick
    }
}
