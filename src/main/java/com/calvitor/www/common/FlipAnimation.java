/*
 * Rotates the animated view's drawing about a vertical axis through its centre and swaps the shown
 * view at the halfway point. initialize must run first so the centre is known. One Camera is
 * reused for every frame, saved and restored around each rotation.
 */
package com.calvitor.www.common;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Turns a view over around its vertical axis: fromView shows the first half, toView the second. */
public class FlipAnimation extends Animation {
    private final View fromView, toView;
    private final Camera camera = new Camera();
    private float centerX, centerY;

    public FlipAnimation(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;
        setInterpolator(new AccelerateDecelerateInterpolator());
        setFillAfter(false);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // After halfway the angle runs from -90 to 0 instead of 90 to 180, so the new face is not
        // mirrored; at 0.75 it is -45 rather than 135.
        float degrees = (float) (180.0 * interpolatedTime);
        if (interpolatedTime >= 0.5f) {
            degrees -= 180f;
            // These visibility changes repeat on every frame past the midpoint. If both views are
            // the same view, it stays visible.
            fromView.setVisibility(fromView == toView ? View.VISIBLE : View.GONE);
            toView.setVisibility(View.VISIBLE);
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Shifting by minus the centre before the rotation and back afterwards makes the turn
        // pivot on the view's middle rather than its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
