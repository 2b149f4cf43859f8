/*
 * onTouch records the touched view and passes each event to one GestureDetector, whose listener
 * turns gestures into calls. onDown claims every gesture so the later events arrive; a single tap
 * walks up from the recorded view to the first view with a click listener; a fling that qualifies
 * calls one of the two hooks, which do nothing unless overridden.
 */
package com.calvitor.www.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a horizontal fling to the right as onSwipeRight and to the left as onSwipeLeft; a tap
 * is the click of the view, or of the nearest view holding it that takes clicks (a match card).
 */
public class OnSwipeTouchListener implements View.OnTouchListener {
    private static final int MIN_DISTANCE = 100, MIN_VELOCITY = 100;
    private final GestureDetector detector;
    private View touched;

    public OnSwipeTouchListener(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The walk stops at the first view with a listener, so a disabled one takes the
                // tap without clicking.
                for (View v = touched; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
                    if (v.hasOnClickListeners())
                        return v.isEnabled() && v.performClick();
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null) return false;
                float dx = e2.getX() - e1.getX(), dy = e2.getY() - e1.getY();
                // A fling counts only when it is mostly horizontal and longer than 100 px, at more
                // than 100 px/s: dx 150, dy 40 at 300 px/s calls onSwipeRight.
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > MIN_DISTANCE && Math.abs(velocityX) > MIN_VELOCITY) {
                    if (dx > 0)
                        onSwipeRight();
                    else
                        onSwipeLeft();
                    return true;
                }
                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touched = v;
        return detector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }
}
