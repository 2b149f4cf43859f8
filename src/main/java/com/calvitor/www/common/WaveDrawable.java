/*
 * Wraps a mutated copy of a drawable resource and draws it twice per frame under complementary
 * clips. The part above the current level gets a zero-saturation filter and the part below is
 * drawn in colour. Each level change invalidates the drawable. setIndeterminate starts an endless
 * animator that drives the level up and down, so the fill moves without the caller setting levels.
 * Bounds and alpha are forwarded to the wrapped picture.
 */
package com.calvitor.www.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A picture that fills up from the bottom with its level (0 to 10000): the part above the level is
 * drawn grey. Indeterminate, the level rises and falls by itself.
 */
public class WaveDrawable extends Drawable {
    private final Drawable picture;
    private final ColorFilter grey;
    private ValueAnimator animator;

    public WaveDrawable(Context context, int drawableRes) {
        // The drawable is mutated so that switching its colour filter on every draw does not
        // change the shared state of other drawables from the same resource.
        picture = ContextCompat.getDrawable(context, drawableRes).mutate();
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(0);
        grey = new ColorMatrixColorFilter(m);
    }

    public void setIndeterminate(boolean indeterminate) {
        // Any running animator is cancelled first, so two animators never drive the level at once.
        if (animator != null) animator.cancel();
        animator = null;
        if (indeterminate) {
            // Rises from 0 to 10000 in 2 s and then falls back, so a full cycle takes 4 s and
            // repeats forever.
            animator = ValueAnimator.ofInt(0, 10000);
            animator.setDuration(2000);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> setLevel((Integer) a.getAnimatedValue()));
            animator.start();
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        picture.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Example: bounds 200 px tall at level 2500 give top = 200 − 50 = 150, so the lower 50 px
        // are drawn in colour and the upper 150 px grey. Level 0 greys everything and level 10000
        // colours everything.
        int top = b.bottom - b.height() * getLevel() / 10000;
        canvas.save();
        canvas.clipRect(b.left, b.top, b.right, top);
        picture.setColorFilter(grey);
        picture.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.clipRect(b.left, top, b.right, b.bottom);
        // The filter is cleared so the lower half is drawn with the picture's own colours.
        picture.setColorFilter(null);
        picture.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return picture.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return picture.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        picture.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        picture.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
