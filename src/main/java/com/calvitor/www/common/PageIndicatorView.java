/*
 * Draws a centred row of dots sized from the view's height, one dot per page, with the current
 * page's dot dark grey. It redraws when the pager selects a page and, in dynamic mode, when the
 * adapter reports a data change. Call setDynamicCount before setViewPager, because the adapter
 * observer is registered only inside setViewPager. A count passed to setViewPager replaces the
 * adapter's count unless dynamic mode is on.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** One dot per page of a ViewPager, the current page's dot filled. */
public class PageIndicatorView extends View {
    private final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG), unselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private boolean dynamicCount;
    /**
     * -1 means no fixed count was given, so onDraw falls back to the adapter's count.
     */
    private int fixedCount = -1;
    private final DataSetObserver countObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected.setColor(Color.DKGRAY);
        unselected.setColor(Color.LTGRAY);
    }

    /** Whether the dots follow changes of the pager's page count. */
    public void setDynamicCount(boolean dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        // The observer is registered only when the pager already has an adapter at this point.
        if (dynamicCount && pager.getAdapter() != null) pager.getAdapter().registerDataSetObserver(countObserver);
        invalidate();
    }

    /** Draws count dots, or the pager's page count once the count is dynamic. */
    public void setViewPager(ViewPager viewPager, int count) {
        fixedCount = count;
        setViewPager(viewPager);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // A fixed count wins only while dynamic mode is off.
        if (fixedCount >= 0 && !dynamicCount) count = fixedCount;
        if (count == 0) return;
        // Example: a height of 20 gives radius 10, step 30 and dots of radius 8. Three dots on a
        // 200 px width start at (200 − 60) / 2 = 70, so their centres are at 70, 100 and 130.
        float radius = getHeight() / 2f, step = radius * 3;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * step, radius, radius * 0.8f, i == pager.getCurrentItem() ? selected : unselected);
        }
    }
}
