package com.calvitor.www.carrom.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * A view animation in the manner of AndroidViewAnimations (com.daimajia.androidanimations, whose
 * YoYo API this package copies): prepare(View) fills the animator set, animate() runs it on the
 * target with the composer's duration, repeat count and interpolator.
 */
public abstract class BaseViewAnimator {
    private final AnimatorSet animatorSet = new AnimatorSet();

    protected abstract void prepare(View target);

    public AnimatorSet getAnimatorAgent() {
        return animatorSet;
    }

    void animate(View target, long duration, int repeat, Interpolator interpolator, Animator.AnimatorListener listener) {
        prepare(target);
        for (Animator animator : animatorSet.getChildAnimations()) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(repeat);
                ((ValueAnimator) animator).setRepeatMode(ValueAnimator.RESTART);
            }
        }
        animatorSet.setDuration(duration);
        if (interpolator != null) animatorSet.setInterpolator(interpolator);
        if (listener != null) animatorSet.addListener(listener);
        animatorSet.start();
    }
}
