/*
 * Measures the page view reported through onPageChanged with an unbounded height, then forces the
 * pager to exactly that height. Until a page is reported, it measures like a plain ViewPager.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager as tall as its current page (the adapter reports the page in onPageChanged). */
public class WrappingViewPager extends ViewPager {
    private View currentView;

    public WrappingViewPager(Context context) {
        super(context);
    }

    public WrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (currentView != null) {
            // An unspecified height lets the page report its full content height rather than a
            // height capped by the pager's own spec.
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(0, currentView.getMeasuredHeight()), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void onPageChanged(View currentView) {
        this.currentView = currentView;
        // Forces a new onMeasure so the height follows the newly shown page.
        requestLayout();
    }
}
