/*
 * A FrameLayout that measures itself square, with its height following the width constraint.
 */
package com.calvitor.www.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareLayout extends FrameLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec){
        // Passing the width spec as the height spec sizes the height by the same rule; for
        // example, an exact 300px width yields a 300px height.
        super.onMeasure(widthMeasureSpec,widthMeasureSpec);

    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
