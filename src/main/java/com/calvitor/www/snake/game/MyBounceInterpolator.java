/*
 * Maps animation progress to a decaying cosine around 1, so a view overshoots its target and
 * settles with a bounce.
 */
package com.calvitor.www.snake.game;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {

    private double decayTime = 1;
    private double frequency = 10;

    MyBounceInterpolator(double amplitude, double frequency) {
        this.decayTime = amplitude;
        this.frequency = frequency;
    }

    public float getInterpolation(float time) {
        // At time 0 this gives -1*1*1+1 = 0; larger decayTime slows damping.
        return (float)(-1 * Math.pow(Math.E, -time/ decayTime) * Math.cos(frequency * time) + 1);
    }
}
