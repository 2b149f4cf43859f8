/*
 * Runs a per-second countdown for a housie quiz question, driving a circular progress bar and a
 * text label and playing a ticking sound near the end. The constructor builds the timer but does
 * not start it; `start` and `stop` control it, and optional tick and finish listeners (of the
 * types declared in `ProgressBarQuiz`) should be set before `start`. Sound volume is read from the
 * activity's `soundVolume` on each tick.
 */
package com.calvitor.www.common;

import android.media.SoundPool;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.calvitor.www.housie.activities.HousiePlayActivity;

public class ProgressBarHousieQuiz {

    private final CountDownTimer countDownTimer;
    private int countDown;
    private final int ten = 9;
    private ProgressBarQuiz.OnFinishListener onFinishListener;
    private ProgressBarQuiz.OnMilliTickListener onTickListener;
    public float volume;
    int streamId;
    HousiePlayActivity housiePlayActivity;

    /**
     * `countDown` is in seconds and also sets the progress bar's maximum, so a full bar means the
     * whole time remains.
     */
    public ProgressBarHousieQuiz(
            int countDown, CircularProgressBar progressBar, TextView textView,SoundPool sp,int timer,HousiePlayActivity housiePlayActivity) {
        this.countDown = countDown;
        progressBar.setProgress(countDown);
        progressBar.setProgressMax(countDown);
        this.housiePlayActivity=housiePlayActivity;

        countDownTimer =
                new CountDownTimer(countDown * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        if (onTickListener != null) {
                            onTickListener.onTick(millisUntilFinished);
                        }
                        // The cast binds before the division, turning the remaining milliseconds
                        // into whole seconds.
                        int secondLeft = (int) millisUntilFinished / 1000;
                        // With a few seconds left the `timer` sound is played again on each tick;
                        // once one or fewer remain, the last played stream is stopped, so that
                        // final tick is silent.
                        if (secondLeft <= 5) {
                           if( secondLeft<= 1){
                               sp.stop(streamId);
                           }
                           else{
                               streamId=sp.play(timer,housiePlayActivity.soundVolume,housiePlayActivity.soundVolume,1,0,1.0f);
                           }
                        }

                        // The displayed value drops by one per tick rather than being derived from
                        // `millisUntilFinished`. For `countDown` 10, the first tick, which fires
                        // right after `start`, already shows 9.
                        ProgressBarHousieQuiz.this.countDown -= 1;
                        progressBar.setProgressWithAnimation(ProgressBarHousieQuiz.this.countDown, 500L);
                        textView.setText("" + ProgressBarHousieQuiz.this.countDown);
                    }

                    @Override
                    public void onFinish() {
                        // Stops the last played stream in case the sound is still playing when
                        // time runs out.
                        sp.stop(streamId);
                        if (onFinishListener != null) {
                            onFinishListener.onFinish();
                        }
                    }
                };
    }

    public void setOnFinishListener(ProgressBarQuiz.OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public void setOnMilliTickListener(ProgressBarQuiz.OnMilliTickListener onTickListener){
        this.onTickListener = onTickListener;
    }

    public void start() {
        countDownTimer.start();
    }

    /**
     * Cancelling does not trigger `onFinish`, so the finish listener is not called and no sound is
     * stopped here.
     */
    public void stop(){
        countDownTimer.cancel();
    }
}
