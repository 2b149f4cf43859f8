/*
 * Forwards the same four calls to a nineoldandroids ObjectAnimator, the backport of the animation
 * API for older platforms.
 */
package io.quamedor.supportanimator.animator;

import android.view.animation.Interpolator;

import com.nineoldandroids.animation.ObjectAnimator;

import io.quamedor.supportanimator.listener.SupportAnimatorListener;

public class PreLSupportAnimator extends SupportAnimator {

    private final ObjectAnimator animator;

    public PreLSupportAnimator(ObjectAnimator animator, SupportAnimatorListener listener) {
        this.animator = animator;
    }

    @Override
    public void setDuration(int duration) {
        // A negative duration makes the nineoldandroids animator throw IllegalArgumentException.
        animator.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public boolean isRunning() {
        // Mirrors the wrapped animator, which reports running only after start and any start
        // delay.
        return animator.isRunning();
    }
}
