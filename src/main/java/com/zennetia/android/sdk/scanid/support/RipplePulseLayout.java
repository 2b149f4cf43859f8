/*
 * Draws a translucent white circle centred in the layout and prepares an endless pulse that
 * doubles the circle's size while fading it out. The circle starts hidden and animatorSet is built
 * here but not started. Whoever starts it must also make rippleView visible, or nothing is drawn.
 */
package com.zennetia.android.sdk.scanid.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** A pulsing circle drawn behind the manual-capture button; the scanner starts its animation. */
public class RipplePulseLayout extends FrameLayout {
    public boolean isAnimating;
    public View rippleView;
    public AnimatorSet animatorSet;

    public RipplePulseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.argb(90, 255, 255, 255));
        rippleView = new View(context);
        rippleView.setBackground(circle);
        rippleView.setVisibility(INVISIBLE);
        // 64 dp in pixels; at density 2.0 the circle is 128 px square.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        addView(rippleView, new LayoutParams(size, size, Gravity.CENTER));

        animatorSet = new AnimatorSet();
        // Scale 1 to 2 and alpha 1 to 0 run together. Each 1200 ms cycle ends at double size and
        // fully transparent, then restarts at full size and opacity.
        animatorSet.playTogether(pulse("scaleX", 1f, 2f), pulse("scaleY", 1f, 2f), pulse("alpha", 1f, 0f));
    }

    private ObjectAnimator pulse(String property, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(rippleView, property, from, to);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(1200);
        return animator;
    }
}
