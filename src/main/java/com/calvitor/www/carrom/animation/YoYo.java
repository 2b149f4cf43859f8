/*
 * A composer collects the settings, with defaults of one second, no repeat and the view's own
 * pivot. playOn applies any pivot, hands the rest to the animator's animate and returns a handle
 * that stops the animator's set.
 */
package com.calvitor.www.carrom.animation;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Fluent starter for a BaseViewAnimator (the AndroidViewAnimations YoYo API):
 * YoYo.with(animator).duration(ms).repeat(n).pivot(x, y).interpolate(i).playOn(view).
 */
public class YoYo {
    public static AnimationComposer with(BaseViewAnimator animator) {
        return new AnimationComposer(animator);
    }

    public static final class AnimationComposer {
        private final BaseViewAnimator animator;
        /**
         * The duration is in milliseconds; animate sets it on the whole set, so every child
         * animator runs this long.
         */
        private long duration = 1000;
        /**
         * Zero plays each child animator once; 2 plays it three times in all.
         */
        private int repeat;
        /**
         * Float.MAX_VALUE marks a pivot that was never set.
         */
        private float pivotX = Float.MAX_VALUE, pivotY = Float.MAX_VALUE;
        /**
         * A null interpolator leaves the set's own interpolator in place.
         */
        private Interpolator interpolator;
        private Animator.AnimatorListener listener;

        AnimationComposer(BaseViewAnimator animator) {
            this.animator = animator;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        /** -1 repeats for ever. */
        public AnimationComposer repeat(int times) {
            this.repeat = times;
            return this;
        }

        /** Float.MAX_VALUE keeps the view's own pivot (its centre). */
        public AnimationComposer pivot(float x, float y) {
            this.pivotX = x;
            this.pivotY = y;
            return this;
        }

        public AnimationComposer interpolate(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public AnimationComposer withListener(Animator.AnimatorListener listener) {
            this.listener = listener;
            return this;
        }

        public YoYoString playOn(View target) {
            // Each axis is checked on its own, so pivot(0, Float.MAX_VALUE) moves only the X
            // pivot; it is set before animate so the scaling grows from it.
            if (pivotX != Float.MAX_VALUE) target.setPivotX(pivotX);
            if (pivotY != Float.MAX_VALUE) target.setPivotY(pivotY);
            animator.animate(target, duration, repeat, interpolator, listener);
            return new YoYoString(animator, target);
        }
    }

    /** A started animation, which stop() ends; stop(true) also puts the view back as it was. */
    public static final class YoYoString {
        private final BaseViewAnimator animator;
        private final View target;

        YoYoString(BaseViewAnimator animator, View target) {
            this.animator = animator;
            this.target = target;
        }

        public void stop() {
            stop(true);
        }

        public void stop(boolean reset) {
            // The set belongs to the animator, not to this handle, so a stop also cancels any
            // other view playing the same animator instance.
            animator.getAnimatorAgent().cancel();
            if (reset) {
                // A reset restores alpha and scale to 1 but leaves any pivot set by playOn.
                target.setAlpha(1);
                target.setScaleX(1);
                target.setScaleY(1);
            }
        }
    }
}
