/*
 * Builds three same-size circle views centred in the layout and one endless animation set. The set
 * scales each circle from 1 to 6 times and fades it out, with each circle offset by a third of the
 * cycle. startRippleAnimation makes the circles visible and starts the set. stopRippleAnimation
 * ends it. The rippleRunning flag keeps repeated calls from restarting or ending the set twice.
 */
package com.calvitor.www.Ludo.game;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.calvitor.www.calvitor.R;

import java.util.ArrayList;

/**
 * The highlight round a coin that may move: like RippleBackgroundblue, three centred circles that
 * grow and fade in an endless loop, here in the colour the constructor is given (white by default;
 * the coloured variants pass their own).
 */
public class RippleBackground extends RelativeLayout {

    private final ArrayList<View> rippleViews = new ArrayList<>();
    private final Paint paint = new Paint();
    /**
     * Sets both the size of each circle view and how far its circle sits inside that view, in
     * pixels.
     */
    private final float strokeWidth = 20;
    private boolean rippleRunning = false;
    private AnimatorSet animatorSet;

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, R.color.ludo_ripple);
    }

    protected RippleBackground(Context context, AttributeSet attrs, int colorRes) {
        super(context, attrs);
        // In the layout editor no circles or animations are built.
        if (isInEditMode()) {
            return;
        }
        int duration = 1000;
        int rippleCount = 3;
        float baseRadius = 10;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(colorRes));

        // The view is 2 × (10 + 20) = 60 px square. onDraw then draws a circle of radius 30 − 20 =
        // 10 px, which scaling by 6 grows to 60 px.
        int rippleSize = (int) (2 * (baseRadius + strokeWidth));
        LayoutParams rippleParams = new LayoutParams(rippleSize, rippleSize);
        rippleParams.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE);

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        ArrayList<Animator> animators = new ArrayList<>();
        for (int i = 0; i < rippleCount; i++) {
            RippleView rippleView = new RippleView(getContext());
            addView(rippleView, rippleParams);
            rippleViews.add(rippleView);
            // The delays use integer division, giving 0, 333 and 666 ms for circles 0 to 2. This
            // keeps the three rings staggered while each restarts every 1000 ms.
            animators.add(loop(ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, 6.0f), i * duration / rippleCount, duration));
            animators.add(loop(ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, 6.0f), i * duration / rippleCount, duration));
            animators.add(loop(ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f), i * duration / rippleCount, duration));
        }
        animatorSet.playTogether(animators);
    }

    /**
     * Makes an animator repeat forever from its start value, after the given delay and with the
     * given cycle length.
     */
    private static ObjectAnimator loop(ObjectAnimator animator, long delay, long duration) {
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    public void startRippleAnimation() {
        if (!rippleRunning) {
            for (View rippleView : rippleViews) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            rippleRunning = true;
        }
    }

    public void stopRippleAnimation() {
        if (rippleRunning) {
            // end() jumps the animators to their end values, so the circles are left fully scaled
            // and transparent.
            animatorSet.end();
            rippleRunning = false;
        }
    }

    private class RippleView extends View {

        RippleView(Context context) {
            super(context);
            setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int radius = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        }
    }
}
