/*
 * Makes a RecyclerView stop a running fling when a finger lands on it, and hands that tap to the
 * child under the finger instead of treating it as a new drag. Every other touch event keeps the
 * normal RecyclerView handling.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public  class  CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        // Read before super runs, because super's own ACTION_DOWN handling moves a settling list
        // into dragging, which would hide the fling.
        final boolean scrollState = getScrollState() == SCROLL_STATE_SETTLING;

        final boolean superResult = super.onInterceptTouchEvent(e);


        // A touch down during a fling stops the fling and lets the touch reach the children
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {

            if (scrollState) {

                // Lets ancestors intercept this gesture again.
                getParent().requestDisallowInterceptTouchEvent(false);
                stopScroll();

                return false;

            }

        }

        return superResult;

    }

}
