/*
 * RecyclerView that remembers the most recently added child view and forwards scroll position
 * changes to one optional listener. onViewAdded overwrites the stored child each time a view is
 * attached, and removal does not clear it, so getChildView can return a view that is no longer
 * attached. onScrollChanged passes the new and old left and top offsets through after the base
 * class has handled them.
 */
package com.calvitor.www.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableRecyclerView extends RecyclerView {

    private OnScrollChangedListener scrollChangedListener;
    private View childView;
    public ExpandableRecyclerView(Context context) {
        super(context);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        this.childView = child;

    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
    }

    public View getChildView() {
        return this.childView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scroll changes are simply not reported.
        if (scrollChangedListener != null)
            scrollChangedListener.onScrollChanged(l,t,oldl,oldt);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
