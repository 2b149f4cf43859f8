/*
 * Plays alpha and both scales together over evenly spaced keyframes, so the view is fully opaque
 * when it first overshoots to 1.05.
 */
package com.calvitor.www.carrom.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/** Fades in while scaling 0.3, 1.05, 0.9 and 1. */
public class BounceInAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1),
                ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1.05f, 0.9f, 1),
                ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1.05f, 0.9f, 1));
    }
}
