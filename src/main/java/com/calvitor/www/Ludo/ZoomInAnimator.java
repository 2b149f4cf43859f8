/*
 * Grows a view to 1.2 times its size on both axes while holding alpha at 1. It does this by
 * playing three animators together through the base class's animator agent.
 */
package com.calvitor.www.Ludo;

import android.animation.ObjectAnimator;
import android.view.View;

import com.calvitor.www.carrom.animation.BaseViewAnimator;

public class ZoomInAnimator extends BaseViewAnimator {

    @Override public void prepare(View target) {

        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1, 1.2f),
                ObjectAnimator.ofFloat(target, "scaleY", 1, 1.2f),
                ObjectAnimator.ofFloat(target,"alpha", 1,  1)
        );
    }
}
