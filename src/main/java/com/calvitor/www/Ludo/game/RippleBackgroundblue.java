/*
 * Draws circles centered in this layout and, once started, grows each from 1× to 6× size while
 * fading it out, restarting every second. initRipple() creates three RippleView children and one
 * AnimatorSet that plays nine animators together. startRippleAnimation() and stopRippleAnimation()
 * switch the set on and off, and rippleRunning keeps a second start or stop from doing anything.
 * Every RippleView draws with the shared paint and strokeWidth.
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
 * A centered stack of rippleCount circles that grow and fade in an endless loop. Every
 * constructor calls initRipple().
 */
public class RippleBackgroundblue extends RelativeLayout {

    private final ArrayList<RippleView> rippleViews = new ArrayList<>();
    private Paint paint;
    private int rippleColor;
    private float strokeWidth;
    private float baseRadius;
    private int duration;
    private int rippleCount;
    private float maxScale;
    private int delayStep;
    private int paintStyle;
    private boolean rippleRunning = false;
    private RelativeLayout.LayoutParams rippleLayoutParams;
    private AnimatorSet animatorSet;
    private ArrayList<Animator> animators;

    public RippleBackgroundblue(Context context) {
        super(context);
        initRipple(context, null);
    }

    public RippleBackgroundblue(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRipple(context, attrs);
    }

    public RippleBackgroundblue(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRipple(context, attrs);
    }

    private void initRipple(Context context, AttributeSet attrs) {
        // In the layout editor this returns before any ripples, paint or animator set are created.
        if (isInEditMode()) {
            return;
        }

        rippleColor=getResources().getColor(R.color.ludo_ripple_blue);
        strokeWidth = 20;
        baseRadius = 10;
        duration = 1000;
        rippleCount = 3;
        maxScale = 6.0f;
        paintStyle=1;


        // Spreads the ripples evenly over one cycle: 1000 / 3 = 333 ms, so the three start at 0,
        // 333 and 666 ms.
        delayStep = duration / rippleCount;

        paint = new Paint();
        paint.setAntiAlias(true);

        // paintStyle is 1, so the stroke branch runs; a value of 0 would fill the circles and zero
        // strokeWidth.
        if (paintStyle == 0) {
            strokeWidth = 0;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);


        //Create params for RippleView.
        int rippleWidth = (int) (2 * (baseRadius + strokeWidth));
        int rippleHeight = (int) (2 * (baseRadius + strokeWidth));
        rippleLayoutParams = new LayoutParams(rippleWidth, rippleHeight);
        rippleLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE);


        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animators = new ArrayList<>();

        for (int i = 0; i < rippleCount; i++) {
            RippleView rippleView = new RippleView(getContext());

            addView(rippleView, rippleLayoutParams);
            rippleViews.add(rippleView);

            // Each ripple gets three animators with the same delay, duration and endless restart,
            // so its X scale, Y scale and alpha change in step; the property names resolve to
            // setScaleX, setScaleY and setAlpha.
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, maxScale);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setStartDelay(i * delayStep);
            scaleXAnimator.setDuration(duration);
            animators.add(scaleXAnimator);

            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, maxScale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * delayStep);
            scaleYAnimator.setDuration(duration);
            animators.add(scaleYAnimator);

            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * delayStep);
            alphaAnimator.setDuration(duration);
            animators.add(alphaAnimator);
        }

        // All nine animators start together, and their individual start delays produce the
        // staggering.
        animatorSet.playTogether(animators);
    }

    /**
     * @return Whether the ripple animation is running or not
     */
    public boolean isRippleAnimationRunning() {
        return rippleRunning;
    }

    /**
     * Start the ripple animation
     */
    public void startRippleAnimation() {
        // Ripples are created invisible, so they are shown before the set starts.
        if (!isRippleAnimationRunning()) {
            for (RippleView rippleView : rippleViews) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            rippleRunning = true;
        }
    }

    /**
     * Stop the ripple animation
     */
    public void stopRippleAnimation() {
        if (isRippleAnimationRunning()) {
            // end() stops the set and moves the animators to their end values; the ripples are not
            // set back to invisible.
            animatorSet.end();
            rippleRunning = false;
        }
    }

    private class RippleView extends View {

        public RippleView(Context context) {
            super(context);
            this.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The circle is centered with half the shorter side minus strokeWidth as its radius: a
            // 60 px view gives 30 − 20 = 10 px, the base radius.
            int radius = (Math.min(getWidth(), getHeight())) / 2;
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        }

    }
}
