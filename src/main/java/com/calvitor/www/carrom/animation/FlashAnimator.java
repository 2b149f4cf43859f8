/*
 * Fades the view out and back in twice within a single duration.
 */
package com.calvitor.www.carrom.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/** Blinks: alpha 1, 0, 1, 0, 1. */
public class FlashAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "alpha", 1, 0, 1, 0, 1));
    }
}
