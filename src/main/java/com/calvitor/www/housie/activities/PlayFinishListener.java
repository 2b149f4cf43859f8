/*
 * Adapts a ProgressBarQuiz finish callback to HousiePlayActivity by holding the arguments of one
 * selectAnswer call and making that call when the progress bar finishes. Each instance is bound to
 * one fixed set of answer views and values.
 */
package com.calvitor.www.housie.activities;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calvitor.www.common.ProgressBarQuiz;

public final class PlayFinishListener implements ProgressBarQuiz.OnFinishListener {
    public final HousiePlayActivity activity;
    public final String message;
    public final TextView firstText; public final CardView firstCard;
    public final TextView secondText; public final CardView secondCard;
    public final TextView thirdText; public final CardView thirdCard;
    public final TextView fourthText; public final CardView fourthCard;
    public final int startValue;
    public final int endValue;

    public PlayFinishListener(HousiePlayActivity activity, String message, TextView firstText, CardView firstCard, TextView secondText, CardView secondCard, TextView thirdText, CardView thirdCard, TextView fourthText, CardView fourthCard, int startValue, int endValue) {
        this.activity = activity; this.message = message;
        this.firstText = firstText; this.firstCard = firstCard;
        this.secondText = secondText; this.secondCard = secondCard;
        this.thirdText = thirdText; this.thirdCard = thirdCard;
        this.fourthText = fourthText; this.fourthCard = fourthCard;
        this.startValue = startValue; this.endValue = endValue;
    }

    @Override
    public final void onFinish() {
        activity.selectAnswer(message, firstText, firstCard, secondText, secondCard, thirdText, thirdCard, fourthText, fourthCard, startValue, endValue);
    }
}
