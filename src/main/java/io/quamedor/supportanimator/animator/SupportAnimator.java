package io.quamedor.supportanimator.animator;

import android.view.animation.Interpolator;

/** A reveal animation over the framework's or nineoldandroids' ObjectAnimator. */
public abstract class SupportAnimator {

    public abstract void setDuration(int duration);

    public abstract void setInterpolator(Interpolator interpolator);

    public abstract void start();

    public abstract boolean isRunning();
}
