/*
 * Grows a view to 1.2 times its size on both axes, with opacity held at 1, playing the animators
 * together through BaseViewAnimator's animator agent.
 */
package com.calvitor.www.commonflow;

import android.animation.ObjectAnimator;
import android.view.View;

import com.calvitor.www.carrom.animation.BaseViewAnimator;

public class ZoomInAnimator extends BaseViewAnimator {


    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX",  1f, 1.2f),
                ObjectAnimator.ofFloat(target, "scaleY",  1f, 1.2f),
                ObjectAnimator.ofFloat(target, "alpha",  1, 1)


        );

    }
}
